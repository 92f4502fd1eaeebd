/*
 * Concrete binding for activity_message_center_detail_list that attaches the view model's goBack
 * to the back image's clicks. Construction finds six slots, passes the four id-bearing views to
 * the base class and keeps the root and the back image privately. setViewModel sets a dirty bit
 * and requests a rebind; executeBindings then reads and clears the bits and installs or removes
 * one reusable OnClickListenerImpl on the back image. All reads and writes of mDirtyFlags happen
 * inside a synchronized block on this object.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.messagecenter.viewmodel.MessageCenterDetailListViewModel;

/**
 * Binds the activity_message_center_detail_list layout. The back image in slot 1, which has no id,
 * calls the view model's goBack.
 */
public class ActivityMessageCenterDetailListBindingImpl extends ActivityMessageCenterDetailListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 2 because slot 0 is the root and slot 1 is the back image, which has no
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.pull_refresh, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.no_data_ll, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private because only executeBindings uses it, to set its click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    // General Properties
    private long mDirtyFlags = -1L;

    public ActivityMessageCenterDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the back image and the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityMessageCenterDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: list is slot 4,
        // titleTv slot 2. Zero local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first pass installs the listener if a
        // view model is already set, or null if not.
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
        // Returns true only for BR.viewModel; a non-null value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.messagecenter.viewmodel.MessageCenterDetailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.messagecenter.viewmodel.MessageCenterDetailListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view model as changed; ORing keeps an invalidate-all bit that is
            // still pending.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to observers of this binding, then schedules a pass so the new view
        // model's goBack reaches the back image.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the bits and clears them under the lock; a bit set after this
            // point schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.messagecenter.viewmodel.MessageCenterDetailListViewModel viewModel = mViewModel;
        // Stays null when the view model is null, so the back image's click listener is removed.
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // this block runs; after setViewModel they are 0x1 or 0x3, which also pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same test as the block above, so the listener it applies, possibly
            // null, is always freshly computed.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The view model whose goBack a click calls; replaced on each rebind with a non-null view
         * model.
         */
        private MessageCenterDetailListViewModel value;

        public OnClickListenerImpl setValue(MessageCenterDetailListViewModel value) {
            this.value = value;
            // Returns null for a null value so the caller installs no listener; otherwise returns
            // this object.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to goBack. When installed by executeBindings, value is
            // non-null, because only a non-null view model is passed to setValue.
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
