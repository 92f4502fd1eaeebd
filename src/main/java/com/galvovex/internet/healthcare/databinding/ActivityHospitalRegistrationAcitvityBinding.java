/*
 * Holds direct references to the eleven views of the activity_hospital_registration_acitvity
 * layout that the binding exposes, among them a SwipeRefreshLayout, a RecyclerView and several
 * LinearLayout panels. It also holds the bound HospitalRegistrationListViewModel. A concrete
 * subclass passes the views in through the protected constructor and implements setViewModel. Each
 * static inflate and bind method ends in ViewDataBinding, either inflating this layout or
 * attaching to a view that already shows it, and returns this abstract type.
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
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationListViewModel;

/**
 * Base type for the activity_hospital_registration_acitvity layout: the views
 * HospitalRegistrationListAcitvity uses, and its view model.
 */
public abstract class ActivityHospitalRegistrationAcitvityBinding extends ViewDataBinding {

    @NonNull
    public final TextView chooseDateTv;

    @NonNull
    public final LinearLayout chooseTimeLl;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final Button goBackBtn;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final SwipeRefreshLayout pullRefresh;

    @NonNull
    public final LinearLayout stopLl;

    @NonNull
    public final TextView stopTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    @Bindable
    protected HospitalRegistrationListViewModel mViewModel;

    protected ActivityHospitalRegistrationAcitvityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chooseDateTv, LinearLayout chooseTimeLl, ImageView closeIv, Button goBackBtn
        , RecyclerView list, LinearLayout noDataLl, SwipeRefreshLayout pullRefresh
        , LinearLayout stopLl, TextView stopTv, TextView timeTv, TextView titleTv) {
        // _localFieldCount sizes the base class's table of observed fields. The eleven views are
        // stored by position, so the caller must pass them in exactly this parameter order.
        // Swapping two TextViews, such as timeTv and titleTv, compiles but crosses the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseDateTv = chooseDateTv;
        this.chooseTimeLl = chooseTimeLl;
        this.closeIv = closeIv;
        this.goBackBtn = goBackBtn;
        this.list = list;
        this.noDataLl = noDataLl;
        this.pullRefresh = pullRefresh;
        this.stopLl = stopLl;
        this.stopTv = stopTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    public abstract void setViewModel(@Nullable HospitalRegistrationListViewModel viewModel);

    @Nullable
    public HospitalRegistrationListViewModel getViewModel() {
        // Returns null until a model has been set, and again after setViewModel(null).
        return mViewModel;
    }

    @NonNull
    public static ActivityHospitalRegistrationAcitvityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app installed one,
        // and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHospitalRegistrationAcitvityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHospitalRegistrationAcitvityBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_acitvity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHospitalRegistrationAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHospitalRegistrationAcitvityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root is never attached and its layout parameters are
        // not resolved against a container. The caller has to add getRoot() to a view tree itself.
        return ViewDataBinding.<ActivityHospitalRegistrationAcitvityBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_acitvity, null, false, component);
    }

    public static ActivityHospitalRegistrationAcitvityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_hospital_registration_acitvity instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHospitalRegistrationAcitvityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHospitalRegistrationAcitvityBinding)bind(component, view, R.layout.activity_hospital_registration_acitvity);
    }
}
