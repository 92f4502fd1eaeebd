/*
 * Declares the views with ids in the activity_face_identification_fail layout, the notice text and
 * the two buttons, along with the bindable view model. The static inflate and bind methods all go
 * through ViewDataBinding with R.layout.activity_face_identification_fail, which returns the
 * concrete binding for that layout. The overloads without a component use DataBindingUtil's
 * default component. A subclass implements setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.faceidentification.viewmodel.FaceIdentificationFailViewModel;

/**
 * Base type for the activity_face_identification_fail layout: the views
 * FaceIdentificationFailActivity uses, and its view model.
 */
public abstract class ActivityFaceIdentificationFailBinding extends ViewDataBinding {

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final Button returnBtn;

    @NonNull
    public final Button tryAgainBtn;

    @Bindable
    protected FaceIdentificationFailViewModel mViewModel;

    /**
     * The three views are found by the subclass in the inflated tree and stored once in final
     * fields; _localFieldCount is the subclass's count of observable fields.
     */
    protected ActivityFaceIdentificationFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noticeTv, Button returnBtn, Button tryAgainBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeTv = noticeTv;
        this.returnBtn = returnBtn;
        this.tryAgainBtn = tryAgainBtn;
    }

    public abstract void setViewModel(@Nullable FaceIdentificationFailViewModel viewModel);

    @Nullable
    public FaceIdentificationFailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFaceIdentificationFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout params and the new view is left
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceIdentificationFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceIdentificationFailBinding>inflateInternal(inflater, R.layout.activity_face_identification_fail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFaceIdentificationFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceIdentificationFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view takes no layout params from
        // a container.
        return ViewDataBinding.<ActivityFaceIdentificationFailBinding>inflateInternal(inflater, R.layout.activity_face_identification_fail, null, false, component);
    }

    public static ActivityFaceIdentificationFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaceIdentificationFailBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated activity_face_identification_fail layout and casts
        // the binding made for it.
        return (ActivityFaceIdentificationFailBinding)bind(component, view, R.layout.activity_face_identification_fail);
    }
}
