/*
 * Holds the ctlTab ConstraintLayout and the tvTab and tvTabDes TextViews of its layout as final
 * non-null fields. The constructor first passes the component, root and local field count to
 * ViewDataBinding, then assigns each view once.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_cpl_work_tab layout.
 */
public abstract class ItemCplWorkTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlTab;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTabDes;

  protected ItemCplWorkTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlTab,
      TextView tvTab,
      TextView tvTabDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTab = ctlTab;
    this.tvTab = tvTab;
    this.tvTabDes = tvTabDes;
  }
}
