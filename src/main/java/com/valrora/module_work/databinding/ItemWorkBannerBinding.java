/*
 * Adds no view fields or variables of its own; subclasses pass the binding component, root view
 * and observed-field count unchanged to ViewDataBinding.
 */
package com.valrora.module_work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_work_banner layout.
 */
public abstract class ItemWorkBannerBinding extends ViewDataBinding {
  protected ItemWorkBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
