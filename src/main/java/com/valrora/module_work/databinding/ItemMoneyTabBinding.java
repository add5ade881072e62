/*
 * Exposes the four views of the item_money_tab layout as final fields, filled once by the subclass
 * constructor; viewLine is typed only as View, so callers get no widget-specific methods on it.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landanex.lib_common.weigth.KindImageView;

/**
 * Binding of the item_money_tab layout.
 */
public abstract class ItemMoneyTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlTab;

  @NonNull
  public final KindImageView kivTip;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewLine;

  /**
   * Argument order is positional and must match the slots the subclass casts.
   */
  protected ItemMoneyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlTab,
      KindImageView kivTip,
      TextView tvTab,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTab = ctlTab;
    this.kivTip = kivTip;
    this.tvTab = tvTab;
    this.viewLine = viewLine;
  }
}
