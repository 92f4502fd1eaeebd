/*
 * Wires one layout to a FocusDoctorListViewModel; the only bound behaviour is an image click that
 * calls the model's goBack with the clicked view. Construction collects the layout's views into an
 * array by slot, hands slots 2 to 4 to the parent's public fields and keeps slots 0 and 1
 * privately, then marks everything dirty. setViewModel and invalidateAll record bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later consumes those bits and
 * attaches or clears the click listener, reusing one OnClickListenerImpl across passes.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityFocusDoctorListBindingImpl extends ActivityFocusDoctorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array mapBindings builds; slots 0 and 1 have no
        // entry here and are cast below to the root LinearLayout and an ImageView, so five slots,
        // 0 to 4, are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pull_refresh, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.no_data_ll, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityFocusDoctorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFocusDoctorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 3
        // becomes list, slot 4 noDataLl and slot 2 pullRefresh. A local field count of 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the captured views are cleared, and setRootTag then associates this binding with
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initialisers run after super returns, so mDirtyFlags holds all ones at this point;
        // invalidateAll overwrites it with 0x2 so the first executeBindings pass still runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone passes the
                // 0x3 test in executeBindings, which reads mViewModel directly, so the current
                // model is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings zeroes the flags, and again after each
        // setViewModel or invalidateAll.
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
        // BR.viewModel is the id of the viewModel variable. Any other id returns false, so the caller knows
        // the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.focusdoctor.viewmodel.FocusDoctorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.focusdoctor.viewmodel.FocusDoctorListViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that this bit schedules reads
        // the new model. Example: flags of 0x2 right after construction become 0x3.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so a setViewModel arriving during this
            // pass sets a fresh bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.focusdoctor.viewmodel.FocusDoctorListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // 0x3 covers both the view model bit and the invalidate-all bit, so either one rebuilds
        // the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the local listener stays null, and the setOnClickListener call
                // below then removes any earlier click handler.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.focusdoctor.viewmodel.FocusDoctorListViewModel value;
        /**
         * Returns this only for a non-null model, so the caller gets null exactly when there is no
         * model to forward clicks to.
         */
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.focusdoctor.viewmodel.FocusDoctorListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the model's goBack.
            this.value.goBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
