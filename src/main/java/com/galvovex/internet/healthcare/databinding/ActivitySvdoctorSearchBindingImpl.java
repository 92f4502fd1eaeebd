/*
 * Supplies the concrete binding for the doctor search layout. It maps view ids to slots in a
 * bindings array and passes those views to the parent constructor. A dirty flag tracks pending
 * work. No expression in this layout reads the view model, so executeBindings only clears the
 * flag, and setViewModel stores the reference without scheduling a rebind.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivitySvdoctorSearchBindingImpl extends ActivitySvdoctorSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // which has no entry. For example, search_ed maps to 1, so bindings[1] becomes searchEd.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_ed, 1);
        sViewsWithIds.put(R.id.delete_iv, 2);
        sViewsWithIds.put(R.id.go_back_tv, 3);
        sViewsWithIds.put(R.id.no_data_ll, 4);
        sViewsWithIds.put(R.id.search_history_ll, 5);
        sViewsWithIds.put(R.id.delete_history_iv, 6);
        sViewsWithIds.put(R.id.auto_ll, 7);
        sViewsWithIds.put(R.id.doctor_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySvdoctorSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root at index 0 plus the eight ids above, at indexes 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySvdoctorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is bound. The casts reorder
        // slots into the parent's parameter order, for example bindings[7] becomes autoLl.
        super(bindingComponent, root, 0
            , (com.galvovex.internet.healthcare.component.WarpLinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has found the view through it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces whatever value was there, including
                // the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id this layout uses for viewModel. Any other id returns false, meaning the
        // variable is unknown here.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDoctorSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDoctorSearchViewModel ViewModel) {
        // Only stores the reference. Without a dirty bit or a requestRebind, nothing in the views
        // changes, which matches a layout that binds no view-model expressions.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply. Clearing the flags makes hasPendingBindings return false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
