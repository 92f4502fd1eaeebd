/*
 * Binds the change-password layout by mapping twenty view ids to slots 1 through 20 of a 21-slot
 * array, leaving slot 0 to the root LinearLayout. The slots are passed to the parent constructor
 * in its alphabetical parameter order. With no variables, the only dirty bit is 0x1, set by
 * invalidateAll, and executeBindings just clears it, so nothing is written to the views.
 * setVariable accepts any id and stores nothing.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public class ActivityPrivacyChangePasswordBindingImpl extends ActivityPrivacyChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Related views take adjacent slots. For example, the first password EditText, delete icon
        // and show icon take slots 4, 5 and 6, and the other two password groups take 10–12 and
        // 13–15.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.change_pwd_ll, 3);
        sViewsWithIds.put(R.id.password_et_1, 4);
        sViewsWithIds.put(R.id.delete_icon_1, 5);
        sViewsWithIds.put(R.id.show_icon_1, 6);
        sViewsWithIds.put(R.id.forget_pwd_tv, 7);
        sViewsWithIds.put(R.id.forget_pwd_ll, 8);
        sViewsWithIds.put(R.id.phone_tv, 9);
        sViewsWithIds.put(R.id.password_et_2, 10);
        sViewsWithIds.put(R.id.delete_icon_2, 11);
        sViewsWithIds.put(R.id.show_icon_2, 12);
        sViewsWithIds.put(R.id.password_et_3, 13);
        sViewsWithIds.put(R.id.delete_icon_3, 14);
        sViewsWithIds.put(R.id.show_icon_3, 15);
        sViewsWithIds.put(R.id.verify_code_ed, 16);
        sViewsWithIds.put(R.id.delete_verify_code_iv, 17);
        sViewsWithIds.put(R.id.send_verify_code_tv, 18);
        sViewsWithIds.put(R.id.cancel, 19);
        sViewsWithIds.put(R.id.confirm, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacyChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indices 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slot 19 (R.id.cancel) comes first because cancel leads the
        // parent's parameter list, and slot 16 (R.id.verify_code_ed) comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single flag and requests the first pass, which then clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only bit this binding uses.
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
        // Reports success for any id even though no variable exists and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
