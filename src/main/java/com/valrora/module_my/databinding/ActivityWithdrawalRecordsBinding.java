/*
 * Declares the withdrawal records binding: the included title bar binding, a SmartRefreshLayout, a
 * RecyclerView and a TextView, stored by the constructor and never changed.
 */
package com.valrora.module_my.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_withdrawal_records: the views the code reads, by id.
 */
public abstract class ActivityWithdrawalRecordsBinding extends ViewDataBinding {
  /**
   * This is the included layout's binding object, not a View.
   */
  @NonNull
  public final TitleBarBaseBinding bar;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rlWork;

  /**
   * This binding does not control its visibility or text.
   */
  @NonNull
  public final TextView tvNoMoreData;

  /**
   * Stores each argument as given and hands _localFieldCount to the base class.
   */
  protected ActivityWithdrawalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBaseBinding bar,
      SmartRefreshLayout swipeRefresh,
      RecyclerView rlWork,
      TextView tvNoMoreData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.swipeRefresh = swipeRefresh;
    this.rlWork = rlWork;
    this.tvNoMoreData = tvNoMoreData;
  }
}
