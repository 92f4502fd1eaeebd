/*
 * Holds typed references to the views of the activity_service_feedback_list layout, among them a
 * RecyclerView, a SwipeRefreshLayout and a no-data LinearLayout, together with the
 * ServiceFeedbackListViewModel bound to that layout. The inflate and bind factories create or look
 * up the binding by that layout's resource id. Default-component overloads delegate to the
 * deprecated ones that take an explicit component.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackListViewModel;

/**
 * Abstract so that a subclass supplies setViewModel and the logic that pushes the model into the
 * views.
 */
public abstract class ActivityServiceFeedbackListBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View fbLine;

    @NonNull
    public final View fbListLine;

    @NonNull
    public final TextView fbListTv;

    @NonNull
    public final TextView fbTv;

    @NonNull
    public final RelativeLayout idcardRel;

    /**
     * Callers reach the RecyclerView through this field, for example to attach an adapter; nothing
     * in this class configures it.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final RelativeLayout pidRel;

    @NonNull
    public final SwipeRefreshLayout pullRefresh;

    /**
     * Observable property; a change is reported with notifyPropertyChanged(BR.viewModel) by the
     * subclass.
     */
    @Bindable
    protected ServiceFeedbackListViewModel mViewModel;

    /**
     * The view parameters must arrive in this order, because each one is assigned to the field of
     * the same name.
     */
    protected ActivityServiceFeedbackListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View fbLine, View fbListLine, TextView fbListTv, TextView fbTv,
            RelativeLayout idcardRel, RecyclerView list, LinearLayout noDataLl,
            RelativeLayout pidRel, SwipeRefreshLayout pullRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fbLine = fbLine;
        this.fbListLine = fbListLine;
        this.fbListTv = fbListTv;
        this.fbTv = fbTv;
        this.idcardRel = idcardRel;
        this.list = list;
        this.noDataLl = noDataLl;
        this.pidRel = pidRel;
        this.pullRefresh = pullRefresh;
    }

    /**
     * Implemented by the subclass to store the model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable ServiceFeedbackListViewModel viewModel);

    @Nullable
    public ServiceFeedbackListViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mViewModel;
    }

    @NonNull
    public static ActivityServiceFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_service_feedback_list and returns the binding object created
        // for it; attachToRoot only has an effect when root is non-null.
        return ViewDataBinding.<ActivityServiceFeedbackListBinding>inflateInternal(inflater, R.layout.activity_service_feedback_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent, as the null and false arguments show.
        return ViewDataBinding.<ActivityServiceFeedbackListBinding>inflateInternal(inflater, R.layout.activity_service_feedback_list, null, false, component);
    }

    public static ActivityServiceFeedbackListBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_service_feedback_list, because the
        // binding is found by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceFeedbackListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityServiceFeedbackListBinding)bind(component, view, R.layout.activity_service_feedback_list);
    }
}
