/*
 * Gives typed access to the autoLl and searchEd views of the activity_drug_inquiry layout and
 * holds the DrugInquiryViewModel bound to it. inflate and bind pass the layout id to the data
 * binding library, which builds the concrete subclass. That subclass supplies both views through
 * the protected constructor and implements setViewModel. getViewModel returns the stored model, or
 * null before one is set.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.druginquiry.viewmodel.DrugInquiryViewModel;
import com.galvovex.internet.healthcare.component.WarpLinearLayout;

public abstract class ActivityDrugInquiryBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected DrugInquiryViewModel mViewModel;

  public final WarpLinearLayout autoLl;

  public final EditText searchEd;

  /**
   * autoLl comes before searchEd, in field-name order; the subclass supplies each from its mapped
   * slot.
   */
  protected ActivityDrugInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WarpLinearLayout autoLl, EditText searchEd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLl = autoLl;
    this.searchEd = searchEd;
  }

  public abstract void setViewModel(@Nullable DrugInquiryViewModel viewModel);

  @Nullable
  public DrugInquiryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDrugInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrugInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrugInquiryBinding>inflateInternal(inflater, R.layout.activity_drug_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrugInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrugInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityDrugInquiryBinding>inflateInternal(inflater, R.layout.activity_drug_inquiry, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_drug_inquiry, normally its root.
   */
  public static ActivityDrugInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrugInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrugInquiryBinding)bind(component, view, R.layout.activity_drug_inquiry);
  }
}
