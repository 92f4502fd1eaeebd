/*
 * Supplies the concrete binding for the satisfaction survey row: it maps the row's child views by
 * ID, passes them to the abstract base class, and tracks in one dirty-flag word whether a rebind
 * is pending. No variables or observed fields are held, so a binding pass consists only of
 * clearing that flag.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public class SatisfactionSurveyListItemLayoutBindingImpl extends SatisfactionSurveyListItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID is paired with its slot in the bindings array; slot 0 is kept for the root
        // view, which the constructor hands over as goDetail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doctor_name, 1);
        sViewsWithIds.put(R.id.dept_name_title, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.patient_type_iv, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.channel, 7);
        sViewsWithIds.put(R.id.guahao_time, 8);
        sViewsWithIds.put(R.id.pay_notice_ll, 9);
        sViewsWithIds.put(R.id.ll_fuwufei, 10);
        sViewsWithIds.put(R.id.price_tv, 11);
        sViewsWithIds.put(R.id.go_evaluate_tv, 12);
    }

    public SatisfactionSurveyListItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array under root: the root itself in slot 0, plus the twelve
        // IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SatisfactionSurveyListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.goDetail.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here; hasPendingBindings treats any nonzero value as
                // pending work.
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
        // Returns true for every variable ID without storing anything, as this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; hasPendingBindings then stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
