/*
 * Concrete binding for hospital_amt_cost_item_layout. sViewsWithIds gives five ids slots 1 to 5,
 * mapBindings fills a six-slot array from the root, and the constructor passes those slots, with
 * the root at 0, to the fields of HospitalAmtCostItemLayoutBinding. The dirty mask is set by
 * invalidateAll and cleared by executeBindings, but nothing is ever written to the views, and the
 * class has no variables or observed fields.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public class HospitalAmtCostItemLayoutBindingImpl extends HospitalAmtCostItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.const_type_tv, 1);
        sViewsWithIds.put(R.id.ll_show, 2);
        sViewsWithIds.put(R.id.amt_cost_tv, 3);
        sViewsWithIds.put(R.id.iamg_icon, 4);
        sViewsWithIds.put(R.id.rv_item_into_list, 5);
    }

    public HospitalAmtCostItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root at index 0 plus the five ids at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HospitalAmtCostItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must agree with sViewsWithIds: amtCostTv is bindings[3] because R.id.amt_cost_tv
        // was put at 3, while itemLl takes index 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // itemLl is the root, so this clears the root's tag before setRootTag stores this binding
        // on it.
        this.itemLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, which executeBindings
                // later clears.
                mDirtyFlags = 0x1L;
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
        // This class holds no variable fields, so the value is dropped and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
