/*
 * Binds the outpatient payment list screen: it finds nineteen views, gives seventeen to the base
 * class, and attaches one click listener to the id-less back image that forwards clicks to the
 * view model's goBack. Work is tracked in mDirtyFlags under synchronized(this). setViewModel sets
 * bit 0x1, invalidateAll sets bit 0x2, and executeBindings consumes both in one pass. Only the
 * back image's listener is written here; the other views are just handed to the base class.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentListViewModel;

/**
 * Binds the activity_out_patient_payment_list layout. The back image in slot 1, which has no id,
 * calls the view model's goBack.
 */
public class ActivityOutPatientPaymentListBindingImpl extends ActivityOutPatientPaymentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 through 18. Slot 0 is the root and slot 1 is the back image, neither of
     * which has an id, so mapBindings returns 19 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.djf_ll, 3);
        sViewsWithIds.put(R.id.djf_tv, 4);
        sViewsWithIds.put(R.id.djf_line, 5);
        sViewsWithIds.put(R.id.yjf_ll, 6);
        sViewsWithIds.put(R.id.yjf_tv, 7);
        sViewsWithIds.put(R.id.yjf_line, 8);
        sViewsWithIds.put(R.id.ytf_ll, 9);
        sViewsWithIds.put(R.id.ytf_tv, 10);
        sViewsWithIds.put(R.id.ytf_line, 11);
        sViewsWithIds.put(R.id.pull_refresh, 12);
        sViewsWithIds.put(R.id.list, 13);
        sViewsWithIds.put(R.id.no_data_ll, 14);
        sViewsWithIds.put(R.id.no_data_notice_tv, 15);
        sViewsWithIds.put(R.id.stop_ll, 16);
        sViewsWithIds.put(R.id.stop_tv, 17);
        sViewsWithIds.put(R.id.go_back_btn, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    // General Properties
    private long mDirtyFlags = -1L;

    public ActivityOutPatientPaymentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityOutPatientPaymentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base constructor's, not the slots': slot 5 (djf_line) goes first and
        // slot 18 (go_back_btn) fourth. The three line views are cast to plain View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, so all final fields are set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag set with 0x2. Since executeBindings checks 0x3, a
                // dropped 0x1 bit makes no difference.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, for example 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised, and other ids return false. A model of the wrong class
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit 0x2 already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property before scheduling the rebind that applies
        // it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing to react to, so no rebind is ever
        // requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing under the lock lets a concurrent setViewModel mark fresh
            // work for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // Example: a pending 0x1 from setViewModel gives 0x1 & 0x3 = 1, so the listener is rebuilt
        // around the current model. The single OnClickListenerImpl is created on first use and
        // then reused.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is null when no model is set, which removes any listener from the back
            // image.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OutPatientPaymentListViewModel value;

        public OnClickListenerImpl setValue(OutPatientPaymentListViewModel value) {
            this.value = value;
            // Returning null for a null model keeps a listener with no target from being
            // installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls goBack on the model stored by the latest executeBindings, passing the clicked
            // view.
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
