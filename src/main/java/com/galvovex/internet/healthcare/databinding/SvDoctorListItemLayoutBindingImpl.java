/*
 * Concrete binding for the doctor list item layout, with no variables and no observed fields.
 * mapBindings fills a twelve-slot array from the id table, and the private constructor passes
 * those slots to the parent's fields. The root is then tagged with this binding and a first rebind
 * is scheduled. A rebind clears the dirty flag and writes nothing to the views.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvovex.internet.healthcare.R;

public class SvDoctorListItemLayoutBindingImpl extends SvDoctorListItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: header_iv goes to slot 1, and bindings[1] is cast to CircleImageView for
        // headerIv; slot 0 is left for the root, which the table does not list.
        sViewsWithIds.put(R.id.header_iv, 1);
        sViewsWithIds.put(R.id.doctor_name_tv, 2);
        sViewsWithIds.put(R.id.dept_name_tv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.score_tv, 5);
        sViewsWithIds.put(R.id.deal_num, 6);
        sViewsWithIds.put(R.id.focus_num, 7);
        sViewsWithIds.put(R.id.introduce_tv, 8);
        sViewsWithIds.put(R.id.auto_ll, 9);
        sViewsWithIds.put(R.id.price_tv, 10);
        sViewsWithIds.put(R.id.go_subsequent_visit_tv, 11);
    }

    public SvDoctorListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 12 covers the root in slot 0 plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SvDoctorListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvovex.internet.healthcare.component.WarpLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // ll is the root here, so clearing its tag and then storing this binding on root both act
        // on the same view.
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll runs from the constructor after the field initializer, so the
                // all-ones start value becomes 1 before the first rebind.
                mDirtyFlags = 0x1L;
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
            // Accepts every id and value without storing them.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
