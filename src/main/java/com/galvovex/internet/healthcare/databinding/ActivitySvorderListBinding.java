/*
 * Declares the view fields and factory methods for the activity_svorder_list layout and leaves
 * setViewModel to a subclass that owns the rebind logic. Every inflate and bind overload resolves
 * to that layout id through ViewDataBinding. The resulting instance receives each located view by
 * position in the protected constructor. getViewModel returns whatever SVOrderListViewModel the
 * subclass last stored.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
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
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderListViewModel;

public abstract class ActivitySvorderListBinding extends ViewDataBinding {
    @NonNull
    public final Button addPatientNow;
    @NonNull
    public final CheckBox channelCb;
    @NonNull
    public final LinearLayout channelLl;
    /**
     * A CheckedTextView holds a checked state along with its text, kept apart from the channelCb
     * CheckBox.
     */
    @NonNull
    public final CheckedTextView channelTv;
    @NonNull
    public final LinearLayout chooseDateLl;
    @NonNull
    public final TextView chooseDateTv;
    @NonNull
    public final ImageView closeIv;
    /**
     * Typed as plain View, so only View methods can be used on it without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout nameLl;
    @NonNull
    public final LinearLayout noData;
    @NonNull
    public final LinearLayout noPatientLl;
    /**
     * The androidx SwipeRefreshLayout that handles the pull-to-refresh gesture in this layout.
     */
    @NonNull
    public final SwipeRefreshLayout pullRefresh;
    @NonNull
    public final CheckBox selectNameCb;
    @NonNull
    public final CheckedTextView selectNameTv;
    @NonNull
    public final TextView timeTv;
    @Bindable
    protected SVOrderListViewModel mViewModel;

    /**
     * Parameters follow the alphabetical order of the field names, and a subclass must pass its
     * views in exactly this order.
     */
    protected ActivitySvorderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addPatientNow, CheckBox channelCb, LinearLayout channelLl, CheckedTextView channelTv
        , LinearLayout chooseDateLl, TextView chooseDateTv, ImageView closeIv, View line
        , RecyclerView list, LinearLayout nameLl, LinearLayout noData, LinearLayout noPatientLl
        , SwipeRefreshLayout pullRefresh, CheckBox selectNameCb, CheckedTextView selectNameTv
        , TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPatientNow = addPatientNow;
        this.channelCb = channelCb;
        this.channelLl = channelLl;
        this.channelTv = channelTv;
        this.chooseDateLl = chooseDateLl;
        this.chooseDateTv = chooseDateTv;
        this.closeIv = closeIv;
        this.line = line;
        this.list = list;
        this.nameLl = nameLl;
        this.noData = noData;
        this.noPatientLl = noPatientLl;
        this.pullRefresh = pullRefresh;
        this.selectNameCb = selectNameCb;
        this.selectNameTv = selectNameTv;
        this.timeTv = timeTv;
    }

    /**
     * A subclass supplies this method and is responsible for marking the binding dirty when it is
     * called.
     */
    public abstract void setViewModel(@Nullable SVOrderListViewModel viewModel);

    @Nullable
    public SVOrderListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySvorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree under root; false only uses root to build
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySvorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySvorderListBinding>inflateInternal(inflater, R.layout.activity_svorder_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySvorderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySvorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root view stands alone until the caller
        // places it.
        return ViewDataBinding.<ActivitySvorderListBinding>inflateInternal(inflater, R.layout.activity_svorder_list, null, false, component);
    }
    @NonNull
    public static ActivitySvorderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySvorderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on activity_svorder_list resolving to a subclass of this type.
        return (ActivitySvorderListBinding)bind(component, view, R.layout.activity_svorder_list);
    }
}
