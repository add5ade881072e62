/*
 * Abstract holder for one withdrawal record row, made of four text views for account, time, price
 * and description; a subclass finds them and passes them in order, and the constructor keeps each
 * in a final field for callers to fill.
 */
package com.valrora.module_my.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_withdrawalrecords: the views the code reads, by id.
 */
public abstract class ItemWithdrawalrecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDes;

  protected ItemWithdrawalrecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccount,
      TextView tvTime,
      TextView tvPrice,
      TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvTime = tvTime;
    this.tvPrice = tvPrice;
    this.tvDes = tvDes;
  }
}
