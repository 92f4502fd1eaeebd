/*
 * Fills in DrugItemDetailLayoutBinding by locating each view through a fixed id-to-slot table. The
 * public constructor runs mapBindings over the inflated tree to produce an array of views. It
 * passes each slot to the superclass, then tags the root and marks the binding dirty. The layout
 * declares no variables or observable fields, so a rebind only clears the dirty flag.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public class DrugItemDetailLayoutBindingImpl extends DrugItemDetailLayoutBinding {

    /**
     * sIncludes is null because the layout has no included sub-layouts. sViewsWithIds maps view
     * ids to slots in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 hold the views with ids. Slot 0 is kept for the layout root.
        sViewsWithIds.put(R.id.drug_name_tv, 1);
        sViewsWithIds.put(R.id.status_tv, 2);
        sViewsWithIds.put(R.id.drug_code_tv, 3);
        sViewsWithIds.put(R.id.ypgg_tv, 4);
        sViewsWithIds.put(R.id.ypjx_tv, 5);
        sViewsWithIds.put(R.id.bzdw_tv, 6);
        sViewsWithIds.put(R.id.ypjg_tv, 7);
        sViewsWithIds.put(R.id.ypfl_tv, 8);
        sViewsWithIds.put(R.id.ll_check_drug_instructions, 9);
    }

    public DrugItemDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root slot plus the nine id slots. Adding a view id here
        // means raising this count and widening the array mapping below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DrugItemDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast into the superclass parameter of the same field. For example,
        // R.id.drug_name_tv maps to 1, so bindings[1] becomes drugNameTv, the third view argument.
        // bindings[0], the root, becomes itemLl.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the plain tag that mapBindings read on the root. setRootTag then stores this
        // binding on the root, so a later lookup on that view finds it.
        this.itemLl.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set. This call narrows it to bit 0 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. requestRebind schedules a later
                // executeBindings call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // check cannot interleave with a reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored. Every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass received zero local fields, so no observable change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated. A pass only resets the flag, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
