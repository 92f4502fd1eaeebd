/*
 * Completes the list binding: it collects the inflated view tree into an array of 11 slots, passes
 * the id-bearing views to the parent and keeps the root LinearLayout and one ImageView privately.
 * A long of dirty flags, changed only while synchronized on this object, records what changed;
 * setViewModel sets bit 0x1, invalidateAll resets the flags to 0x2, and both request a rebind.
 * executeBindings takes and clears the flags, then gives the ImageView a click listener that calls
 * the view model's goBack, or removes it when there is no model.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityServiceFeedbackListBindingImpl extends ActivityServiceFeedbackListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to map.
        sIncludes = null;
        // Slot numbers for views found by id; slots 0 and 1 belong to the root and the ImageView,
        // which are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idcard_rel, 2);
        sViewsWithIds.put(R.id.fb_tv, 3);
        sViewsWithIds.put(R.id.fb_line, 4);
        sViewsWithIds.put(R.id.pid_rel, 5);
        sViewsWithIds.put(R.id.fb_list_tv, 6);
        sViewsWithIds.put(R.id.fb_list_line, 7);
        sViewsWithIds.put(R.id.pull_refresh, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.no_data_ll, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityServiceFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10, where 10 is the largest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityServiceFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that position; for
        // example fbLine is slot 4, and the first RelativeLayout, idcardRel, is slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that marked this view for mapping is cleared after it is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so that bind on the same view can return it.
        setRootTag(root);
        // Forces the first pass to run the 0x3 branch even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; 0x2 alone is enough to refresh everything under the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel matches the id passed to notifyPropertyChanged in setViewModel. Other ids return
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackListViewModel ViewModel) {
        // Set before flagging, so the pass that clears the flag sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means an update arriving during the pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;
        // Either flag 0x1 or 0x2 passes the 0x3 test; for example, after setViewModel the flags
        // are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackListViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the instance is only attached after setValue with a
            // non-null model.
            this.value.goBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
