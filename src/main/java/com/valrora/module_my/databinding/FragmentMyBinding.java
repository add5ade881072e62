/*
 * Declares the "my" fragment screen's binding. It holds the included item_loadinig binding, 14
 * views found by id, and a bindable MyFragment stored in the field named mActivity. The
 * implementing class fills the fields in constructor order and implements setActivity, and the
 * views' clicks go to that object's click method.
 */
package com.valrora.module_my.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.landanex.lib_common.databinding.ItemLoadinigBinding;
import com.valrora.module_my.fragment.MyFragment;

/**
 * Binding for fragment_my: the views the code reads, by id, and the variable whose click() the views call.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ItemLoadinigBinding loading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Typed as a plain View, not a toolbar class.
   */
  @NonNull
  public final View toolbar;

  /**
   * A plain View whose clicks go to the click method.
   */
  @NonNull
  public final View rlSetting;

  /**
   * Clicks on this view go to the click method.
   */
  @NonNull
  public final ImageView rivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final ConstraintLayout ctlVip;

  @NonNull
  public final ImageView ivAct;

  @NonNull
  public final TextView tvMoney;

  /**
   * Clicks on this view go to the click method.
   */
  @NonNull
  public final TextView tvTx;

  @NonNull
  public final ConstraintLayout ctlAct;

  @NonNull
  public final RecyclerView rlAct;

  /**
   * Clicks on this view go to the click method.
   */
  @NonNull
  public final TextView tvZisw;

  @NonNull
  public final RecyclerView rlZjsw;

  /**
   * Its type is MyFragment even though the variable is named activity. Only setActivity writes it.
   */
  @Bindable
  protected MyFragment mActivity;

  /**
   * Stores the 15 bound objects in argument order.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLoadinigBinding loading,
      SwipeRefreshLayout refresh,
      View toolbar,
      View rlSetting,
      ImageView rivHead,
      TextView tvName,
      TextView tvId,
      ConstraintLayout ctlVip,
      ImageView ivAct,
      TextView tvMoney,
      TextView tvTx,
      ConstraintLayout ctlAct,
      RecyclerView rlAct,
      TextView tvZisw,
      RecyclerView rlZjsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.rlSetting = rlSetting;
    this.rivHead = rivHead;
    this.tvName = tvName;
    this.tvId = tvId;
    this.ctlVip = ctlVip;
    this.ivAct = ivAct;
    this.tvMoney = tvMoney;
    this.tvTx = tvTx;
    this.ctlAct = ctlAct;
    this.rlAct = rlAct;
    this.tvZisw = tvZisw;
    this.rlZjsw = rlZjsw;
  }

  /**
   * The implementation marks the binding dirty and schedules a rebind. Null removes the six click
   * listeners on the next pass.
   */
  public abstract void setActivity(@Nullable MyFragment activity);

  @Nullable
  public MyFragment getActivity() {
    return mActivity;
  }
}
