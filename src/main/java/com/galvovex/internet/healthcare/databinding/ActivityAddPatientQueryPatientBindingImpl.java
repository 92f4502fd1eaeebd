/*
 * Binds the add-patient query screen's views to its view model. Construction maps the layout's
 * views into slots, fills the base fields and marks a full refresh. The framework then runs
 * executeBindings, which reads and clears the dirty mask under this object's lock. setViewModel
 * and invalidateAll only set bits and request that pass. The one live binding is the id-less back
 * image's click listener, which calls the view model's goBack, and a single listener object is
 * reused across passes.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientQueryPatientViewModel;

/**
 * Binds the activity_add_patient_query_patient layout. The back image in slot 1, which has no id,
 * calls the view model's goBack.
 */
public class ActivityAddPatientQueryPatientBindingImpl extends ActivityAddPatientQueryPatientBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.card_type, 3);
        sViewsWithIds.put(R.id.image_arrow, 4);
        sViewsWithIds.put(R.id.card_number, 5);
        sViewsWithIds.put(R.id.sex, 6);
        sViewsWithIds.put(R.id.birthday, 7);
        sViewsWithIds.put(R.id.notice_tv, 8);
        sViewsWithIds.put(R.id.next_btn, 9);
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

    public ActivityAddPatientQueryPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 through 9, one past the highest slot listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityAddPatientQueryPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order. For example, birthday is
        // slot 7 and cardNumber is slot 5, so a layout change must update both the index and the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the binding be looked up again from the root view.
        setRootTag(root);
        // Comes last so the first rebind runs against fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit. Any pending 0x1 is covered, because
                // executeBindings reacts to both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken. A wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientQueryPatientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientQueryPatientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any full-refresh bit already pending, so one pass can serve both requests.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setViewModel call during the pass
        // sets new bits and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientQueryPatientViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // 0x3 covers both the view-model bit and the full-refresh bit, so either one rebuilds the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When viewModel is null the listener is still null here, which removes any earlier
            // click handler from the back image.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AddPatientQueryPatientViewModel value;

        public OnClickListenerImpl setValue(AddPatientQueryPatientViewModel value) {
            this.value = value;
            // Returns this only for a non-null view model, so onClick never runs against a null
            // value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view itself to goBack.
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
