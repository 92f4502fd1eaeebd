/*
 * Holds references to the views of the activity_exam_appointment_list layout and to the
 * ExamineAppointmentListViewModel set on it. These include a SwipeRefreshLayout, a RecyclerView,
 * two plain View fields and several LinearLayouts and TextViews. The inflate overloads create the
 * tree from R.layout.activity_exam_appointment_list, and bind wraps an existing tree. A subclass
 * supplies the views through the constructor and implements setViewModel, which must run before
 * getViewModel returns anything but null.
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
import com.galvovex.internet.healthcare.activity.examineappointment.viewmodel.ExamineAppointmentListViewModel;

/**
 * Base type for the activity_exam_appointment_list layout: the views
 * ExamineAppointmentListActivity uses, and its view model.
 */
public abstract class ActivityExamAppointmentListBinding extends ViewDataBinding {

    @NonNull
    public final Button goBackBtn;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final SwipeRefreshLayout pullRefresh;

    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View reservedLine;

    @NonNull
    public final LinearLayout reservedLl;

    @NonNull
    public final TextView reservedTv;

    @NonNull
    public final TextView tvPatientName;

    /**
     * Also a plain View, like reservedLine.
     */
    @NonNull
    public final View unappointedLine;

    @NonNull
    public final LinearLayout unappointedLl;

    @NonNull
    public final TextView unappointedTv;

    /**
     * Null until the subclass's setViewModel is called.
     */
    @Bindable
    protected ExamineAppointmentListViewModel mViewModel;

    /**
     * The eleven views arrive in field-name order, from goBackBtn to unappointedTv, not in layout
     * order. _localFieldCount tells the superclass how many observable fields to prepare listeners
     * for.
     */
    protected ActivityExamAppointmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button goBackBtn, RecyclerView list, LinearLayout noDataLl, SwipeRefreshLayout pullRefresh
        , View reservedLine, LinearLayout reservedLl, TextView reservedTv, TextView tvPatientName
        , View unappointedLine, LinearLayout unappointedLl, TextView unappointedTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goBackBtn = goBackBtn;
        this.list = list;
        this.noDataLl = noDataLl;
        this.pullRefresh = pullRefresh;
        this.reservedLine = reservedLine;
        this.reservedLl = reservedLl;
        this.reservedTv = reservedTv;
        this.tvPatientName = tvPatientName;
        this.unappointedLine = unappointedLine;
        this.unappointedLl = unappointedLl;
        this.unappointedTv = unappointedTv;
    }

    public abstract void setViewModel(@Nullable ExamineAppointmentListViewModel viewModel);

    @Nullable
    public ExamineAppointmentListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityExamAppointmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the globally registered DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExamAppointmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated tree stays out of root, which only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityExamAppointmentListBinding>inflateInternal(inflater, R.layout.activity_exam_appointment_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExamAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExamAppointmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree comes back without a parent, so the caller attaches binding.getRoot() itself.
        return ViewDataBinding.<ActivityExamAppointmentListBinding>inflateInternal(inflater, R.layout.activity_exam_appointment_list, null, false, component);
    }

    public static ActivityExamAppointmentListBinding bind(@NonNull View view) {
        // For a tree already inflated from activity_exam_appointment_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExamAppointmentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class for this view, which must be the root of that
        // layout.
        return (ActivityExamAppointmentListBinding)bind(component, view, R.layout.activity_exam_appointment_list);
    }
}
