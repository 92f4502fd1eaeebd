/*
 * Concrete binding for the fragment layout. The constructor walks the inflated tree once with
 * mapBindings and fills a 16-slot array from the id table below. It then hands those slots to the
 * parent constructor, records the binding on the root and requests a first rebind. The view model
 * arrives through setVariable or setViewModel. executeBindings only clears the dirty flags, so no
 * view is written from the model, and onFieldChange reports no changes. mDirtyFlags, guarded by
 * synchronized(this), is the state shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class GuahaoFragmentLayoutBindingImpl extends GuahaoFragmentLayoutBinding  {

    /**
     * Null tells mapBindings there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so ids
     * start at 1. For example, R.id.add_patient_now maps to 15, and bindings[15] is cast to Button
     * for addPatientNow.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_tv, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.choose_date_tv, 3);
        sViewsWithIds.put(R.id.name_ll, 4);
        sViewsWithIds.put(R.id.select_name_tv, 5);
        sViewsWithIds.put(R.id.select_name_cb, 6);
        sViewsWithIds.put(R.id.channel_ll, 7);
        sViewsWithIds.put(R.id.channel_tv, 8);
        sViewsWithIds.put(R.id.channel_cb, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.pull_refresh, 11);
        sViewsWithIds.put(R.id.guahao_list, 12);
        sViewsWithIds.put(R.id.no_data_ll, 13);
        sViewsWithIds.put(R.id.no_patient_ll, 14);
        sViewsWithIds.put(R.id.add_patient_now, 15);
    }
    /**
     * Holds the root LinearLayout from slot 0, which has no public field in the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GuahaoFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus fifteen mapped ids. A smaller count would leave the highest
        // index, 15, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GuahaoFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The 0 passed
        // as the local field count means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain view tag on the root. setRootTag then stores this binding on the root
        // under the data-binding key, so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs later instead of
        // inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit set here. Any nonzero value makes hasPendingBindings return true
                // until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a value written by invalidateAll on
            // another thread is visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id BR.viewModel is accepted, and it routes to setViewModel. Any other id changes nothing and
        // returns false.
        if (BR.viewModel == variableId) {
            // A variable that is not a GuaHaoFragmentViewModel throws ClassCastException on this
            // cast, while null passes through and clears the model.
            setViewModel((com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.GuaHaoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.GuaHaoFragmentViewModel ViewModel) {
        // Stores the reference without touching mDirtyFlags or calling requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole binding pass. No view is updated from
            // mViewModel.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind. With a local
        // field count of 0, no fields are registered.
        return false;
    }

    /**
     * Java runs this initializer after the super constructor returns and before the constructor
     * body. So all bits are set briefly, and then invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
