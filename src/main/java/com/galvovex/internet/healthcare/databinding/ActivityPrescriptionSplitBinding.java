/*
 * Declares the typed view fields and the view-model slot for the prescription-split layout, plus
 * static factories that inflate or bind that layout. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_prescription_split, so the result is a concrete
 * subclass created by the data-binding library. The view fields are filled once by the
 * constructor, which a subclass calls with views it has already found. setViewModel is left
 * abstract, so the subclass can record its own dirty state before rebinding.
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

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionSplitViewModel;

/**
 * Base type for the activity_prescription_split layout: the views PrescriptionSplitActivity uses,
 * and its view model.
 */
public abstract class ActivityPrescriptionSplitBinding extends ViewDataBinding {

    /**
     * Each view field below is final and non-null: it is set once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final TextView chineseNumTv;

    @NonNull
    public final LinearLayout chinesePatentMedicineLl;

    @NonNull
    public final LinearLayout chinesePatentMedicineParentLl;

    @NonNull
    public final Button goPayBtn;

    @NonNull
    public final LinearLayout goPayLl;

    @NonNull
    public final TextView totalCountTv;

    @NonNull
    public final LinearLayout westernMedicineLl;

    @NonNull
    public final LinearLayout westernMedicineParentLl;

    @NonNull
    public final TextView westernNumTv;

    /**
     * Returned by getViewModel. It is written through the subclass's setViewModel, which also
     * schedules a rebind.
     */
    @Bindable
    protected PrescriptionSplitViewModel mViewModel;

    /**
     * Views must arrive in this parameter order, and the subclass maps its slot array onto it; for
     * example, chineseNumTv comes from slot 6 and goPayBtn from slot 10.
     */
    protected ActivityPrescriptionSplitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chineseNumTv, LinearLayout chinesePatentMedicineLl
        , LinearLayout chinesePatentMedicineParentLl, Button goPayBtn, LinearLayout goPayLl
        , TextView totalCountTv, LinearLayout westernMedicineLl
        , LinearLayout westernMedicineParentLl, TextView westernNumTv) {
        // _localFieldCount is the number of observable fields the subclass tracks; the subclass in
        // this package passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.chineseNumTv = chineseNumTv;
        this.chinesePatentMedicineLl = chinesePatentMedicineLl;
        this.chinesePatentMedicineParentLl = chinesePatentMedicineParentLl;
        this.goPayBtn = goPayBtn;
        this.goPayLl = goPayLl;
        this.totalCountTv = totalCountTv;
        this.westernMedicineLl = westernMedicineLl;
        this.westernMedicineParentLl = westernMedicineParentLl;
        this.westernNumTv = westernNumTv;
    }

    /**
     * The subclass stores the model, flags it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PrescriptionSplitViewModel viewModel);

    @Nullable
    public PrescriptionSplitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPrescriptionSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrescriptionSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true; root may be null.
        return ViewDataBinding.<ActivityPrescriptionSplitBinding>inflateInternal(inflater, R.layout.activity_prescription_split, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrescriptionSplitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrescriptionSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above but with no parent and no attaching, so the view comes back
        // detached.
        return ViewDataBinding.<ActivityPrescriptionSplitBinding>inflateInternal(inflater, R.layout.activity_prescription_split, null, false, component);
    }

    public static ActivityPrescriptionSplitBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrescriptionSplitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_prescription_split.
        return (ActivityPrescriptionSplitBinding)bind(component, view, R.layout.activity_prescription_split);
    }
}
