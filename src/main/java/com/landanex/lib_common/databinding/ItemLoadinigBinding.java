/*
 * Abstract binding for the item_loadinig layout that exposes its root ConstraintLayout;
 * ItemLoadinigBindingImpl does the view mapping and the rebind bookkeeping. Every inflate and bind
 * overload goes into ViewDataBinding with R.layout.item_loadinig, and the binder mapper picks the
 * Impl by the root's tag.
 */
package com.landanex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landanex.lib_common.R;

/**
 * Typed view reference for item_loadinig, the loading layer other layouts include as "loading".
 * The layout declares no variables, so this class has no setters.
 */
public abstract class ItemLoadinigBinding extends ViewDataBinding {
  /**
   * The layout's root view, filled from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout ctlLoading;

  protected ItemLoadinigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlLoading) {
    // _localFieldCount is the number of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlLoading = ctlLoading;
  }

  @NonNull
  public static ItemLoadinigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadinigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadinigBinding>inflateInternal(inflater, R.layout.item_loadinig, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadinigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadinigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoadinigBinding>inflateInternal(inflater, R.layout.item_loadinig, null, false, component);
  }

  @NonNull
  public static ItemLoadinigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadinigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl returns ItemLoadinigBindingImpl for this layout,
    // and throws IllegalArgumentException first when the tag is not layout/item_loadinig_0.
    return (ItemLoadinigBinding)bind(component, view, R.layout.item_loadinig);
  }
}
