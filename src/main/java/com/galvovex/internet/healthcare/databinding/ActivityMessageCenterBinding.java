/*
 * Exposes the eight id-bearing views of the activity_message_center layout as final public fields,
 * together with a protected, bindable slot for the view model. The static inflate methods create
 * the view tree from this layout id and the bind methods wrap a tree that already exists; each
 * route ends in ViewDataBinding, which builds the concrete subclass. The subclass finds the views
 * and passes them to the protected constructor, and it supplies setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.messagecenter.viewmodel.MessageCenterViewModel;

/**
 * Base type for the activity_message_center layout: the views MessageCenterActivity uses, and its
 * view model.
 */
public abstract class ActivityMessageCenterBinding extends ViewDataBinding {

    @NonNull
    public final Button goSettingBtn;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final TextView openDxStatusTv;

    @NonNull
    public final TextView openStatusTv;

    @NonNull
    public final TextView settingNoticeItemTv;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set by the subclass's setViewModel; getViewModel returns it and gives null before the first
     * set.
     */
    @Bindable
    protected MessageCenterViewModel mViewModel;

    /**
     * Stores views the subclass has already located; _localFieldCount is handed unchanged to
     * ViewDataBinding as the number of observable fields to watch.
     */
    protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button goSettingBtn, ImageView imgBack, RecyclerView list, LinearLayout noDataLl
        , TextView openDxStatusTv, TextView openStatusTv, TextView settingNoticeItemTv
        , SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goSettingBtn = goSettingBtn;
        this.imgBack = imgBack;
        this.list = list;
        this.noDataLl = noDataLl;
        this.openDxStatusTv = openDxStatusTv;
        this.openStatusTv = openStatusTv;
        this.settingNoticeItemTv = settingNoticeItemTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Whether this also schedules a rebind is up to the subclass.
     */
    public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, which may be null.
     */
    @Nullable
    public MessageCenterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
     * component.
     */
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
    }

    /**
     * Uses no parent and does not attach, so the caller is responsible for placing the returned
     * root on screen.
     */
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_message_center, using the default binding
     * component.
     */
    public static ActivityMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
    }
}
