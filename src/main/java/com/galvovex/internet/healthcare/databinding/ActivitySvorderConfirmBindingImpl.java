/*
 * Wires a layout of 22 view slots to an SVOrderConfirmViewModel, where the only behavior taken
 * from the view model is a click on the ImageView in slot 1. mapBindings places each child view in
 * its slot using the static id table, and the private constructor hands slots 2 to 21 to the
 * superclass fields. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock and installs or clears the
 * click listener, reusing one OnClickListenerImpl across passes.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivitySvorderConfirmBindingImpl extends ActivitySvorderConfirmBinding {

    /**
     * Null, so mapBindings has no included sub-layouts to expand for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its fixed slot in the bindings array; slots 2 to 21 appear once
     * each, while slots 0 and 1 are absent and are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_iv, 2);
        sViewsWithIds.put(R.id.doctor_name_tv, 3);
        sViewsWithIds.put(R.id.dept_name_title_tv, 4);
        sViewsWithIds.put(R.id.patient_name_tv, 5);
        sViewsWithIds.put(R.id.sex_tv, 6);
        sViewsWithIds.put(R.id.age_tv, 7);
        sViewsWithIds.put(R.id.change_patient_tv, 8);
        sViewsWithIds.put(R.id.auto_ll, 9);
        sViewsWithIds.put(R.id.ydyb_rb, 10);
        sViewsWithIds.put(R.id.gfyl_rb, 11);
        sViewsWithIds.put(R.id.yibao_rb, 12);
        sViewsWithIds.put(R.id.zifei_rb, 13);
        sViewsWithIds.put(R.id.select_disease_tv, 14);
        sViewsWithIds.put(R.id.disease_detail, 15);
        sViewsWithIds.put(R.id.pic_list, 16);
        sViewsWithIds.put(R.id.add_pic_notice_ll, 17);
        sViewsWithIds.put(R.id.agree, 18);
        sViewsWithIds.put(R.id.sv_yhfw_tv, 19);
        sViewsWithIds.put(R.id.notice_tv, 20);
        sViewsWithIds.put(R.id.commit_btn, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    // runtime flags
    private long mDirtyFlags = -1L;

    public ActivitySvorderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is the array length, one more than the highest slot 21, so a view given slot 22
        // would need this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySvorderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order: a wrong type fails
        // with ClassCastException, while two swapped TextViews would silently land in each other's
        // fields. The 0 means no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[18]
            , (com.galvovex.internet.healthcare.component.WarpLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings used to find slots 0 and 1 leaves the tag free once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so a later lookup on the root returns this
        // instance.
        setRootTag(root);
        // Forces a first executeBindings pass, so slot 1 gets its listener state even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone stands for a full rebind, and this also
                // replaces the -1 starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewModel or invalidateAll call until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel must equal the id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, so callers know it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVOrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVOrderConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks only the view model as changed; ORing keeps a 0x2 that is already
            // pending.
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
            // Reading and zeroing under one lock means a setViewModel arriving mid-pass sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
        com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVOrderConfirmViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits: flags of 0x1 after setViewModel or 0x2 after invalidateAll
        // both give a non-zero result, while 0 skips all view work.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::goBack
                viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // With a null view model the local is still null, so the image is left with no click
            // listener.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVOrderConfirmViewModel value;
        /**
         * Re-points the shared instance and returns null for a null value, so the caller installs
         * either this object or nothing.
         */
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVOrderConfirmViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to goBack on the view model that setValue stored last.
            value.goBack(arg0); 
        }
    }
}
