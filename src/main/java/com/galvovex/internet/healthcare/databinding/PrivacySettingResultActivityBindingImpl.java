/*
 * Connects the privacy setting result layout to its view model. setViewModel, called directly or
 * through setVariable, stores the model and sets dirty bit 0x1. invalidateAll sets bit 0x2. Either
 * bit makes the next executeBindings point a click listener on the back image at the model's
 * goBack. One OnClickListenerImpl is created lazily and reused on later rebinds; only the model it
 * forwards to changes.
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
import com.galvovex.internet.healthcare.activity.privacyagreement.viewmodel.PrivacySettingResultViewModel;

/**
 * Binds R.layout.privacy_setting_result_activity. The only bound expression is the untagged back
 * image (slot 1), whose click calls the view model's goBack; the other views are looked up by id.
 */
public class PrivacySettingResultActivityBindingImpl extends PrivacySettingResultActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only next_btn is found by id, at slot 2. With the root at 0 and the back image at 1, the
        // array passed to mapBindings has size 3.
        sViewsWithIds.put(R.id.next_btn, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created on the first rebind that has a non-null model, then kept for reuse.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public PrivacySettingResultActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PrivacySettingResultActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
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
            // Overwrites rather than ORs, so a pending 0x1 is dropped. No work is lost, because
            // executeBindings tests both bits together.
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
        // Any other variable id returns false, which tells the caller the variable is not part of
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((PrivacySettingResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivacySettingResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks that viewModel changed, before the rebind
        // is requested.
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
            // Copies and resets the flags under the lock. A setViewModel arriving during the bind
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacySettingResultViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;

        // Example: after setViewModel(vm) the copy is 0x1, and 0x1 & 0x3 is non-zero, so the
        // listener is aimed at vm. After setViewModel(null) the local stays null and the back
        // image loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::goBack
                viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }

    /**
     * setValue returns null for a null model. That lets executeBindings detach the listener
     * instead of attaching one whose onClick would dereference null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PrivacySettingResultViewModel value;

        public OnClickListenerImpl setValue(PrivacySettingResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, because executeBindings attaches this instance only after
            // setValue received a non-null model.
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
