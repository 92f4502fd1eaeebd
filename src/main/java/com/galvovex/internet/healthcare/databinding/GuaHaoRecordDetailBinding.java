/*
 * Gives typed access to the views of the gua_hao_record_detail layout, holds a bindable
 * GuaHaoRecordDetailViewModel, and creates instances by inflating the layout or by binding an
 * existing view. Factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.gua_hao_record_detail. A subclass passes
 * the located views into the protected constructor and implements setViewModel, which is how a
 * model reaches mViewModel; getViewModel reads that field back.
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

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoRecordDetailViewModel;

public abstract class GuaHaoRecordDetailBinding extends ViewDataBinding {
    /**
     * Fields are declared alphabetically by name, and the constructor takes its view parameters in
     * the same order. A new view therefore has to be inserted at the matching position in both
     * lists and in the subclass's argument list.
     */
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView deptName;
    @NonNull
    public final TextView deptNameTwoTv;
    @NonNull
    public final TextView doctorName;
    /**
     * erweima and qrLine are the ImageView fields; the fields whose names end in Ll are
     * LinearLayouts, and the rest are TextViews.
     */
    @NonNull
    public final ImageView erweima;
    @NonNull
    public final TextView feedbackTv;
    @NonNull
    public final TextView goPayTv;
    @NonNull
    public final TextView haobieTv;
    @NonNull
    public final TextView hospitalName;
    @NonNull
    public final TextView idCardnoTv;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final TextView noticeTv;
    @NonNull
    public final TextView outpatientNumTv;
    @NonNull
    public final TextView outpatientNumTwoTv;
    @NonNull
    public final TextView outpatientTimeOneTv;
    @NonNull
    public final TextView outpatientTimeTv;
    @NonNull
    public final TextView patientNameTv;
    @NonNull
    public final TextView patientTypeTv;
    @NonNull
    public final TextView payAmount;
    @NonNull
    public final LinearLayout payInfoLl;
    @NonNull
    public final TextView payMethod;
    @NonNull
    public final TextView payOrderNum;
    @NonNull
    public final TextView payTime;
    @NonNull
    public final LinearLayout priceLl;
    @NonNull
    public final TextView priceOneTv;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final ImageView qrLine;
    @NonNull
    public final TextView refundTv;
    @NonNull
    public final TextView registeredTime;
    @NonNull
    public final TextView reservationCodeTv;
    @NonNull
    public final TextView showTakeNumberOrderTv;
    @NonNull
    public final LinearLayout statusLl;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView suggestTimeTv;
    @NonNull
    public final LinearLayout takeNumberMethodLl;
    @NonNull
    public final TextView takeNumberMethodTv;
    @NonNull
    public final LinearLayout takeNumberTimeLl;
    @NonNull
    public final TextView takeNumberTimeTv;
    @NonNull
    public final TextView takeNumberTv;
    @NonNull
    public final LinearLayout tgLl;
    @NonNull
    public final TextView usePatientTypeTv;

    @Bindable
    protected GuaHaoRecordDetailViewModel mViewModel;

    /**
     * Each view parameter is stored in the field of the same name. Many parameters share the
     * TextView type, so a subclass that swaps two of them still compiles and silently fills the
     * wrong fields.
     */
    protected GuaHaoRecordDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cancelTv, TextView deptName, TextView deptNameTwoTv,
            TextView doctorName, ImageView erweima, TextView feedbackTv, TextView goPayTv,
            TextView haobieTv, TextView hospitalName, TextView idCardnoTv, TextView locationTv,
            TextView noticeTv, TextView outpatientNumTv, TextView outpatientNumTwoTv,
            TextView outpatientTimeOneTv, TextView outpatientTimeTv, TextView patientNameTv,
            TextView patientTypeTv, TextView payAmount, LinearLayout payInfoLl, TextView payMethod,
            TextView payOrderNum, TextView payTime, LinearLayout priceLl, TextView priceOneTv,
            TextView priceTv, ImageView qrLine, TextView refundTv, TextView registeredTime,
            TextView reservationCodeTv, TextView showTakeNumberOrderTv, LinearLayout statusLl,
            TextView statusTv, TextView suggestTimeTv, LinearLayout takeNumberMethodLl,
            TextView takeNumberMethodTv, LinearLayout takeNumberTimeLl, TextView takeNumberTimeTv,
            TextView takeNumberTv, LinearLayout tgLl, TextView usePatientTypeTv) {
        // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.deptName = deptName;
        this.deptNameTwoTv = deptNameTwoTv;
        this.doctorName = doctorName;
        this.erweima = erweima;
        this.feedbackTv = feedbackTv;
        this.goPayTv = goPayTv;
        this.haobieTv = haobieTv;
        this.hospitalName = hospitalName;
        this.idCardnoTv = idCardnoTv;
        this.locationTv = locationTv;
        this.noticeTv = noticeTv;
        this.outpatientNumTv = outpatientNumTv;
        this.outpatientNumTwoTv = outpatientNumTwoTv;
        this.outpatientTimeOneTv = outpatientTimeOneTv;
        this.outpatientTimeTv = outpatientTimeTv;
        this.patientNameTv = patientNameTv;
        this.patientTypeTv = patientTypeTv;
        this.payAmount = payAmount;
        this.payInfoLl = payInfoLl;
        this.payMethod = payMethod;
        this.payOrderNum = payOrderNum;
        this.payTime = payTime;
        this.priceLl = priceLl;
        this.priceOneTv = priceOneTv;
        this.priceTv = priceTv;
        this.qrLine = qrLine;
        this.refundTv = refundTv;
        this.registeredTime = registeredTime;
        this.reservationCodeTv = reservationCodeTv;
        this.showTakeNumberOrderTv = showTakeNumberOrderTv;
        this.statusLl = statusLl;
        this.statusTv = statusTv;
        this.suggestTimeTv = suggestTimeTv;
        this.takeNumberMethodLl = takeNumberMethodLl;
        this.takeNumberMethodTv = takeNumberMethodTv;
        this.takeNumberTimeLl = takeNumberTimeLl;
        this.takeNumberTimeTv = takeNumberTimeTv;
        this.takeNumberTv = takeNumberTv;
        this.tgLl = tgLl;
        this.usePatientTypeTv = usePatientTypeTv;
    }

    /**
     * The subclass stores the model in mViewModel and schedules a rebind, so a new model reaches
     * the views at the next binding pass rather than at once.
     */
    public abstract void setViewModel(@Nullable GuaHaoRecordDetailViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a model, or after it has been called
     * with null.
     */
    @Nullable
    public GuaHaoRecordDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root only lends layout parameters when attachToRoot is false; with true, the inflated
     * hierarchy is added to root.
     */
    public static GuaHaoRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the component parameter instead.
     *
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static GuaHaoRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.gua_hao_record_detail through ViewDataBinding.inflateInternal, which
        // returns the binding built for that layout.
        return ViewDataBinding.<GuaHaoRecordDetailBinding>inflateInternal(inflater, R.layout.gua_hao_record_detail, root, attachToRoot, component);
    }

    /**
     * With no parent, layout parameters on the layout's root element are not applied until the
     * view is placed in a container.
     */
    @NonNull
    public static GuaHaoRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the component parameter instead.
     *
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static GuaHaoRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GuaHaoRecordDetailBinding>inflateInternal(inflater, R.layout.gua_hao_record_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from gua_hao_record_detail, filling in the default component
     * as inflate does.
     */
    public static GuaHaoRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the component parameter instead.
     *
     * @Deprecated Use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static GuaHaoRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which binding class to build for the view, and the cast
        // to this type relies on that.
        return (GuaHaoRecordDetailBinding)bind(component, view, R.layout.gua_hao_record_detail);
    }
}
