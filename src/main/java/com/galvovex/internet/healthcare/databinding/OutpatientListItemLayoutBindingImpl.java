/*
 * Concrete binding for the outpatient list row. Its constructor walks the inflated tree once,
 * places each located view into the superclass fields, and marks the binding for a first rebind.
 * No variable or observable field exists, so the dirty-flag cycle only records that a rebind is
 * pending and clears it when executeBindings runs; no view is ever written to.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OutpatientListItemLayoutBindingImpl extends OutpatientListItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, so eight ids need a nine-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_type_opp_btn, 1);
        sViewsWithIds.put(R.id.time_tv, 2);
        sViewsWithIds.put(R.id.doctor_header, 3);
        sViewsWithIds.put(R.id.doctor_name_tv, 4);
        sViewsWithIds.put(R.id.dept_name_tv, 5);
        sViewsWithIds.put(R.id.patient_name_tv, 6);
        sViewsWithIds.put(R.id.status_tv, 7);
        sViewsWithIds.put(R.id.price_tv, 8);
    }

    public OutpatientListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: one slot for each of the eight mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OutpatientListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass parameter order. For example, R.id.dept_name_tv
        // was put at slot 5, so bindings[5] becomes deptNameTv, and the root in bindings[0]
        // becomes goDetailLl.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clears the binding tag that mapBindings read from the root; setRootTag then stores this
        // binding on the root so it can later be looked up from the view.
        this.goDetailLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since a full rebind is the only thing there is to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that later calls executeBindings, instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because the field initializer and the constructor's invalidateAll
            // both leave flags set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
