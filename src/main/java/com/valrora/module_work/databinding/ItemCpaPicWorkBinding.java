/*
 * Exposes the three ImageViews ivAdd, ivDel and ivSlt of its layout as final non-null fields. They
 * are assigned once in parameter order, after ViewDataBinding is built with the component, root
 * and local field count.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_cpa_pic_work layout.
 */
public abstract class ItemCpaPicWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSlt;

  protected ItemCpaPicWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd,
      ImageView ivDel,
      ImageView ivSlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivSlt = ivSlt;
  }
}
