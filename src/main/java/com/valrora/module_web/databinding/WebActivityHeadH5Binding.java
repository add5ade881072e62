/*
 * Abstract binding for the head H5 activity layout. It exposes the included title bar binding, the
 * container, the toolbar row, the progress bar and the top view, alongside a bindable
 * HeadH5Activity. WebActivityHeadH5BindingImpl implements setActivity, which its setVariable calls
 * for BR.activity, and getActivity reads back the stored value. Every inflate overload ends in
 * inflateInternal with R.layout.web_activity_head_h5, and both bind overloads pass that layout id
 * on, using DataBindingUtil's default component when none is given.
 */
package com.valrora.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.valrora.module_web.R;
import com.valrora.module_web.activity.HeadH5Activity;

public abstract class WebActivityHeadH5Binding extends ViewDataBinding {
  /**
   * A nested binding rather than a view. The Impl puts the title_bar_base include inside llToolbar
   * and runs its bindings from its own executeBindings.
   */
  @NonNull
  public final TitleBarBaseBinding bar;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View topView;

  /**
   * Holds whatever setActivity last stored, and is null before that.
   */
  @Bindable
  protected HeadH5Activity mActivity;

  /**
   * _localFieldCount is 1 from the subclass, which observes bar as local field 0.
   */
  protected WebActivityHeadH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBaseBinding bar, LinearLayoutCompat container, LinearLayout llToolbar,
      ProgressBar progressBar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.container = container;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.topView = topView;
  }

  public abstract void setActivity(@Nullable HeadH5Activity activity);

  @Nullable
  public HeadH5Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static WebActivityHeadH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static WebActivityHeadH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebActivityHeadH5Binding>inflateInternal(inflater, R.layout.web_activity_head_h5, root, attachToRoot, component);
  }

  @NonNull
  public static WebActivityHeadH5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static WebActivityHeadH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebActivityHeadH5Binding>inflateInternal(inflater, R.layout.web_activity_head_h5, null, false, component);
  }

  @NonNull
  public static WebActivityHeadH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, component)
   */
  @NonNull
  @Deprecated
  public static WebActivityHeadH5Binding bind(@NonNull View view, @Nullable Object component) {
    // Needs a root tagged "layout/web_activity_head_h5_0"; a different tag makes
    // DataBinderMapperImpl.getDataBinder throw IllegalArgumentException.
    return (WebActivityHeadH5Binding)bind(component, view, R.layout.web_activity_head_h5);
  }
}
