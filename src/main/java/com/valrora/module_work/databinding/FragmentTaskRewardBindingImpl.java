/*
 * Concrete binding for fragment_task_reward whose root is an MNestedScrollView. The constructor
 * maps three slots (root at 0, rlTab at 1, rlWork at 2), clears the root's marker tag and
 * registers itself on the root. The layout reads no variable, so binding passes only clear the
 * dirty flags.
 */
package com.valrora.module_work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrora.module_work.BR;
import com.valrora.module_work.R;

public class FragmentTaskRewardBindingImpl extends FragmentTaskRewardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id-only view to its slot in the bindings array, and the private constructor
        // casts slots 1 and 2 in this order.
        sViewsWithIds.put(R.id.rl_tab, 1);
        sViewsWithIds.put(R.id.rl_work, 2);
    }
    // views
    @NonNull
    private final com.landanex.lib_common.weigth.MNestedScrollView mboundView0;

    public FragmentTaskRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: index 0 for the root plus the two entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTaskRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.landanex.lib_common.weigth.MNestedScrollView) bindings[0];
        // Removes the tag that mapBindings used to locate the root, before setRootTag attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the field initializer has set all bits, so the constructor leaves the
                // flags at 0x2 and a pass is requested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes from invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.valrora.module_work.fragment.TaskRewardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.valrora.module_work.fragment.TaskRewardFragment Activity) {
        // Only keeps the reference: nothing in this layout uses it, so no dirty bit or rebind
        // follows.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view updates to make, so clearing the flags is all a pass does and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // all bits set so the first pass binds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
