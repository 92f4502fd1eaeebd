/*
 * Connects the activity_drug_search tree to a DrugSearchViewModel that no expression reads, so no
 * pass ever changes a view. The constructor maps nine slots, slot 0 being the root and slots 1 to
 * 8 the views with ids, and passes slots 1 to 8 to the base class. It then runs invalidateAll,
 * which schedules one pass. setViewModel only stores the reference: it sets no dirty bit, sends no
 * notification and requests no rebind. executeBindings only resets mDirtyFlags.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

/**
 * Binds the activity_drug_search layout. No view reads the viewModel, so binding only tracks
 * flags.
 */
public class ActivityDrugSearchBindingImpl extends ActivityDrugSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 belong to the views with ids. The root in slot 0 is the only view without one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_ed, 1);
        sViewsWithIds.put(R.id.delete_iv, 2);
        sViewsWithIds.put(R.id.go_back_tv, 3);
        sViewsWithIds.put(R.id.search_history_ll, 4);
        sViewsWithIds.put(R.id.delete_history_iv, 5);
        sViewsWithIds.put(R.id.auto_ll, 6);
        sViewsWithIds.put(R.id.drug_list, 7);
        sViewsWithIds.put(R.id.no_data_ll, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // General Properties
    private long mDirtyFlags = -1L;

    public ActivityDrugSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8, the highest being no_data_ll.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityDrugSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order; for example slot 6 (auto_ll) is first, cast to
        // WarpLinearLayout.
        super(bindingComponent, root, 0
            , (com.galvovex.internet.healthcare.component.WarpLinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves 0x2 pending, so hasPendingBindings reports true until the scheduled pass
                // clears it.
                mDirtyFlags = 0x2L;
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
        // Other ids are rejected with false; this id only stores the view model.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.druginquiry.viewmodel.DrugSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.druginquiry.viewmodel.DrugSearchViewModel ViewModel) {
        // With no dirty bit or rebind request, assigning a view model never causes a binding pass
        // here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
