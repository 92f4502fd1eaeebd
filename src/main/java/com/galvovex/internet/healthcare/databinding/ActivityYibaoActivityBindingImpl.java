/*
 * Concrete binding for the activity_yibao_activity layout. The constructor maps the inflated tree
 * into a 16-slot array and passes the widgets with ids to the superclass. It keeps the root
 * LinearLayout and the ImageView at slot 1 for itself, then forces a first binding pass.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and sets or clears the slot-1 ImageView's click listener, which
 * forwards clicks to the model's goBack.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityYibaoActivityBindingImpl extends ActivityYibaoActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here,
        // because mapBindings resolves them from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_iv, 2);
        sViewsWithIds.put(R.id.header_iv, 3);
        sViewsWithIds.put(R.id.doctor_name_tv, 4);
        sViewsWithIds.put(R.id.dept_name_tv, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.patient_name_tv, 7);
        sViewsWithIds.put(R.id.patient_code_tv, 8);
        sViewsWithIds.put(R.id.total_price_tv, 9);
        sViewsWithIds.put(R.id.jijin_tv, 10);
        sViewsWithIds.put(R.id.cash_tv, 11);
        sViewsWithIds.put(R.id.person_pay_tv, 12);
        sViewsWithIds.put(R.id.need_pay_tv, 13);
        sViewsWithIds.put(R.id.need_pay_1_tv, 14);
        sViewsWithIds.put(R.id.go_pay, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * This listener is created on the first pass that has a non-null model and is reused after
     * that; each later pass only swaps the model it holds.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityYibaoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot per mapped view: 0 is the root, 1 is the ImageView, and 2 to 15 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityYibaoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange returns false. Each cast index must match sViewsWithIds; for example,
        // cash_tv was put at 11, so bindings[11] becomes cashTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a pass, so the listener is
        // applied once even if no model is ever set; with a null model that pass installs a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites any pending 0x1 instead of adding to it. Nothing is
                // lost, because executeBindings tests 0x3 and re-reads the model either way.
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
        // BR.viewModel is the id of the viewModel variable. Any other id is reported as not set.
        if (BR.viewModel == variableId) {
            // A variable of another type fails this cast with ClassCastException. null is
            // accepted, and it clears the click listener on the next pass.
            setViewModel((com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVYBFJViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVYBFJViewModel ViewModel) {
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
            // Reads and clears the flags in one locked step, so a change made while this pass runs
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVYBFJViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;

        // Example: after setViewModel(vm) the flags are 0x1, and 0x1 & 0x3 is nonzero; vm is not
        // null, so the cached listener is pointed at vm. If vm is null, the local stays null.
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
        private com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVYBFJViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one that
         * would throw when clicked.
         */
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVYBFJViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only right after setValue was given a
            // non-null model.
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
