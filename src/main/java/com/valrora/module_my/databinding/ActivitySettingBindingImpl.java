/*
 * Binds the setting screen's layout to a SettingActivity. The constructor maps the view tree into
 * a slot array and keeps the included title bar and four views by id, then sends clicks on
 * tv_loginout to the activity's click method. A dirty-flag mask is read and written only while
 * synchronized on this binding. setActivity and invalidateAll set bits and ask for a rebind;
 * executeBindings takes and clears the mask, sets the listener when a bit is set, and then runs
 * the title bar's own bindings.
 */
package com.valrora.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_my.BR;
import com.valrora.module_my.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root, then the includes and the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root, slot 0, holds one include, title_bar_base, whose binding goes into slot 1.
        // These slot numbers, the ones in sViewsWithIds and the casts in the private constructor
        // must all agree.
        sIncludes.setIncludes(0,
            new String[] {"title_bar_base"},
            new int[] {1},
            new int[] {com.landanex.lib_common.R.layout.title_bar_base});
        // Maps each view id to its slot, 2 to 5. The highest slot plus one gives the count of 6
        // used here and in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlv_wx, 2);
        sViewsWithIds.put(R.id.rlv_card, 3);
        sViewsWithIds.put(R.id.rlv_set, 4);
        sViewsWithIds.put(R.id.tv_loginout, 5);
    }

    // 0x1: activity changed, 0x2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 6-entry array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the order the base constructor expects. Slot 0, the root, is not
        // stored as a field.
        super(bindingComponent, root, 1
            , (com.landanex.lib_common.databinding.TitleBarBaseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The included title bar binding is registered under this one. This step and the ones
        // after it use fields that the base constructor has just assigned.
        setContainedBinding(this.bar);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so the first pass sets the listener even
        // before an activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the mask rather than ORing it, so a pending 0x1 is folded into 0x2.
            // executeBindings tests both bits the same way.
            mDirtyFlags = 0x2L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while this mask is nonzero or the title bar still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activity == variableId) {
            // Any other id returns false. A value of another type throws ClassCastException at
            // this cast.
            setActivity((com.valrora.module_my.activity.SettingActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.valrora.module_my.activity.SettingActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // ORs into the mask, so a pending 0x2 is kept. Example: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so both bindings follow one lifecycle.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so a bit set during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrora.module_my.activity.SettingActivity activity = mActivity;
        // Example: the mask 0x3 gives 0x3 & 0x3 = 0x3, which is nonzero, so the listener is reset.
        // A mask of 0 leaves it untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // the views call activity.click(view); none while no activity is set
            View.OnClickListener click = activity == null ? null : activity::click;
            this.tvLoginout.setOnClickListener(click);
        }
        // The title bar's pending bindings run in the same pass, after this binding's own.
        executeBindingsOn(bar);
    }
}
