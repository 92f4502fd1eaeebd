/*
 * Binds activity_font_setting and connects the back image and the confirm button to
 * FontSettingViewModel.goBack and setFontSize. A long of dirty flags records what changed: bit 0x1
 * when the view model is set and bit 0x2 from invalidateAll. Both paths request a rebind.
 * executeBindings later reads and clears the flags under the same lock before it updates the click
 * listeners. Two reusable listener objects forward clicks to whichever view model they last
 * received.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityFontSettingBindingImpl extends ActivityFontSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view with an ID to its slot in the bindings array; slots 0 to 2 are filled by
        // the root and the two views stored as mboundView1 and mboundView2.
        sViewsWithIds.put(R.id.text_1, 3);
        sViewsWithIds.put(R.id.iv_userhead1, 4);
        sViewsWithIds.put(R.id.text_2, 5);
        sViewsWithIds.put(R.id.iv_userhead3, 6);
        sViewsWithIds.put(R.id.text_3, 7);
        sViewsWithIds.put(R.id.fontSliderBar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSetFontSizeAndroidViewViewOnClickListener;

    public ActivityFontSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array, one slot for each index used by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFontSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvovex.internet.healthcare.activity.setting.fontsliderbar.FontSliderBar) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // setTag(null) clears the binding tags once the views have been captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the listeners are set even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough, since executeBindings treats
                // either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model variable id; any other id is rejected and reported as unset.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.setting.viewmodel.FontSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.setting.viewmodel.FontSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model dirty; notifyPropertyChanged then tells observers of the
            // bindable property.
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
            // Copy and clear under the lock, so a change made during this pass raises new flags
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.setting.viewmodel.FontSettingViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSetFontSizeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model both listeners stay null, which clears the click handlers
                // below.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = ((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::setFontSize
                    viewModelSetFontSizeAndroidViewViewOnClickListener = ((mViewModelSetFontSizeAndroidViewViewOnClickListener == null) ? (mViewModelSetFontSizeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSetFontSizeAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelSetFontSizeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.setting.viewmodel.FontSettingViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.setting.viewmodel.FontSettingViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click listener
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so goBack can reach the hosting activity through its
            // context.
            this.value.goBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.setting.viewmodel.FontSettingViewModel value;
        public OnClickListenerImpl1 setValue(com.galvovex.internet.healthcare.activity.setting.viewmodel.FontSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to setFontSize, which fires the event the activity observes to save the
            // scale.
            this.value.setFontSize(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
