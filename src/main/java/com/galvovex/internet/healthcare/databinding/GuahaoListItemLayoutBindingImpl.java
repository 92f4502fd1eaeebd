/*
 * Concrete binding for the list row. The constructor maps the inflated tree into a 19-slot array
 * with mapBindings, passes the slots to the parent as typed views, records the binding on the root
 * and requests a first rebind. It holds no variables: setVariable stores nothing and
 * executeBindings only clears the flags. Like the other bindings, it keeps pending-work state in
 * mDirtyFlags, read and written under synchronized(this).
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public class GuahaoListItemLayoutBindingImpl extends GuahaoListItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids occupy slots 1 to 18, and slot 0 is the root. For example, R.id.go_pay_tv maps to 17,
     * and bindings[17] becomes goPayTv.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.tuikuan_tv, 12);
        sViewsWithIds.put(R.id.cancel_tv, 13);
        sViewsWithIds.put(R.id.go_guahao_tv, 14);
        sViewsWithIds.put(R.id.tuihao_tv, 15);
        sViewsWithIds.put(R.id.feedback_tv, 16);
        sViewsWithIds.put(R.id.go_pay_tv, 17);
        sViewsWithIds.put(R.id.zxqh_notice_ll, 18);
    }

    public GuahaoListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers the root plus eighteen mapped ids, so index 18 for zxqh_notice_ll stays in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GuahaoListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] is passed as goDetail, so that public field is the row's root
        // view. The 0 passed as the local field count means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            );
        // goDetail is the root, so clearing its plain tag and then calling setRootTag both act on
        // the same view.
        this.goDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 here, unlike 0x2 in the fragment binding. Any nonzero value is enough to
                // report pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between an invalidateAll and the next executeBindings, which
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, so setting any variable has no
        // effect on the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This pass only clears the flags. No view content is written here.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    /**
     * Set to all ones once the super constructor returns, then narrowed to 0x1 by invalidateAll in
     * the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
