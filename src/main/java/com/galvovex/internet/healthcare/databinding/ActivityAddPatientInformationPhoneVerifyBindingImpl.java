/*
 * Wires the phone-verify screen's views to its view model. The constructor finds the views by
 * their position in the layout, hands them to the base type's fields and marks everything dirty.
 * The data-binding framework later calls executeBindings to apply what changed. The only state is
 * a dirty bit mask guarded by this object's lock: setViewModel and invalidateAll set bits and ask
 * for a rebind, and executeBindings takes and clears them. The one binding applied is a click
 * listener on the id-less back image that forwards clicks to the view model's goBack.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientInformationPhoneVerifyViewModel;

/**
 * Binds the activity_add_patient_information_phone_verify layout. The back image in slot 1, which
 * has no id, calls the view model's goBack.
 */
public class ActivityAddPatientInformationPhoneVerifyBindingImpl extends ActivityAddPatientInformationPhoneVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_progress, 2);
        sViewsWithIds.put(R.id.phone_tv, 3);
        sViewsWithIds.put(R.id.verify_code_tv, 4);
        sViewsWithIds.put(R.id.delete_verify_code_iv, 5);
        sViewsWithIds.put(R.id.send_code, 6);
        sViewsWithIds.put(R.id.notice_tv, 7);
        sViewsWithIds.put(R.id.next_btn, 8);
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

    public ActivityAddPatientInformationPhoneVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array for slots 0 through 8, which is the highest slot in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityAddPatientInformationPhoneVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so each
        // cast index must name the view at that slot. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces a pending 0x1 bit, but executeBindings treats both bits the
                // same way through its 0x3 mask, so the next pass still rebinds the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only BR.viewModel is recognised and any other id returns false. An object of the wrong
        // type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientInformationPhoneVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientInformationPhoneVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full refresh, so after the constructor the flags read 0x3 and one
            // pass applies both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setViewModel call made during the
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientInformationPhoneVerifyViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the listener stays null, and the call below then removes
                // any handler set earlier.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setViewModel(null) the flags are 0x1, the mask matches, and the
            // back image loses its click handler.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AddPatientInformationPhoneVerifyViewModel value;

        /**
         * Returns this only for a non-null view model, so onClick is never reached with a null
         * value.
         */
        public OnClickListenerImpl setValue(AddPatientInformationPhoneVerifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
