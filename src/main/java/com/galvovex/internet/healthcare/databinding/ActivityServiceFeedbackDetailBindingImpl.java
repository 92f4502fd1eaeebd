/*
 * Completes the detail binding: it collects the inflated view tree into an array, hands the
 * id-bearing views to the parent constructor, and keeps the root LinearLayout and one ImageView as
 * private fields. Pending work is a dirty-flag long guarded by synchronizing on this object:
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings later reads
 * and clears them in one locked step. The only value pushed into the views is a click listener on
 * that ImageView which forwards to the view model's goBack method. Across rebinds, one
 * OnClickListenerImpl instance is reused.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityServiceFeedbackDetailBindingImpl extends ActivityServiceFeedbackDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array; slots 0 and 1 are
        // absent because those two views are found by their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doctor_name_tv, 2);
        sViewsWithIds.put(R.id.reason_for_applying, 3);
        sViewsWithIds.put(R.id.status_icon_iv, 4);
        sViewsWithIds.put(R.id.item_ll, 5);
        sViewsWithIds.put(R.id.after_sale_time, 6);
        sViewsWithIds.put(R.id.sfb_reason, 7);
        sViewsWithIds.put(R.id.sfb_reason_detail, 8);
        sViewsWithIds.put(R.id.pics_ll, 9);
        sViewsWithIds.put(R.id.sfb_order_id_tv, 10);
        sViewsWithIds.put(R.id.doctor_name_detail_tv, 11);
        sViewsWithIds.put(R.id.patient_name_tv, 12);
        sViewsWithIds.put(R.id.pay_amount_tv, 13);
        sViewsWithIds.put(R.id.order_num_tv, 14);
        sViewsWithIds.put(R.id.order_start_time_tv, 15);
        sViewsWithIds.put(R.id.end_time_tv, 16);
        sViewsWithIds.put(R.id.refund_ll, 17);
        sViewsWithIds.put(R.id.refund_time_tv, 18);
        sViewsWithIds.put(R.id.refund_order_num_tv, 19);
        sViewsWithIds.put(R.id.go_chat_screen_ll, 20);
        sViewsWithIds.put(R.id.go_chat_screen_tv, 21);
        sViewsWithIds.put(R.id.canclel_tv, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityServiceFeedbackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: slots 0 through 22, where 22 is the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityServiceFeedbackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not slot order:
        // afterSaleTime comes first but sits in slot 6. The local field count is 0 because nothing
        // observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.galvovex.internet.healthcare.component.WarpLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to locate this view during mapping is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can retrieve it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the click listener even when
        // no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone falls inside the 0x3 mask tested in
                // executeBindings, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id setViewModel reports through notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout does not use the variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackDetailViewModel ViewModel) {
        // The field is written before the flag, so the executeBindings pass that consumes the flag
        // reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setViewModel arriving mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackDetailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;
        // Mask 0x3 covers flag 0 (viewModel) and flag 1 (invalidateAll); for example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is bound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackDetailViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being non-null; executeBindings attaches this instance only after
            // passing it a non-null model.
            this.value.goBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
