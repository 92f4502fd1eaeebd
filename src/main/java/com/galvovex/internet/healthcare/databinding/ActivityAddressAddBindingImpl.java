/*
 * Binds the add-address screen to an AddressAddViewModel, and the only thing it binds is the back
 * image's click handler, which calls the model's goBack. The two form-related text fields, the
 * default marker and the two buttons are only located and exposed; no value is bound to them here.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2. Both request a rebind, and
 * executeBindings then consumes the bits under the object lock. One listener object is cached and
 * pointed at whichever model is current.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel.AddressAddViewModel;

public class ActivityAddressAddBindingImpl extends ActivityAddressAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view with an id to its slot. Slot 0, the root, and slot 1, the back image, are
     * found by tag and have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delete_tv, 2);
        sViewsWithIds.put(R.id.name_ed, 3);
        sViewsWithIds.put(R.id.phone_tv, 4);
        sViewsWithIds.put(R.id.now_address_tv, 5);
        sViewsWithIds.put(R.id.now_detail_address_ed, 6);
        sViewsWithIds.put(R.id.is_default_iv, 7);
        sViewsWithIds.put(R.id.save_btn, 8);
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
     * Size 9 covers slots 0 to 8: the root, the back image, and the seven views with ids above.
     */
    public ActivityAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to base-class parameters through sViewsWithIds. For example,
        // is_default_iv is at slot 7, so bindings[7] becomes isDefaultIv, and save_btn at slot 8
        // becomes saveBtn. No observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag from the root layout now that it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the lookup tag from the back image now that it has been found.
        this.mboundView1.setTag(null);
        // Attaches this binding to the root so that a later bind or getBinding on that view
        // returns it.
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which alone satisfies the 0x3 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until a pass clears the flags, and again after each
     * setViewModel or invalidateAll.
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
        // BR.viewModel is the viewModel variable id. Unknown ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel.AddressAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the model before raising bit 0x1, then notifies observers of the viewModel property and
     * requests a rebind. A null model makes the next pass remove the back image's listener.
     */
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel.AddressAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observed fields, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags in one locked step, so a bit set during this pass survives
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel.AddressAddViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // Any pending bit, 0x1 for a new model or 0x2 for invalidateAll, refreshes the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the listener null.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Same mask as above; the listener worked out there is applied in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Installs the shared listener, or null to detach clicks.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AddressAddViewModel value;

        /**
         * Reuses this one instance for each new model; it returns null for a null model so that no
         * listener gets installed.
         */
        public OnClickListenerImpl setValue(AddressAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to goBack; it is reachable only after setValue received a
            // non-null model.
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
