/*
 * Binds the settings screen layout to a SettingViewModel and wires its only click handler: clicks
 * on the ImageView in slot 1 go to the view model's goBack. The constructor maps the inflated
 * views into a five-slot array, hands the three views with ids to the base class, and calls
 * invalidateAll to schedule the first pass. setViewModel and invalidateAll set bits in mDirtyFlags
 * under the object lock. executeBindings later takes and clears those bits, then installs or
 * removes the listener. One OnClickListenerImpl is kept across passes and is only repointed at the
 * current view model.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivitySettingAcitvityBindingImpl extends ActivitySettingAcitvityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 hold
        // the root LinearLayout and the ImageView, which have no entry here, so the ids begin at
        // slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_password_ll, 2);
        sViewsWithIds.put(R.id.clear_cache, 3);
        sViewsWithIds.put(R.id.logout_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivitySettingAcitvityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count, 0 to 4, which covers the two unnamed views and the three mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAcitvityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view in the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes sure executeBindings runs once even if setViewModel is never called, so the click
        // listener is set, or set to null, from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value and any earlier bits
                // are replaced by bit 1 alone. executeBindings tests 0x3, so bit 1 still forces
                // the listener update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 from setViewModel or 0x2 from invalidateAll, means executeBindings
            // has not yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the variable id for viewModel. Any other id returns false so the caller can tell
        // the value was ignored. A value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.setting.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.setting.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Takes the same lock that executeBindings uses to read and zero the flags, so this
            // bit cannot slip in between that read and the reset and be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together. A setViewModel call that arrives after
            // this point sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.setting.viewmodel.SettingViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the local listener stays null, and the call below removes
                // the click handler from the ImageView.
                if (viewModel != null) {
                    // read viewModel::goBack
                    if (mViewModelGoBackAndroidViewViewOnClickListener == null) {
                        mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The cached listener is repointed, not recreated. setValue returns the
                    // listener itself here because viewModel is non-null.
                    viewModelGoBackAndroidViewViewOnClickListener = mViewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after the constructor the flags are 0x2, and with no view model the
            // listener is null. A later setViewModel sets 0x1, and the next pass installs the
            // listener.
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
        private com.galvovex.internet.healthcare.activity.setting.viewmodel.SettingViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.setting.viewmodel.SettingViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null view model, so value is already
            // set by the time this listener is installed.
            this.value.goBack(arg0); 
        }
    }
}
