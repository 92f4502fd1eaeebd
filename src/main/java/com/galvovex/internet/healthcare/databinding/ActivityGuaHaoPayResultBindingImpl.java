/*
 * Binds the activity_gua_hao_pay_result layout but only locates its views. The constructor has
 * mapBindings fill 18 slots, passes the 17 id-mapped views to the superclass and keeps the root
 * LinearLayout. No view reads from the view model, so setViewModel only stores it and
 * executeBindings only clears the dirty mask. The mask still drives hasPendingBindings:
 * invalidateAll sets bit 1 and requests a pass, and that pass resets the mask to zero.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityGuaHaoPayResultBindingImpl extends ActivityGuaHaoPayResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 17 each match one id. Slot 0 is the root, which has no entry, so 18
        // slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_back_title_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.fail_ll, 3);
        sViewsWithIds.put(R.id.msg_tv, 4);
        sViewsWithIds.put(R.id.try_again, 5);
        sViewsWithIds.put(R.id.success_ll, 6);
        sViewsWithIds.put(R.id.success_content, 7);
        sViewsWithIds.put(R.id.patient_info_ll, 8);
        sViewsWithIds.put(R.id.dept_name, 9);
        sViewsWithIds.put(R.id.doctor_name, 10);
        sViewsWithIds.put(R.id.name_srvtp, 11);
        sViewsWithIds.put(R.id.dt_sch, 12);
        sViewsWithIds.put(R.id.time_ent, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.ok_btn, 15);
        sViewsWithIds.put(R.id.notice_ll, 16);
        sViewsWithIds.put(R.id.notice_tv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGuaHaoPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot index, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGuaHaoPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, in line with onFieldChange. Each cast must agree with the view
        // type at that slot in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first pass. Once that pass clears the mask, hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1, meaning everything, instead of OR-ing it into the mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a pass is owed. It is read under the same lock that
            // executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.viewModel is accepted. Other ids return false and change nothing. A non-null
        // object of another type under id BR.viewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoPayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoPayResultViewModel ViewModel) {
        // Only stores the reference. It marks no dirty bit, sends no property notification and
        // requests no rebind, since executeBindings reads nothing from the model. getViewModel
        // returns whatever was stored here, including null.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
