/*
 * Holds the views of one inflated case item, including a container of type WarpLinearLayout, as
 * fields of the superclass. Construction scans the root once into a six-slot array. It sends slots
 * 1 to 5 upward, keeps slot 0 as the root and ends by marking everything dirty. The rebind that
 * follows does no more than zero the flag.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

/**
 * Binds R.layout.im_message_item_case_item_layout. It has no variables or expressions; the views
 * are looked up by id.
 */
public class ImMessageItemCaseItemLayoutBindingImpl extends ImMessageItemCaseItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five ids fill slots 1 to 5; pics_ll, in slot 3, is cast to WarpLinearLayout.
        sViewsWithIds.put(R.id.disease_name_tv, 1);
        sViewsWithIds.put(R.id.patient_info_tv, 2);
        sViewsWithIds.put(R.id.pics_ll, 3);
        sViewsWithIds.put(R.id.problem_tv, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ImMessageItemCaseItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 is five mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImMessageItemCaseItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be a WarpLinearLayout and the other four slots TextViews, or the cast fails
        // at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.galvovex.internet.healthcare.component.WarpLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after keeping a reference to the root in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the rebind it schedules sees the fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notifications are ignored and never mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
