/*
 * Binds item_member_level, a layout with no variables. The constructor maps three slots and keeps
 * all of them, the root included, as fields. It then tags the root, and every binding hook does
 * nothing, so no rebind is ever requested.
 */
package com.valrora.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_my.R;

public class ItemMemberLevelBindingImpl extends ItemMemberLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root, then the includes and the views with ids.
        sIncludes = null;
        // Maps the two inner views by id to slots 1 and 2. No include table is needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_member_tip, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public ItemMemberLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the root into slot 0 and the two views into slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMemberLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the screen bindings, bindings[0], the root, is kept as ctlTab.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setRootTag(root);
        // invalidateAll is empty here, so this requests nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
