/*
 * Binds the price search layout by mapping eight view ids to slots 1 through 8 of a nine-slot
 * array, with the root LinearLayout in slot 0, and passing the slots to the parent constructor in
 * its parameter order. The view model is only stored: setViewModel sets no dirty bit and requests
 * no rebind. executeBindings only clears the flags, since no view here takes a value from the view
 * model. A binding pass therefore only resets the state that hasPendingBindings reports.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityPriceSearchBindingImpl extends ActivityPriceSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left out because the root is found by its tag rather than its id.
        sViewsWithIds.put(R.id.search_ed, 1);
        sViewsWithIds.put(R.id.delete_iv, 2);
        sViewsWithIds.put(R.id.go_back_tv, 3);
        sViewsWithIds.put(R.id.no_data_ll, 4);
        sViewsWithIds.put(R.id.search_history_ll, 5);
        sViewsWithIds.put(R.id.delete_history_iv, 6);
        sViewsWithIds.put(R.id.auto_ll, 7);
        sViewsWithIds.put(R.id.drug_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPriceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPriceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. For example, slot 7 (R.id.auto_ll) becomes autoLl and slot 1
        // (R.id.search_ed) becomes searchEd.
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a pass, and that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A value of the wrong type for BR.viewModel fails the cast with a ClassCastException.
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.priceinquiry.viewmodel.PriceSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.priceinquiry.viewmodel.PriceSearchViewModel ViewModel) {
        // The stored value is what getViewModel returns; no listener is notified.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is the whole pass.
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
