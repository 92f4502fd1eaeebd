/*
 * Concrete binding for the phone verification layout that wires an icon's clicks to the view
 * model's goBack handler. The constructor maps the inflated tree into nine view slots, hands the
 * seven views with ids to the parent, keeps the root and the icon itself, and marks everything
 * dirty. setViewModel sets a dirty bit and asks for a rebind. executeBindings then takes and
 * clears the bits under the instance lock and installs or removes the click listener. mDirtyFlags
 * is the state shared by these steps, with 0x1 for a view model change and 0x2 for a full refresh.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityAddPatientBindingPhoneVerifyLayoutBindingImpl extends ActivityAddPatientBindingPhoneVerifyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 hold the views with ids; slot 0 (the root layout) and slot 1 (the ImageView
        // that gets the goBack listener) have no entry here.
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.verify_code_tv, 3);
        sViewsWithIds.put(R.id.delete_verify_code_iv, 4);
        sViewsWithIds.put(R.id.send_code_ed, 5);
        sViewsWithIds.put(R.id.next_btn, 6);
        sViewsWithIds.put(R.id.notice_tv, 7);
        sViewsWithIds.put(R.id.go_face_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityAddPatientBindingPhoneVerifyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count, one per mapped view from index 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddPatientBindingPhoneVerifyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked. The casts follow the slot numbers
        // in sViewsWithIds, not the order of the map: for example, the first argument is slot 4
        // (delete_verify_code_iv) and the last is slot 3 (verify_code_tv).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root and icon views once they have been captured in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // After the initializer sets mDirtyFlags to all ones, invalidateAll replaces it with 0x2
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites any pending 0x1, which is harmless because executeBindings
                // checks both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change from setViewModel or invalidateAll is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.viewModel is accepted. Other ids return false so the caller knows nothing was
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientBindingPhoneVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientBindingPhoneVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings swaps
            // the flags to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than updating views immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a bit set while this pass runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mViewModelGoBackAndroidViewViewOnClickListener = null;
        com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientBindingPhoneVerifyViewModel viewModel = mViewModel;

        // The 0x3 mask is true after construction (0x2) and after any setViewModel (0x1).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the local listener null, which removes the icon's click
                // listener below.
                if (viewModel != null) {
                    // read viewModel::goBack

                    // read (viewModel::goBack)::value
                    mViewModelGoBackAndroidViewViewOnClickListener = ((this.mViewModelGoBackAndroidViewViewOnClickListener == null) ? (this.mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here detaches any listener installed by an earlier pass.
            this.mboundView1.setOnClickListener(mViewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientBindingPhoneVerifyViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientBindingPhoneVerifyViewModel value) {
            this.value = value;
            // A null value yields a null listener, so the icon gets no handler that would
            // dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
