/*
 * Declares the views with ids in the activity_face_identification layout, plus the bindable view
 * model, and offers static factories that either inflate the layout or attach to an already
 * inflated view. Every inflate and bind path ends in ViewDataBinding, which picks the concrete
 * binding registered for R.layout.activity_face_identification. The overloads that take no
 * component use DataBindingUtil's default component. A subclass supplies setViewModel, and the
 * view fields are filled once, through the protected constructor.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.faceidentification.viewmodel.FaceIdentificationViewModel;

/**
 * Base type for the activity_face_identification layout: the views FaceIdentificationActivity
 * uses, and its view model.
 */
public abstract class ActivityFaceIdentificationBinding extends ViewDataBinding {

    @NonNull
    public final Button faceBtn;

    @NonNull
    public final ImageView navIv;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final TextView permissionNoticeTv;

    @NonNull
    public final TextView titleTv;

    @Bindable
    protected FaceIdentificationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already found in the inflated tree and, being final, never change afterwards.
     */
    protected ActivityFaceIdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button faceBtn, ImageView navIv, TextView noticeTv, TextView permissionNoticeTv
        , TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceBtn = faceBtn;
        this.navIv = navIv;
        this.noticeTv = noticeTv;
        this.permissionNoticeTv = permissionNoticeTv;
        this.titleTv = titleTv;
    }

    public abstract void setViewModel(@Nullable FaceIdentificationViewModel viewModel);

    @Nullable
    public FaceIdentificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFaceIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells ViewDataBinding which concrete binding to create for the inflated
        // tree.
        return ViewDataBinding.<ActivityFaceIdentificationBinding>inflateInternal(inflater, R.layout.activity_face_identification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFaceIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the inflated root gets no layout params from a container and
        // is not attached.
        return ViewDataBinding.<ActivityFaceIdentificationBinding>inflateInternal(inflater, R.layout.activity_face_identification, null, false, component);
    }

    public static ActivityFaceIdentificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaceIdentificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_face_identification layout; the
        // binding made for it is cast to this type.
        return (ActivityFaceIdentificationBinding)bind(component, view, R.layout.activity_face_identification);
    }
}
