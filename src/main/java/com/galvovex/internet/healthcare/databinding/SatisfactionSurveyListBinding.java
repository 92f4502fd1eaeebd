/*
 * Declares the typed handles for the satisfaction-survey list screen and holds its view model. The
 * screen has a date area, two tab-like rows each with a text view and an underline view, a
 * pull-to-refresh container wrapping the list, and an empty-state block. The subclass resolves all
 * thirteen views when the binding is built and implements setViewModel. The inflate and bind
 * overloads all hand this layout's id to the library, which builds that subclass. Callers read the
 * view fields directly and set the view model after inflation.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.satisfactioevaluation.viewmodel.SatisfactionSurveyListViewModel;

/**
 * Binding for R.layout.satisfaction_survey_list: the views SatisfactionSurveyListActivity fills in
 * code and its view model.
 */
public abstract class SatisfactionSurveyListBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from views the subclass has already looked up; none of
     * these thirteen fields changes afterwards.
     */
    @NonNull
    public final TextView chooseDateTv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final View guahaoLine;

    @NonNull
    public final LinearLayout guahaoLl;

    @NonNull
    public final TextView guahaoTv;

    @NonNull
    public final View inhospitalLine;

    @NonNull
    public final LinearLayout inhospitalLl;

    @NonNull
    public final TextView inhospitalTv;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final SwipeRefreshLayout pullRefresh;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final RecyclerView visiteReportList;

    /**
     * Readable through getViewModel, but only setViewModel in the subclass writes it and triggers
     * a rebind.
     */
    @Bindable
    protected SatisfactionSurveyListViewModel mViewModel;

    /**
     * Arguments arrive in this exact order from the subclass. Several share a type (TextView,
     * LinearLayout or View), so a reordering would still compile but attach the wrong views.
     */
    protected SatisfactionSurveyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chooseDateTv
        , ImageView closeIv
        , View guahaoLine
        , LinearLayout guahaoLl
        , TextView guahaoTv
        , View inhospitalLine
        , LinearLayout inhospitalLl
        , TextView inhospitalTv
        , TextView name
        , LinearLayout noDataLl
        , SwipeRefreshLayout pullRefresh
        , TextView timeTv
        , RecyclerView visiteReportList) {
        // Zero observable fields are tracked, per the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseDateTv = chooseDateTv;
        this.closeIv = closeIv;
        this.guahaoLine = guahaoLine;
        this.guahaoLl = guahaoLl;
        this.guahaoTv = guahaoTv;
        this.inhospitalLine = inhospitalLine;
        this.inhospitalLl = inhospitalLl;
        this.inhospitalTv = inhospitalTv;
        this.name = name;
        this.noDataLl = noDataLl;
        this.pullRefresh = pullRefresh;
        this.timeTv = timeTv;
        this.visiteReportList = visiteReportList;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind so bound
     * expressions pick it up.
     */
    public abstract void setViewModel(@Nullable SatisfactionSurveyListViewModel viewModel);

    @Nullable
    public SatisfactionSurveyListViewModel getViewModel() {
        // Null until setViewModel is called, and null again if it is called with null.
        return mViewModel;
    }

    @NonNull
    public static SatisfactionSurveyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SatisfactionSurveyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated screen
        // stays detached.
        return ViewDataBinding.<SatisfactionSurveyListBinding>inflateInternal(inflater, R.layout.satisfaction_survey_list, root, attachToRoot, component);
    }

    @NonNull
    public static SatisfactionSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates without a parent and with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SatisfactionSurveyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout size attributes are not resolved until it is
        // attached.
        return ViewDataBinding.<SatisfactionSurveyListBinding>inflateInternal(inflater, R.layout.satisfaction_survey_list, null, false, component);
    }

    /**
     * For a view already inflated from this layout, such as an activity content view.
     */
    public static SatisfactionSurveyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SatisfactionSurveyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this same layout id.
        return (SatisfactionSurveyListBinding)bind(component, view, R.layout.satisfaction_survey_list);
    }
}
