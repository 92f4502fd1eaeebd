/*
 * Ties an inflated activity_health_manage view tree to its binding object. The constructor maps
 * the root plus four views with ids into a five-slot array, passes the four to the base type, and
 * marks the binding dirty. No view reads the view model, so executeBindings only clears the
 * pending flags. setViewModel stores the model for getViewModel and never triggers a rebind.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

/**
 * Binds the activity_health_manage layout. No view reads the viewModel, so binding only tracks
 * flags.
 */
public class ActivityHealthManageBindingImpl extends ActivityHealthManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids start at slot 1 because slot 0 is reserved for the root LinearLayout. Four ids plus
        // the root give the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.go_back, 1);
        sViewsWithIds.put(R.id.search_ed, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // General Properties
    private long mDirtyFlags = -1L;

    public ActivityHealthManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once and places each matching view at its mapped index in a
        // 5-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityHealthManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields means nothing is watched, so onFieldChange never has work to
        // do. The argument order matches slots 1 to 4: go_back, search_ed, tabs, viewPager.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping marker from the root before setRootTag stores this binding on it for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled pass runs only after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which marks the whole layout for rebinding and overrides the
                // initial -1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the flags return to 0 only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, telling callers the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.healthmanagement.viewmodel.HealthManageTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.healthmanagement.viewmodel.HealthManageTypeViewModel ViewModel) {
        // Stores the model without marking it dirty or requesting a rebind, since the layout reads
        // nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base was told there are zero observable fields, so no change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock as invalidateAll, so hasPendingBindings reports
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
