/*
 * Declares the add-patient query screen's views as fields, together with the view model they are
 * bound to. It also offers static factories that either inflate the layout or bind an existing
 * view. ActivityAddPatientQueryPatientBindingImpl supplies the views from their layout slots and
 * implements setViewModel. The factories delegate to ViewDataBinding, which creates the concrete
 * instance for R.layout.activity_add_patient_query_patient.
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
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientQueryPatientViewModel;

/**
 * Base type for the activity_add_patient_query_patient layout: the views
 * AddPatientQueryPatientActivity uses, and its view model.
 */
public abstract class ActivityAddPatientQueryPatientBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never changes. In the subclass,
     * birthday comes from slot 7 of the layout.
     */
    @NonNull
    public final TextView birthday;

    @NonNull
    public final EditText cardNumber;

    @NonNull
    public final TextView cardType;

    @NonNull
    public final ImageView imageArrow;

    /**
     * The name input; the subclass takes it from slot 2, the first slot that has an id.
     */
    @NonNull
    public final EditText name;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final TextView sex;

    @Bindable
    protected AddPatientQueryPatientViewModel mViewModel;

    protected ActivityAddPatientQueryPatientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView birthday, EditText cardNumber, TextView cardType, ImageView imageArrow
        , EditText name, Button nextBtn, TextView noticeTv, TextView sex) {
        // _localFieldCount is the number of observable fields the subclass tracks, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthday = birthday;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.imageArrow = imageArrow;
        this.name = name;
        this.nextBtn = nextBtn;
        this.noticeTv = noticeTv;
        this.sex = sex;
    }

    /**
     * The subclass stores the value, sets a dirty bit and requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable AddPatientQueryPatientViewModel viewModel);

    @Nullable
    public AddPatientQueryPatientViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddPatientQueryPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddPatientQueryPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this screen's layout id under root, attaching to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityAddPatientQueryPatientBinding>inflateInternal(inflater, R.layout.activity_add_patient_query_patient, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddPatientQueryPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddPatientQueryPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a view hierarchy itself.
        return ViewDataBinding.<ActivityAddPatientQueryPatientBinding>inflateInternal(inflater, R.layout.activity_add_patient_query_patient, null, false, component);
    }

    public static ActivityAddPatientQueryPatientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddPatientQueryPatientBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding's bind for this layout id to this type.
        return (ActivityAddPatientQueryPatientBinding)bind(component, view, R.layout.activity_add_patient_query_patient);
    }
}
