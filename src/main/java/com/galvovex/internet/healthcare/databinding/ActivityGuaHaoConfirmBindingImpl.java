/*
 * Connects the activity's layout to a GuaHaoConfirmViewModel. The constructor finds all 27 views
 * through an id-to-slot table, passes 25 of them to the superclass, and keeps the root
 * RelativeLayout and the id-less ImageView at slot 1 itself. setViewModel and invalidateAll set
 * bits in a two-bit dirty mask and request a rebind. executeBindings then takes and clears that
 * mask under the object's lock. The only view this class updates is the slot-1 image: its click
 * listener forwards clicks to the view model's goBack through one reused OnClickListenerImpl.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityGuaHaoConfirmBindingImpl extends ActivityGuaHaoConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 have no
        // entry here, so this table does not locate the root or the slot-1 image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doctor_name, 2);
        sViewsWithIds.put(R.id.doctor_title, 3);
        sViewsWithIds.put(R.id.dt_sch, 4);
        sViewsWithIds.put(R.id.name_dayslottp, 5);
        sViewsWithIds.put(R.id.schedule_tv, 6);
        sViewsWithIds.put(R.id.haobei_tv, 7);
        sViewsWithIds.put(R.id.dept_name, 8);
        sViewsWithIds.put(R.id.dept_address, 9);
        sViewsWithIds.put(R.id.no_patient_tv, 10);
        sViewsWithIds.put(R.id.info_ll, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.sex, 13);
        sViewsWithIds.put(R.id.age, 14);
        sViewsWithIds.put(R.id.patient_type, 15);
        sViewsWithIds.put(R.id.info_ll_1, 16);
        sViewsWithIds.put(R.id.p_bar_code, 17);
        sViewsWithIds.put(R.id.change_patient_tv, 18);
        sViewsWithIds.put(R.id.jflx_ll, 19);
        sViewsWithIds.put(R.id.yibao_rb, 20);
        sViewsWithIds.put(R.id.zifei_rb, 21);
        sViewsWithIds.put(R.id.gfyl_rb, 22);
        sViewsWithIds.put(R.id.ydyb_rb, 23);
        sViewsWithIds.put(R.id.notice_tv, 24);
        sViewsWithIds.put(R.id.price_tv, 25);
        sViewsWithIds.put(R.id.next_tv, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityGuaHaoConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot index in sViewsWithIds is 26, so 27 slots are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGuaHaoConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which matches onFieldChange below reporting no
        // change. Each cast must match the view type at that slot in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the click listener even if no view model
        // is ever supplied. With no model, that pass sets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 instead of OR-ing it in. Any pending bit 0 is dropped, and nothing
                // is lost because executeBindings tests bits 0 and 1 together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a pass is still owed. It is read under the same lock that
            // setViewModel and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.viewModel is accepted. Other ids return false and leave state untouched. A
        // non-null object of another type under id BR.viewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoConfirmViewModel ViewModel) {
        // Stores the model before marking bit 0, so the rebind that follows reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewModel property are told first, and requestRebind then
        // schedules executeBindings instead of running it at once.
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
            // Copies and clears the mask inside the lock. If setViewModel is called while views
            // are being updated, it sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;
        com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoConfirmViewModel viewModel = mViewModel;

        // Either a new model (bit 0) or invalidate-all (bit 1) rebuilds the listener. For example,
        // after setViewModel the mask is 0x1, and 0x1 & 0x3 is 1, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, and the step below then removes any
                // click handler. Otherwise the cached OnClickListenerImpl is created on first use
                // and re-pointed at the current model, so repeated passes allocate nothing.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Installs the listener, or null, on the slot-1 image.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receives each click. setValue assigns it before the listener is attached.
         */
        private com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoConfirmViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoConfirmViewModel value) {
            this.value = value;
            // Returns null for a null value so the caller attaches no listener. Otherwise it
            // returns this, which allows chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings has attached this listener, because
            // setValue returns null instead of this for a null value.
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
