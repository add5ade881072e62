/*
 * Declares the typed view holder for the authentication layout. It holds two EditTexts, three
 * TextViews, two ConstraintLayout containers and an included title bar binding, plus a bindable
 * AuthenticationActivity. Callers get it only from the static inflate and bind factories, which
 * pass R.layout.activity_authentication to ViewDataBinding and return the subclass it creates. The
 * constructor only stores the views it is handed.
 */
package com.valrora.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.valrora.module_my.R;
import com.valrora.module_my.activity.AuthenticationActivity;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  /**
   * A binding object for the included title bar, not a view. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final TitleBarBaseBinding bar;

  @NonNull
  public final ConstraintLayout ctlBg;

  @NonNull
  public final ConstraintLayout ctlInfo;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRePwd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Layout variable named activity. In the subclass, setting it changes the click handling of
   * tvConfirm on the next executeBindings.
   */
  @Bindable
  protected AuthenticationActivity mActivity;

  /**
   * Views arrive already located by the subclass, in a fixed positional order that must match its
   * super call.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarBaseBinding bar, ConstraintLayout ctlBg,
      ConstraintLayout ctlInfo, EditText etPwd, EditText etRePwd, TextView tvConfirm,
      TextView tvSetPwd, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ctlBg = ctlBg;
    this.ctlInfo = ctlInfo;
    this.etPwd = etPwd;
    this.etRePwd = etRePwd;
    this.tvConfirm = tvConfirm;
    this.tvSetPwd = tvSetPwd;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding stores the activity, marks it dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable AuthenticationActivity activity);

  @Nullable
  public AuthenticationActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false returns an unattached tree.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from activity_authentication. For a view from any
   * other layout, the cast does not hold.
   */
  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
