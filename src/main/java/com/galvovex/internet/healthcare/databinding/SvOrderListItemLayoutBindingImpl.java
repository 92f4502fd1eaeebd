/*
 * Holds the views of an order list item: the static table maps thirteen view ids to slots 1 to 13
 * of the array that mapBindings fills from the inflated tree, and the private constructor passes
 * those slots, plus the root LinearLayout in slot 0, to the superclass fields. The dirty-flag
 * cycle is the only state. invalidateAll sets a flag and schedules a rebind, and executeBindings
 * clears the flags without writing to any view.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.R;

public class SvOrderListItemLayoutBindingImpl extends SvOrderListItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array, and that index must
        // match the cast used for the same slot in the private constructor. For example, cancel_tv
        // is stored at 12 and bindings[12] is passed as the first TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_tv, 1);
        sViewsWithIds.put(R.id.header_iv, 2);
        sViewsWithIds.put(R.id.doctor_name_tv, 3);
        sViewsWithIds.put(R.id.dept_name_tv, 4);
        sViewsWithIds.put(R.id.doctor_title_tv, 5);
        sViewsWithIds.put(R.id.patient_name_tv, 6);
        sViewsWithIds.put(R.id.patient_type_tv, 7);
        sViewsWithIds.put(R.id.create_time_tv, 8);
        sViewsWithIds.put(R.id.total_price_tv, 9);
        sViewsWithIds.put(R.id.has_evaluate_tv, 10);
        sViewsWithIds.put(R.id.go_evaluate_tv, 11);
        sViewsWithIds.put(R.id.cancel_tv, 12);
        sViewsWithIds.put(R.id.go_pay_tv, 13);
    }

    public SvOrderListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: slot 0 for the root plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SvOrderListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag the inflated root row carried; setRootTag then records this binding on
        // the root view.
        this.goDetailLl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs even though nothing has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so any bits left from the all-ones initial
                // value are replaced by this single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a flag set by invalidateAll on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset without being read first, so a binding pass leaves every view as
            // it was.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
