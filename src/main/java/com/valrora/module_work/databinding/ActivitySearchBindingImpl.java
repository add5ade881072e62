/*
 * Binds the search screen. mapBindings fills fourteen slots: slots 1 and 2 with the two included
 * panels' bindings, and slots 3 to 13 with the views listed by id. Both panels are registered as
 * contained bindings, and invalidation, pending checks, the lifecycle owner and execution are
 * passed on to them, history panel first. The layout has no variables of its own, so setVariable
 * rejects every id.
 */
package com.valrora.module_work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_work.R;

/**
 * Slot 0 is the root, the includes sit directly under it; the other views are found by id.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen is the root slot plus two includes plus eleven id views; the include entry hangs
    // both panels off slot 0, the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0,
        new String[] {"item_search_before", "item_search_result"},
        new int[] {1, 2},
        new int[] {R.layout.item_search_before, R.layout.item_search_result});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clear_search, 3);
    sViewsWithIds.put(R.id.ctl_detail, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.iv_work, 6);
    sViewsWithIds.put(R.id.search_news_edit, 7);
    sViewsWithIds.put(R.id.tv_ad_des, 8);
    sViewsWithIds.put(R.id.tv_adname, 9);
    sViewsWithIds.put(R.id.tv_editor, 10);
    sViewsWithIds.put(R.id.tv_no_contact, 11);
    sViewsWithIds.put(R.id.tv_price, 12);
    sViewsWithIds.put(R.id.tv_search, 13);
  }

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are not in slot order: the panels from slots 1 and 2 go in as the fifth and sixth
    // arguments, matching the abstract constructor's parameter list.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.valrora.module_work.databinding.ItemSearchBeforeBinding) bindings[1]
        , (com.valrora.module_work.databinding.ItemSearchResultBinding) bindings[2]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Links each panel to this binding, so a rebind either panel requests runs through this
    // binding's pass, which executes both.
    setContainedBinding(this.llSearchBefore);
    setContainedBinding(this.llSearchResult);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    llSearchBefore.invalidateAll();
    llSearchResult.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Either panel having pending work makes the screen report pending, so a wait on this binding
    // covers both children.
    if (llSearchBefore.hasPendingBindings()) {
      return true;
    }
    if (llSearchResult.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    llSearchBefore.setLifecycleOwner(lifecycleOwner);
    llSearchResult.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags inside the lock keeps a concurrent invalidateAll from being
      // lost between the read and the reset.
      mDirtyFlags = 0;
    }
    // Both panels are executed on every pass, since this layout has no expressions of its own to
    // bind.
    executeBindingsOn(this.llSearchBefore);
    executeBindingsOn(this.llSearchResult);
  }

  // all bits set so the first pass binds everything
  private long mDirtyFlags = 0xffffffffffffffffL;
}
