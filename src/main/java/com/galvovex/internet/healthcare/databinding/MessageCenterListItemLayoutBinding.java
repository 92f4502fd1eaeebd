/*
 * Declares the typed handle for one message-center row: six final view references plus static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.message_center_list_item_layout, and both bind overloads end in ViewDataBinding.bind
 * with the same layout id. The library then builds the concrete binding, which passes the found
 * views into the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

/**
 * Binding for R.layout.message_center_list_item_layout: the views MessageCenterListAdapter fills
 * in code.
 */
public abstract class MessageCenterListItemLayoutBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never reassigned. The layout binds
     * no expressions, so callers set text and images on these views directly.
     */
    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final LinearLayout itemLl;

    @NonNull
    public final TextView messageItemContentTv;

    @NonNull
    public final TextView messageItemNameTv;

    @NonNull
    public final TextView messageItemNumTv;

    @NonNull
    public final TextView messageItemTimeTv;

    /**
     * Parameters arrive in alphabetical field order, not layout order. The subclass picks each one
     * out of its mapped view array by index, so any reordering here must be matched there.
     * _localFieldCount is passed straight through to ViewDataBinding.
     */
    protected MessageCenterListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconIv
        , LinearLayout itemLl
        , TextView messageItemContentTv
        , TextView messageItemNameTv
        , TextView messageItemNumTv
        , TextView messageItemTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.itemLl = itemLl;
        this.messageItemContentTv = messageItemContentTv;
        this.messageItemNameTv = messageItemNameTv;
        this.messageItemNumTv = messageItemNumTv;
        this.messageItemTimeTv = messageItemTimeTv;
    }

    /**
     * The parent only supplies layout params unless attachToRoot is true. With false, the caller
     * must add the returned root to a container itself.
     */
    @NonNull
    public static MessageCenterListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MessageCenterListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageCenterListItemLayoutBinding>inflateInternal(inflater, R.layout.message_center_list_item_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the layout params on the XML root are not applied
     * until the view is added somewhere.
     */
    @NonNull
    public static MessageCenterListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MessageCenterListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageCenterListItemLayoutBinding>inflateInternal(inflater, R.layout.message_center_list_item_layout, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one. The
     * library's generic result is cast to this type.
     */
    public static MessageCenterListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MessageCenterListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageCenterListItemLayoutBinding)bind(component, view, R.layout.message_center_list_item_layout);
    }
}
