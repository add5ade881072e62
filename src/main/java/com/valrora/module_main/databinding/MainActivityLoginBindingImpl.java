/*
 * Concrete binding for the login layout: the constructor collects views into slots, and a 64-bit
 * dirty-flag word decides what executeBindings redoes. setActivity and invalidateAll set bits and
 * ask for a rebind; executeBindings takes and clears the bits under the lock, then gives all five
 * clickable views one shared listener that forwards to the activity. The listener object is
 * created once and retargeted on each bind.
 */
package com.valrora.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_main.BR;
import com.valrora.module_main.R;

public class MainActivityLoginBindingImpl extends MainActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each view with an id takes the next slot in document order.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order here fixes each view's slot, e.g. et_phone lands in slot 6 and is read back as
        // bindings[6] for etPhone.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.rl_parent, 3);
        sViewsWithIds.put(R.id.ctl_phone, 4);
        sViewsWithIds.put(R.id.rl_phone, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.rl_code, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.tv_get_code, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
        sViewsWithIds.put(R.id.tv_tip_left, 11);
        sViewsWithIds.put(R.id.tv_privacy, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public MainActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched; the casts follow the parent's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared here, and setRootTag then marks the root as belonging
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the invalidate flag set so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set; it alone satisfies the 0x3 test, so every
                // binding reruns.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout lacks that variable; a value
        // of the wrong type throws ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.valrora.module_main.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.valrora.module_main.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the activity property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together, so a setActivity during binding raises a bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrora.module_main.login.LoginActivity activity = mActivity;
        // 0x3 is the activity bit 0x1 plus invalidate-all 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity yields a null listener, which removes the click handlers.
            View.OnClickListener click = activity != null ? getActivityClickAndroidViewViewOnClickListener(activity) : null;
            this.ivClose.setOnClickListener(click);
            this.tvGetCode.setOnClickListener(click);
            this.tvLogin.setOnClickListener(click);
            this.tvTipLeft.setOnClickListener(click);
            this.tvPrivacy.setOnClickListener(click);
        }
    }
    // Listener Stub Implementations
    private OnClickListenerImpl getActivityClickAndroidViewViewOnClickListener(com.valrora.module_main.login.LoginActivity value) {
        if (mActivityClickAndroidViewViewOnClickListener == null) {
            mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // The same listener object is reused and pointed at the current activity.
        return mActivityClickAndroidViewViewOnClickListener.setValue(value);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valrora.module_main.login.LoginActivity value;
        public OnClickListenerImpl setValue(com.valrora.module_main.login.LoginActivity value) {
            this.value = value;
            // Returns null for a null value so the views get no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on so click can tell which one was tapped.
            value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
