/*
 * Concrete binding for the H5 activity layout that wires in the nested title bar binding. The
 * constructor maps six view slots, registers bar as a contained binding and invalidates
 * everything. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to bar, so the parent and its include rebind together. setActivity only stores the
 * activity.
 */
package com.valrora.module_web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.landanex.lib_common.databinding.TitleBarBaseBinding;
import com.valrora.module_web.BR;
import com.valrora.module_web.activity.H5Activity;

public class WebActivityH5BindingImpl extends WebActivityH5Binding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 (llTop) holds the title_bar_base include, whose binding lands in slot 2. The size 6
    // matches the slot count passed to mapBindings.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"title_bar_base"},
            new int[] {2},
            new int[] {com.landanex.lib_common.R.layout.title_bar_base});
    sViewsWithIds = new SparseIntArray();
    // Views with ids take slots 3 to 5; slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(com.valrora.module_web.R.id.top_view, 3);
    sViewsWithIds.put(com.valrora.module_web.R.id.container, 4);
    sViewsWithIds.put(com.valrora.module_web.R.id.progress_bar, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public WebActivityH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WebActivityH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the bar binding, watched as field 0 and handled in onFieldChange.
    super(bindingComponent, root, 1
        , (TitleBarBaseBinding) bindings[2]
        , (LinearLayoutCompat) bindings[4]
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[5]
        , (View) bindings[3]
        );
    // Registers bar as a child binding, so this parent drives its rebinds through
    // executeBindingsOn.
    setContainedBinding(this.bar);
    this.llTop.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating bar as well means a full refresh also redraws the title bar.
    bar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in bar counts as pending for the parent.
    if (bar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((H5Activity) variable);
    }
    else {
      // Any id other than BR.activity is refused with false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable H5Activity Activity) {
    this.mActivity = Activity;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // bar gets the same owner, so both bindings follow one lifecycle.
    bar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBar((TitleBarBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBar(TitleBarBaseBinding Bar, int fieldId) {
    // Only a change reported as BR._all sets bit 0x1; other field ids from bar are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before bar runs, so a change raised during that run sets them again
    // instead of being wiped.
    executeBindingsOn(bar);
  }
}
