/*
 * Holds the two views of the item_first_top_act layout, the image view kivAct and the text view
 * tvDes, and provides static factories that inflate that layout or wrap an existing tree of it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_first_top_act, and the library chooses the concrete subclass.
 */
package com.valrora.module_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landanex.lib_common.weigth.KindImageView;
import com.valrora.module_homepage.R;

public abstract class ItemFirstTopActBinding extends ViewDataBinding {
  @NonNull
  public final KindImageView kivAct;

  @NonNull
  public final TextView tvDes;

  /**
   * Both views come from the subclass after the view tree has been searched and are stored as
   * given. The fields are final, so they never point at another view later.
   */
  protected ItemFirstTopActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KindImageView kivAct, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kivAct = kivAct;
    this.tvDes = tvDes;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the view is added to root or
   * only takes its layout parameters from it.
   */
  @NonNull
  public static ItemFirstTopActBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstTopActBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFirstTopActBinding>inflateInternal(inflater, R.layout.item_first_top_act, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is detached until something adds it.
   */
  @NonNull
  public static ItemFirstTopActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstTopActBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFirstTopActBinding>inflateInternal(inflater, R.layout.item_first_top_act, null, false, component);
  }

  /**
   * Wraps an already-inflated item_first_top_act tree instead of inflating a new one.
   */
  public static ItemFirstTopActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirstTopActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (ItemFirstTopActBinding)bind(component, view, R.layout.item_first_top_act);
  }
}
