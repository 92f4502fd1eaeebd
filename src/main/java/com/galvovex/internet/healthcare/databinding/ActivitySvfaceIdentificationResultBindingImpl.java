/*
 * Supplies the concrete binding for the face identification result layout. Besides handing the
 * id'd views to the parent, it keeps the root and an ImageView without an id at slots 0 and 1. It
 * wires that ImageView's click to the view model's goBack method. setViewModel sets a dirty bit
 * and requests a rebind, then executeBindings reads the model and installs a reused
 * OnClickListenerImpl.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivitySvfaceIdentificationResultBindingImpl extends ActivitySvfaceIdentificationResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 2 because slot 0 is the root LinearLayout and slot 1 is an ImageView
        // with no id. Neither needs an entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.nav_iv, 3);
        sViewsWithIds.put(R.id.success_ll, 4);
        sViewsWithIds.put(R.id.go_back_1_btn, 5);
        sViewsWithIds.put(R.id.yibaofengjie_btn, 6);
        sViewsWithIds.put(R.id.fail_ll, 7);
        sViewsWithIds.put(R.id.go_back_2_btn, 8);
        sViewsWithIds.put(R.id.try_agin_btn, 9);
        sViewsWithIds.put(R.id.ybfj_fail_ll, 10);
        sViewsWithIds.put(R.id.error_tv, 11);
        sViewsWithIds.put(R.id.go_back_3_btn, 12);
        sViewsWithIds.put(R.id.zifei_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivitySvfaceIdentificationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: indexes 0 and 1 for the two views without ids, plus the twelve ids mapped to
        // indexes 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySvfaceIdentificationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Held only here, not in the parent, because it exists only to receive the goBack click
        // listener.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything, and bit 0x1 means the view model changed.
                // The mask 0x3 in executeBindings reacts to either one.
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
        // Starts true and is cleared only when the id is not BR.viewModel.
        boolean variableSet = true;
        // BR.viewModel is the id this layout uses for viewModel. Returning false tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVFaceIdentificationResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVFaceIdentificationResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass so the click listener is rebuilt for the new model.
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
            // Copies and clears the flags under the lock. A setViewModel call made during this
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVFaceIdentificationResultViewModel viewModel = mViewModel;
        // Remains null when the model is null, so the later setOnClickListener call removes any
        // earlier handler.
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The null check means the shared listener is never pointed at a null model.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Uses the same mask as the read above, so the listener is applied exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVFaceIdentificationResultViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVFaceIdentificationResultViewModel value) {
            this.value = value;
            // Returns null for a null model, so a caller that assigns the result ends up with no
            // listener instead of one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The value is non-null whenever this listener is attached, because setValue returns
            // null otherwise.
            this.value.goBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
