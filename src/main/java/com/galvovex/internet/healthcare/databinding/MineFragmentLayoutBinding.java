/*
 * Typed handle for mine_fragment_layout: seventeen final view references, a bindable
 * MineFragmentViewModel slot and static factories. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload reaches
 * ViewDataBinding.bind with it. The library then creates the concrete subclass, which fills the
 * view fields through the constructor and implements setViewModel. getViewModel returns whatever
 * setViewModel last stored.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.MineFragmentViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.mine_fragment_layout: the views MineFragment fills in code and its view
 * model.
 */
public abstract class MineFragmentLayoutBinding extends ViewDataBinding {

    /**
     * Every view field is assigned once in the constructor. The layout computes nothing from the
     * view model, so callers drive these views directly.
     */
    @NonNull
    public final TextView aboutTv;

    @NonNull
    public final TextView accountRemoveTv;

    @NonNull
    public final TextView bindingTv;

    @NonNull
    public final LinearLayout feedbackLl;

    @NonNull
    public final LinearLayout focusNumLl;

    @NonNull
    public final TextView focusNumTv;

    @NonNull
    public final LinearLayout goPatientManage;

    /**
     * Typed as a de.hdodenhof CircleImageView rather than a plain ImageView. The view in the XML
     * must therefore be that class or a subclass of it.
     */
    @NonNull
    public final CircleImageView headerIv;

    @NonNull
    public final LinearLayout helpCenterLl;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView patientNum;

    @NonNull
    public final TextView phone;

    @NonNull
    public final LinearLayout prescriptionLl;

    @NonNull
    public final LinearLayout privacyLl;

    @NonNull
    public final LinearLayout settingLl;

    @NonNull
    public final LinearLayout shareLl;

    @NonNull
    public final LinearLayout svOrderList;

    @Bindable
    protected MineFragmentViewModel mViewModel;

    /**
     * Parameters follow alphabetical field order. The subclass selects each one from its mapped
     * array by index, so the two lists must stay aligned.
     */
    protected MineFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView aboutTv
        , TextView accountRemoveTv
        , TextView bindingTv
        , LinearLayout feedbackLl
        , LinearLayout focusNumLl
        , TextView focusNumTv
        , LinearLayout goPatientManage
        , CircleImageView headerIv
        , LinearLayout helpCenterLl
        , TextView name
        , TextView patientNum
        , TextView phone
        , LinearLayout prescriptionLl
        , LinearLayout privacyLl
        , LinearLayout settingLl
        , LinearLayout shareLl
        , LinearLayout svOrderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutTv = aboutTv;
        this.accountRemoveTv = accountRemoveTv;
        this.bindingTv = bindingTv;
        this.feedbackLl = feedbackLl;
        this.focusNumLl = focusNumLl;
        this.focusNumTv = focusNumTv;
        this.goPatientManage = goPatientManage;
        this.headerIv = headerIv;
        this.helpCenterLl = helpCenterLl;
        this.name = name;
        this.patientNum = patientNum;
        this.phone = phone;
        this.prescriptionLl = prescriptionLl;
        this.privacyLl = privacyLl;
        this.settingLl = settingLl;
        this.shareLl = shareLl;
        this.svOrderList = svOrderList;
    }

    /**
     * Implemented by the concrete binding, which records the value, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MineFragmentViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a non-null value.
     */
    @Nullable
    public MineFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params and the caller attaches the
     * root later.
     */
    @NonNull
    public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineFragmentLayoutBinding>inflateInternal(inflater, R.layout.mine_fragment_layout, root, attachToRoot, component);
    }

    /**
     * No parent is given, so layout params on the XML root are ignored until the view gets added
     * to a container.
     */
    @NonNull
    public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineFragmentLayoutBinding>inflateInternal(inflater, R.layout.mine_fragment_layout, null, false, component);
    }

    /**
     * For a view tree already inflated from this layout. The library's generic result is cast to
     * this type.
     */
    public static MineFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MineFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineFragmentLayoutBinding)bind(component, view, R.layout.mine_fragment_layout);
    }
}
