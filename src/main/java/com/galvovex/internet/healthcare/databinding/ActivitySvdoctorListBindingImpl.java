/*
 * Concrete binding for activity_svdoctor_list. mapBindings fills a 16-slot array from the view
 * tree; the views with ids go to the parent's fields, while the root LinearLayout and an ImageView
 * without an id stay here. The single binding attaches the view model's goBack to that ImageView's
 * clicks. setViewModel and invalidateAll record bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then consumes those bits and installs or clears the reused
 * listener.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDoctorListViewModel;

public class ActivitySvdoctorListBindingImpl extends ActivitySvdoctorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 belong to the root and the ImageView without an id, so views with ids run
        // from slot 2 to slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.query_drug_btn, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.search_ed, 4);
        sViewsWithIds.put(R.id.comprehensive_ll, 5);
        sViewsWithIds.put(R.id.comprehensive_tv, 6);
        sViewsWithIds.put(R.id.comprehensive_cb, 7);
        sViewsWithIds.put(R.id.title_ll, 8);
        sViewsWithIds.put(R.id.select_title_tv, 9);
        sViewsWithIds.put(R.id.select_title_cb, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.pull_refresh, 12);
        sViewsWithIds.put(R.id.list, 13);
        sViewsWithIds.put(R.id.ll_no_data, 14);
        sViewsWithIds.put(R.id.tv_no_data, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the view whose click calls goBack, and it has no public field in the parent.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created on first need and then reused; later rebinds only change its target view model.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivitySvdoctorListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the root, the ImageView without an id, and 14 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySvdoctorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0). Each cast reads the slot listed for that id
        // above; for example, comprehensiveCb comes from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags strips the binding markers the layout carried, so app code reading
        // getTag does not see them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces one rebind so the click listener state is applied even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and overwrites whatever flags were set before.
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
        // Only variable id BR.viewModel is accepted, the same id notifyPropertyChanged uses below. Any other
        // id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SVDoctorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SVDoctorListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a view model change without dropping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags to zero under the lock lets a concurrent setViewModel schedule a
            // fresh rebind instead of being absorbed into this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SVDoctorListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // Mask 0x3 lets both 0x1 and 0x2 through, so either a new view model or a full
        // invalidation refreshes the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here removes the click handler, which is the state while no view
            // model is set.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SVDoctorListViewModel value;
        public OnClickListenerImpl setValue(SVDoctorListViewModel value) {
            this.value = value;
            // A null value returns null, so executeBindings never installs a listener with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to goBack on the view model stored by the last setValue.
            value.goBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
