/*
 * Supplies the sv-pay-result layout's eleven slots to its base binding and accepts an
 * SVPayResultViewModel, but no view reads that model. Construction maps the slots, passes ten
 * views to the base type, clears the root's tag and invalidates once. After that, invalidateAll
 * raises 0x2 and executeBindings simply clears the flags. setViewModel stores the model without
 * marking anything dirty.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

/**
 * Binds the activity_sv_pay_result layout. No view reads the viewModel, so binding only tracks
 * flags.
 */
public class ActivitySvPayResultBindingImpl extends ActivitySvPayResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.go_back_title_iv, 1);
        sViewsWithIds.put(R.id.success_ll, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.content_tv, 4);
        sViewsWithIds.put(R.id.go_list_btn, 5);
        sViewsWithIds.put(R.id.begin_btn, 6);
        sViewsWithIds.put(R.id.fail_ll, 7);
        sViewsWithIds.put(R.id.msg_tv, 8);
        sViewsWithIds.put(R.id.try_again_btn, 9);
        sViewsWithIds.put(R.id.go_back_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // General Properties
    private long mDirtyFlags = -1L;

    public ActivitySvPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in slot 0 and ten id'd views in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivitySvPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base-constructor order, so slot 6 (begin_btn) comes first and slot 9
        // (try_again_btn) comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root now that it sits in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The resulting rebind only resets the flags, since no view depends on a variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright rather than adding a bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without storing; a model of another class throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVPayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVPayResultViewModel ViewModel) {
        // Stores the model only; without a dirty bit or a rebind request, hasPendingBindings does
        // not change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole binding pass, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
