/*
 * Concrete binding for web_third_game_h5. Static tables tell mapBindings where the two included
 * layouts and the two id-located views go, and the private constructor passes the slots on, with
 * slot 0, the root, becoming conParent. A dirty mask guarded by the object lock records pending
 * work. Loading changes set 0x1, bar changes set 0x2 and invalidateAll sets 0x8, and
 * executeBindings zeroes the mask and runs both children. setActivity stores its argument without
 * scheduling a rebind.
 */
package com.valrora.module_web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.valrora.module_web.BR;
import com.valrora.module_web.R;
import com.valrora.module_web.activity.ThirdGameH5Activity;

public class WebThirdGameH5BindingImpl extends WebThirdGameH5Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots, 0 through 5, matching the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Include beneath slot 0 (the root): view_game_loading is placed in slot 3.
    sIncludes.setIncludes(0, 
            new String[] {"view_game_loading"},
            new int[] {3},
            new int[] {R.layout.view_game_loading});
    // Include beneath slot 1 (the toolbar row): title_bar_base from the common library is placed
    // in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"title_bar_base"},
            new int[] {2},
            new int[] {com.landanex.lib_common.R.layout.title_bar_base});
    // Views resolved by id instead of binding tag: container into slot 4 and top_view into slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.top_view, 5);
  }

  public WebThirdGameH5BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans the inflated tree once to build the six-slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WebThirdGameH5BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field count 2 stands for the two child bindings, whose changes reach onFieldChange as ids 0
    // and 1.
    super(bindingComponent, root, 2
      , (TitleBarBaseBinding) bindings[2]
      , (ConstraintLayout) bindings[0]
      , (LinearLayoutCompat) bindings[4]
      , (LinearLayout) bindings[1]
      , (ViewGameLoadingBinding) bindings[3]
      , (View) bindings[5]
      );
    // Marks the title bar binding as owned here, so this parent's executeBindingsOn runs it.
    setContainedBinding(this.bar);
    // The tags on the root and toolbar only served to locate them during mapping, so they are
    // cleared.
    this.conParent.setTag(null);
    this.llToolbar.setTag(null);
    setContainedBinding(this.loading);
    // Associates root with this binding so lookups on that view return this instance.
    setRootTag(root);
    // A full invalidate ensures the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment: the 0x8 bit stands for a complete rebind and replaces any child bits.
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated as well, since the parent's pass only delegates to them.
    bar.invalidateAll();
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work in this binding's own mask or in either child makes the result true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (bar.hasPendingBindings()) {
        return true;
    }
    if (loading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than activity returns false, telling the caller the variable isn't handled by
    // this layout.
    if (BR.activity == variableId) {
      setActivity((ThirdGameH5Activity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable ThirdGameH5Activity Activity) {
    // Only stores the value; nothing is marked dirty because executeBindings never reads it.
    this.mActivity = Activity;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Propagates the same lifecycle owner to both included bindings.
    super.setLifecycleOwner(lifecycleOwner);
    bar.setLifecycleOwner(lifecycleOwner);
    loading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 maps to the loading binding and 1 to the title bar; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((ViewGameLoadingBinding) object, fieldId);
      case 1 :
        return onChangeBar((TitleBarBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(ViewGameLoadingBinding Loading,
      int fieldId) {
    // Reacts only to BR._all; with a pending 0x8, a loading change yields 0x9.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBar(TitleBarBaseBinding Bar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing first means a change arriving during the pass sets bits for a later pass rather than
    // being dropped.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // No expressions belong to this layout itself, so the pass consists of the bar, then the
    // loading binding.
    executeBindingsOn(bar);
    executeBindingsOn(loading);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
