/*
 * Fills the order detail binding from a 37-slot view array and links its one dynamic behavior, a
 * click on the ImageView in slot 1, to SVOrderDetailViewModel.goBack. The static table maps 35
 * view ids to slots 2 through 36. mapBindings places each found view in its slot, and the private
 * constructor passes those 35 views to the superclass fields while keeping slots 0 and 1 itself.
 * All view work waits on mDirtyFlags under this object's lock: setViewModel sets 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears both before touching views.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivitySvorderDetailBindingImpl extends ActivitySvorderDetailBinding {

    /**
     * Null, so mapBindings expands no included sub-layouts here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here are the indexes that the constructor reads back by position; changing one
     * entry means changing the matching bindings[n] cast too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_tv, 2);
        sViewsWithIds.put(R.id.order_num_tv, 3);
        sViewsWithIds.put(R.id.doctor_header, 4);
        sViewsWithIds.put(R.id.doctor_name_tv, 5);
        sViewsWithIds.put(R.id.doctor_title_tv, 6);
        sViewsWithIds.put(R.id.introduce_tv, 7);
        sViewsWithIds.put(R.id.patient_name_tv, 8);
        sViewsWithIds.put(R.id.sex_tv, 9);
        sViewsWithIds.put(R.id.age_tv, 10);
        sViewsWithIds.put(R.id.create_time_tv, 11);
        sViewsWithIds.put(R.id.patient_type_tv, 12);
        sViewsWithIds.put(R.id.ddje_ll, 13);
        sViewsWithIds.put(R.id.order_price_tv, 14);
        sViewsWithIds.put(R.id.cancel_time_ll, 15);
        sViewsWithIds.put(R.id.cancel_time_tv, 16);
        sViewsWithIds.put(R.id.pay_price_ll, 17);
        sViewsWithIds.put(R.id.pay_price_tv, 18);
        sViewsWithIds.put(R.id.pay_method_ll, 19);
        sViewsWithIds.put(R.id.pay_method_tv, 20);
        sViewsWithIds.put(R.id.pay_order_ll, 21);
        sViewsWithIds.put(R.id.pay_order_tv, 22);
        sViewsWithIds.put(R.id.pay_time_ll, 23);
        sViewsWithIds.put(R.id.pay_time_tv, 24);
        sViewsWithIds.put(R.id.refund_reason_ll, 25);
        sViewsWithIds.put(R.id.refund_reason_tv, 26);
        sViewsWithIds.put(R.id.refund_time_ll, 27);
        sViewsWithIds.put(R.id.refund_time_tv, 28);
        sViewsWithIds.put(R.id.refund_order_no_ll, 29);
        sViewsWithIds.put(R.id.refund_order_no_tv, 30);
        sViewsWithIds.put(R.id.bottom_ll, 31);
        sViewsWithIds.put(R.id.total_price_1_tv, 32);
        sViewsWithIds.put(R.id.has_evaluate_tv, 33);
        sViewsWithIds.put(R.id.go_evaluate_tv, 34);
        sViewsWithIds.put(R.id.cancel_tv, 35);
        sViewsWithIds.put(R.id.go_pay_tv, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    // runtime flags
    private long mDirtyFlags = -1L;

    public ActivitySvorderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length, one past the highest slot 36; a slot outside that range would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivitySvorderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the superclass parameter in the same position; the types
        // catch a LinearLayout placed where a TextView belongs, but not two swapped TextViews. The
        // 0 tells the base class there are no observable fields, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 and 1 were found by their binding tags, and clearing the tags here leaves them
        // free once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Lets a later lookup on the root view return this binding.
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, so the click listener state is settled before the
        // first frame even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x2 alone means rebind everything, and it also overwrites
                // the -1 starting value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel must match the id passed to notifyPropertyChanged in setViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a 0x2 that is already pending; for example, an invalidateAll followed by
            // this call leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Property callbacks hear of the new model first; requestRebind then schedules
        // executeBindings instead of running it on the spot.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed to the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under one lock means a setViewModel that arrives
            // while views are being updated sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
        com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderDetailViewModel viewModel = mViewModel;
        // Worked case: with flags 0x1, 0x1 & 0x3 is 1, so the listener is refreshed; with flags 0,
        // the result is 0 and the image is not touched at all.
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener instance is created once on first need and then reused, with only its
            // stored view model swapped on later passes.
            if (viewModel != null) {
                // read viewModel::goBack
                viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // A null local, from a null view model, leaves the image with no click listener.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderDetailViewModel value;
        /**
         * Returning null for a null value lets the caller install this listener only when it has a
         * model to call.
         */
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to goBack on the model stored by the last setValue.
            value.goBack(arg0); 
        }
    }
}
