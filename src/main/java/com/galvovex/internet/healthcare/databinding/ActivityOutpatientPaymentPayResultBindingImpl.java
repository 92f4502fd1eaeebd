/*
 * Connects the outpatient payment result layout to its Java view references. A static table gives
 * each view that has an id a slot in the array that mapBindings fills from the inflated tree, and
 * the constructor hands those slots to the superclass fields. A viewModel variable can be stored,
 * but executeBindings writes nothing to any view. After construction the binding only tracks and
 * clears its dirty flags.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityOutpatientPaymentPayResultBindingImpl extends ActivityOutpatientPaymentPayResultBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * twelve ids take slots 1 to 12 and the array needs 13 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_back_title_iv, 1);
        sViewsWithIds.put(R.id.fail_ll, 2);
        sViewsWithIds.put(R.id.msg_tv, 3);
        sViewsWithIds.put(R.id.go_back_btn, 4);
        sViewsWithIds.put(R.id.post_feedback_btn, 5);
        sViewsWithIds.put(R.id.pay_success_ll, 6);
        sViewsWithIds.put(R.id.patient_name_tv, 7);
        sViewsWithIds.put(R.id.system_order_num_tv, 8);
        sViewsWithIds.put(R.id.pay_method_tv, 9);
        sViewsWithIds.put(R.id.pay_amount_tv, 10);
        sViewsWithIds.put(R.id.dxje_tv, 11);
        sViewsWithIds.put(R.id.go_main_btn, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view and returns an Object array of 13 slots, filled through the
     * id table, which the private constructor then unpacks.
     */
    public ActivityOutpatientPaymentPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOutpatientPaymentPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, the first view passed is slot 11, the view with id dxje_tv, so any change to
        // the id table must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The root LinearLayout has no entry in the id table; it is taken from slot 0, kept
        // privately, and its tag is set to null once located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set; the viewModel bit 0x1 stays clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, and any nonzero bit counts as a pending
     * rebind.
     */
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
        // BR.viewModel is the viewModel variable id. Any other id returns false, and nothing is stored for
        // it.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentPayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentPayResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered (the local field count passed to super is 0), so there
     * is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every dirty bit without writing to any view, so hasPendingBindings returns false
     * afterwards until invalidateAll sets 0x2 again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
