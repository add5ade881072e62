/*
 * Holds the single TextView, tvBindInfo, of its layout as a final non-null field, set once after
 * ViewDataBinding receives the component, root and local field count.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_bind_info layout.
 */
public abstract class ItemBindInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBindInfo;

  protected ItemBindInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBindInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBindInfo = tvBindInfo;
  }
}
