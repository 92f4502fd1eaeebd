/*
 * Builds the concrete prescription list item binding by walking the inflated view tree once. Each
 * view it finds goes to the parent constructor. sViewsWithIds tells ViewDataBinding.mapBindings
 * which array slot each view id fills, and slot 0 holds the root LinearLayout. The dirty flags
 * track only a single invalidate bit. executeBindings clears that bit and writes nothing to the
 * views, so all view content is set by code outside this binding.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

/**
 * Binds R.layout.prescription_list_item_layout. It has no variables or expressions; the views are
 * looked up by id.
 */
public class PrescriptionListItemLayoutBindingImpl extends PrescriptionListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.go_detail_ll, 1);
        sViewsWithIds.put(R.id.pres_cate_tv, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.doctor_name_title_tv, 4);
        sViewsWithIds.put(R.id.pay_type_tv, 5);
        sViewsWithIds.put(R.id.effective_date_tv, 6);
        sViewsWithIds.put(R.id.expiry_date_ll, 7);
        sViewsWithIds.put(R.id.expiry_date_tv, 8);
        sViewsWithIds.put(R.id.use_date_ll, 9);
        sViewsWithIds.put(R.id.use_date_tv, 10);
        sViewsWithIds.put(R.id.refund_date_ll, 11);
        sViewsWithIds.put(R.id.refund_date_tv, 12);
        sViewsWithIds.put(R.id.take_drug_addr_tv, 13);
        sViewsWithIds.put(R.id.go_pay_notice_ll, 14);
        sViewsWithIds.put(R.id.bottom_message_tv, 15);
        sViewsWithIds.put(R.id.feedback_tv, 16);
        sViewsWithIds.put(R.id.wuliu_tv, 17);
        sViewsWithIds.put(R.id.order_detail_tv, 18);
        sViewsWithIds.put(R.id.go_pay_tv, 19);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1. Any
     * non-zero value means a rebind is still pending.
     */
    private long mDirtyFlags = -1L;

    public PrescriptionListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the 19 ids mapped above at 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PrescriptionListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, which is why the slot
        // indices appear out of sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping, leaving the view's plain tag free.
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled rebind runs executeBindings, which
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no observed change can ever ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset takes the same lock as invalidateAll and hasPendingBindings, so flag reads and
        // writes never interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
