/*
 * Exposes the three views of the item_search_before layout, a LinearLayout, a TagFlowLayout and a
 * TextView, as final fields set once by the subclass.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding of the item_search_before layout.
 */
public abstract class ItemSearchBeforeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBefore;

  @NonNull
  public final TagFlowLayout tagFlowlayoutSecond;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views are received positionally, in the subclass's slot order 1 to 3.
   */
  protected ItemSearchBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBefore,
      TagFlowLayout tagFlowlayoutSecond,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBefore = llBefore;
    this.tagFlowlayoutSecond = tagFlowlayoutSecond;
    this.tvCancel = tvCancel;
  }
}
