/*
 * Concrete binding for the activity_zeifi_activity layout. Its constructor maps the inflated tree
 * into 16 slots, passes the widgets with ids up to the superclass, and keeps the root LinearLayout
 * and the slot-1 ImageView itself. It ends by invalidating all bindings so a first pass runs.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and installs or removes a click listener on the slot-1 ImageView
 * that calls the model's goBack.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityZeifiActivityBindingImpl extends ActivityZeifiActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 15 of the bindings array. The root at 0 and the ImageView at
        // 1 are not in this table; mapBindings resolves them from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_iv, 2);
        sViewsWithIds.put(R.id.doctor_name_tv, 3);
        sViewsWithIds.put(R.id.dept_name_tv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.patient_name_tv, 6);
        sViewsWithIds.put(R.id.patient_code_tv, 7);
        sViewsWithIds.put(R.id.total_price_tv, 8);
        sViewsWithIds.put(R.id.jijin_tv, 9);
        sViewsWithIds.put(R.id.cash_tv, 10);
        sViewsWithIds.put(R.id.person_pay_tv, 11);
        sViewsWithIds.put(R.id.need_pay_tv, 12);
        sViewsWithIds.put(R.id.notice_tv, 13);
        sViewsWithIds.put(R.id.final_pay_tv, 14);
        sViewsWithIds.put(R.id.go_pay, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * This listener is allocated on the first pass that has a non-null model and is then reused,
     * with each pass only resetting the model it wraps.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityZeifiActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: one for the root, one for the ImageView, and fourteen for the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityZeifiActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange
        // returns false. Each cast index comes from sViewsWithIds; for example, final_pay_tv is at
        // 14, so bindings[14] becomes finalPayTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and queues a pass, so the slot-1 ImageView
        // gets its listener state set even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped. That is
                // harmless, because executeBindings checks 0x3 and reads mViewModel regardless.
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
        // Only variable id BR.viewModel, the view model, is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            // A variable of any other type throws ClassCastException here. null is allowed and
            // leads to the listener being removed on the next pass.
            setViewModel((com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVZeiFeiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVZeiFeiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a model change. The field is written before the lock, and
            // executeBindings reads it only after taking the flags.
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
            // Snapshots and clears the flags under the lock, so any change made during this pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVZeiFeiViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;

        // Example: with flags 0x2 from invalidateAll and no model yet, 0x2 & 0x3 is nonzero but
        // viewModel is null, so the local stays null and the ImageView gets no listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::goBack
                    if (mViewModelGoBackAndroidViewViewOnClickListener == null) {
                        mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelGoBackAndroidViewViewOnClickListener = mViewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVZeiFeiViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVZeiFeiViewModel value) {
            this.value = value;
            // A null model yields null, so executeBindings never installs a listener whose click
            // would call goBack on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to goBack. This listener is installed only after setValue
            // received a non-null model.
            value.goBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
