/*
 * Stores four views of its layout as final non-null fields: the ctlBg ConstraintLayout, the ivRank
 * ImageView, and the tvPrice and tvRank TextViews. The constructor passes the component, root and
 * local field count up to ViewDataBinding before assigning each view once.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_cpl_work_detail_extra_item layout.
 */
public abstract class ItemCplWorkDetailExtraItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlBg;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRank;

  protected ItemCplWorkDetailExtraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlBg,
      ImageView ivRank,
      TextView tvPrice,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBg = ctlBg;
    this.ivRank = ivRank;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
  }
}
