/*
 * Concrete binding for zixun_fragment_layout that finds every view once, in the constructor, and
 * stores it in the superclass fields. mapBindings walks the root view and fills a 14-slot array:
 * the root goes at index 0, and each id listed in sViewsWithIds goes at its mapped index. The
 * private constructor then casts each slot to its view type. Dirty flags guarded by synchronized
 * blocks track pending work, but executeBindings only clears them, so no view is written from the
 * view model.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ZixunFragmentLayoutBindingImpl extends ZixunFragmentLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 13 cover every field of
        // the superclass, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_tv, 1);
        sViewsWithIds.put(R.id.channel_ll, 2);
        sViewsWithIds.put(R.id.channel_tv, 3);
        sViewsWithIds.put(R.id.channel_cb, 4);
        sViewsWithIds.put(R.id.name_ll, 5);
        sViewsWithIds.put(R.id.select_name_tv, 6);
        sViewsWithIds.put(R.id.select_name_cb, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.pull_refresh, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.no_data_ll, 11);
        sViewsWithIds.put(R.id.no_patient_ll, 12);
        sViewsWithIds.put(R.id.add_patient_now, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZixunFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ZixunFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count. The slot order here must match the superclass
        // parameter order, for example slot 13 to addPatientNow and slot 1 to timeTv.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), the bit the mapping at the end labels null; the
                // viewModel bit 0x1L is not set here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since mDirtyFlags starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.ExpertConsultListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.ExpertConsultListFragmentViewModel ViewModel) {
        // Stores the reference only; no dirty flag is set and no rebind is requested, so the
        // pending state is unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since no observable field is registered (the count passed
        // in the constructor is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
