/*
 * Declares the binding for item_my_act: a KindImageView and a TextView found by id, stored once by
 * the constructor.
 */
package com.valrora.module_my.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.landanex.lib_common.weigth.KindImageView;

/**
 * Binding for item_my_act: the views the code reads, by id.
 */
public abstract class ItemMyActBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped array.
   */
  @NonNull
  public final KindImageView kivAct;

  @NonNull
  public final TextView tvDes;

  /**
   * Stores both views and hands _localFieldCount to the base class.
   */
  protected ItemMyActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KindImageView kivAct,
      TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kivAct = kivAct;
    this.tvDes = tvDes;
  }
}
