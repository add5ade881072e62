/*
 * Keeps five views of its layout as final non-null fields: the ctlBg ConstraintLayout, the rlRank
 * RecyclerView, and the tvDes, tvRank and tvTitle TextViews. ViewDataBinding is constructed first
 * with the component, root and local field count, then each view is stored once.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the item_cpl_work_detail_extra layout.
 */
public abstract class ItemCplWorkDetailExtraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlBg;

  @NonNull
  public final RecyclerView rlRank;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  protected ItemCplWorkDetailExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlBg,
      RecyclerView rlRank,
      TextView tvDes,
      TextView tvRank,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBg = ctlBg;
    this.rlRank = rlRank;
    this.tvDes = tvDes;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }
}
