/*
 * Declares the chat screen's views as fields, together with the view model bound to them, plus
 * static factories for R.layout.activity_chat. A concrete subclass supplies the views and
 * implements setViewModel. The factories delegate to ViewDataBinding to inflate the layout or
 * attach to an existing view and return that subclass as this type. Callers reach the input box,
 * the two lists, the refresh container and the text views through the fields.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.galvovex.internet.healthcare.activity.chat.viewmodel.ChatViewModel;

/**
 * Base type for the activity_chat layout: the root of ChatActivity.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final EditText contentEd;

    @NonNull
    public final TextView endNoticeTv;

    @NonNull
    public final TextView endTv;

    @NonNull
    public final LinearLayout inputLl;

    /**
     * Both lists are plain RecyclerView fields. Nothing here sets their adapter or layout manager.
     */
    @NonNull
    public final RecyclerView menuList;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final ImageView moreIv;

    /**
     * The pull-to-refresh container is exposed as is, and no refresh listener is attached in this
     * class.
     */
    @NonNull
    public final SwipeRefreshLayout pullRefresh;

    @NonNull
    public final TextView sendTv;

    @NonNull
    public final TextView titleTv;

    @Bindable
    protected ChatViewModel mViewModel;

    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText contentEd, TextView endNoticeTv, TextView endTv, LinearLayout inputLl, RecyclerView menuList, RecyclerView messageList, ImageView moreIv, SwipeRefreshLayout pullRefresh, TextView sendTv, TextView titleTv) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEd = contentEd;
        this.endNoticeTv = endNoticeTv;
        this.endTv = endTv;
        this.inputLl = inputLl;
        this.menuList = menuList;
        this.messageList = messageList;
        this.moreIv = moreIv;
        this.pullRefresh = pullRefresh;
        this.sendTv = sendTv;
        this.titleTv = titleTv;
    }

    /**
     * Implementations store the view model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @Nullable
    public ChatViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }

    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding's bind for this layout id to this type.
        return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
    }
}
