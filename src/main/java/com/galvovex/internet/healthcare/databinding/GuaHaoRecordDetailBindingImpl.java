/*
 * Concrete binding for gua_hao_record_detail. The only view that executeBindings touches is the
 * ImageView in slot 1, which gets a click listener that forwards to the view model's goBack. The
 * constructor maps the hierarchy into 43 slots, hands 41 typed views to the parent, keeps the two
 * views without ids itself, and calls invalidateAll. setViewModel and invalidateAll set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the
 * lock, and if any bit in 0x3 is set it attaches the listener, reusing one OnClickListenerImpl
 * across passes.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class GuaHaoRecordDetailBindingImpl extends GuaHaoRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 2. Slot 0 is the root LinearLayout and slot 1 is the ImageView
        // that gets the click listener, and neither has an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_take_number_order_tv, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.reservation_code_tv, 4);
        sViewsWithIds.put(R.id.dept_name, 5);
        sViewsWithIds.put(R.id.outpatient_time_tv, 6);
        sViewsWithIds.put(R.id.outpatient_num_tv, 7);
        sViewsWithIds.put(R.id.patient_name_tv, 8);
        sViewsWithIds.put(R.id.erweima, 9);
        sViewsWithIds.put(R.id.qr_line, 10);
        sViewsWithIds.put(R.id.id_cardno_tv, 11);
        sViewsWithIds.put(R.id.doctor_name, 12);
        sViewsWithIds.put(R.id.dept_name_two_tv, 13);
        sViewsWithIds.put(R.id.haobie_tv, 14);
        sViewsWithIds.put(R.id.hospital_name, 15);
        sViewsWithIds.put(R.id.location_tv, 16);
        sViewsWithIds.put(R.id.outpatient_time_one_tv, 17);
        sViewsWithIds.put(R.id.suggest_time_tv, 18);
        sViewsWithIds.put(R.id.outpatient_num_two_tv, 19);
        sViewsWithIds.put(R.id.tg_ll, 20);
        sViewsWithIds.put(R.id.price_tv, 21);
        sViewsWithIds.put(R.id.patient_type_tv, 22);
        sViewsWithIds.put(R.id.use_patient_type_tv, 23);
        sViewsWithIds.put(R.id.registered_time, 24);
        sViewsWithIds.put(R.id.pay_info_ll, 25);
        sViewsWithIds.put(R.id.pay_time, 26);
        sViewsWithIds.put(R.id.pay_amount, 27);
        sViewsWithIds.put(R.id.pay_method, 28);
        sViewsWithIds.put(R.id.pay_order_num, 29);
        sViewsWithIds.put(R.id.take_number_time_ll, 30);
        sViewsWithIds.put(R.id.take_number_time_tv, 31);
        sViewsWithIds.put(R.id.take_number_method_ll, 32);
        sViewsWithIds.put(R.id.take_number_method_tv, 33);
        sViewsWithIds.put(R.id.notice_tv, 34);
        sViewsWithIds.put(R.id.status_ll, 35);
        sViewsWithIds.put(R.id.price_ll, 36);
        sViewsWithIds.put(R.id.price_one_tv, 37);
        sViewsWithIds.put(R.id.cancel_tv, 38);
        sViewsWithIds.put(R.id.take_number_tv, 39);
        sViewsWithIds.put(R.id.feedback_tv, 40);
        sViewsWithIds.put(R.id.refund_tv, 41);
        sViewsWithIds.put(R.id.go_pay_tv, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the view model's goBack click handler in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public GuaHaoRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots: indices 0 and 1 for the tagged views, plus 2 to 42 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private GuaHaoRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parent's matching parameter; for example, slot 38
        // becomes cancelTv and slot 5 becomes deptName, so sViewsWithIds and this argument list
        // must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags set during mapping on both views; setRootTag then attaches this binding
        // to the root.
        mboundView0.setTag(null);
        mboundView1 = (android.widget.ImageView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs even before any model is set, and with no model it sets a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag named null in the mapping below and forces a full pass; it
                // replaces, rather than adds to, any bits already set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, so a caller can tell the variable is not part of
        // this layout.
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setViewModel((com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoRecordDetailViewModel ViewModel) {
        // Bit 0x1 marks the model as changed. notifyPropertyChanged(BR.viewModel) informs observers of this
        // binding, and requestRebind schedules executeBindings rather than running it now.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setViewModel that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works with one value even if mViewModel is
        // replaced in the meantime.
        com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoRecordDetailViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;

        // 0x3 covers both flags. After invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so
        // the listener is rebuilt; after setViewModel the flags include 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // The cached listener is created on first use and afterwards only retargeted
                    // with setValue, which returns the same instance for a non-null model.
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the local stays null, so the ImageView's click listener is
            // removed.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that a click forwards to; it is replaced on each binding pass through
         * setValue.
         */
        private com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoRecordDetailViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoRecordDetailViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings install no listener, instead of
            // one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue has returned it, so value
            // is non-null when the click comes from mboundView1.
            value.goBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
