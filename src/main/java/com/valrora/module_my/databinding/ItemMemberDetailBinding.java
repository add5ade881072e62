/*
 * Declares the binding for item_member_detail, a layout with no views by id and no variables.
 */
package com.valrora.module_my.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_member_detail: the views the code reads, by id.
 */
public abstract class ItemMemberDetailBinding extends ViewDataBinding {
  /**
   * Only the base class gets the arguments; nothing is stored here.
   */
  protected ItemMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
