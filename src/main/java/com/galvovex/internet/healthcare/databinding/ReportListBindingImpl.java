/*
 * Binds a ReportListViewModel to the report_list views, and its only live expression sends clicks
 * on the unnamed ImageView mboundView1 to the model's goBack. The constructor takes the views that
 * mapBindings placed in a 15-slot array and passes them to ReportListBinding. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and installs or removes the click listener.
 * One OnClickListenerImpl is created lazily and re-pointed at each new model.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ReportListBindingImpl extends ReportListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array; the constructor casts the same
        // indexes, so a changed number must be changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.close_iv, 4);
        sViewsWithIds.put(R.id.choose_date_tv, 5);
        sViewsWithIds.put(R.id.jianyan_ll, 6);
        sViewsWithIds.put(R.id.jianyan_tv, 7);
        sViewsWithIds.put(R.id.jianyan_line, 8);
        sViewsWithIds.put(R.id.jiancha_ll, 9);
        sViewsWithIds.put(R.id.jianch_tv, 10);
        sViewsWithIds.put(R.id.jiancha_line, 11);
        sViewsWithIds.put(R.id.report_list, 12);
        sViewsWithIds.put(R.id.no_data_ll, 13);
        sViewsWithIds.put(R.id.no_network_ll, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    private com.galvovex.internet.healthcare.databinding.ReportListBindingImpl.OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, mboundView1 at 1, and the thirteen ids at 2 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds; their tags are reset to null once mapping
        // is done, and invalidateAll below schedules the first bind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; assigning it drops a pending 0x1, which costs
                // nothing since 0x2 alone passes the 0x3 test in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the viewModel variable id. Any other id returns false, telling the caller the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.report.viewmodel.ReportListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.report.viewmodel.ReportListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2; the lock is the one executeBindings uses to take the
            // flags.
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
            // Copying and zeroing under one lock means a setViewModel arriving mid-bind sets a new
            // bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.report.viewmodel.ReportListViewModel viewModel = mViewModel;
        com.galvovex.internet.healthcare.databinding.ReportListBindingImpl.OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits: after setViewModel the flags are 0x1 and 0x1 & 0x3 = 1; after
        // invalidateAll 0x2 & 0x3 = 2; either refreshes the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, so setOnClickListener below removes
                // any earlier handler.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = mViewModelGoBackAndroidViewViewOnClickListener;
                    if (viewModelGoBackAndroidViewViewOnClickListener == null) {
                        viewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewModelGoBackAndroidViewViewOnClickListener = viewModelGoBackAndroidViewViewOnClickListener;
                    }
                    viewModelGoBackAndroidViewViewOnClickListener = viewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.report.viewmodel.ReportListViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.report.viewmodel.ReportListViewModel value) {
            this.value = value;
            // Returning null for a null model means no listener is installed, so onClick only runs
            // with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
