/*
 * Connects the order-list screen layout to an SVOrderListViewModel. mapBindings gathers eighteen
 * views into an array: sixteen go to the parent's public fields, and this class keeps the root
 * layout and one image view. Pending work is tracked in the mDirtyFlags bit set, where bit 0x1
 * means a new view model and bit 0x2 means a full invalidation. setViewModel and invalidateAll set
 * these bits and request a rebind. executeBindings later reads and clears the bits under the
 * object's lock, then points the image view's click listener at the view model's goBack method.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivitySvorderListBindingImpl extends ActivitySvorderListBinding  {

    /**
     * No other layouts are included, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed because
     * the root and the image view are not found by id here. The highest slot is 17, which is why
     * mapBindings is asked for 18 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choose_date_ll, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.close_iv, 4);
        sViewsWithIds.put(R.id.choose_date_tv, 5);
        sViewsWithIds.put(R.id.name_ll, 6);
        sViewsWithIds.put(R.id.select_name_tv, 7);
        sViewsWithIds.put(R.id.select_name_cb, 8);
        sViewsWithIds.put(R.id.channel_ll, 9);
        sViewsWithIds.put(R.id.channel_tv, 10);
        sViewsWithIds.put(R.id.channel_cb, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.pull_refresh, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.no_patient_ll, 15);
        sViewsWithIds.put(R.id.add_patient_now, 16);
        sViewsWithIds.put(R.id.no_data, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image view whose click listener executeBindings sets; it is the only view this class
     * ties to the view model.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created on the first rebind that has a non-null view model, then reused so later rebinds
     * only change its target.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree and fills an 18-slot array, which the private
     * constructor unpacks.
     */
    public ActivitySvorderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySvorderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The arguments follow
        // the parent's field order rather than slot order; for example, slot 16 becomes the first
        // field, a Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckedTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on views 0 and 1 are cleared once the views are held in fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll schedules the first executeBindings, so the image view's
        // listener is set or cleared even if no view model is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The field starts as all ones, and this leaves only
                // 0x2, which executeBindings still accepts through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setViewModel or invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderListViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners registered for BR.viewModel. requestRebind then
        // schedules executeBindings, which will see bit 0x1.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no watched field changed, which holds because the binding
        // was built with zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so bits set during the rebind stay
            // for the next pass. Example: after setViewModel, dirtyFlags is 0x1 and mDirtyFlags
            // becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderListViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the local listener stays null, so the image view loses
                // its click handler.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // The 0x3 mask covers both a new view model (0x1) and a full invalidation (0x2). Since 0x2
        // & 0x3 is 2, the listener is reapplied after invalidateAll as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderListViewModel value;
        /**
         * Returns null for a null value so the caller attaches no listener; the field is still
         * overwritten.
         */
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * When executeBindings attached this listener, value is non-null, because executeBindings
         * only calls setValue with a non-null view model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
