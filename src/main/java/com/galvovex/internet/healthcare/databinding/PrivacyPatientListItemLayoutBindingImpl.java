/*
 * Builds the concrete privacy patient list item binding. It maps each view id to a slot with
 * mapBindings and passes the views to the parent constructor. Slot 0 is the root LinearLayout. The
 * only state is one dirty bit, which is set at construction and cleared by executeBindings without
 * touching any view.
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
 * Binds R.layout.privacy_patient_list_item_layout. It has no variables or expressions; the views
 * are looked up by id.
 */
public class PrivacyPatientListItemLayoutBindingImpl extends PrivacyPatientListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.sex, 2);
        sViewsWithIds.put(R.id.age, 3);
        sViewsWithIds.put(R.id.patient_type, 4);
        sViewsWithIds.put(R.id.id_card_tv, 5);
        sViewsWithIds.put(R.id.phone_tv, 6);
        sViewsWithIds.put(R.id.privacy_open_iv, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set; the constructor's invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PrivacyPatientListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PrivacyPatientListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order. Slots 2, 4 and 7 are cast to
        // ImageView, so a change of view type in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings reports true until executeBindings runs.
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
        // Zero local fields were registered, so no observed change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty bit is reset; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
