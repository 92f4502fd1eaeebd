/*
 * Holds typed handles to the phone-verification layout's seven id-bearing views, including the
 * phone and code inputs, the send-code text and the next button, together with a bindable
 * view-model slot. The static factories inflate a new hierarchy or bind an existing one, and each
 * resolves to inflateInternal or bind with R.layout.activity_add_patient_information_phone_verify,
 * so the runtime builds the concrete subclass that supplies the views. A caller obtains an
 * instance through a factory and then sets the view model.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientInformationPhoneVerifyViewModel;

/**
 * Base type for the activity_add_patient_information_phone_verify layout: the views
 * AddPatientInformationPhoneVerifyActivity uses, and its view model.
 */
public abstract class ActivityAddPatientInformationPhoneVerifyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deleteVerifyCodeIv;

    @NonNull
    public final ImageView imageProgress;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final EditText phoneTv;

    @NonNull
    public final TextView sendCode;

    @NonNull
    public final EditText verifyCodeTv;

    /**
     * Read by getViewModel; setViewModel is abstract here and left to the subclass.
     */
    @Bindable
    protected AddPatientInformationPhoneVerifyViewModel mViewModel;

    /**
     * The subclass passes views already found in the inflated layout, matching this parameter
     * order.
     */
    protected ActivityAddPatientInformationPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deleteVerifyCodeIv, ImageView imageProgress, Button nextBtn, TextView noticeTv
        , EditText phoneTv, TextView sendCode, EditText verifyCodeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteVerifyCodeIv = deleteVerifyCodeIv;
        this.imageProgress = imageProgress;
        this.nextBtn = nextBtn;
        this.noticeTv = noticeTv;
        this.phoneTv = phoneTv;
        this.sendCode = sendCode;
        this.verifyCodeTv = verifyCodeTv;
    }

    public abstract void setViewModel(@Nullable AddPatientInformationPhoneVerifyViewModel viewModel);

    @Nullable
    public AddPatientInformationPhoneVerifyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddPatientInformationPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddPatientInformationPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the layout stays
        // detached.
        return ViewDataBinding.<ActivityAddPatientInformationPhoneVerifyBinding>inflateInternal(inflater, R.layout.activity_add_patient_information_phone_verify, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddPatientInformationPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component fallback as above, without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddPatientInformationPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the hierarchy gets no parent layout parameters.
        return ViewDataBinding.<ActivityAddPatientInformationPhoneVerifyBinding>inflateInternal(inflater, R.layout.activity_add_patient_information_phone_verify, null, false, component);
    }

    public static ActivityAddPatientInformationPhoneVerifyBinding bind(@NonNull View view) {
        // Binds to an existing hierarchy with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddPatientInformationPhoneVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_add_patient_information_phone_verify
        // hierarchy for the cast to hold.
        return (ActivityAddPatientInformationPhoneVerifyBinding)bind(component, view, R.layout.activity_add_patient_information_phone_verify);
    }
}
