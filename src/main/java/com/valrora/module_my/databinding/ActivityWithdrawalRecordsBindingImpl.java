/*
 * Binds the withdrawal records layout, which has no variables. The constructor maps a 5-slot
 * array, stores the title bar binding and three views, and registers the title bar as contained.
 * Each rebind clears this binding's own mask and then runs only the title bar's bindings.
 */
package com.valrora.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_my.R;

public class ActivityWithdrawalRecordsBindingImpl extends ActivityWithdrawalRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root, then the includes and the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title_bar_base include sits under the root, slot 0, and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"title_bar_base"},
            new int[] {1},
            new int[] {com.landanex.lib_common.R.layout.title_bar_base});
        // Views by id take slots 2 to 4, which gives 5 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.rl_work, 3);
        sViewsWithIds.put(R.id.tv_no_more_data, 4);
    }

    // 0x1: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWithdrawalRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once to fill the 5-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawalRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.landanex.lib_common.databinding.TitleBarBaseBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.bar);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        bar.invalidateAll();
        // Requests a rebind only after the title bar has been invalidated too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title bar work also counts as pending here.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the title bar as well.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared even though no view in this layout uses it, so
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
        // The title bar's bindings are the only ones that run.
        executeBindingsOn(bar);
    }
}
