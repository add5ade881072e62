/*
 * Abstract binding for the game loading layout, holding its root ConstraintLayout, loading image,
 * progress bar and progress text as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_game_loading, and both bind overloads pass
 * that same layout id to the base class. The concrete ViewGameLoadingBindingImpl is therefore
 * chosen from the layout id and the view's tag. Overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.valrora.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_web.R;

public abstract class ViewGameLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields, and it
   * supplies the four views already located in the layout.
   */
  protected ViewGameLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlLoading, ImageView ivLoading, ProgressBar progressBar, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlLoading = ctlLoading;
    this.ivLoading = ivLoading;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ViewGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the inflated view to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGameLoadingBinding>inflateInternal(inflater, R.layout.view_game_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view group itself.
    return ViewDataBinding.<ViewGameLoadingBinding>inflateInternal(inflater, R.layout.view_game_loading, null, false, component);
  }

  @NonNull
  public static ViewGameLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, component)
   */
  @NonNull
  @Deprecated
  public static ViewGameLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_game_loading and carry the tag
    // "layout/view_game_loading_0"; otherwise DataBinderMapperImpl.getDataBinder throws
    // IllegalArgumentException before this cast.
    return (ViewGameLoadingBinding)bind(component, view, R.layout.view_game_loading);
  }
}
