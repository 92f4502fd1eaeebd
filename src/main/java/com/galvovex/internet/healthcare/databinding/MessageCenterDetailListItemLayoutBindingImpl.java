/*
 * Concrete binding for the message_center_detail_list_item_layout row. mapBindings fills a 64-slot
 * array: each id listed in sViewsWithIds gets one of slots 1 to 63, and slot 0 holds the root
 * LinearLayout. The constructor passes every slot, the root included, up to the parent in the
 * parent's argument order rather than in slot order. With no variables, setVariable accepts any id
 * without storing it, and the binding pass only resets the single flag set by invalidateAll.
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
 * Binds R.layout.message_center_detail_list_item_layout. It has no variables or expressions; the
 * views are looked up by id.
 */
public class MessageCenterDetailListItemLayoutBindingImpl extends MessageCenterDetailListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids are listed alphabetically, with slots 1 to 63 assigned in step. Each slot must match
        // the bindings[] index that the constructor passes for the view with that id; the cast
        // there decides whether the view is read as a TextView or a LinearLayout.
        sViewsWithIds.put(R.id.buy_drug_tv, 1);
        sViewsWithIds.put(R.id.consultation_no_tv, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.dzcf_dept_name_tv, 4);
        sViewsWithIds.put(R.id.dzcf_doctor_name_tv, 5);
        sViewsWithIds.put(R.id.dzcf_fz_time_tv, 6);
        sViewsWithIds.put(R.id.dzcf_ll, 7);
        sViewsWithIds.put(R.id.dzcf_patient_name_tv, 8);
        sViewsWithIds.put(R.id.dzcf_prescription_pass_time_ll, 9);
        sViewsWithIds.put(R.id.dzcf_prescription_pass_time_tv, 10);
        sViewsWithIds.put(R.id.dzcf_take_drug_address_ll, 11);
        sViewsWithIds.put(R.id.dzcf_take_drug_address_tv, 12);
        sViewsWithIds.put(R.id.feedback_consultation_no_tv, 13);
        sViewsWithIds.put(R.id.feedback_no_tv, 14);
        sViewsWithIds.put(R.id.fwfk_doctor_name_tv, 15);
        sViewsWithIds.put(R.id.fwfk_ll, 16);
        sViewsWithIds.put(R.id.fwfk_patient_id_tv, 17);
        sViewsWithIds.put(R.id.fwfk_patient_name_tv, 18);
        sViewsWithIds.put(R.id.fwfk_patient_type_tv, 19);
        sViewsWithIds.put(R.id.fwfk_pay_amount_tv, 20);
        sViewsWithIds.put(R.id.fwfk_zixun_time_tv, 21);
        sViewsWithIds.put(R.id.fwpj_dept_name_tv, 22);
        sViewsWithIds.put(R.id.fwpj_doctor_name_tv, 23);
        sViewsWithIds.put(R.id.fwpj_ll, 24);
        sViewsWithIds.put(R.id.fwpj_patient_name_tv, 25);
        sViewsWithIds.put(R.id.fwpj_zixun_time_tv, 26);
        sViewsWithIds.put(R.id.go_evaluate_tv, 27);
        sViewsWithIds.put(R.id.guahao_address_tv, 28);
        sViewsWithIds.put(R.id.guahao_check_ll, 29);
        sViewsWithIds.put(R.id.guahao_dept_name_tv, 30);
        sViewsWithIds.put(R.id.guahao_doctor_name_tv, 31);
        sViewsWithIds.put(R.id.guahao_haobie_tv, 32);
        sViewsWithIds.put(R.id.guahao_ll, 33);
        sViewsWithIds.put(R.id.guahao_next_done_tv, 34);
        sViewsWithIds.put(R.id.guahao_patient_name_tv, 35);
        sViewsWithIds.put(R.id.guahao_visit_time_tv, 36);
        sViewsWithIds.put(R.id.has_evaluate_tv, 37);
        sViewsWithIds.put(R.id.time, 38);
        sViewsWithIds.put(R.id.title_name_tv, 39);
        sViewsWithIds.put(R.id.tv_tips, 40);
        sViewsWithIds.put(R.id.ycdd_check_order_detail_icon, 41);
        sViewsWithIds.put(R.id.ycdd_check_order_detail_tv, 42);
        sViewsWithIds.put(R.id.ycdd_doctor_name_tv, 43);
        sViewsWithIds.put(R.id.ycdd_ll, 44);
        sViewsWithIds.put(R.id.ycdd_patient_id_tv, 45);
        sViewsWithIds.put(R.id.ycdd_patient_name_tv, 46);
        sViewsWithIds.put(R.id.ycdd_patient_type_tv, 47);
        sViewsWithIds.put(R.id.ycdd_pay_amount_ty, 48);
        sViewsWithIds.put(R.id.ycdd_zixun_time_tv, 49);
        sViewsWithIds.put(R.id.yjfk_check_order_detail_ll, 50);
        sViewsWithIds.put(R.id.yjfk_ll, 51);
        sViewsWithIds.put(R.id.zyfw_cancel_refund_time_ll, 52);
        sViewsWithIds.put(R.id.zyfw_cancel_refund_time_tv, 53);
        sViewsWithIds.put(R.id.zyfw_check_order_detail_ll, 54);
        sViewsWithIds.put(R.id.zyfw_dept_name_tv, 55);
        sViewsWithIds.put(R.id.zyfw_ll, 56);
        sViewsWithIds.put(R.id.zyfw_patient_name_tv, 57);
        sViewsWithIds.put(R.id.zyfw_pay_method_tv, 58);
        sViewsWithIds.put(R.id.zyfw_pay_order_num_tv, 59);
        sViewsWithIds.put(R.id.zyfw_pay_time_tv, 60);
        sViewsWithIds.put(R.id.zyfw_pay_tv, 61);
        sViewsWithIds.put(R.id.zyfw_refund_time_ll, 62);
        sViewsWithIds.put(R.id.zyfw_refund_time_tv, 63);
    }

    /**
     * Holds -1 until invalidateAll, called from the constructor, sets it to 0x1. Any nonzero value
     * means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public MessageCenterDetailListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 = slot 0 for the root plus the 63 id entries. An id given slot 64 would need this
        // raised to 65.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    private MessageCenterDetailListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slots 1 to 37 in sequence, then the root from slot 0, then slots 38 to
        // 63. The root therefore sits between has_evaluate_tv (37) and time (38), not first. A
        // slot passed in the wrong position compiles whenever the casts agree.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[63]
            );
        // This class keeps no separate field for the root. The tag cleared here is on itemLl,
        // which is inherited.
        this.itemLl.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 stands for the whole layout and is the only flag this binding sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this class declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed zero local fields, so no observed field exists to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All 63 id views are left as the layout built them. The pass writes nothing and only
            // resets the flag.
            mDirtyFlags = 0;
        }
    }
}
