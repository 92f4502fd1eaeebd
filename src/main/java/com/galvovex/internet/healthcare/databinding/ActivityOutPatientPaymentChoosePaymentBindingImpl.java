/*
 * Concrete binding for the choose-payment layout. Its one binding expression is the root's second
 * child (an ImageView), whose click is routed to the model's goBack. The constructor maps the view
 * tree into 11 slots, stores the views and marks everything dirty. setViewModel sets bit 0x1 and
 * requests a rebind. executeBindings then takes a snapshot of the flags and, if bit 0x1 or 0x2 is
 * set, installs or clears the click listener. Flag access is synchronized on the instance.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityOutPatientPaymentChoosePaymentBindingImpl extends ActivityOutPatientPaymentChoosePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 2: slot 0 is the root LinearLayout and slot 1 is the ImageView carrying
        // the click binding. mapBindings locates that ImageView by its tag rather than through
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_tv, 2);
        sViewsWithIds.put(R.id.zfb_ll, 3);
        sViewsWithIds.put(R.id.zfb_iv, 4);
        sViewsWithIds.put(R.id.wechat_ll, 5);
        sViewsWithIds.put(R.id.wx_iv, 6);
        sViewsWithIds.put(R.id.ysf_ll, 7);
        sViewsWithIds.put(R.id.ysf_iv, 8);
        sViewsWithIds.put(R.id.pay_btn, 9);
        sViewsWithIds.put(R.id.notice_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the model changed, and bit 0x2 means invalidateAll ran. executeBindings tests
     * both with the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public ActivityOutPatientPaymentChoosePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOutPatientPaymentChoosePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag that mapBindings used to find this view, leaving the view's own tag free.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass, so the click binding is evaluated once even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentChoosePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentChoosePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit. Example: right after construction the flags are
            // 0x2, and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings, which picks up the new model and rebuilds the click binding.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock. A setViewModel arriving mid-pass
            // therefore sets a fresh bit and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentChoosePaymentViewModel viewModel = mViewModel;

        // Example: flags 0x3 & 0x3 = 0x3, which is non-zero, so the listener is refreshed. A pass
        // with flags 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes null, which removes click handling. Otherwise the cached
            // listener is pointed at the current model.
            this.mboundView1.setOnClickListener(((viewModel != null) ? (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel)) : null));
        }
    }
    /**
     * Forwards clicks to the model's goBack, passing along the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentChoosePaymentViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentChoosePaymentViewModel value) {
            this.value = value;
            // Returning null for a null model makes setOnClickListener clear the listener instead
            // of installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because a listener is only attached when setValue was given
            // a model.
            value.goBack(arg0); 
        }
    }
}
