/*
 * Binds the prescription item detail layout to a PrescriptionItemDetailViewModel. A static table
 * places 27 id-bearing views into a 29-slot array, and the constructor passes them in a fixed
 * order to ActivityPrescriptionItemDetailBinding. Only the back image, mboundView1, depends on the
 * view model. setViewModel and invalidateAll record work in mDirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears those bits and sets a cached
 * OnClickListenerImpl, which calls goBack, or null when no view model is set.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionItemDetailViewModel;

/**
 * Supplies setViewModel and the rebind logic for the abstract
 * ActivityPrescriptionItemDetailBinding, whose fields it fills in the constructor.
 */
public class ActivityPrescriptionItemDetailBindingImpl extends ActivityPrescriptionItemDetailBinding {

    /**
     * Null because this layout includes no sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps resource ids to bindings slots 2 through 28. The root (slot 0) and the back image
        // (slot 1) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 2);
        sViewsWithIds.put(R.id.content_ll, 3);
        sViewsWithIds.put(R.id.delivery_iv, 4);
        sViewsWithIds.put(R.id.pres_status_name_tv, 5);
        sViewsWithIds.put(R.id.patient_type_iv, 6);
        sViewsWithIds.put(R.id.pres_drug_type_name_tv, 7);
        sViewsWithIds.put(R.id.patient_name_tv, 8);
        sViewsWithIds.put(R.id.sex_tv, 9);
        sViewsWithIds.put(R.id.age_tv, 10);
        sViewsWithIds.put(R.id.ll_chufang, 11);
        sViewsWithIds.put(R.id.id_card_code_tv, 12);
        sViewsWithIds.put(R.id.dept_name_tv, 13);
        sViewsWithIds.put(R.id.pres_create_time_tv, 14);
        sViewsWithIds.put(R.id.primary_diagnosis_tv, 15);
        sViewsWithIds.put(R.id.deputy_diagnosis, 16);
        sViewsWithIds.put(R.id.ll_chuyuandaiyao, 17);
        sViewsWithIds.put(R.id.pres_bignqu, 18);
        sViewsWithIds.put(R.id.tv_bad_num, 19);
        sViewsWithIds.put(R.id.tv_zhuyuanhao, 20);
        sViewsWithIds.put(R.id.item_ll, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.linearLayout3, 23);
        sViewsWithIds.put(R.id.doctor_name_tv, 24);
        sViewsWithIds.put(R.id.doctor_signature_iv, 25);
        sViewsWithIds.put(R.id.pharmacist_name_tv, 26);
        sViewsWithIds.put(R.id.pharmacist_signature_iv, 27);
        sViewsWithIds.put(R.id.remark_tv, 28);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only view bound to the view model, through its click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Lazily created on the first bind with a non-null view model, then reused for later ones.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    /**
     * Overwritten to 0x2 by the invalidateAll call at the end of the constructor, so these initial
     * bits are never seen by executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPrescriptionItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indexes 0 through 28, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityPrescriptionItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. The first, bindings[10],
        // is R.id.age_tv and becomes ageTv; the last, bindings[22], is R.id.view and becomes view.
        // A mismatch with sViewsWithIds would put the wrong view in a field or throw a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[22]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so that lookups on that view find this instance.
        setRootTag(root);
        // Runs last, because the rebind it requests reads fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2. The 0x3 mask in executeBindings still matches,
            // so no work is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id BR.viewModel, the view model, is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((PrescriptionItemDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrescriptionItemDetailViewModel ViewModel) {
        // Only the dirty bit is updated under the lock; the field assignment is not.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers that viewModel changed, then schedules a pass to
        // rewire the listener.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset in one locked step; a setViewModel racing this pass marks a new
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PrescriptionItemDetailViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
        // Either bit triggers the recompute. For example, after setViewModel alone the flags are
        // 0x1, and 0x1 & 0x3 = 1 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // reuse the cached listener, bound to the current view model
                viewModelGoBackAndroidViewViewOnClickListener = (mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener;
                viewModelGoBackAndroidViewViewOnClickListener = viewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Skipped when no bit was set, leaving the current listener untouched.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks, re-pointed on each bind via setValue.
         */
        private PrescriptionItemDetailViewModel value;
        public OnClickListenerImpl setValue(PrescriptionItemDetailViewModel value) {
            this.value = value;
            // A null value yields null, which clears the image's listener when passed to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to goBack on the current view model.
            this.value.goBack(arg0); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
