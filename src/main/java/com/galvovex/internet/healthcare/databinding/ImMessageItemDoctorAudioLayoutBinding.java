/*
 * Exposes the six views of the im_message_item_doctor_audio_layout as public final fields: two
 * ImageViews, a CircleImageView, two TextViews and a LinearLayout. Static factories either inflate
 * the layout or wrap a view inflated from it. Those without a component forward DataBindingUtil's
 * default component to the deprecated overloads, which call the library's inflateInternal or bind
 * with the layout id. The library builds the concrete subclass, and that subclass passes the views
 * in through the protected constructor.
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

public abstract class ImMessageItemDoctorAudioLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView audioPlayIv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final CircleImageView headerIv;
    @NonNull
    public final LinearLayout itemLl;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final ImageView unReadIv;
    /**
     * Assigns each view once. audioPlayIv and unReadIv are both ImageViews, so swapping them would
     * compile but leave each field pointing at the other view.
     */
    protected ImMessageItemDoctorAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioPlayIv,
        TextView contentTv, CircleImageView headerIv, LinearLayout itemLl, TextView timeTv,
        ImageView unReadIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayIv = audioPlayIv;
        this.contentTv = contentTv;
        this.headerIv = headerIv;
        this.itemLl = itemLl;
        this.timeTv = timeTv;
        this.unReadIv = unReadIv;
    }
    @NonNull
    public static ImMessageItemDoctorAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImMessageItemDoctorAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the root is returned detached, without
        // parent-derived layout params.
        return ViewDataBinding.<ImMessageItemDoctorAudioLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_doctor_audio_layout, null, false, component);
    }
    @NonNull
    public static ImMessageItemDoctorAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImMessageItemDoctorAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImMessageItemDoctorAudioLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_doctor_audio_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ImMessageItemDoctorAudioLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImMessageItemDoctorAudioLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding on the view for this layout id and casts it to this type.
        return (ImMessageItemDoctorAudioLayoutBinding)bind(component, view, R.layout.im_message_item_doctor_audio_layout);
    }
}
