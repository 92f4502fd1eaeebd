/*
 * Views found by mapBindings land in a 16-slot array, and the constructor hands them to the base
 * class as typed fields while keeping the root and the untagged image here. Changes reach the
 * views through a dirty-flag word: setViewModel sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings snapshots and clears that word under the lock. When either bit was set,
 * executeBindings rebuilds the image's click listener. A single OnClickListenerImpl is created
 * lazily and reused, with setValue swapping in the current view model. No observable fields are
 * tracked, so changes inside the view model do not trigger a rebind.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDeptListViewModel;

/**
 * Binds the activity_svdept_list layout. The back image in slot 1, which has no id, calls the view
 * model's goBack.
 */
public class ActivitySvdeptListBindingImpl extends ActivitySvdeptListBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the slot where mapBindings stores each view; slots 0 and 1 are left for the
     * untagged root and image.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.search_ll, 3);
        sViewsWithIds.put(R.id.search_ed, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.dept_ll, 6);
        sViewsWithIds.put(R.id.dept_first_list, 7);
        sViewsWithIds.put(R.id.dept_second_list, 8);
        sViewsWithIds.put(R.id.no_data_ll, 9);
        sViewsWithIds.put(R.id.no_data_tv, 10);
        sViewsWithIds.put(R.id.ll_no_data, 11);
        sViewsWithIds.put(R.id.tv_no_data, 12);
        sViewsWithIds.put(R.id.stop_ll, 13);
        sViewsWithIds.put(R.id.stop_tv, 14);
        sViewsWithIds.put(R.id.go_back_btn, 15);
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

    public ActivitySvdeptListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the array size: slot 0 for the root, slot 1 for the untagged image, slots 2 to
        // 15 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivitySvdeptListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 7 comes
        // first; the 0 is the count of observable local fields, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so later bind and getBinding lookups can find it.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs even if no view model is ever
        // set, leaving the image with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because bit 0x2 alone already passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so a caller can tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDeptListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDeptListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing in bit 0x1 keeps an invalidateAll that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the view model change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a flag set by another thread after this
        // point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDeptListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so this
        // runs with viewModel still null and the listener stays null; after setViewModel the flags
        // are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener is created on first use and reused afterwards; setValue returns it
                // only for a non-null view model.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here removes any earlier click handler from the image.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * View model the click is forwarded to, replaced on each rebind that has a view model.
         */
        private SVDeptListViewModel value;

        public OnClickListenerImpl setValue(SVDeptListViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller attach no listener instead of one
            // that would call goBack on null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here because the binding attaches this listener only after
            // setValue was given a non-null view model.
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
