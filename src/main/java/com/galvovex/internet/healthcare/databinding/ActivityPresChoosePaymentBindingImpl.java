/*
 * Binds the pres-choose-payment layout to a PresChoosePaymentViewModel. The constructor maps the
 * inflated view tree into 12 slots, passes the ten views that have ids to the superclass, and
 * keeps the root and an image in slot 1 itself. setViewModel sets dirty flag 0x1 and requests a
 * rebind. executeBindings then reads and clears the flags under the instance lock; when either bit
 * is set, it wires the image's click to the view model's goBack through one reused
 * OnClickListenerImpl. No observable fields are tracked, so only setViewModel and invalidateAll
 * cause work.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityPresChoosePaymentBindingImpl extends ActivityPresChoosePaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are left out because
        // they hold the root and the image that this class keeps itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_tv, 2);
        sViewsWithIds.put(R.id.zifei_ll, 3);
        sViewsWithIds.put(R.id.zfb_ll, 4);
        sViewsWithIds.put(R.id.zfb_iv, 5);
        sViewsWithIds.put(R.id.wechat_ll, 6);
        sViewsWithIds.put(R.id.wx_iv, 7);
        sViewsWithIds.put(R.id.ysf_ll, 8);
        sViewsWithIds.put(R.id.ysf_iv, 9);
        sViewsWithIds.put(R.id.pay_btn, 10);
        sViewsWithIds.put(R.id.notice_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityPresChoosePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: slot 0, slot 1, and the ten id slots 2 to 11 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPresChoosePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so each cast
        // must match the slot set in sViewsWithIds. For example, price_tv sits in slot 2 but is
        // the third argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag after mapping; the root gets its own tag from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass sets the image's listener even
        // before any view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. executeBindings tests
                // 0x3, so bit 0x2 alone is enough to recompute the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones initial value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable. Any other id returns false and leaves this
        // binding unchanged.
        if (BR.viewModel == variableId) {
            // A value of another type passed under BR.viewModel throws ClassCastException at this
            // cast.
            setViewModel((com.galvovex.internet.healthcare.activity.prescription.viewmodel.PresChoosePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.prescription.viewmodel.PresChoosePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0 so a pending 0x2 from invalidateAll is kept; for example, 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because the binding was built with zero local fields, so no
        // observed field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting together under the lock means a concurrent setViewModel either
        // lands in this pass or sets a fresh flag for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.prescription.viewmodel.PresChoosePaymentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, so the call below removes any
                // earlier click handler from the image.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same test as the block above, so the image always gets the value just
            // computed, whether null or not.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks forward to; it is replaced on each rebind because the single
         * listener instance is reused.
         */
        private com.galvovex.internet.healthcare.activity.prescription.viewmodel.PresChoosePaymentViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.prescription.viewmodel.PresChoosePaymentViewModel value) {
            this.value = value;
            // Returns null for a null view model and otherwise returns this, so the result can be
            // passed straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to goBack on the view model stored at the last rebind.
            this.value.goBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
