/*
 * Exposes the views of the payment refund item as public final fields: two LinearLayouts and four
 * TextViews. Static factories either inflate the hr_payment_refund_item_layout or wrap a view
 * already inflated from it. Factories without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which hand the layout id to the library's inflateInternal or bind.
 * The library creates the concrete subclass, which supplies the views through the protected
 * constructor.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class HrPaymentRefundItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkRefuseReasonLl;
    @NonNull
    public final TextView checkRefuseReasonTv;
    @NonNull
    public final LinearLayout checkTimeLl;
    @NonNull
    public final TextView checkTimeTv;
    @NonNull
    public final TextView refundContentTv;
    @NonNull
    public final TextView refundTimeTv;
    /**
     * Parameters pair each LinearLayout with a TextView of a similar name. Keep this order, since
     * swapped arguments of the same type still compile.
     */
    protected HrPaymentRefundItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout checkRefuseReasonLl,
        TextView checkRefuseReasonTv, LinearLayout checkTimeLl, TextView checkTimeTv,
        TextView refundContentTv, TextView refundTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkRefuseReasonLl = checkRefuseReasonLl;
        this.checkRefuseReasonTv = checkRefuseReasonTv;
        this.checkTimeLl = checkTimeLl;
        this.checkTimeTv = checkTimeTv;
        this.refundContentTv = refundContentTv;
        this.refundTimeTv = refundTimeTv;
    }
    @NonNull
    public static HrPaymentRefundItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HrPaymentRefundItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a view hierarchy
        // itself.
        return ViewDataBinding.<HrPaymentRefundItemLayoutBinding>inflateInternal(inflater, R.layout.hr_payment_refund_item_layout, null, false, component);
    }
    @NonNull
    public static HrPaymentRefundItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HrPaymentRefundItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HrPaymentRefundItemLayoutBinding>inflateInternal(inflater, R.layout.hr_payment_refund_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static HrPaymentRefundItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HrPaymentRefundItemLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding for the given view under this layout id, narrowed to this type.
        return (HrPaymentRefundItemLayoutBinding)bind(component, view, R.layout.hr_payment_refund_item_layout);
    }
}
