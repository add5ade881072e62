/*
 * Typed view binding for the web_third_game_h5 layout. The inflate and bind factories pass that
 * layout id to ViewDataBinding's internal machinery, which returns a concrete subclass whose
 * constructor fills the public fields once. The fields cover two included layouts (title bar and
 * loading), the root ConstraintLayout as conParent, and the container, toolbar row and top view. A
 * ThirdGameH5Activity layout variable is written by the subclass's setActivity and read back
 * through getActivity. Overloads without a component substitute DataBindingUtil's default
 * component.
 */
package com.valrora.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.valrora.module_web.R;
import com.valrora.module_web.activity.ThirdGameH5Activity;

/**
 * Abstract because setActivity and the rebinding logic are supplied by the subclass; this class
 * fixes the field set and factories.
 */
public abstract class WebThirdGameH5Binding extends ViewDataBinding {
  /**
   * A child binding for the included title bar, not a plain view; its inner views are reached
   * through it.
   */
  @NonNull
  public final TitleBarBaseBinding bar;

  /**
   * The layout's root view, exposed directly instead of kept privately.
   */
  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * A child binding for the included loading layout, updated together with bar.
   */
  @NonNull
  public final ViewGameLoadingBinding loading;

  @NonNull
  public final View topView;

  /**
   * Null until setActivity or setVariable provides a value.
   */
  @Bindable
  protected ThirdGameH5Activity mActivity;

  protected WebThirdGameH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBaseBinding bar, ConstraintLayout conParent, LinearLayoutCompat container,
      LinearLayout llToolbar, ViewGameLoadingBinding loading, View topView) {
    // _localFieldCount sets how many observable child fields the base class tracks; the views are
    // resolved beforehand and only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.conParent = conParent;
    this.container = container;
    this.llToolbar = llToolbar;
    this.loading = loading;
    this.topView = topView;
  }

  public abstract void setActivity(@Nullable ThirdGameH5Activity activity);

  @Nullable
  public ThirdGameH5Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static WebThirdGameH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root; otherwise root only informs layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebThirdGameH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library choose the concrete binding for web_third_game_h5,
    // never this abstract class.
    return ViewDataBinding.<WebThirdGameH5Binding>inflateInternal(inflater, R.layout.web_third_game_h5, root, attachToRoot, component);
  }

  @NonNull
  public static WebThirdGameH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebThirdGameH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach inflate the tree with no parent container.
    return ViewDataBinding.<WebThirdGameH5Binding>inflateInternal(inflater, R.layout.web_third_game_h5, null, false, component);
  }

  public static WebThirdGameH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebThirdGameH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from web_third_game_h5, the layout id used for the lookup.
    return (WebThirdGameH5Binding)bind(component, view, R.layout.web_third_game_h5);
  }
}
