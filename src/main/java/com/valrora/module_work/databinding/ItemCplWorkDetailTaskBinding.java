/*
 * Keeps eight views of its layout as final non-null fields: the ConstraintLayouts ctlBg and
 * ctlSwfw, the ivTip ImageView, the llDes LinearLayout, and the TextViews tvCode, tvPrice,
 * tvStatus and tvSwfw. The constructor gives ViewDataBinding the component, root and local field
 * count first. It then assigns each view once in parameter order, which the implementing class
 * relies on when it casts its bindings array slot by slot.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_cpl_work_detail_task layout.
 */
public abstract class ItemCplWorkDetailTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlBg;

  @NonNull
  public final ConstraintLayout ctlSwfw;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSwfw;

  protected ItemCplWorkDetailTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlBg,
      ConstraintLayout ctlSwfw,
      ImageView ivTip,
      LinearLayout llDes,
      TextView tvCode,
      TextView tvPrice,
      TextView tvStatus,
      TextView tvSwfw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBg = ctlBg;
    this.ctlSwfw = ctlSwfw;
    this.ivTip = ivTip;
    this.llDes = llDes;
    this.tvCode = tvCode;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvSwfw = tvSwfw;
  }
}
