/*
 * Abstract holder for one item row's image view and its name and price texts; a subclass finds
 * these views and passes them to the constructor, which stores them in final fields that callers
 * read without any further lookup.
 */
package com.valrora.module_my.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_my_zjsw: the views the code reads, by id.
 */
public abstract class ItemMyZjswBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rivWork;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  protected ItemMyZjswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rivWork,
      TextView tvName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivWork = rivWork;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }
}
