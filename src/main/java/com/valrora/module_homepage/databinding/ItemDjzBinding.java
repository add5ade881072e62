/*
 * Holds the views of the item_djz layout, ten public final fields filled once from the
 * constructor, and provides static factories that inflate that layout or wrap an existing tree of
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_djz. The binding has no variables, so nothing in it writes to these views.
 */
package com.valrora.module_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landanex.lib_common.weigth.NoSpaceTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valrora.module_homepage.R;

public abstract class ItemDjzBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlBg;

  @NonNull
  public final ConstraintLayout ctlWork;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final RoundedImageView rivWork;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvLl;

  @NonNull
  public final NoSpaceTextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWorkMoney;

  @NonNull
  public final TextView tvWorkName;

  /**
   * Views arrive positionally from the subclass. A mismatch in order there would put a view in the
   * wrong field, or fail a cast where the types differ.
   */
  protected ItemDjzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlBg, ConstraintLayout ctlWork, RoundedImageView rivHead,
      RoundedImageView rivWork, TextView tvJl, TextView tvLl, NoSpaceTextView tvMoney,
      TextView tvName, TextView tvWorkMoney, TextView tvWorkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBg = ctlBg;
    this.ctlWork = ctlWork;
    this.rivHead = rivHead;
    this.rivWork = rivWork;
    this.tvJl = tvJl;
    this.tvLl = tvLl;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvWorkMoney = tvWorkMoney;
    this.tvWorkName = tvWorkName;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new view is added to root
   * or only takes its layout parameters from it.
   */
  @NonNull
  public static ItemDjzBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDjzBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The library chooses the concrete binding class for R.layout.item_djz; component is handed
    // through unchanged.
    return ViewDataBinding.<ItemDjzBinding>inflateInternal(inflater, R.layout.item_djz, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to take layout parameters from.
   */
  @NonNull
  public static ItemDjzBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDjzBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDjzBinding>inflateInternal(inflater, R.layout.item_djz, null, false, component);
  }

  /**
   * Wraps an existing item_djz view tree instead of inflating a new one.
   */
  public static ItemDjzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDjzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (ItemDjzBinding)bind(component, view, R.layout.item_djz);
  }
}
