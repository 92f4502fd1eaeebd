/*
 * Declares the view fields and factory methods for the activity_svorder_detail layout and leaves
 * setViewModel to a concrete subclass. Every inflate overload and bind resolve to that layout id
 * through ViewDataBinding, which builds the subclass. The subclass passes each located view into
 * the protected constructor, which stores it in the matching final field. Callers hand an
 * SVOrderDetailViewModel to setViewModel and read it back through getViewModel, which returns the
 * mViewModel field that the subclass writes.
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
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds no dirty-flag or rebind logic of its own; it fixes the set of views that the layout
 * exposes, and each final field is set exactly once by the constructor.
 */
public abstract class ActivitySvorderDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView ageTv;
    @NonNull
    public final LinearLayout bottomLl;
    /**
     * The LinearLayout fields ending in Ll are passed in next to a TextView with the same stem,
     * such as cancelTimeLl with cancelTimeTv.
     */
    @NonNull
    public final LinearLayout cancelTimeLl;
    @NonNull
    public final TextView cancelTimeTv;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView createTimeTv;
    @NonNull
    public final LinearLayout ddjeLl;
    /**
     * Typed as CircleImageView from the de.hdodenhof library, so the view in this slot must be
     * that class for the subclass's cast to succeed.
     */
    @NonNull
    public final CircleImageView doctorHeader;
    @NonNull
    public final TextView doctorNameTv;
    @NonNull
    public final TextView doctorTitleTv;
    @NonNull
    public final TextView goEvaluateTv;
    @NonNull
    public final TextView goPayTv;
    @NonNull
    public final TextView hasEvaluateTv;
    @NonNull
    public final TextView introduceTv;
    @NonNull
    public final TextView orderNumTv;
    @NonNull
    public final TextView orderPriceTv;
    @NonNull
    public final TextView patientNameTv;
    @NonNull
    public final TextView patientTypeTv;
    @NonNull
    public final LinearLayout payMethodLl;
    @NonNull
    public final TextView payMethodTv;
    @NonNull
    public final LinearLayout payOrderLl;
    @NonNull
    public final TextView payOrderTv;
    @NonNull
    public final LinearLayout payPriceLl;
    @NonNull
    public final TextView payPriceTv;
    @NonNull
    public final LinearLayout payTimeLl;
    @NonNull
    public final TextView payTimeTv;
    @NonNull
    public final LinearLayout refundOrderNoLl;
    @NonNull
    public final TextView refundOrderNoTv;
    @NonNull
    public final LinearLayout refundReasonLl;
    @NonNull
    public final TextView refundReasonTv;
    @NonNull
    public final LinearLayout refundTimeLl;
    @NonNull
    public final TextView refundTimeTv;
    @NonNull
    public final TextView sexTv;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView totalPrice1Tv;
    @Bindable
    protected SVOrderDetailViewModel mViewModel;

    /**
     * Parameters come in alphabetical order of field name and must keep that order, because the
     * subclass passes its located views by position.
     */
    protected ActivitySvorderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ageTv, LinearLayout bottomLl, LinearLayout cancelTimeLl, TextView cancelTimeTv
        , TextView cancelTv, TextView createTimeTv, LinearLayout ddjeLl, CircleImageView doctorHeader
        , TextView doctorNameTv, TextView doctorTitleTv, TextView goEvaluateTv, TextView goPayTv
        , TextView hasEvaluateTv, TextView introduceTv, TextView orderNumTv, TextView orderPriceTv
        , TextView patientNameTv, TextView patientTypeTv, LinearLayout payMethodLl
        , TextView payMethodTv, LinearLayout payOrderLl, TextView payOrderTv, LinearLayout payPriceLl
        , TextView payPriceTv, LinearLayout payTimeLl, TextView payTimeTv, LinearLayout refundOrderNoLl
        , TextView refundOrderNoTv, LinearLayout refundReasonLl, TextView refundReasonTv
        , LinearLayout refundTimeLl, TextView refundTimeTv, TextView sexTv, TextView statusTv
        , TextView totalPrice1Tv) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageTv = ageTv;
        this.bottomLl = bottomLl;
        this.cancelTimeLl = cancelTimeLl;
        this.cancelTimeTv = cancelTimeTv;
        this.cancelTv = cancelTv;
        this.createTimeTv = createTimeTv;
        this.ddjeLl = ddjeLl;
        this.doctorHeader = doctorHeader;
        this.doctorNameTv = doctorNameTv;
        this.doctorTitleTv = doctorTitleTv;
        this.goEvaluateTv = goEvaluateTv;
        this.goPayTv = goPayTv;
        this.hasEvaluateTv = hasEvaluateTv;
        this.introduceTv = introduceTv;
        this.orderNumTv = orderNumTv;
        this.orderPriceTv = orderPriceTv;
        this.patientNameTv = patientNameTv;
        this.patientTypeTv = patientTypeTv;
        this.payMethodLl = payMethodLl;
        this.payMethodTv = payMethodTv;
        this.payOrderLl = payOrderLl;
        this.payOrderTv = payOrderTv;
        this.payPriceLl = payPriceLl;
        this.payPriceTv = payPriceTv;
        this.payTimeLl = payTimeLl;
        this.payTimeTv = payTimeTv;
        this.refundOrderNoLl = refundOrderNoLl;
        this.refundOrderNoTv = refundOrderNoTv;
        this.refundReasonLl = refundReasonLl;
        this.refundReasonTv = refundReasonTv;
        this.refundTimeLl = refundTimeLl;
        this.refundTimeTv = refundTimeTv;
        this.sexTv = sexTv;
        this.statusTv = statusTv;
        this.totalPrice1Tv = totalPrice1Tv;
    }

    /**
     * The subclass implementation also marks the binding dirty and requests a rebind, so views
     * pick up the new model on the next pass.
     */
    public abstract void setViewModel(@Nullable SVOrderDetailViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a non-null value.
     */
    @Nullable
    public SVOrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySvorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; attachToRoot true adds the inflated tree under
        // root, while false only uses root to build layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySvorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate overloads that take a component end in one inflateInternal call with this
        // same layout id.
        return ViewDataBinding.<ActivitySvorderDetailBinding>inflateInternal(inflater, R.layout.activity_svorder_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySvorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySvorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and is
        // attached nowhere.
        return ViewDataBinding.<ActivitySvorderDetailBinding>inflateInternal(inflater, R.layout.activity_svorder_detail, null, false, component);
    }
    @NonNull
    public static ActivitySvorderDetailBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new tree; the view must come
        // from activity_svorder_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySvorderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id resolving to a subclass of this type.
        return (ActivitySvorderDetailBinding)bind(component, view, R.layout.activity_svorder_detail);
    }
}
