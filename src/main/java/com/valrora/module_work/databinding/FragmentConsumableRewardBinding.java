/*
 * Abstract holder for the consumable-reward fragment's two RecyclerViews, rlTab and rlWork; a
 * subclass finds them and passes them in, and the constructor keeps them in final fields for
 * callers to read directly.
 */
package com.valrora.module_work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the fragment_consumable_reward layout.
 */
public abstract class FragmentConsumableRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlTab;

  @NonNull
  public final RecyclerView rlWork;

  protected FragmentConsumableRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlTab,
      RecyclerView rlWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTab = rlTab;
    this.rlWork = rlWork;
  }
}
