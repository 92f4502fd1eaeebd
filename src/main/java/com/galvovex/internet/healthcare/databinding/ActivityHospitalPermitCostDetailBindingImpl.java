/*
 * Connects the activity_hospital_permit_cost_detail layout to a HospitalPermitCostDetailViewModel.
 * The constructor maps the inflated view tree into a 21-slot array, hands the id-bearing views to
 * the base class and keeps the root and one image for itself. Setting the view model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and, if any were set, attaches a click listener to the image again. That
 * listener is a single cached OnClickListenerImpl whose target model is swapped on each pass.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalPermitCostDetailViewModel;

/**
 * Binds the activity_hospital_permit_cost_detail layout. The back image in slot 1, which has no
 * id, calls the view model's goBack.
 */
public class ActivityHospitalPermitCostDetailBindingImpl extends ActivityHospitalPermitCostDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed because
     * they hold the root and the image, which the constructor reads directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_patient_name, 2);
        sViewsWithIds.put(R.id.tv_hospital_no, 3);
        sViewsWithIds.put(R.id.tv_dpet_name, 4);
        sViewsWithIds.put(R.id.tv_admis_ward, 5);
        sViewsWithIds.put(R.id.tv_times_tips, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.ll1, 8);
        sViewsWithIds.put(R.id.tv_bed_num, 9);
        sViewsWithIds.put(R.id.tv_in_hospital_data, 10);
        sViewsWithIds.put(R.id.tv_in_hospital_day, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.ll2, 13);
        sViewsWithIds.put(R.id.tv_out_hospital_data, 14);
        sViewsWithIds.put(R.id.choose_time_ll, 15);
        sViewsWithIds.put(R.id.tv_total_cost, 16);
        sViewsWithIds.put(R.id.tv_advance_payment, 17);
        sViewsWithIds.put(R.id.tv_zhuyuan_total_cost, 18);
        sViewsWithIds.put(R.id.tv_tishi, 19);
        sViewsWithIds.put(R.id.rv_expense_Type, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept outside the base class because it is the only view whose state executeBindings changes.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    // General Properties
    private long mDirtyFlags = -1L;

    public ActivityHospitalPermitCostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 21 covers slots 0 through 20, one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityHospitalPermitCostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is watched. The casts follow the
        // base constructor's parameter order, not slot order. For example, the first view argument
        // is slot 15, the R.id.choose_time_ll view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags on the root and the image once mapBindings has used them to
        // locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on that same view returns this
        // instance instead of building another.
        setRootTag(root);
        // Schedules the first executeBindings, so the image's listener is set even if no view
        // model ever arrives. In that case the listener set is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at -1L, with every bit set, and assignment replaces that with
                // only the invalidate bit. An earlier 0x1 from setViewModel is overwritten here,
                // but 0x2 alone still passes the 0x3 test in executeBindings, so everything is
                // rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is due. The method returns true from a change until
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false. A value
        // of another class fails the cast with ClassCastException, while null passes the cast and
        // clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalPermitCostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalPermitCostDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending invalidate bit. For example, 0x2 right after construction
            // becomes 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.viewModel, then schedules the rebind that eventually runs
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change ever needs handling
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside one lock. A setViewModel arriving during this
            // pass therefore sets fresh bits for the next pass instead of being wiped by a later
            // reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalPermitCostDetailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the view model bit and the invalidate bit, so either one
        // rebinds the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the local listener stays null, which removes any click handler
                // from the image. Otherwise the cached OnClickListenerImpl is created on first use
                // and pointed at the current model.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that receives clicks. It is replaced on each setValue instead of allocating a
         * new listener.
         */
        private HospitalPermitCostDetailViewModel value;

        public OnClickListenerImpl setValue(HospitalPermitCostDetailViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this instance is installed, because executeBindings
            // installs it only after a setValue call with a non-null model.
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
