/*
 * Gives typed access to the views of guahao_calendar_dialog_layout, which holds a plain View,
 * three ImageViews, a RecyclerView and a TextView, and creates instances by inflating that layout
 * or by wrapping a hierarchy that is already inflated. Factories without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those
 * overloads pass R.layout.guahao_calendar_dialog_layout to ViewDataBinding.inflateInternal or
 * bind, and the subclass that data binding builds hands its located views to the protected
 * constructor.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;

public abstract class GuahaoCalendarDialogLayoutBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods, such as setting a click listener, are available
     * without a cast.
     */
    @NonNull
    public final View cancelV;
    @NonNull
    public final ImageView closeLine;
    @NonNull
    public final ImageView dateBack;
    /**
     * This class sets neither the RecyclerView's adapter nor its layout manager.
     */
    @NonNull
    public final RecyclerView dateList;
    @NonNull
    public final ImageView dateNext;
    @NonNull
    public final TextView month;

    /**
     * The subclass passes the views it located in the same order as the fields, and
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected GuahaoCalendarDialogLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View cancelV, ImageView closeLine, ImageView dateBack,
            RecyclerView dateList, ImageView dateNext, TextView month) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelV = cancelV;
        this.closeLine = closeLine;
        this.dateBack = dateBack;
        this.dateList = dateList;
        this.dateNext = dateNext;
        this.month = month;
    }

    /**
     * root only lends layout parameters unless attachToRoot is true.
     */
    public static GuahaoCalendarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
    public static GuahaoCalendarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuahaoCalendarDialogLayoutBinding>inflateInternal(inflater, R.layout.guahao_calendar_dialog_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; layout parameters on the root element apply once the view is added
     * to a container.
     */
    @NonNull
    public static GuahaoCalendarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the component parameter instead.
     *
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static GuahaoCalendarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GuahaoCalendarDialogLayoutBinding>inflateInternal(inflater, R.layout.guahao_calendar_dialog_layout, null, false, component);
    }

    /**
     * Wraps an already inflated hierarchy of this layout, filling in the default component.
     */
    public static GuahaoCalendarDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the component parameter instead.
     *
     * @Deprecated Use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static GuahaoCalendarDialogLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id decides which binding class data binding builds, and the cast to this type
        // relies on that.
        return (GuahaoCalendarDialogLayoutBinding)bind(component, view, R.layout.guahao_calendar_dialog_layout);
    }
}
