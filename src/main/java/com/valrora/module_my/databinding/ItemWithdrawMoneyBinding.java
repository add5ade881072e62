/*
 * Abstract holder for one withdraw-amount option: two constraint layouts, a price text and two tip
 * images. A subclass supplies the views and the constructor stores them in final fields. The
 * implementation passes ctlTop in as the row's root view, while it finds the others by id.
 */
package com.valrora.module_my.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_withdraw_money: the views the code reads, by id.
 */
public abstract class ItemWithdrawMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ConstraintLayout ctlBg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTopTip;

  protected ItemWithdrawMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlTop,
      ConstraintLayout ctlBg,
      TextView tvPrice,
      ImageView ivTip,
      ImageView ivTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTop = ctlTop;
    this.ctlBg = ctlBg;
    this.tvPrice = tvPrice;
    this.ivTip = ivTip;
    this.ivTopTip = ivTopTip;
  }
}
