/*
 * Presents the activity_out_patient_payment_list layout as seventeen typed view fields and a
 * bindable view model, and gives static factories that inflate or bind it. The factories without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding so that it creates the concrete subclass, and that
 * subclass implements setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentListViewModel;

/**
 * Base type for the activity_out_patient_payment_list layout: the views
 * OutPatientPaymentListActivity uses, and its view model.
 */
public abstract class ActivityOutPatientPaymentListBinding extends ViewDataBinding {

    /**
     * Typed as plain View, like yjfLine and ytfLine, because the subclass casts these slots to
     * android.view.View. Only View methods are available on them.
     */
    @NonNull
    public final View djfLine;

    @NonNull
    public final LinearLayout djfLl;

    @NonNull
    public final TextView djfTv;

    @NonNull
    public final Button goBackBtn;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final TextView noDataNoticeTv;

    @NonNull
    public final SwipeRefreshLayout pullRefresh;

    @NonNull
    public final LinearLayout stopLl;

    @NonNull
    public final TextView stopTv;

    @NonNull
    public final View yjfLine;

    @NonNull
    public final LinearLayout yjfLl;

    @NonNull
    public final TextView yjfTv;

    @NonNull
    public final View ytfLine;

    @NonNull
    public final LinearLayout ytfLl;

    @NonNull
    public final TextView ytfTv;

    /**
     * Set through the subclass's setViewModel and read by getViewModel; it is null until a model
     * is set.
     */
    @Bindable
    protected OutPatientPaymentListViewModel mViewModel;

    /**
     * Receives the views already cast by the subclass, in this parameter order. It stores them
     * without any check of their own.
     */
    protected ActivityOutPatientPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View djfLine, LinearLayout djfLl, TextView djfTv, Button goBackBtn
        , LinearLayout linearLayout, RecyclerView list, LinearLayout noDataLl
        , TextView noDataNoticeTv, SwipeRefreshLayout pullRefresh, LinearLayout stopLl
        , TextView stopTv, View yjfLine, LinearLayout yjfLl, TextView yjfTv, View ytfLine
        , LinearLayout ytfLl, TextView ytfTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.djfLine = djfLine;
        this.djfLl = djfLl;
        this.djfTv = djfTv;
        this.goBackBtn = goBackBtn;
        this.linearLayout = linearLayout;
        this.list = list;
        this.noDataLl = noDataLl;
        this.noDataNoticeTv = noDataNoticeTv;
        this.pullRefresh = pullRefresh;
        this.stopLl = stopLl;
        this.stopTv = stopTv;
        this.yjfLine = yjfLine;
        this.yjfLl = yjfLl;
        this.yjfTv = yjfTv;
        this.ytfLine = ytfLine;
        this.ytfLl = ytfLl;
        this.ytfTv = ytfTv;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind rather than updating
     * views immediately.
     */
    public abstract void setViewModel(@Nullable OutPatientPaymentListViewModel viewModel);

    @Nullable
    public OutPatientPaymentListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A non-null root with attachToRoot false still lets root supply layout parameters without
     * adding the view to it.
     */
    @NonNull
    public static ActivityOutPatientPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOutPatientPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOutPatientPaymentListBinding>inflateInternal(inflater, R.layout.activity_out_patient_payment_list, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching; the caller must add the returned binding's root.
     */
    @NonNull
    public static ActivityOutPatientPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOutPatientPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOutPatientPaymentListBinding>inflateInternal(inflater, R.layout.activity_out_patient_payment_list, null, false, component);
    }

    /**
     * Binds a view that already came from this layout; the returned binding is cast to this type.
     */
    public static ActivityOutPatientPaymentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOutPatientPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOutPatientPaymentListBinding)bind(component, view, R.layout.activity_out_patient_payment_list);
    }
}
