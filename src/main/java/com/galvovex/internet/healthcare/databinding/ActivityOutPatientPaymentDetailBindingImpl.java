/*
 * Binds the outpatient payment detail screen: it resolves 34 views, hands 32 of them to the base
 * class, and attaches one click listener to the back image that calls the view model's goBack.
 * mDirtyFlags holds the pending work and is guarded by synchronized(this). setViewModel adds bit
 * 0x1, invalidateAll installs bit 0x2, and executeBindings snapshots and clears the flags before
 * touching the view. Setting a model schedules a rebind rather than changing the view at once.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentDetailViewModel;

/**
 * Binds the activity_out_patient_payment_detail layout. The back image in slot 1, which has no id,
 * calls the view model's goBack.
 */
public class ActivityOutPatientPaymentDetailBindingImpl extends ActivityOutPatientPaymentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 33 go to the 32 views with ids. Slots 0 and 1 are the id-less root and back
     * image, which gives the mapBindings array a length of 34.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.erweima_ll, 2);
        sViewsWithIds.put(R.id.erweima, 3);
        sViewsWithIds.put(R.id.qr_line, 4);
        sViewsWithIds.put(R.id.id_cardno_tv, 5);
        sViewsWithIds.put(R.id.check_patient_code_tv, 6);
        sViewsWithIds.put(R.id.unpay_info_ll, 7);
        sViewsWithIds.put(R.id.unpay_doctor_name, 8);
        sViewsWithIds.put(R.id.unpay_dept_name_tv, 9);
        sViewsWithIds.put(R.id.unpay_patient_type_tv, 10);
        sViewsWithIds.put(R.id.unpay_channel_tv, 11);
        sViewsWithIds.put(R.id.pay_infp_ll, 12);
        sViewsWithIds.put(R.id.doctor_name, 13);
        sViewsWithIds.put(R.id.dept_name_tv, 14);
        sViewsWithIds.put(R.id.patient_type_tv, 15);
        sViewsWithIds.put(R.id.channel_tv, 16);
        sViewsWithIds.put(R.id.use_patient_type_ll, 17);
        sViewsWithIds.put(R.id.use_patient_type_tv, 18);
        sViewsWithIds.put(R.id.pay_time_ll, 19);
        sViewsWithIds.put(R.id.pay_time, 20);
        sViewsWithIds.put(R.id.pay_amount_ll, 21);
        sViewsWithIds.put(R.id.pay_amount, 22);
        sViewsWithIds.put(R.id.pay_order_num_ll, 23);
        sViewsWithIds.put(R.id.pay_order_num, 24);
        sViewsWithIds.put(R.id.pay_method_ll, 25);
        sViewsWithIds.put(R.id.pay_method, 26);
        sViewsWithIds.put(R.id.data_parent_ll, 27);
        sViewsWithIds.put(R.id.notice_content_tv, 28);
        sViewsWithIds.put(R.id.refund_notice_ll, 29);
        sViewsWithIds.put(R.id.unpay_notice_tv, 30);
        sViewsWithIds.put(R.id.pay_ll, 31);
        sViewsWithIds.put(R.id.all_price_tv, 32);
        sViewsWithIds.put(R.id.go_pay_btn, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The back image, the only view that executeBindings updates.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    // General Properties
    private long mDirtyFlags = -1L;

    public ActivityOutPatientPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityOutPatientPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast to the type the superclass constructor expects at that position,
        // in that constructor's order rather than slot order. For example, the first argument is
        // slot 32 (all_price_tv) and the last is slot 18 (use_patient_type_tv). If a view in the
        // layout changes type, its cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the id-less root and back image, which mapBindings used to locate
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not an
            // OutPatientPaymentDetailViewModel. For any id other than BR.viewModel nothing changes
            // and false is returned.
            setViewModel((com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit so that an already pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setViewModel that races with this pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentDetailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model no listener is built, so the null local reaches
                // setOnClickListener below and clears any earlier listener.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so this runs. A snapshot of 0
        // skips it and leaves the current listener in place.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OutPatientPaymentDetailViewModel value;

        public OnClickListenerImpl setValue(OutPatientPaymentDetailViewModel value) {
            this.value = value;
            // Null in, null out, so the caller installs no listener rather than one with no
            // target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is assigned only from executeBindings with a non-null model, so this calls
            // goBack on the model bound in the latest pass.
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
