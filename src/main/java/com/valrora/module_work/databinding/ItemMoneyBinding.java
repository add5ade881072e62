/*
 * Holds typed references to the seven views of the item_money layout, so callers can reach them
 * without looking each one up by id; every field is final and set once by the protected
 * constructor.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of the item_money layout.
 */
public abstract class ItemMoneyBinding extends ViewDataBinding {
  /**
   * Despite its prefix this field is a TextView, as are ivTipThree and ivTipTwo.
   */
  @NonNull
  public final TextView ivTipOne;

  @NonNull
  public final TextView ivTipThree;

  @NonNull
  public final TextView ivTipTwo;

  @NonNull
  public final RoundedImageView rivWork;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters arrive in the order the subclass passes them, so swapping two TextView arguments
   * would compile but wire the wrong views.
   */
  protected ItemMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivTipOne,
      TextView ivTipThree,
      TextView ivTipTwo,
      RoundedImageView rivWork,
      TextView tvDes,
      TextView tvName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTipOne = ivTipOne;
    this.ivTipThree = ivTipThree;
    this.ivTipTwo = ivTipTwo;
    this.rivWork = rivWork;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }
}
