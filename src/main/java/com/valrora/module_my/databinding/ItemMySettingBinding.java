/*
 * Abstract holder for one setting row's name text, description text and line view; a subclass
 * finds these views and hands them to the constructor, which keeps them in final fields that
 * callers read directly.
 */
package com.valrora.module_my.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_my_setting: the views the code reads, by id.
 */
public abstract class ItemMySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final View viewLine;

  protected ItemMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvDes,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDes = tvDes;
    this.viewLine = viewLine;
  }
}
