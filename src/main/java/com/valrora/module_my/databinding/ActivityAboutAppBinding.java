/*
 * Declares the typed view holder for the about-app screen. It holds one final field for each view
 * with an id, the included title bar as a nested binding, and a bindable reference to the hosting
 * AboutAppActivity. Instances come only from the static inflate and bind factories, which pass
 * R.layout.activity_about_app to ViewDataBinding and return the concrete subclass it builds. The
 * protected constructor only stores the view references it is handed.
 */
package com.valrora.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.valrora.module_my.R;
import com.valrora.module_my.activity.AboutAppActivity;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout rather than a plain view. Its own pending bindings
   * run when this binding executes.
   */
  @NonNull
  public final TitleBarBaseBinding bar;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llSw;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Layout variable named activity. It is written by the subclass's setActivity and read back by
   * getActivity, and it is null until set.
   */
  @Bindable
  protected AboutAppActivity mActivity;

  /**
   * Receives views already located by the subclass. The local field count tells ViewDataBinding
   * how many observed objects it must track.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBaseBinding bar, TextView companyName, ConstraintLayout ctlParent, ImageView ivIcon,
      ImageView ivPic, LinearLayout llSw, TextView tvCopyright, TextView tvName,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.companyName = companyName;
    this.ctlParent = ctlParent;
    this.ivIcon = ivIcon;
    this.ivPic = ivPic;
    this.llSw = llSw;
    this.tvCopyright = tvCopyright;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new activity schedules a rebind.
   */
  public abstract void setActivity(@Nullable AboutAppActivity activity);

  @Nullable
  public AboutAppActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root with attachToRoot false returns an unattached tree, so layout params from a parent
   * are not applied to the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for an existing view. The cast only holds when that view was inflated from
   * activity_about_app.
   */
  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
