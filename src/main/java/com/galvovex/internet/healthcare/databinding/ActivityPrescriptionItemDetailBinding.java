/*
 * Declares the view fields and view-model slot for the prescription item detail layout, plus the
 * static entry points that either inflate R.layout.activity_prescription_item_detail or attach to
 * a view already inflated from it. A subclass locates each view and passes it to the constructor,
 * which stores it in a public final field. Subclasses must supply setViewModel, which fills the
 * protected mViewModel that getViewModel returns. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call inflateInternal
 * or bind with this layout's id.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionItemDetailViewModel;

public abstract class ActivityPrescriptionItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView ageTv;
    @NonNull
    public final android.widget.ImageView bgIv;
    @NonNull
    public final android.widget.LinearLayout contentLl;
    @NonNull
    public final android.widget.ImageView deliveryIv;
    @NonNull
    public final android.widget.TextView deptNameTv;
    @NonNull
    public final android.widget.TextView deputyDiagnosis;
    @NonNull
    public final android.widget.TextView doctorNameTv;
    @NonNull
    public final android.widget.ImageView doctorSignatureIv;
    @NonNull
    public final android.widget.TextView idCardCodeTv;
    @NonNull
    public final android.widget.LinearLayout itemLl;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final android.widget.LinearLayout llChufang;
    @NonNull
    public final android.widget.LinearLayout llChuyuandaiyao;
    @NonNull
    public final android.widget.TextView patientNameTv;
    @NonNull
    public final android.widget.ImageView patientTypeIv;
    @NonNull
    public final android.widget.TextView pharmacistNameTv;
    @NonNull
    public final android.widget.ImageView pharmacistSignatureIv;
    @NonNull
    public final android.widget.TextView presBignqu;
    @NonNull
    public final android.widget.TextView presCreateTimeTv;
    @NonNull
    public final android.widget.TextView presDrugTypeNameTv;
    @NonNull
    public final android.widget.TextView presStatusNameTv;
    @NonNull
    public final android.widget.TextView primaryDiagnosisTv;
    @NonNull
    public final android.widget.TextView remarkTv;
    @NonNull
    public final android.widget.TextView sexTv;
    @NonNull
    public final android.widget.TextView tvBadNum;
    @NonNull
    public final android.widget.TextView tvZhuyuanhao;
    @NonNull
    public final android.view.View view;
    @Bindable
    protected PrescriptionItemDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityPrescriptionItemDetailBindingImpl passes 0. The views arrive by position, so the
     * subclass must pass them in this parameter order. For example, ageTv comes first and receives
     * bindings[10], which that subclass's table maps to R.id.age_tv.
     */
    protected ActivityPrescriptionItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
								, android.widget.TextView ageTv
								, android.widget.ImageView bgIv
								, android.widget.LinearLayout contentLl
								, android.widget.ImageView deliveryIv
								, android.widget.TextView deptNameTv
								, android.widget.TextView deputyDiagnosis
								, android.widget.TextView doctorNameTv
								, android.widget.ImageView doctorSignatureIv
								, android.widget.TextView idCardCodeTv
								, android.widget.LinearLayout itemLl
								, android.widget.LinearLayout linearLayout3
								, android.widget.LinearLayout llChufang
								, android.widget.LinearLayout llChuyuandaiyao
								, android.widget.TextView patientNameTv
								, android.widget.ImageView patientTypeIv
								, android.widget.TextView pharmacistNameTv
								, android.widget.ImageView pharmacistSignatureIv
								, android.widget.TextView presBignqu
								, android.widget.TextView presCreateTimeTv
								, android.widget.TextView presDrugTypeNameTv
								, android.widget.TextView presStatusNameTv
								, android.widget.TextView primaryDiagnosisTv
								, android.widget.TextView remarkTv
								, android.widget.TextView sexTv
								, android.widget.TextView tvBadNum
								, android.widget.TextView tvZhuyuanhao
								, android.view.View view
								) {
        // The base class records the component, the root and the field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageTv = ageTv;
        this.bgIv = bgIv;
        this.contentLl = contentLl;
        this.deliveryIv = deliveryIv;
        this.deptNameTv = deptNameTv;
        this.deputyDiagnosis = deputyDiagnosis;
        this.doctorNameTv = doctorNameTv;
        this.doctorSignatureIv = doctorSignatureIv;
        this.idCardCodeTv = idCardCodeTv;
        this.itemLl = itemLl;
        this.linearLayout3 = linearLayout3;
        this.llChufang = llChufang;
        this.llChuyuandaiyao = llChuyuandaiyao;
        this.patientNameTv = patientNameTv;
        this.patientTypeIv = patientTypeIv;
        this.pharmacistNameTv = pharmacistNameTv;
        this.pharmacistSignatureIv = pharmacistSignatureIv;
        this.presBignqu = presBignqu;
        this.presCreateTimeTv = presCreateTimeTv;
        this.presDrugTypeNameTv = presDrugTypeNameTv;
        this.presStatusNameTv = presStatusNameTv;
        this.primaryDiagnosisTv = primaryDiagnosisTv;
        this.remarkTv = remarkTv;
        this.sexTv = sexTv;
        this.tvBadNum = tvBadNum;
        this.tvZhuyuanhao = tvZhuyuanhao;
        this.view = view;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind; it does not
     * update views at once.
     */
    public abstract void setViewModel(@Nullable PrescriptionItemDetailViewModel viewModel);

    @Nullable
    public PrescriptionItemDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPrescriptionItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrescriptionItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null; inflateInternal inflates this layout id and returns the
        // binding created for it.
        return ViewDataBinding.<ActivityPrescriptionItemDetailBinding>inflateInternal(inflater, R.layout.activity_prescription_item_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrescriptionItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrescriptionItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrescriptionItemDetailBinding>inflateInternal(inflater, R.layout.activity_prescription_item_detail, null, false, component);
    }
    /**
     * For a view that was already inflated from this layout; it creates or looks up a binding over
     * the existing views instead of inflating new ones.
     */
    public static ActivityPrescriptionItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrescriptionItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id; the cast narrows it to
        // this abstract type.
        return (ActivityPrescriptionItemDetailBinding)bind(component, view, R.layout.activity_prescription_item_detail);
    }
}
