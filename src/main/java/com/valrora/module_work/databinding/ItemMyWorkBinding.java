/*
 * Gives typed access to the four views of the item_my_work layout, one RoundedImageView and three
 * TextViews, each final and assigned once by the subclass constructor.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of the item_my_work layout.
 */
public abstract class ItemMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivWork;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvName;

  /**
   * Fields are set in parameter order, which the subclass fills from slots 1 to 4.
   */
  protected ItemMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivWork,
      TextView tvDes,
      TextView tvGet,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivWork = rivWork;
    this.tvDes = tvDes;
    this.tvGet = tvGet;
    this.tvName = tvName;
  }
}
