/*
 * Concrete binding for the authentication layout that wires clicks on tvConfirm to the bound
 * AuthenticationActivity. setActivity stores the activity, raises dirty bit 0x2 and requests a
 * rebind. executeBindings then snapshots and clears the flags, and when the activity bit or the
 * full-rebind bit 0x4 is set, it installs or clears a click listener. One reusable
 * OnClickListenerImpl holds the activity and forwards each click to its click method, while the
 * included title bar keeps its own flags and receives forwarded invalidation, lifecycle and
 * pending checks.
 */
package com.valrora.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_my.BR;
import com.valrora.module_my.R;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. Slot 0 is the root, slot 1 is tvConfirm, slot 2 is the included
        // title bar, and slots 3 to 8 are the id'd views below. tvConfirm has no entry in the id
        // table, so mapBindings finds it by its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_base"},
            new int[] {2},
            new int[] {com.landanex.lib_common.R.layout.title_bar_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_bg, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ctl_info, 5);
        sViewsWithIds.put(R.id.tv_set_pwd, 6);
        sViewsWithIds.put(R.id.et_pwd, 7);
        sViewsWithIds.put(R.id.et_re_pwd, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the tables above: for example, bindings[1] becomes tvConfirm
        // and bindings[2] becomes bar.
        super(bindingComponent, root, 1
            , (com.landanex.lib_common.databinding.TitleBarBaseBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.bar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvConfirm carried a tag for mapping because it has a binding expression, and that tag is
        // cleared once the view is mapped.
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.valrora.module_my.activity.AuthenticationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.valrora.module_my.activity.AuthenticationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is the activity flag, which executeBindings tests with the mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the activity property, then schedules executeBindings.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.landanex.lib_common.databinding.TitleBarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.landanex.lib_common.databinding.TitleBarBaseBinding Bar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a setActivity that races
            // with this pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrora.module_my.activity.AuthenticationActivity activity = mActivity;
        // Mask 0x6 covers the activity bit 0x2 and the full-rebind bit 0x4. After invalidateAll
        // the flags are 0x4, so 0x4 & 0x6 = 4 and the listener is set. If only the bar changed,
        // the flags are 0x1, so 0x1 & 0x6 = 0 and the listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null activity yields a null listener, which removes any earlier click handler from
            // tvConfirm.
            this.tvConfirm.setOnClickListener(((((activity) != (null)) ? getActivityClickAndroidViewViewOnClickListener(activity) : null)));
        }
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    private OnClickListenerImpl getActivityClickAndroidViewViewOnClickListener(com.valrora.module_my.activity.AuthenticationActivity value) {
        // One listener is created lazily and then reused, and each later call only swaps its
        // target activity.
        if (mActivityClickAndroidViewViewOnClickListener == null) {
            mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        return mActivityClickAndroidViewViewOnClickListener.setValue(value);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valrora.module_my.activity.AuthenticationActivity value;
        public OnClickListenerImpl setValue(com.valrora.module_my.activity.AuthenticationActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity's click method, using the activity most
            // recently given to setValue.
            value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): activity
    flag mapping end*/
}
