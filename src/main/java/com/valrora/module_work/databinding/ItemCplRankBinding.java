/*
 * Keeps the ivRank ImageView and the tvGameId, tvRank and tvTime TextViews of its layout as final
 * non-null fields. The constructor passes the component, root and local field count to
 * ViewDataBinding, then assigns each view exactly once.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_cpl_rank layout.
 */
public abstract class ItemCplRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvGameId;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  protected ItemCplRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRank,
      TextView tvGameId,
      TextView tvRank,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.tvGameId = tvGameId;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
  }
}
