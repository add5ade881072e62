/*
 * Wraps the single RecyclerView of the item_search_result layout in a final field that the
 * subclass constructor sets once.
 */
package com.valrora.module_work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the item_search_result layout.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerResult;

  /**
   * Receives the list view from slot 1 of the subclass's array.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerResult = recyclerResult;
  }
}
