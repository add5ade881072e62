/*
 * Holds the single ImageView of the item_show_pic layout as a final field, set once when a
 * subclass passes it to the protected constructor.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_show_pic layout.
 */
public abstract class ItemShowPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  protected ItemShowPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }
}
