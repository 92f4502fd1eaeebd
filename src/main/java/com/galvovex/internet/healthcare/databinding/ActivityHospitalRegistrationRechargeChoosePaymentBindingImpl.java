/*
 * Finds the views of the recharge payment choice layout once, and on each binding pass sets the
 * back ImageView's click to call the view model's goBack. setViewModel and invalidateAll set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings copies and clears the bits,
 * then attaches a reused OnClickListenerImpl pointed at the current view model, or attaches null
 * when there is none. The seventeen id-mapped views are only handed to the base class; no binding
 * expression touches them.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationRechargeChoosePaymentViewModel;

public class ActivityHospitalRegistrationRechargeChoosePaymentBindingImpl extends ActivityHospitalRegistrationRechargeChoosePaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the array filled by mapBindings; for example, pay_btn lands
        // in bindings[18], which the private constructor passes on as payBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_tv, 2);
        sViewsWithIds.put(R.id.money_ed, 3);
        sViewsWithIds.put(R.id.money_cn_tv, 4);
        sViewsWithIds.put(R.id.money_1000_tv, 5);
        sViewsWithIds.put(R.id.money_8000_tv, 6);
        sViewsWithIds.put(R.id.money_3000_tv, 7);
        sViewsWithIds.put(R.id.money_10000_tv, 8);
        sViewsWithIds.put(R.id.money_5000_tv, 9);
        sViewsWithIds.put(R.id.money_20000_tv, 10);
        sViewsWithIds.put(R.id.zfb_ll, 11);
        sViewsWithIds.put(R.id.zfb_iv, 12);
        sViewsWithIds.put(R.id.wechat_ll, 13);
        sViewsWithIds.put(R.id.wx_iv, 14);
        sViewsWithIds.put(R.id.ysf_ll, 15);
        sViewsWithIds.put(R.id.ysf_iv, 16);
        sViewsWithIds.put(R.id.notice_tv, 17);
        sViewsWithIds.put(R.id.pay_btn, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityHospitalRegistrationRechargeChoosePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18: the unlisted root and back image at 0 and 1, plus the
        // seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHospitalRegistrationRechargeChoosePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's parameter order, not the id table: money10000Tv is
        // listed first but read from bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag that was used to locate this view.
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // Sets the flags to 0x2 so a first pass is scheduled even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; the 0x3 mask used in executeBindings matches 0x2
                // alone, so a full pass still follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, such as right after construction or after
            // setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id this binding uses for its view model. Any other id returns false.
        if (BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException here instead of returning
            // false.
            setViewModel((com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationRechargeChoosePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationRechargeChoosePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Worked case: from 0x2 after construction this gives 0x3, and the next pass reads 0x3
            // & 0x3 = 0x3 and reattaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind runs later, so several setViewModel calls before it collapse into one pass
        // that uses the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means a setter racing with this pass sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Left null when viewModel is null, which removes the back image's click listener.
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
        HospitalRegistrationRechargeChoosePaymentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read ViewModel::goBack
                if (mViewModelGoBackAndroidViewViewOnClickListener == null) {
                    mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelGoBackAndroidViewViewOnClickListener = mViewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit, so invalidateAll alone reapplies the listener.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    /**
     * The initial all-ones value is replaced with 0x2 by invalidateAll in the constructor, before
     * any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HospitalRegistrationRechargeChoosePaymentViewModel value;

        // returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl setValue(HospitalRegistrationRechargeChoosePaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null while this object is attached, since setValue hands back null
            // instead of this for a null view model.
            this.value.goBack(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
