/*
 * Binds the add-patient result screen to an AddPatientResultViewModel, and the only thing it binds
 * is one ImageView's click handler, which calls the model's goBack. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears those bits under the object lock and, if either was set, refreshes the
 * click listener. The shared state is mDirtyFlags plus one reused listener object. The constructor
 * must assign every view field before its closing invalidateAll schedules the first pass.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientResultViewModel;

public class ActivityAddPatientResultBindingImpl extends ActivityAddPatientResultBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view with an id to its slot in the bindings array. Slots 0 and 1, the root layout
     * and the clickable image, have no entry here; mapBindings finds them through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.result_iv, 2);
        sViewsWithIds.put(R.id.result_tv, 3);
        sViewsWithIds.put(R.id.success_content, 4);
        sViewsWithIds.put(R.id.return_btn, 5);
        sViewsWithIds.put(R.id.next_btn, 6);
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

    /**
     * The count 7 sizes the bindings array for slots 0 to 6: the root, the image, then the five
     * views with ids listed above.
     */
    public ActivityAddPatientResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityAddPatientResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange has nothing to
        // handle. The casts hand the slots with ids to the superclass fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; it comes last so that every field
        // is assigned before executeBindings can run.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags: bit 0x2 on its own already passes the 0x3 mask in
     * executeBindings, so every block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings; the initial -1L and the
     * constructor's 0x2 both count.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable. Any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted, and the next pass then removes the image's click listener. For
     * example, a call right after construction leaves the flags at 0x2 | 0x1 = 0x3.
     */
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so no field change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock. A setViewModel that races with this pass
     * therefore sets a bit the next pass will see, instead of the bit being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientResultViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // Flags of 0x1, 0x2 or 0x3 all pass; only a pass with both bits clear skips this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the local listener stays null.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Uses the same mask as the block above, so the listener worked out there is applied in
        // the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Installs the cached listener, or null, which leaves the image with no click handler
            // when there is no model.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that clicks are forwarded to; it is replaced on each rebind.
         */
        private AddPatientResultViewModel value;

        /**
         * Points the single cached listener at the new model and returns it. A null model returns
         * null, so a caller then installs no listener.
         */
        public OnClickListenerImpl setValue(AddPatientResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view to goBack. value is non-null here because setValue hands this
         * object out only for a non-null model.
         */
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
