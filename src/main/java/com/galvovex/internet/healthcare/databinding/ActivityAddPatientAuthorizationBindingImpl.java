/*
 * Concrete binding for the patient authorization layout that wires an icon's clicks to the view
 * model's goBack handler. The constructor maps the inflated tree into seven view slots, passes the
 * views with ids to the parent and keeps the root and the icon itself, then marks everything
 * dirty. setViewModel records a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the instance lock and, if any bit is set, installs or removes the click
 * listener. mDirtyFlags is shared by these steps: 0x1 marks a view model change and 0x2 a full
 * refresh.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityAddPatientAuthorizationBindingImpl extends ActivityAddPatientAuthorizationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 hold the views with ids; slot 0 (the root layout) and slot 1 (the ImageView
        // that gets the goBack listener) have no entry here.
        sViewsWithIds.put(R.id.tv_top_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.notice_tv, 4);
        sViewsWithIds.put(R.id.agree, 5);
        sViewsWithIds.put(R.id.next_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityAddPatientAuthorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, one per mapped view from index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddPatientAuthorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked. Each cast must match its slot
        // number in sViewsWithIds; for example, slot 5 is the agree CheckBox.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root and icon views once they have been captured in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has set mDirtyFlags to all ones; invalidateAll replaces it with
        // 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 is overwritten. That loses nothing,
                // because executeBindings tests both bits together with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setViewModel or invalidateAll call has not yet been applied by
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
        // Only variable id BR.viewModel is accepted. Any other id returns false to tell the caller nothing
        // was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientAuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientAuthorizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings reading and clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs observers of the Bindable property, and requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a bit set during this pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mViewModelGoBackAndroidViewViewOnClickListener = null;
        com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientAuthorizationViewModel viewModel = mViewModel;

        // The 0x3 mask covers both bits; for example, 0x2 after construction and 0x1 after
        // setViewModel both pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the local listener stays null, so the step below removes
                // the icon's click listener.
                if (viewModel != null) {
                    // read viewModel::goBack

                    // read (viewModel::goBack)::value
                    mViewModelGoBackAndroidViewViewOnClickListener = ((this.mViewModelGoBackAndroidViewViewOnClickListener == null) ? (this.mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(mViewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientAuthorizationViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientAuthorizationViewModel value) {
            this.value = value;
            // Returning null for a null value makes the caller clear the click listener instead of
            // installing one whose onClick would dereference null.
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
