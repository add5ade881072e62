/*
 * Holds the lone TextView tvTab of its layout as a final non-null field, assigned once after
 * ViewDataBinding receives the component, root and local field count.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_cpl_work_detail_item_tab layout.
 */
public abstract class ItemCplWorkDetailItemTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  protected ItemCplWorkDetailItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }
}
