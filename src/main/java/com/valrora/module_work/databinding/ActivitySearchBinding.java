/*
 * Abstract holder for the search screen. It holds image, text and edit-text views found by id,
 * plus llSearchBefore and llSearchResult, which are whole bindings of included layouts rather than
 * views. A subclass builds everything and passes it in one constructor call, and the constructor
 * stores each in a final field. Callers reach a panel's inner views through that panel's binding.
 */
package com.valrora.module_work.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_search layout: the search bar, the hot-task card and the included history and result panels.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final ConstraintLayout ctlDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWork;

  /**
   * A binding, not a view: it has its own fields, and the implementation rebinds it together with
   * this one.
   */
  @NonNull
  public final ItemSearchBeforeBinding llSearchBefore;

  @NonNull
  public final ItemSearchResultBinding llSearchResult;

  @NonNull
  public final EditText searchNewsEdit;

  @NonNull
  public final TextView tvAdDes;

  @NonNull
  public final TextView tvAdname;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvNoContact;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearch;

  /**
   * Argument order must match the casts in the implementation, which supplies the two panels from
   * slots 1 and 2 and the views from slots 3 to 13.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearSearch,
      ConstraintLayout ctlDetail,
      ImageView ivBack,
      ImageView ivWork,
      ItemSearchBeforeBinding llSearchBefore,
      ItemSearchResultBinding llSearchResult,
      EditText searchNewsEdit,
      TextView tvAdDes,
      TextView tvAdname,
      TextView tvEditor,
      TextView tvNoContact,
      TextView tvPrice,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearch = clearSearch;
    this.ctlDetail = ctlDetail;
    this.ivBack = ivBack;
    this.ivWork = ivWork;
    this.llSearchBefore = llSearchBefore;
    this.llSearchResult = llSearchResult;
    this.searchNewsEdit = searchNewsEdit;
    this.tvAdDes = tvAdDes;
    this.tvAdname = tvAdname;
    this.tvEditor = tvEditor;
    this.tvNoContact = tvNoContact;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
  }
}
