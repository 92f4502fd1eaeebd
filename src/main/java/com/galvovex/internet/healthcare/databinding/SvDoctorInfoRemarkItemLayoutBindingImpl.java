/*
 * Concrete binding for the remark item layout, with no variables and no observed fields. The
 * static table maps each view id to a slot in the array that mapBindings fills. The constructor
 * hands those slots to the parent's fields, tags the root with this binding and marks it dirty. A
 * rebind then runs executeBindings, which clears the dirty flag without writing to any view.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.R;

public class SvDoctorInfoRemarkItemLayoutBindingImpl extends SvDoctorInfoRemarkItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array: R.id.name lands in bindings[1] and becomes the
        // name field, while slot 0 is kept for the root.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.start_1, 2);
        sViewsWithIds.put(R.id.start_2, 3);
        sViewsWithIds.put(R.id.start_3, 4);
        sViewsWithIds.put(R.id.start_4, 5);
        sViewsWithIds.put(R.id.start_5, 6);
        sViewsWithIds.put(R.id.dete_tv, 7);
        sViewsWithIds.put(R.id.auto_ll, 8);
        sViewsWithIds.put(R.id.introduce_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SvDoctorInfoRemarkItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SvDoctorInfoRemarkItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvovex.internet.healthcare.component.WarpLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Field initializers run before this constructor body, so this call replaces the all-ones
        // start value of mDirtyFlags with 1 and schedules the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and object without storing either.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the flag is cleared under the same lock
            // invalidateAll takes, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
