/*
 * Concrete binding for the set-person-info layout, which includes title_bar_base as bar and
 * exposes eleven views by id. Besides its own dirty flags for the activity variable, it keeps the
 * included bar binding in step: invalidating, checking for pending work, setting the lifecycle
 * owner and executing bindings all cascade to bar. Its one bound expression attaches the
 * activity's click handler to four views whenever the activity changes or a full rebind is
 * requested.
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

public class ActivitySetPersonInfoBindingImpl extends ActivitySetPersonInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root, then the includes and the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include inside the root, slot 0, takes slot 1 and binds title_bar_base, so
        // bindings[1] holds a binding object rather than a view.
        sIncludes.setIncludes(0,
            new String[] {"title_bar_base"},
            new int[] {1},
            new int[] {com.landanex.lib_common.R.layout.title_bar_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_bir, 2);
        sViewsWithIds.put(R.id.ctl_man, 3);
        sViewsWithIds.put(R.id.ctl_name, 4);
        sViewsWithIds.put(R.id.ctl_sex, 5);
        sViewsWithIds.put(R.id.ctl_woman, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.iv_bir_close, 8);
        sViewsWithIds.put(R.id.iv_name_close, 9);
        sViewsWithIds.put(R.id.iv_select_man, 10);
        sViewsWithIds.put(R.id.iv_select_woman, 11);
        sViewsWithIds.put(R.id.tv_bir, 12);
    }

    // 0x1: activity changed, 0x2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySetPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots: the root, the included bar, and the eleven views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySetPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the parent as a ConstraintLayout. The remaining arguments
        // follow the parent's parameter order.
        super(bindingComponent, root, 1
            , (com.landanex.lib_common.databinding.TitleBarBaseBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // This links bar to this binding as its container before invalidateAll, which also calls
        // into bar.
        setContainedBinding(this.bar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding gets its own full invalidate, because its flags are kept apart from
        // mDirtyFlags.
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
        // Pending work in bar counts as pending here even when this binding's own flags are clear.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.activity is ignored and returns false.
        if (BR.activity == variableId) {
            setActivity((com.valrora.module_my.activity.SetPersonInfoActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.valrora.module_my.activity.SetPersonInfoActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // ORing keeps the 0x2 full-rebind bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so bar observes with the same lifecycle owner as this binding.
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
            // The flags are taken and cleared together under the lock. bar's flags are left for
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
        com.valrora.module_my.activity.SetPersonInfoActivity activity = mActivity;
        // Example: right after construction the flags are 0x2 and mActivity is null, so all four
        // listeners are set to null. A later setActivity(a) sets 0x1, and the four views then call
        // a.click.
        if ((dirtyFlags & 0x3L) != 0) {
            // the views call activity.click(view); none while no activity is set
            View.OnClickListener click = activity == null ? null : activity::click;
            this.ivNameClose.setOnClickListener(click);
            this.ctlMan.setOnClickListener(click);
            this.ctlWoman.setOnClickListener(click);
            this.ctlBir.setOnClickListener(click);
        }
        // bar is bound after this binding's own views.
        executeBindingsOn(bar);
    }
}
