/*
 * Fills the payment-result base fields from the view tree and writes nothing back to any view. The
 * constructor asks mapBindings for 18 slots, passes slots 1 to 17 to the base and keeps slot 0,
 * the root. setViewModel only stores its argument, so the dirty flags change only through
 * invalidateAll and executeBindings.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

/**
 * Binds the activity_hospital_registration_pay_result layout. No view reads the viewModel, so
 * binding only tracks flags.
 */
public class ActivityHospitalRegistrationPayResultBindingImpl extends ActivityHospitalRegistrationPayResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 17; slot 0 is the root, which has no entry. The highest slot plus
        // one gives the 18 passed to mapBindings.
        sViewsWithIds.put(R.id.go_back_title_iv, 1);
        sViewsWithIds.put(R.id.pay_success_ll, 2);
        sViewsWithIds.put(R.id.tv_hospitalization_services_tips, 3);
        sViewsWithIds.put(R.id.patient_name_tv, 4);
        sViewsWithIds.put(R.id.system_order_num_tv, 5);
        sViewsWithIds.put(R.id.pay_amount_tv, 6);
        sViewsWithIds.put(R.id.dxje_tv, 7);
        sViewsWithIds.put(R.id.zyh_tv, 8);
        sViewsWithIds.put(R.id.pay_method_tv, 9);
        sViewsWithIds.put(R.id.go_main_btn, 10);
        sViewsWithIds.put(R.id.pay_fail_ll, 11);
        sViewsWithIds.put(R.id.fail_msg_tv, 12);
        sViewsWithIds.put(R.id.go_back_fail_ll_btn, 13);
        sViewsWithIds.put(R.id.try_again_btn, 14);
        sViewsWithIds.put(R.id.business_fail_ll, 15);
        sViewsWithIds.put(R.id.feed_back_btn, 16);
        sViewsWithIds.put(R.id.go_back_business_fail_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // General Properties
    private long mDirtyFlags = -1L;

    public ActivityHospitalRegistrationPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityHospitalRegistrationPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters, which are alphabetical:
        // business_fail_ll from slot 15 comes first, and dxje_tv from slot 7 comes second. Moving
        // an id to another slot above means changing its index here too.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping, now that a field holds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules one pass, which only zeroes them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings pass, and again after any
     * invalidateAll.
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

    /**
     * True only for BR.viewModel; other ids are reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationPayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field: no dirty bit is set, no property change is notified and no rebind is
     * requested. getViewModel returns the new value at once.
     */
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationPayResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The base was given 0 observable fields, so no change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the same lock hasPendingBindings reads; after this,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
