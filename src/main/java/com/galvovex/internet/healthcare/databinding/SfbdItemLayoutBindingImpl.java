/*
 * Binds one node row, made of an image view followed by five text views, all found by id when the
 * binding is built. The layout declares no variables or expressions. The dirty flag only marks
 * that the first bind is pending. That bind, and every later one, just clears the flag.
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
 * Binds R.layout.sfbd_item_layout. It has no variables or expressions; the views are looked up by
 * id.
 */
public class SfbdItemLayoutBindingImpl extends SfbdItemLayoutBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots; the root keeps slot 0 without an entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 (line_v) is the only image view; slots 2 to 6 are text views, matching the casts
        // in the constructor.
        sViewsWithIds.put(R.id.line_v, 1);
        sViewsWithIds.put(R.id.node_deal_name_tv, 2);
        sViewsWithIds.put(R.id.node_name_tv, 3);
        sViewsWithIds.put(R.id.node_reject_reason_tv, 4);
        sViewsWithIds.put(R.id.node_status_content_tv, 5);
        sViewsWithIds.put(R.id.node_time_tv, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as all ones and becomes 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SfbdItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SfbdItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's declared class; a mismatch between this order and the
        // map above throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's inflation tag now that the binding owns the view.
        this.mboundView0.setTag(null);
        // Associates the binding with the root view so a later bind call finds it.
        setRootTag(root);
        // Marks the binding dirty so its first, empty bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers everything, since no variable has its own flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so resetting the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
}
