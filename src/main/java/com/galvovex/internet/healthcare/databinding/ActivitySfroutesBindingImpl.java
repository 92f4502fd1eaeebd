/*
 * Connects the activity_sfroutes layout to an SFRoutesViewModel. Its only bound behavior is the
 * click listener on the ImageView in slot 1, which forwards to goBack. The constructor collects
 * nine views with mapBindings, hands the seven views with ids to the base class and schedules a
 * first pass. setViewModel and invalidateAll record work in the mDirtyFlags bits under the object
 * lock. executeBindings drains those bits and sets or clears the listener. A single
 * OnClickListenerImpl is reused for every pass.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivitySfroutesBindingImpl extends ActivitySfroutesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven ids take slots 2 to 8. Slot 0 is the root LinearLayout and slot 1 is the
        // clickable ImageView.
        sViewsWithIds.put(R.id.wuliu_ll, 2);
        sViewsWithIds.put(R.id.peisong_status_iv, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.sf_num_tv, 5);
        sViewsWithIds.put(R.id.copy_tv, 6);
        sViewsWithIds.put(R.id.item_ll, 7);
        sViewsWithIds.put(R.id.no_data_ll, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivitySfroutesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, 0 to 8: the two unnamed views plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySfroutesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot matches an id above. For example, R.id.copy_tv was put at slot 6 and
        // becomes copyTv. A wrong slot gives the wrong view, or a ClassCastException if the type
        // differs.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that was only used to find the root during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass so the ImageView's listener state is set even without a view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1, which executeBindings treats like a view model
                // change because it tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while bit 0 or bit 1 is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the viewModel variable id. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.prescription.viewmodel.SFRoutesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.prescription.viewmodel.SFRoutesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit under the lock that executeBindings uses when it takes the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind defers executeBindings, so several setViewModel calls before the pass runs
        // result in one listener update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a change made while this pass runs
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.prescription.viewmodel.SFRoutesViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When viewModel is null the local listener stays null, so the click handler is
                // removed below.
                if (viewModel != null) {
                    // read viewModel::goBack
                    if (mViewModelGoBackAndroidViewViewOnClickListener == null) {
                        mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Reuses the cached listener object. setValue returns it because viewModel is
                    // known to be non-null here.
                    viewModelGoBackAndroidViewViewOnClickListener = mViewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit. Example: flags 0x1 with a view model installs the listener, and
            // flags 0x2 with none clears it.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.prescription.viewmodel.SFRoutesViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.prescription.viewmodel.SFRoutesViewModel value) {
            this.value = value;
            // A null value makes setValue return null, which unregisters the handler when passed
            // to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after setValue has been given a non-null view model, so value is set
            // whenever this runs.
            this.value.goBack(arg0); 
        }
    }
}
