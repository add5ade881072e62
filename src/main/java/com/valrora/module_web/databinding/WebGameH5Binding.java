package com.valrora.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.valrora.module_web.R;
import com.valrora.module_web.activity.GameH5Activity;

/**
 * Abstract because setActivity and all rebinding work come from the subclass; this class fixes
 * only the field set and the factories.
 */
public abstract class WebGameH5Binding extends ViewDataBinding {
  /**
   * A child binding for the included title bar rather than a plain view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final TitleBarBaseBinding bar;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Also a child binding, for the included loading layout; the subclass drives its updates
   * alongside bar.
   */
  @NonNull
  public final ViewGameLoadingBinding loading;

  @NonNull
  public final View topView;

  /**
   * Null until setActivity or setVariable supplies a value.
   */
  @Bindable
  protected GameH5Activity mActivity;

  protected WebGameH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBaseBinding bar, LinearLayoutCompat container, LinearLayout llToolbar,
      ViewGameLoadingBinding loading, View topView) {
    // _localFieldCount tells the base class how many observable child fields to track; every view
    // arrives already resolved and is just stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.container = container;
    this.llToolbar = llToolbar;
    this.loading = loading;
    this.topView = topView;
  }

  public abstract void setActivity(@Nullable GameH5Activity activity);

  @Nullable
  public GameH5Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static WebGameH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root, if given, only
    // informs layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebGameH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library pick the concrete binding mapped to web_game_h5, so
    // the result is never this abstract type itself.
    return ViewDataBinding.<WebGameH5Binding>inflateInternal(inflater, R.layout.web_game_h5, root, attachToRoot, component);
  }

  @NonNull
  public static WebGameH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebGameH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach mean the tree is inflated standalone, with no parent container.
    return ViewDataBinding.<WebGameH5Binding>inflateInternal(inflater, R.layout.web_game_h5, null, false, component);
  }

  public static WebGameH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebGameH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from web_game_h5; bind looks it up by that
    // layout id.
    return (WebGameH5Binding)bind(component, view, R.layout.web_game_h5);
  }
}
