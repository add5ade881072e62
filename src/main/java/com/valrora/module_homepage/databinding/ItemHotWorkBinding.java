/*
 * Declares the view fields of the item_hot_work layout and the static ways to get a binding for
 * it. Every inflate overload ends in inflateInternal with R.layout.item_hot_work; they differ only
 * in parent, attach flag and component. bind wraps a view that is already inflated.
 * ItemHotWorkBindingImpl fills the final fields through the protected constructor, so each field
 * is set once construction finishes.
 */
package com.valrora.module_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landanex.lib_common.weigth.NoSpaceTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valrora.module_homepage.R;

public abstract class ItemHotWorkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlDes;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final RoundedImageView rivWork;

  @NonNull
  public final NoSpaceTextView tvMoney;

  @NonNull
  public final NoSpaceTextView tvName;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView tvZjiang;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ItemHotWorkBindingImpl passes 0.
   */
  protected ItemHotWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlDes, ConstraintLayout ctlTop, LinearLayout llDes,
      RoundedImageView rivWork, NoSpaceTextView tvMoney, NoSpaceTextView tvName, TextView tvYuan,
      TextView tvZjiang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlDes = ctlDes;
    this.ctlTop = ctlTop;
    this.llDes = llDes;
    this.rivWork = rivWork;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvYuan = tvYuan;
    this.tvZjiang = tvZjiang;
  }

  @NonNull
  public static ItemHotWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout params. The
    // inflated view is not added to it.
    return ViewDataBinding.<ItemHotWorkBinding>inflateInternal(inflater, R.layout.item_hot_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<ItemHotWorkBinding>inflateInternal(inflater, R.layout.item_hot_work, null, false, component);
  }

  public static ItemHotWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding through the registered mappers by layout id. The cast
    // assumes that lookup returns this type for item_hot_work.
    return (ItemHotWorkBinding)bind(component, view, R.layout.item_hot_work);
  }
}
