/*
 * Declares the typed binding for the activity_sv_choose_payment layout. It exposes the layout's
 * views that have ids as public final fields, keeps a bindable SVChoosePaymentViewModel, and
 * offers static inflate and bind factories for that layout. Each factory passes
 * R.layout.activity_sv_choose_payment to inflateInternal or bind and casts the result to this
 * type. The subclass fills the view fields through the constructor and implements setViewModel.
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

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVChoosePaymentViewModel;

public abstract class ActivitySvChoosePaymentBinding extends ViewDataBinding {
    @NonNull
    public final TextView noticeTv;
    @NonNull
    public final Button payBtn;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView timeCountTv;
    @NonNull
    public final LinearLayout wechatLl;
    @NonNull
    public final ImageView wxIv;
    @NonNull
    public final ImageView ysfIv;
    @NonNull
    public final LinearLayout ysfLl;
    @NonNull
    public final ImageView zfbIv;
    @NonNull
    public final LinearLayout zfbLl;
    @Bindable
    protected SVChoosePaymentViewModel mViewModel;

    /**
     * The ten views arrive in alphabetical order of field name, which is not their slot order. The
     * subclass's super call must list them in this same order.
     */
    protected ActivitySvChoosePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView noticeTv, Button payBtn, TextView priceTv, TextView timeCountTv, LinearLayout wechatLl,
            ImageView wxIv, ImageView ysfIv, LinearLayout ysfLl, ImageView zfbIv, LinearLayout zfbLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeTv = noticeTv;
        this.payBtn = payBtn;
        this.priceTv = priceTv;
        this.timeCountTv = timeCountTv;
        this.wechatLl = wechatLl;
        this.wxIv = wxIv;
        this.ysfIv = ysfIv;
        this.ysfLl = ysfLl;
        this.zfbIv = zfbIv;
        this.zfbLl = zfbLl;
    }

    public abstract void setViewModel(@Nullable SVChoosePaymentViewModel viewModel);

    @Nullable
    public SVChoosePaymentViewModel getViewModel() {
        // Returns null until a view model is set, or after setViewModel is given null.
        return mViewModel;
    }

    @NonNull
    public static ActivitySvChoosePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. If attachToRoot is true, the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySvChoosePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySvChoosePaymentBinding)inflateInternal(inflater, R.layout.activity_sv_choose_payment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySvChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySvChoosePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view itself.
        return (ActivitySvChoosePaymentBinding)inflateInternal(inflater, R.layout.activity_sv_choose_payment, null, false, component);
    }
    public static ActivitySvChoosePaymentBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_sv_choose_payment instead of creating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySvChoosePaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets bind check the view against this layout before the cast.
        return (ActivitySvChoosePaymentBinding)bind(component, view, R.layout.activity_sv_choose_payment);
    }
}
