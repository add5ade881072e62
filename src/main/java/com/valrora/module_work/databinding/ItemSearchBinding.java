/*
 * Provides typed, final references to the seven views of the item_search layout, one ImageView and
 * six TextViews, each assigned once by the subclass constructor.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_search layout.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final TextView tvAdDes;

  @NonNull
  public final TextView tvAdname;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView tvZj;

  /**
   * Parameter order follows the alphabetical field order and must match the subclass's slots 1 to
   * 7; the six TextView parameters could be swapped without a compile error.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWork,
      TextView tvAdDes,
      TextView tvAdname,
      TextView tvEditor,
      TextView tvPrice,
      TextView tvYuan,
      TextView tvZj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWork = ivWork;
    this.tvAdDes = tvAdDes;
    this.tvAdname = tvAdname;
    this.tvEditor = tvEditor;
    this.tvPrice = tvPrice;
    this.tvYuan = tvYuan;
    this.tvZj = tvZj;
  }
}
