/*
 * Concrete binding for R.layout.activity_wxentry, which has just its root view and no bound
 * expressions. mapBindings fills a single slot with the root. setViewModel and invalidateAll mark
 * dirty bits 0x1 and 0x2, and executeBindings just clears them. The view model is therefore stored
 * for getViewModel and is not applied to any view here.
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
import com.galvovex.xaxwyypatient.wxapi.viewmodel.WXEntryViewModel;

/**
 * Binds R.layout.activity_wxentry. The view model is held but drives no expression; the views are
 * looked up by id.
 */
public class ActivityWxentryBindingImpl extends ActivityWxentryBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Empty: no view in this layout is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityWxentryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityWxentryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views to pass and 0 observable fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so hasPendingBindings is true until the first pass.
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
        // False for ids other than BR.viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((WXEntryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WXEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Recorded even though executeBindings does not read it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so nothing triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
