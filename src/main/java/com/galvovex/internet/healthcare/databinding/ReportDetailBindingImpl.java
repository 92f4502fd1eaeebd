/*
 * Concrete binding for report_detail that wires one behaviour: a click on the ImageView in slot 1
 * calls goBack on the current ReportDetailViewModel. setViewModel or invalidateAll set a dirty bit
 * and request a rebind. executeBindings then takes and clears the bits under the lock. If either
 * bit was set, it points a reused OnClickListenerImpl at the model and installs it, or clears the
 * click listener when the model is null. The other views are only located and exposed through the
 * superclass fields.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.report.viewmodel.ReportDetailViewModel;
import com.github.barteksc.pdfviewer.PDFView;

public class ReportDetailBindingImpl extends ReportDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; slots 0 and 1, the root LinearLayout and the ImageView,
        // are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.pdfview, 4);
        sViewsWithIds.put(R.id.no_network_ll, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ReportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 and 1 for the unlisted views, and 2 to 6 for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 5 (noNetworkLl) comes before
        // slot 4 (pdfview).
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (PDFView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit not tied to the view model; it still passes the 0x3 test in
                // executeBindings, so a full pass reinstalls the listener.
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
        // BR.viewModel is the variable id used for viewModel. notifyPropertyChanged below uses the same
        // number, so both must change together.
        if (BR.viewModel == variableId) {
            setViewModel((ReportDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the new model; after requestRebind, executeBindings sees 0x1 & 0x3 =
            // 1 and rebuilds the listener.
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
        // Copying and clearing under the lock means a setViewModel running meanwhile sets its bit
        // on the fresh value and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportDetailViewModel viewModel = mViewModel;
        // Left null when the model is null, so setOnClickListener below removes any earlier
        // listener instead of keeping one aimed at the old model.
        View.OnClickListener androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // reuse one listener instance, pointed at the current view model
                        androidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ReportDetailViewModel value;
        public OnClickListenerImpl setValue(ReportDetailViewModel value) {
            this.value = value;
            // Returning null for a null model keeps a listener with no target from being
            // installed, which onClick relies on because it calls goBack without a check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.goBack(arg0); 
        }
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
