/*
 * Binds an expert consultation row with twelve views that have ids. mapBindings builds a
 * thirteen-slot array: slot 0 holds the root LinearLayout, kept as mboundView0, and slots 1 to 12
 * hold a card LinearLayout, ten TextViews and a CircleImageView header. The constructor casts each
 * slot in order into the parent, clears the root tag, attaches the binding to the root and
 * invalidates it. After that the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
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
 * Binds R.layout.expert_consult_list_item_layout. It has no variables or expressions; the views
 * are looked up by id.
 */
public class ExpertConsultListItemLayoutBindingImpl extends ExpertConsultListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values run from 1 to 12 in put order; changing one means changing the matching cast in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_ll, 1);
        sViewsWithIds.put(R.id.create_time_tv, 2);
        sViewsWithIds.put(R.id.dept_name_tv, 3);
        sViewsWithIds.put(R.id.doctor_name_tv, 4);
        sViewsWithIds.put(R.id.doctor_title_tv, 5);
        sViewsWithIds.put(R.id.go_detail, 6);
        sViewsWithIds.put(R.id.header_iv, 7);
        sViewsWithIds.put(R.id.latest_message_time_tv, 8);
        sViewsWithIds.put(R.id.message_tv, 9);
        sViewsWithIds.put(R.id.patient_name_tv, 10);
        sViewsWithIds.put(R.id.total_price_tv, 11);
        sViewsWithIds.put(R.id.unread_num_tv, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The initial all-bits value is replaced by 0x1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ExpertConsultListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is twelve ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ExpertConsultListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is cast to the de.hdodenhof CircleImageView and slot 1 to LinearLayout; every
        // other slot from 2 to 12 is a TextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
