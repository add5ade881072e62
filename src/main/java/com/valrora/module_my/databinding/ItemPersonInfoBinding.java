/*
 * Abstract holder for one person-info row: name and description texts, a head image and a line
 * view. A subclass locates them and passes them in, and the constructor stores them in final
 * fields for callers to read directly.
 */
package com.valrora.module_my.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_person_info: the views the code reads, by id.
 */
public abstract class ItemPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ImageView rivHead;

  @NonNull
  public final View viewLine;

  protected ItemPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvDes,
      ImageView rivHead,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDes = tvDes;
    this.rivHead = rivHead;
    this.viewLine = viewLine;
  }
}
