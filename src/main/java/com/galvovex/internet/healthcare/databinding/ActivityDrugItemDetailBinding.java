/*
 * Holds references to the nine TextViews of the activity_drug_item_detail layout and to the
 * DrugItemDetailViewModel set on it. The static inflate overloads create the tree from
 * R.layout.activity_drug_item_detail, and bind attaches to a tree that already exists. A subclass
 * supplies the views through the constructor and implements setViewModel, so the view model can be
 * read back with getViewModel only after it has been set.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.druginquiry.viewmodel.DrugItemDetailViewModel;

/**
 * Base type for the activity_drug_item_detail layout: the views DrugItemDetailActivity uses, and
 * its view model.
 */
public abstract class ActivityDrugItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView drugNameTv;

    @NonNull
    public final TextView jbdwTv;

    @NonNull
    public final TextView lsdwTv;

    @NonNull
    public final TextView tilte;

    @NonNull
    public final TextView ypcjTv;

    @NonNull
    public final TextView ypflTv;

    @NonNull
    public final TextView ypggTv;

    @NonNull
    public final TextView ypjgTv;

    @NonNull
    public final TextView yplxTv;

    /**
     * Null until the subclass's setViewModel runs.
     */
    @Bindable
    protected DrugItemDetailViewModel mViewModel;

    /**
     * The views arrive in field-name order, which is not the order they appear in the layout.
     * _localFieldCount sets how many observable fields the superclass prepares listeners for.
     */
    protected ActivityDrugItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView drugNameTv, TextView jbdwTv, TextView lsdwTv, TextView tilte, TextView ypcjTv
        , TextView ypflTv, TextView ypggTv, TextView ypjgTv, TextView yplxTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drugNameTv = drugNameTv;
        this.jbdwTv = jbdwTv;
        this.lsdwTv = lsdwTv;
        this.tilte = tilte;
        this.ypcjTv = ypcjTv;
        this.ypflTv = ypflTv;
        this.ypggTv = ypggTv;
        this.ypjgTv = ypjgTv;
        this.yplxTv = yplxTv;
    }

    public abstract void setViewModel(@Nullable DrugItemDetailViewModel viewModel);

    @Nullable
    public DrugItemDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDrugItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the globally registered DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDrugItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the inflated tree is
        // not added to it.
        return ViewDataBinding.<ActivityDrugItemDetailBinding>inflateInternal(inflater, R.layout.activity_drug_item_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDrugItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDrugItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent, so the caller must attach binding.getRoot() itself.
        return ViewDataBinding.<ActivityDrugItemDetailBinding>inflateInternal(inflater, R.layout.activity_drug_item_detail, null, false, component);
    }

    public static ActivityDrugItemDetailBinding bind(@NonNull View view) {
        // For a tree that was inflated from activity_drug_item_detail without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDrugItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the view; the view must be the
        // root of this layout.
        return (ActivityDrugItemDetailBinding)bind(component, view, R.layout.activity_drug_item_detail);
    }
}
