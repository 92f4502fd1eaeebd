/*
 * Exposes the four views of the im_message_doctor_image_item_layout as public final fields,
 * including a CircleImageView from the hdodenhof library. It offers static factories that inflate
 * that layout or wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which call the library's
 * inflateInternal or bind with the layout id. The library builds the concrete subclass, which
 * fills the fields through the protected constructor.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ImMessageDoctorImageItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView headerIv;
    @NonNull
    public final LinearLayout itemLl;
    @NonNull
    public final ImageView picIv;
    @NonNull
    public final TextView timeTv;
    /**
     * Keeps the views in parameter order. headerIv needs a CircleImageView, so the view passed for
     * it must be that type, not a plain ImageView like picIv.
     */
    protected ImMessageDoctorImageItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView headerIv,
        LinearLayout itemLl, ImageView picIv, TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIv = headerIv;
        this.itemLl = itemLl;
        this.picIv = picIv;
        this.timeTv = timeTv;
    }
    @NonNull
    public static ImMessageDoctorImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImMessageDoctorImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ImMessageDoctorImageItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_doctor_image_item_layout, null, false, component);
    }
    @NonNull
    public static ImMessageDoctorImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImMessageDoctorImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params for the root, and attachToRoot decides whether the
        // root is also added to it.
        return ViewDataBinding.<ImMessageDoctorImageItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_doctor_image_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ImMessageDoctorImageItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImMessageDoctorImageItemLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ImMessageDoctorImageItemLayoutBinding)bind(component, view, R.layout.im_message_doctor_image_item_layout);
    }
}
