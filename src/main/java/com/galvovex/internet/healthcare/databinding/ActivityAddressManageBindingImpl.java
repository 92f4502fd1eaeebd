/*
 * Binds the address-management screen to an AddressManageViewModel, and the only thing it binds is
 * the back image's click handler, which calls the model's goBack. The list, the no-data panel and
 * both add buttons are only located for the base class. Dirty bit 0x1 marks a new model and bit
 * 0x2 marks invalidateAll. executeBindings swaps both out under the object lock and refreshes the
 * one cached listener whenever either is set.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel.AddressManageViewModel;

public class ActivityAddressManageBindingImpl extends ActivityAddressManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four views with ids to slots 2 to 5. Slot 0, the root, and slot 1, the back image,
     * are found through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.no_data, 3);
        sViewsWithIds.put(R.id.no_data_add_btn, 4);
        sViewsWithIds.put(R.id.add_btn, 5);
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
     * The count 6 sizes the array for slots 0 to 5.
     */
    public ActivityAddressManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityAddressManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // addBtn comes from slot 5, list from 2, noData from 3 and noDataAddBtn from 4, matching
        // the ids in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag from the root layout once it is found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Removes the lookup tag from the back image once it is found.
        this.mboundView1.setTag(null);
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        // Schedules the first pass only after all fields are set.
        invalidateAll();
    }

    /**
     * Bit 0x2 alone is enough for executeBindings to refresh everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting; it turns false only after executeBindings zeroes the
     * flags.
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
        // BR.viewModel is the viewModel variable id. Anything else returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel.AddressManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, raises bit 0x1, notifies observers of viewModel, then requests a rebind. A
     * null model clears the back image's listener on the next pass.
     */
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel.AddressManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Nothing observable is tracked, so there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a concurrent setViewModel is either seen in
     * this pass or left pending for the next.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel.AddressManageViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // Passes for flags of 0x1, 0x2 or 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener stays null when there is no model.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Applies the result of the block above under the same condition.
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the cached listener, or null to drop the click handler.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AddressManageViewModel value;

        /**
         * Re-aims the single cached listener and returns it, or returns null when given null.
         */
        public OnClickListenerImpl setValue(AddressManageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Hands the clicked view to goBack; value is non-null once this listener is installed.
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
