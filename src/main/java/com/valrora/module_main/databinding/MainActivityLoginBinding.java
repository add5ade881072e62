/*
 * Abstract base of the login screen binding: it holds final references to twelve views with ids
 * and the bindable activity, and offers static inflate and bind entry points. The wiring of
 * listeners lives in MainActivityLoginBindingImpl, which extends it; callers obtain a binding
 * through these factories and then call setActivity to make the clicks work.
 */
package com.valrora.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valrora.module_main.R;
import com.valrora.module_main.login.LoginActivity;

/**
 * Binding for main_activity_login. Close, get-code, login, the privacy box and the policy link
 * click through to activity.click.
 */
public abstract class MainActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor; the subclass decides which found
   * view goes into which field.
   */
  @NonNull
  public final ConstraintLayout ctlPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTipLeft;

  /**
   * Null until setActivity runs, and while null no click handlers are wired.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected MainActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlPhone,
      EditText etCode,
      EditText etPhone,
      ImageView ivClose,
      LinearLayout llTitle,
      RelativeLayout rlCode,
      RelativeLayout rlParent,
      RelativeLayout rlPhone,
      TextView tvGetCode,
      TextView tvLogin,
      TextView tvPrivacy,
      TextView tvTipLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlPhone = ctlPhone;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.rlCode = rlCode;
    this.rlParent = rlParent;
    this.rlPhone = rlPhone;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvTipLeft = tvTipLeft;
  }

  /**
   * Implemented in the subclass, which also marks the bindings dirty and schedules a rebind.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<MainActivityLoginBinding>inflateInternal(inflater, R.layout.main_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the inflated root gets no layout params from a container.
    return ViewDataBinding.<MainActivityLoginBinding>inflateInternal(inflater, R.layout.main_activity_login, null, false, component);
  }

  public static MainActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_activity_login.
    return (MainActivityLoginBinding)bind(component, view, R.layout.main_activity_login);
  }
}
