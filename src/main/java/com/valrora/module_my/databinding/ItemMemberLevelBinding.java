/*
 * Declares the binding for item_member_level: the root ConstraintLayout, an ImageView and a
 * TextView, stored once by the constructor.
 */
package com.valrora.module_my.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_member_level: the views the code reads, by id.
 */
public abstract class ItemMemberLevelBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout ctlTab;

  @NonNull
  public final ImageView ivMemberTip;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the three views in argument order.
   */
  protected ItemMemberLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlTab,
      ImageView ivMemberTip,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTab = ctlTab;
    this.ivMemberTip = ivMemberTip;
    this.tvName = tvName;
  }
}
