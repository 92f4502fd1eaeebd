/*
 * Declares the change-password screen's views as fields, together with the view model bound to
 * them. The views come as three numbered rows, each with a password input, a delete icon and a
 * show icon, plus one change button. ActivityChangePasswordBindingImpl supplies the views from
 * their layout slots and implements setViewModel. The static factories delegate to
 * ViewDataBinding, which creates the concrete instance for R.layout.activity_change_password.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.setting.viewmodel.ChangePasswordViewModel;

/**
 * Base type for the activity_change_password layout: the views ChangePasswordActivity uses, and
 * its view model.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

    /**
     * In the subclass the change button is the last slot, 11.
     */
    @NonNull
    public final Button changeBtn;

    /**
     * The delete icons pair with the password inputs by number. In the subclass they come from
     * slots 3, 6 and 9, each right after its input.
     */
    @NonNull
    public final ImageView deleteIcon1;

    @NonNull
    public final ImageView deleteIcon2;

    @NonNull
    public final ImageView deleteIcon3;

    /**
     * The password inputs come from slots 2, 5 and 8, the first slot of each row.
     */
    @NonNull
    public final EditText passwordEt1;

    @NonNull
    public final EditText passwordEt2;

    @NonNull
    public final EditText passwordEt3;

    /**
     * The show icons come from slots 4, 7 and 10, closing each row.
     */
    @NonNull
    public final ImageView showIcon1;

    @NonNull
    public final ImageView showIcon2;

    @NonNull
    public final ImageView showIcon3;

    @Bindable
    protected ChangePasswordViewModel mViewModel;

    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button changeBtn, ImageView deleteIcon1, ImageView deleteIcon2, ImageView deleteIcon3
        , EditText passwordEt1, EditText passwordEt2, EditText passwordEt3, ImageView showIcon1
        , ImageView showIcon2, ImageView showIcon3) {
        // _localFieldCount is the number of observable fields the subclass tracks, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeBtn = changeBtn;
        this.deleteIcon1 = deleteIcon1;
        this.deleteIcon2 = deleteIcon2;
        this.deleteIcon3 = deleteIcon3;
        this.passwordEt1 = passwordEt1;
        this.passwordEt2 = passwordEt2;
        this.passwordEt3 = passwordEt3;
        this.showIcon1 = showIcon1;
        this.showIcon2 = showIcon2;
        this.showIcon3 = showIcon3;
    }

    /**
     * The subclass stores the value, sets a dirty bit and requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // hierarchy.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
    }

    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding's bind for this layout id to this type.
        return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
    }
}
