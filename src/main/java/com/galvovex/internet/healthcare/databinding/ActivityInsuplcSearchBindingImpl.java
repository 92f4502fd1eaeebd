/*
 * Connects activity_insuplc_search to its base binding. mapBindings fills a five-slot array: the
 * root LinearLayout in slot 0 and the four id views in slots 1 to 4, as listed in sViewsWithIds.
 * The private constructor passes those four to the base. mDirtyFlags, guarded by this, is set by
 * invalidateAll and cleared by executeBindings, and no view reads the model. setViewModel only
 * keeps the reference.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

/**
 * Binds the activity_insuplc_search layout. No view reads the viewModel, so binding only tracks
 * flags.
 */
public class ActivityInsuplcSearchBindingImpl extends ActivityInsuplcSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot index for each id view. Index 0 is left for the root, which has no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.go_back_tv, 1);
        sViewsWithIds.put(R.id.search_ed, 2);
        sViewsWithIds.put(R.id.doctor_list, 3);
        sViewsWithIds.put(R.id.no_data_ll, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // General Properties
    private long mDirtyFlags = -1L;

    public ActivityInsuplcSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityInsuplcSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // The root's tag is cleared after mapping, and setRootTag records this binding on root so
        // it can be found from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit (0x2) overwrites the initial -1. Any non-zero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs, because nothing else in this class changes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-matching object type throws ClassCastException at the cast. Null is accepted, and
        // unknown ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.InsuplcSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.InsuplcSearchViewModel ViewModel) {
        // Assigning the model neither dirties the binding nor schedules a pass, because no
        // expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, as no view depends on the model.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
