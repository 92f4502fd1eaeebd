/*
 * Holds typed references to the views of the activity_service_feedback_detail layout and to the
 * ServiceFeedbackDetailViewModel bound to it, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every public view field is final and set
 * once in the constructor, so a concrete subclass must pass each view in exactly the constructor's
 * parameter order. The view model slot is written by the subclass's setViewModel and read back
 * through getViewModel. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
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
import com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackDetailViewModel;
import com.galvovex.internet.healthcare.component.WarpLinearLayout;

/**
 * Abstract because storing the view model and pushing its values into views is left to a subclass,
 * while callers can hold this type alone.
 */
public abstract class ActivityServiceFeedbackDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView afterSaleTime;

    @NonNull
    public final TextView canclelTv;

    @NonNull
    public final TextView doctorNameDetailTv;

    @NonNull
    public final TextView doctorNameTv;

    @NonNull
    public final TextView endTimeTv;

    @NonNull
    public final LinearLayout goChatScreenLl;

    @NonNull
    public final TextView goChatScreenTv;

    @NonNull
    public final LinearLayout itemLl;

    @NonNull
    public final TextView orderNumTv;

    @NonNull
    public final TextView orderStartTimeTv;

    @NonNull
    public final TextView patientNameTv;

    @NonNull
    public final TextView payAmountTv;

    /**
     * picsLl is the project's WarpLinearLayout rather than a platform widget, so the layout must
     * declare that class for the subclass's cast of this view to succeed.
     */
    @NonNull
    public final WarpLinearLayout picsLl;

    @NonNull
    public final TextView reasonForApplying;

    @NonNull
    public final LinearLayout refundLl;

    @NonNull
    public final TextView refundOrderNumTv;

    @NonNull
    public final TextView refundTimeTv;

    @NonNull
    public final TextView sfbOrderIdTv;

    @NonNull
    public final TextView sfbReason;

    @NonNull
    public final TextView sfbReasonDetail;

    @NonNull
    public final ImageView statusIconIv;

    @Bindable
    protected ServiceFeedbackDetailViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * binding tracks; each remaining parameter maps one-to-one onto the public field of the same
     * name.
     */
    protected ActivityServiceFeedbackDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView afterSaleTime, TextView canclelTv,
            TextView doctorNameDetailTv, TextView doctorNameTv, TextView endTimeTv,
            LinearLayout goChatScreenLl, TextView goChatScreenTv, LinearLayout itemLl,
            TextView orderNumTv, TextView orderStartTimeTv, TextView patientNameTv,
            TextView payAmountTv, WarpLinearLayout picsLl, TextView reasonForApplying,
            LinearLayout refundLl, TextView refundOrderNumTv, TextView refundTimeTv,
            TextView sfbOrderIdTv, TextView sfbReason, TextView sfbReasonDetail,
            ImageView statusIconIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterSaleTime = afterSaleTime;
        this.canclelTv = canclelTv;
        this.doctorNameDetailTv = doctorNameDetailTv;
        this.doctorNameTv = doctorNameTv;
        this.endTimeTv = endTimeTv;
        this.goChatScreenLl = goChatScreenLl;
        this.goChatScreenTv = goChatScreenTv;
        this.itemLl = itemLl;
        this.orderNumTv = orderNumTv;
        this.orderStartTimeTv = orderStartTimeTv;
        this.patientNameTv = patientNameTv;
        this.payAmountTv = payAmountTv;
        this.picsLl = picsLl;
        this.reasonForApplying = reasonForApplying;
        this.refundLl = refundLl;
        this.refundOrderNumTv = refundOrderNumTv;
        this.refundTimeTv = refundTimeTv;
        this.sfbOrderIdTv = sfbOrderIdTv;
        this.sfbReason = sfbReason;
        this.sfbReasonDetail = sfbReasonDetail;
        this.statusIconIv = statusIconIv;
    }

    /**
     * A subclass implements this to store the model, mark its pending bindings and schedule a
     * rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable ServiceFeedbackDetailViewModel viewModel);

    @Nullable
    public ServiceFeedbackDetailViewModel getViewModel() {
        // Returns whatever setViewModel last stored, which is null before any model is set or
        // after null is passed.
        return mViewModel;
    }

    @NonNull
    public static ActivityServiceFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; root may be null, and then no
        // parent layout parameters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_service_feedback_detail through data binding
        // and returns the binding object created for that layout, typed as this class.
        return ViewDataBinding.<ActivityServiceFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_service_feedback_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, since the overload below passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_service_feedback_detail, null, false, component);
    }

    public static ActivityServiceFeedbackDetailBinding bind(@NonNull View view) {
        // Use this on a view already inflated from this layout; the lookup is keyed by the layout
        // id, so a view from another layout does not produce this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceFeedbackDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityServiceFeedbackDetailBinding)bind(component, view, R.layout.activity_service_feedback_detail);
    }
}
