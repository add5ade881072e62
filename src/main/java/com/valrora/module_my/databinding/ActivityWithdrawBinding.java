/*
 * Declares the withdraw screen's binding. It holds public final fields for the included
 * item_loadinig binding and 21 views taken from the layout by id, plus the bindable
 * WithdrawActivity variable. The implementing class maps the view tree, passes each entry to the
 * constructor in a fixed order, and supplies setActivity. getActivity only reads the stored field.
 */
package com.valrora.module_my.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.landanex.lib_common.databinding.ItemLoadinigBinding;
import com.landanex.lib_common.weigth.KindImageView;
import com.valrora.module_my.activity.WithdrawActivity;

/**
 * Binding for activity_withdraw: the views the code reads, by id, and the variable whose click() the views call.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included layout, not a View. Its own fields lead to the
   * views inside it.
   */
  @NonNull
  public final ItemLoadinigBinding loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View llRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout ctlBaseInfo;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvMoney;

  /**
   * One of the five views whose clicks go to the activity's click method, once an activity is set.
   */
  @NonNull
  public final ConstraintLayout ctlVerification;

  @NonNull
  public final TextView tvZfbAccount;

  /**
   * Also forwards its clicks to the activity's click method.
   */
  @NonNull
  public final TextView tvAlipayState;

  @NonNull
  public final ConstraintLayout ctlWithdrawMoney;

  /**
   * This binding never sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlMoney;

  @NonNull
  public final ConstraintLayout ctlWithdrawDes;

  @NonNull
  public final TextView tvInfoDes;

  @NonNull
  public final KindImageView ivAct;

  /**
   * Forwards its clicks to the activity's click method.
   */
  @NonNull
  public final ConstraintLayout ctlAct;

  @NonNull
  public final ConstraintLayout ctlNotes;

  @NonNull
  public final TextView tvTipDes;

  /**
   * Forwards its clicks to the activity's click method.
   */
  @NonNull
  public final ConstraintLayout ctlWithdraw;

  /**
   * Forwards its clicks to the activity's click method.
   */
  @NonNull
  public final TextView tvWithdraw;

  @Bindable
  protected WithdrawActivity mActivity;

  /**
   * Stores each view in argument order and hands _localFieldCount to the base class unchanged.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLoadinigBinding loading,
      Toolbar toolbar,
      TextView tvTitle,
      View llRight,
      TextView tvRight,
      SwipeRefreshLayout refresh,
      ConstraintLayout ctlBaseInfo,
      TextView tvMoneyTip,
      TextView tvMoney,
      ConstraintLayout ctlVerification,
      TextView tvZfbAccount,
      TextView tvAlipayState,
      ConstraintLayout ctlWithdrawMoney,
      RecyclerView rlMoney,
      ConstraintLayout ctlWithdrawDes,
      TextView tvInfoDes,
      KindImageView ivAct,
      ConstraintLayout ctlAct,
      ConstraintLayout ctlNotes,
      TextView tvTipDes,
      ConstraintLayout ctlWithdraw,
      TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.llRight = llRight;
    this.tvRight = tvRight;
    this.refresh = refresh;
    this.ctlBaseInfo = ctlBaseInfo;
    this.tvMoneyTip = tvMoneyTip;
    this.tvMoney = tvMoney;
    this.ctlVerification = ctlVerification;
    this.tvZfbAccount = tvZfbAccount;
    this.tvAlipayState = tvAlipayState;
    this.ctlWithdrawMoney = ctlWithdrawMoney;
    this.rlMoney = rlMoney;
    this.ctlWithdrawDes = ctlWithdrawDes;
    this.tvInfoDes = tvInfoDes;
    this.ivAct = ivAct;
    this.ctlAct = ctlAct;
    this.ctlNotes = ctlNotes;
    this.tvTipDes = tvTipDes;
    this.ctlWithdraw = ctlWithdraw;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * The implementation stores the value, marks the binding dirty and schedules a rebind. Null
   * clears the click listeners on the next pass.
   */
  public abstract void setActivity(@Nullable WithdrawActivity activity);

  @Nullable
  public WithdrawActivity getActivity() {
    return mActivity;
  }
}
