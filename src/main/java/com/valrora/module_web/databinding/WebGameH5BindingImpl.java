/*
 * Concrete binding for web_game_h5. Static tables tell mapBindings which of six slots receive the
 * two included layouts and the two id-located views, and the private constructor passes those
 * slots to the parent in a fixed order. Pending work is tracked in a dirty mask guarded by the
 * object lock. Child change callbacks set 0x1 for loading and 0x2 for bar, invalidateAll sets 0x8,
 * and executeBindings clears the mask and runs both children. The activity variable is only
 * stored; setting it marks nothing dirty.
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
import com.valrora.module_web.activity.GameH5Activity;

public class WebGameH5BindingImpl extends WebGameH5Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots, indexes 0 to 5, the same count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Include under slot 0 (the root): view_game_loading lands in slot 3, read back as
    // bindings[3].
    sIncludes.setIncludes(0, 
            new String[] {"view_game_loading"},
            new int[] {3},
            new int[] {R.layout.view_game_loading});
    // Include under slot 1 (the toolbar row): the common library's title_bar_base lands in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"title_bar_base"},
            new int[] {2},
            new int[] {com.landanex.lib_common.R.layout.title_bar_base});
    // Views located by id rather than binding tag: container goes to slot 4 and top_view to slot
    // 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.top_view, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public WebGameH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the six-slot array the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WebGameH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 covers the two child bindings, which report changes to
    // onFieldChange as ids 0 and 1.
    super(bindingComponent, root, 2
      , (TitleBarBaseBinding) bindings[2]
      , (LinearLayoutCompat) bindings[4]
      , (LinearLayout) bindings[1]
      , (ViewGameLoadingBinding) bindings[3]
      , (View) bindings[5]
      );
    // Registers the included binding as owned by this one, so it is run through this parent's
    // executeBindingsOn.
    setContainedBinding(this.bar);
    // The view was located by its binding tag, so the tag is cleared once mapping is done.
    this.llToolbar.setTag(null);
    setContainedBinding(this.loading);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links root to this binding so a later lookup on the same view finds this instance.
    setRootTag(root);
    // Ends with a full invalidate so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: the 0x8 bit means "rebind everything" and replaces any pending
        // child bits.
        mDirtyFlags = 0x8L;
    }
    // Children need their own invalidation, because the parent's pass only forwards to them.
    bar.invalidateAll();
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own mask first under the lock, then each child; pending work in any of them
    // returns true.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the activity id is accepted; any other id returns false, telling the caller the
    // variable belongs elsewhere.
    if (BR.activity == variableId) {
      setActivity((GameH5Activity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable GameH5Activity Activity) {
    // Stores the value only, with no dirty bit or requestRebind, since executeBindings never reads
    // it.
    this.mActivity = Activity;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner so both included bindings use the same lifecycle as the parent.
    super.setLifecycleOwner(lifecycleOwner);
    bar.setLifecycleOwner(lifecycleOwner);
    loading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the loading binding and 1 the title bar; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((ViewGameLoadingBinding) object, fieldId);
      case 1 :
        return onChangeBar((TitleBarBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(ViewGameLoadingBinding Loading, int fieldId) {
    // Only a whole-object change (BR._all) counts; after invalidateAll, a loading change turns
    // mask 0x8 into 0x9.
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
    synchronized(this) {
      // Clearing before the children run means a change that arrives mid-pass sets bits for a new
      // pass instead of being lost.
      mDirtyFlags = 0;
    }
    // The parent has no expressions of its own, so a pass is just the title bar followed by the
    // loading binding.
    executeBindingsOn(bar);
    executeBindingsOn(loading);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
