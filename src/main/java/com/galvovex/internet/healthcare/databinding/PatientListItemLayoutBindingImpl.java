/*
 * Concrete binding for the patient list row. The constructor collects the row's views in one tree
 * walk, passes them to the superclass fields in parameter order, and flags a first rebind. With no
 * variables or observed fields, the dirty flag only marks a pending rebind, and executeBindings
 * clears it without touching any view.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public class PatientListItemLayoutBindingImpl extends PatientListItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id a slot in the mapBindings array; slot 0 is reserved for the root,
        // so nine ids need ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_tv, 1);
        sViewsWithIds.put(R.id.info_ll, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.sex, 4);
        sViewsWithIds.put(R.id.age, 5);
        sViewsWithIds.put(R.id.patient_type, 6);
        sViewsWithIds.put(R.id.p_bar_code, 7);
        sViewsWithIds.put(R.id.qr_code_iv, 8);
        sViewsWithIds.put(R.id.protect_iv, 9);
    }

    public PatientListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: nine mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PatientListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to match the superclass parameters. For example, R.id.age sits at slot 5,
        // so bindings[5] becomes age; R.id.protect_iv at slot 9 becomes protectIv; and the root in
        // bindings[0] becomes ll.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            );
        // Removes the tag mapBindings used to find the root; setRootTag then puts this binding on
        // the root so it can be retrieved from the view later.
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the only state tracked, a pending full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because both the initializer
            // and invalidateAll set flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing can be stored, so any variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flags, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
