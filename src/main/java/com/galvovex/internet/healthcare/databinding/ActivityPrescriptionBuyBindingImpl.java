/*
 * Binds the prescription purchase screen's layout to a PrescriptionBuyViewModel. A static table
 * gives each of 69 view ids a slot in the array that mapBindings fills, and the constructor hands
 * those views to the base class in a fixed order. Only the back image, mboundView1, depends on the
 * view model. setViewModel and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, then builds or reuses one
 * OnClickListenerImpl and installs it on mboundView1 so that taps reach goBack.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

/**
 * Concrete binding for the purchase layout: it fills the view fields of
 * ActivityPrescriptionBuyBinding and writes the inherited mViewModel, which executeBindings reads.
 */
public class ActivityPrescriptionBuyBindingImpl extends ActivityPrescriptionBuyBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view's resource id to its slot in the bindings array, from 2 to 70.
        // Slots 0 (root) and 1 (back image) are not in this table; mapBindings places them by
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.bg_iv, 3);
        sViewsWithIds.put(R.id.buy_ll, 4);
        sViewsWithIds.put(R.id.ziti_rel, 5);
        sViewsWithIds.put(R.id.ziti_tv, 6);
        sViewsWithIds.put(R.id.ziti_line, 7);
        sViewsWithIds.put(R.id.peisong_rel, 8);
        sViewsWithIds.put(R.id.peisong_tv, 9);
        sViewsWithIds.put(R.id.peisong_line, 10);
        sViewsWithIds.put(R.id.ziti_type_ll, 11);
        sViewsWithIds.put(R.id.take_drug_addr_tv, 12);
        sViewsWithIds.put(R.id.peisong_type_ll, 13);
        sViewsWithIds.put(R.id.choose_address_tv, 14);
        sViewsWithIds.put(R.id.address_detail_ll, 15);
        sViewsWithIds.put(R.id.address_name_tv, 16);
        sViewsWithIds.put(R.id.address_phone_tv, 17);
        sViewsWithIds.put(R.id.address_detail_tv, 18);
        sViewsWithIds.put(R.id.agree_cb, 19);
        sViewsWithIds.put(R.id.wuliu_notice_tv, 20);
        sViewsWithIds.put(R.id.payment_title_rel, 21);
        sViewsWithIds.put(R.id.payment_order_status_title_tv, 22);
        sViewsWithIds.put(R.id.payment_order_status_detail_tv, 23);
        sViewsWithIds.put(R.id.payment_peisong_address_ll, 24);
        sViewsWithIds.put(R.id.payment_peisong_name_tv, 25);
        sViewsWithIds.put(R.id.payment_peisong_phone_tv, 26);
        sViewsWithIds.put(R.id.payment_peisong_address_detail_tv, 27);
        sViewsWithIds.put(R.id.payment_ziti_address_ll, 28);
        sViewsWithIds.put(R.id.payment_pharmacy_tv, 29);
        sViewsWithIds.put(R.id.payment_ziti_address_detail_tv, 30);
        sViewsWithIds.put(R.id.payment_order_status_iv, 31);
        sViewsWithIds.put(R.id.xiyao_ll, 32);
        sViewsWithIds.put(R.id.xiyao_check_detail_tv, 33);
        sViewsWithIds.put(R.id.xiyao_child_ll, 34);
        sViewsWithIds.put(R.id.drug_xiyao_total_num_tv, 35);
        sViewsWithIds.put(R.id.drug_xiyao_total_price_tv, 36);
        sViewsWithIds.put(R.id.xiyao_notice_tv, 37);
        sViewsWithIds.put(R.id.zhongyao_ll, 38);
        sViewsWithIds.put(R.id.zhongyao_check_detail_tv, 39);
        sViewsWithIds.put(R.id.zhongyao_child_ll, 40);
        sViewsWithIds.put(R.id.drug_zhongyao_total_num_tv, 41);
        sViewsWithIds.put(R.id.drug_zhongyao_total_price_tv, 42);
        sViewsWithIds.put(R.id.zhongyao_notice_tv, 43);
        sViewsWithIds.put(R.id.patient_info_ll, 44);
        sViewsWithIds.put(R.id.patient_type_iv, 45);
        sViewsWithIds.put(R.id.patient_name_tv, 46);
        sViewsWithIds.put(R.id.doctor_title_tv, 47);
        sViewsWithIds.put(R.id.payment_detail_ll, 48);
        sViewsWithIds.put(R.id.payment_total_price_tv, 49);
        sViewsWithIds.put(R.id.yibao_price_notice_tv, 50);
        sViewsWithIds.put(R.id.payment_method_type_tv, 51);
        sViewsWithIds.put(R.id.payment_way_ll, 52);
        sViewsWithIds.put(R.id.payment_way_tv, 53);
        sViewsWithIds.put(R.id.payment_date_ll, 54);
        sViewsWithIds.put(R.id.payment_date_tv, 55);
        sViewsWithIds.put(R.id.payment_num_ll, 56);
        sViewsWithIds.put(R.id.payment_num_tv, 57);
        sViewsWithIds.put(R.id.zifei_pay_ll, 58);
        sViewsWithIds.put(R.id.zifei_pay_tv, 59);
        sViewsWithIds.put(R.id.zifei_pay_take_method_ll, 60);
        sViewsWithIds.put(R.id.remark_ll, 61);
        sViewsWithIds.put(R.id.yibao_daofu_notice_ll, 62);
        sViewsWithIds.put(R.id.remark_tv, 63);
        sViewsWithIds.put(R.id.notice_tv, 64);
        sViewsWithIds.put(R.id.go_pay_ll, 65);
        sViewsWithIds.put(R.id.pay_icon_tv, 66);
        sViewsWithIds.put(R.id.final_pay_tv, 67);
        sViewsWithIds.put(R.id.go_pay_btn, 68);
        sViewsWithIds.put(R.id.wuliu_ll, 69);
        sViewsWithIds.put(R.id.wuliu_tv, 70);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The back image, the only view whose state comes from the view model, through its click
     * listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created on the first bind that has a non-null view model, then kept and re-pointed at each
     * later view model instead of being allocated again.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll at once replaces this with
     * 0x2, so the first executeBindings sees only the full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPrescriptionBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 71 slots because the highest index in sViewsWithIds is 70 and slots
        // start at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }

    private ActivityPrescriptionBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. The views are passed by position, so each must match the base
        // constructor's parameter order. For example, bindings[15] is R.id.address_detail_ll by
        // the table above, and it goes to the first view parameter. Reordering either the table or
        // this list without the other would hand the base class the wrong view, or throw a
        // ClassCastException where the types differ.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.CheckBox) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[67]
                , (android.widget.Button) bindings[68]
                , (android.widget.LinearLayout) bindings[65]
                , (android.widget.TextView) bindings[64]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.TextView) bindings[46]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.TextView) bindings[66]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.TextView) bindings[51]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[27]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[29]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.TextView) bindings[49]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[30]
                , (android.widget.LinearLayout) bindings[28]
                , (android.view.View) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.EditText) bindings[63]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[69]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[33]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[37]
                , (android.widget.LinearLayout) bindings[62]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[39]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.TextView) bindings[43]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.TextView) bindings[59]
                , (android.view.View) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to put this view into slot 0.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that later DataBindingUtil lookups on that view
        // return this same instance.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it requests reads
        // mboundView1 and the cached listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is dropped. That is harmless: 0x2
            // alone already passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still owed. Right after construction this returns
            // true until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the variable id for the view model. Any other id returns false, so the caller
        // knows the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionBuyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionBuyViewModel ViewModel) {
        // The reference is written outside the lock; only the dirty-bit update is synchronized.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the pass that
        // rewires the click listener.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setViewModel that runs during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionBuyViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
        // The mask 0x3 covers both bits, so either a new view model (0x1) or a full invalidate
        // (0x2) recomputes the listener. After construction the flags are 0x2, and 0x2 & 0x3 = 2
        // is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the local listener stays null, so the call below removes any
            // click listener from the back image.
            if (viewModel != null) {
                // reuse the cached listener, bound to the current view model
                viewModelGoBackAndroidViewViewOnClickListener = (mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener;
                // setValue returns the same instance for a non-null view model, so the one cached
                // object is re-pointed rather than replaced.
                viewModelGoBackAndroidViewViewOnClickListener = viewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when a bit was set; otherwise whatever listener the image already has
            // stays in place.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each bind through
         * setValue.
         */
        private com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionBuyViewModel value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener, which then clears the listener.
         */
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionBuyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to goBack on the view model held at click time.
            this.value.goBack(arg0); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
