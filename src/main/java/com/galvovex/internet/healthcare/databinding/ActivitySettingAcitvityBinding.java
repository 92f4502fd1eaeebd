/*
 * Holds typed references to three views of the activity_setting_acitvity layout (two
 * RelativeLayout rows and a TextView), the SettingViewModel slot, and inflate and bind factories
 * keyed by that layout's resource id. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that accept one. Storing the
 * model and updating views are left to a subclass through setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.setting.viewmodel.SettingViewModel;

/**
 * Abstract because setViewModel and the transfer of model values into views are supplied by a
 * concrete subclass.
 */
public abstract class ActivitySettingAcitvityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout changePasswordLl;

    @NonNull
    public final RelativeLayout clearCache;

    @NonNull
    public final TextView logoutTv;

    /**
     * Observable property, read back by getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * The three view parameters are stored in the fields of the same name, so a subclass must pass
     * them in this order.
     */
    protected ActivitySettingAcitvityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout changePasswordLl, RelativeLayout clearCache,
            TextView logoutTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordLl = changePasswordLl;
        this.clearCache = clearCache;
        this.logoutTv = logoutTv;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        // Null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingAcitvityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingAcitvityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_setting_acitvity and returns its binding; with attachToRoot
        // true and a non-null root the tree is added to root.
        return ViewDataBinding.<ActivitySettingAcitvityBinding>inflateInternal(inflater, R.layout.activity_setting_acitvity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingAcitvityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and leaves the result detached.
        return ViewDataBinding.<ActivitySettingAcitvityBinding>inflateInternal(inflater, R.layout.activity_setting_acitvity, null, false, component);
    }

    public static ActivitySettingAcitvityBinding bind(@NonNull View view) {
        // Only a view inflated from activity_setting_acitvity yields this binding, since the
        // lookup uses that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingAcitvityBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivitySettingAcitvityBinding)bind(component, view, R.layout.activity_setting_acitvity);
    }
}
