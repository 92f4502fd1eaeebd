/*
 * Concrete binding for medical_records_list. mapBindings fills eight slots: the root at 0, the
 * back ImageView at 1, and six id views at 2 to 7, which go up to the parent. setViewModel stores
 * the view model, sets flag 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings copies and resets the flags under the lock. If either bit was set, it points the
 * image's click at a reused listener holding the current view model, or at null when there is
 * none.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.medicalrecords.viewmodel.MedicalRecordsViewModel;

/**
 * Binds R.layout.medical_records_list. The only bound expression is the untagged back image (slot
 * 1), whose click calls the view model's goBack; the other views are looked up by id.
 */
public class MedicalRecordsListBindingImpl extends MedicalRecordsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is not in this table because the back image is reached without an id. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.tv_start_time_check, 3);
        sViewsWithIds.put(R.id.tv_select_data, 4);
        sViewsWithIds.put(R.id.med_record_list, 5);
        sViewsWithIds.put(R.id.no_data_ll, 6);
        sViewsWithIds.put(R.id.no_network_ll, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created on first need and then reused across passes; only the view model it holds is
     * replaced.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public MedicalRecordsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the back image, and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MedicalRecordsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read from the root and the image. setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets flag 1 (0x2) alone. executeBindings tests 0x3, and 0x2 & 0x3 = 0x2 is nonzero,
            // so this still forces the click wiring to run.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((MedicalRecordsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MedicalRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks the view model as changed. The OR keeps any pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that viewModel changed, before the rebind is
        // queued.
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
            // The flags are copied and then reset under the lock, so a setter that runs during the
            // pass sets fresh flags for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicalRecordsViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;

        // 0x3 covers both flags, so either a view model change or a full invalidation rewires the
        // click. For example, dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, the local stays null and the listener set below is removed.
            if (viewModel != null) {
                // read viewModel::goBack
                viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // Runs even when the listener is null, which removes a listener left by an earlier
            // pass.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holds one view model at a time and forwards clicks to its goBack method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MedicalRecordsViewModel value;

        public OnClickListenerImpl setValue(MedicalRecordsViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener. The stored value is replaced either way.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Expects a non-null value. The binding pass attaches this listener only after giving
            // it a non-null view model.
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
