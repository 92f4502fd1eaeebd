/*
 * Finds every view of the detail layout once, keeps the current view model, and on each binding
 * pass sets or clears exactly one thing: the goBack click listener on the id-less ImageView at
 * slot 1. Both setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, and it touches the listener only when bit 0x1
 * (view model) or 0x2 (invalidate all) is set. No observable fields are tracked, so the listener
 * changes only on those two events.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationDetailViewModel;

public class ActivityHospitalRegistrationDetailBindingImpl extends ActivityHospitalRegistrationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are left out because
        // the root LinearLayout and one ImageView have no id and are found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zy_status_tv, 2);
        sViewsWithIds.put(R.id.is_pay_tv, 3);
        sViewsWithIds.put(R.id.zy_icon_iv, 4);
        sViewsWithIds.put(R.id.patient_name_tv, 5);
        sViewsWithIds.put(R.id.erweima, 6);
        sViewsWithIds.put(R.id.qr_line, 7);
        sViewsWithIds.put(R.id.id_card_num_tv, 8);
        sViewsWithIds.put(R.id.name_two, 9);
        sViewsWithIds.put(R.id.id_card_type_name_tv, 10);
        sViewsWithIds.put(R.id.id_num_type_name_tv, 11);
        sViewsWithIds.put(R.id.id_card_code_tv, 12);
        sViewsWithIds.put(R.id.patient_phone_tv, 13);
        sViewsWithIds.put(R.id.dept_name_tv, 14);
        sViewsWithIds.put(R.id.dept_address_tv, 15);
        sViewsWithIds.put(R.id.advice_money_tv, 16);
        sViewsWithIds.put(R.id.diagnosis_tv, 17);
        sViewsWithIds.put(R.id.doctor_name_tv, 18);
        sViewsWithIds.put(R.id.insert_date_tv, 19);
        sViewsWithIds.put(R.id.pay_info_ll, 20);
        sViewsWithIds.put(R.id.pay_time_tv, 21);
        sViewsWithIds.put(R.id.pay_money_tv, 22);
        sViewsWithIds.put(R.id.pay_method_tv, 23);
        sViewsWithIds.put(R.id.pay_order_num_tv, 24);
        sViewsWithIds.put(R.id.notice_tv, 25);
        sViewsWithIds.put(R.id.write_reg_btn, 26);
        sViewsWithIds.put(R.id.edit_info_tv, 27);
        sViewsWithIds.put(R.id.check_info_tv, 28);
        sViewsWithIds.put(R.id.go_pay_tv, 29);
        sViewsWithIds.put(R.id.check_pay_status_list_tv, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only this view is written to by the binding pass. It receives the goBack listener and has no
     * public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityHospitalRegistrationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the bindings array size: indices 0 to 30, where 30 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityHospitalRegistrationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position. The 0
        // passed as local field count means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag frees it after mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root with this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Runs a first pass even before any view model is set; with a null view model that pass
        // sets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial -1L. 0x2 alone still passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and again after every
            // setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known. Any other id returns false so the caller can tell the
        // variable is not in this layout.
        if (BR.viewModel == variableId) {
            setViewModel((HospitalRegistrationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HospitalRegistrationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks on this binding fire now. The views themselves update only on
        // the later rebind.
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
            // Taking and zeroing the flags under the lock means a setViewModel racing this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HospitalRegistrationDetailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null view model the local stays null, so the setOnClickListener call below
                // removes any earlier listener.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HospitalRegistrationDetailViewModel value;
        /**
         * One instance is reused across passes. Returning null for a null value keeps a listener
         * holding null from ever being attached, so onClick does not receive a null value this
         * way.
         */
        public OnClickListenerImpl setValue(HospitalRegistrationDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to goBack on the view model from the last setValue.
            this.value.goBack(arg0)
            ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
