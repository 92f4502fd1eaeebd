/*
 * Holds a WaitingQueryViewModel for the waiting-queue item layout and hands the ten id-tagged text
 * views to the base class as fields. setViewModel stores the view model and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings simply clears the flags because the layout has no
 * bound expressions. The stored view model serves getViewModel callers, and view text is not set
 * by this class.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.waitingquery.viewmodel.WaitingQueryViewModel;

/**
 * Binds R.layout.activity_waiting_query_item. The view model is held but drives no expression; the
 * views are looked up by id.
 */
public class ActivityWaitingQueryItemBindingImpl extends ActivityWaitingQueryItemBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for mapBindings; slot 0 is the untagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.deputy_diagnosis, 1);
        sViewsWithIds.put(R.id.tv_current_number, 2);
        sViewsWithIds.put(R.id.tv_dept_number, 3);
        sViewsWithIds.put(R.id.tv_doctor_name, 4);
        sViewsWithIds.put(R.id.tv_hospital_dept, 5);
        sViewsWithIds.put(R.id.tv_patient_name, 6);
        sViewsWithIds.put(R.id.tv_visiting_area, 7);
        sViewsWithIds.put(R.id.tv_visiting_time, 8);
        sViewsWithIds.put(R.id.tv_waiting_patient_num, 9);
        sViewsWithIds.put(R.id.tv_waiting_status, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityWaitingQueryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above, numbered 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityWaitingQueryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 are passed in order, matching the base constructor's parameter order, with
        // 0 observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings reports true until the first pass clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((WaitingQueryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WaitingQueryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit matters though no expression reads it: hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the view model change even though no view updates.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false; no view is touched.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
