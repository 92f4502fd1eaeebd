/*
 * Holds the seven views of the privacy patient list item: four TextViews and three ImageViews. It
 * also gives static ways to inflate R.layout.privacy_patient_list_item_layout or to wrap a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated Object-typed twins, which name the
 * layout id. The concrete subclass supplies the views through the protected constructor, and the
 * public final fields are fixed from then on.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

/**
 * Binding for R.layout.privacy_patient_list_item_layout: the views PrivacyPatientListAdapter fills
 * in code.
 */
public abstract class PrivacyPatientListItemLayoutBinding extends ViewDataBinding {

    /**
     * sex, patientType and privacyOpenIv are ImageViews, so callers set images on them rather than
     * text. The other four fields are TextViews.
     */
    @NonNull
    public final TextView age;

    @NonNull
    public final TextView idCardTv;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView patientType;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final ImageView privacyOpenIv;

    @NonNull
    public final ImageView sex;

    /**
     * Parameters are in alphabetical field order. A subclass must pass each view in the matching
     * position, because swapping two views of the same type would compile and wire them wrongly.
     */
    protected PrivacyPatientListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView age
        , TextView idCardTv
        , TextView name
        , ImageView patientType
        , TextView phoneTv
        , ImageView privacyOpenIv
        , ImageView sex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.idCardTv = idCardTv;
        this.name = name;
        this.patientType = patientType;
        this.phoneTv = phoneTv;
        this.privacyOpenIv = privacyOpenIv;
        this.sex = sex;
    }

    /**
     * With attachToRoot false, root only provides layout params for the item's top view. The
     * returned binding's getRoot() is that top view.
     */
    @NonNull
    public static PrivacyPatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PrivacyPatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrivacyPatientListItemLayoutBinding>inflateInternal(inflater, R.layout.privacy_patient_list_item_layout, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the item's top view gets no layout params from one.
     */
    @NonNull
    public static PrivacyPatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PrivacyPatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrivacyPatientListItemLayoutBinding>inflateInternal(inflater, R.layout.privacy_patient_list_item_layout, null, false, component);
    }

    /**
     * view is expected to be the root of a tree inflated from
     * R.layout.privacy_patient_list_item_layout. The deprecated overload casts the binding found
     * for it.
     */
    public static PrivacyPatientListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PrivacyPatientListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrivacyPatientListItemLayoutBinding)bind(component, view, R.layout.privacy_patient_list_item_layout);
    }
}
