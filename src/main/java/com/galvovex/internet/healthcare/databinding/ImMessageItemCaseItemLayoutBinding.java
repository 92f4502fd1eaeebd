/*
 * Exposes the five views of the im_message_item_case_item_layout as public final fields and
 * supplies static factories that inflate the layout or wrap a view inflated from it. One field,
 * picsLl, is the project's own WarpLinearLayout rather than a platform view. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones, which call the
 * library's inflateInternal or bind with the layout id. The library creates the concrete subclass,
 * which hands the views to the protected constructor.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.component.WarpLinearLayout;

public abstract class ImMessageItemCaseItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView diseaseNameTv;
    @NonNull
    public final TextView patientInfoTv;
    @NonNull
    public final WarpLinearLayout picsLl;
    @NonNull
    public final TextView problemTv;
    @NonNull
    public final TextView timeTv;
    /**
     * Stores the views as given. Four parameters are TextViews, so keep this order: a swapped pair
     * would compile and show text in the wrong place.
     */
    protected ImMessageItemCaseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView diseaseNameTv,
        TextView patientInfoTv, WarpLinearLayout picsLl, TextView problemTv, TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diseaseNameTv = diseaseNameTv;
        this.patientInfoTv = patientInfoTv;
        this.picsLl = picsLl;
        this.problemTv = problemTv;
        this.timeTv = timeTv;
    }
    @NonNull
    public static ImMessageItemCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImMessageItemCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root is detached and lacks parent
        // layout params.
        return ViewDataBinding.<ImMessageItemCaseItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_case_item_layout, null, false, component);
    }
    @NonNull
    public static ImMessageItemCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImMessageItemCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImMessageItemCaseItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_case_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ImMessageItemCaseItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImMessageItemCaseItemLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Narrows the library's result for this layout id to this type.
        return (ImMessageItemCaseItemLayoutBinding)bind(component, view, R.layout.im_message_item_case_item_layout);
    }
}
