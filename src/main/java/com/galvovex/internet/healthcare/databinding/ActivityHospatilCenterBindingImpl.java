/*
 * Binds the hospital center layout to a HospitalCenterViewModel, and its only data-driven behavior
 * is making a click on the ImageView in binding slot 1 call the model's goBack. The constructor
 * locates six views through mapBindings, hands four to the superclass and keeps the RelativeLayout
 * root and the ImageView itself, then marks the binding dirty. setViewModel records the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later reads and clears the bits under
 * the lock and reattaches the listener, using one lazily built OnClickListenerImpl that is
 * retargeted on each pass.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityHospatilCenterBindingImpl extends ActivityHospatilCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 of the bindings array receive the views found by these ids, while slots 0
        // and 1 hold the root and the image, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.slogan, 2);
        sViewsWithIds.put(R.id.hospital_content_tv, 3);
        sViewsWithIds.put(R.id.check_hospital_detail_tv, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityHospatilCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes the TextViews and RecyclerView in its own parameter order (slots 4, 3,
     * 5, 2), not slot order, and a local field count of 0 because no observable fields are
     * tracked.
     */
    private ActivityHospatilCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit, so the first executeBindings attaches the click listener
        // even before any view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x2 rather than ORing it in; since 0x2 & 0x3 is
                // nonzero, the next pass still rewires the click listener.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HospitalCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HospitalCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HospitalCenterViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // Both flags fall under mask 0x3, so either a new view model (0x1) or a full invalidate
        // (0x2) re-runs this block.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the listener variable stays null, so the image's click
            // handling is removed.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HospitalCenterViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HospitalCenterViewModel value) {
            this.value = value;
            // Returns null for a null target, so a listener that would dereference it is never
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBack(arg0); 
        }
    }
}
