/*
 * Exposes typed view references for the activity_svdoctor_list layout, a bindable
 * SVDoctorListViewModel slot, and static factories. inflate and bind pass that layout resource and
 * a binding component to ViewDataBinding and return an instance of the concrete subclass. That
 * subclass fills the final fields through the protected constructor and implements setViewModel.
 * mViewModel is the only field that changes after construction.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDoctorListViewModel;

public abstract class ActivitySvdoctorListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox comprehensiveCb;

  @NonNull
  public final LinearLayout comprehensiveLl;

  @NonNull
  public final CheckedTextView comprehensiveTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SwipeRefreshLayout pullRefresh;

  @NonNull
  public final Button queryDrugBtn;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final CheckBox selectTitleCb;

  @NonNull
  public final CheckedTextView selectTitleTv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView tvNoData;

  /**
   * The current view model, assigned by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected SVDoctorListViewModel mViewModel;

  /**
   * Parameters are assigned in order to the fields of the same name, so the subclass must pass its
   * bindings array entries in exactly this order.
   */
  protected ActivitySvdoctorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox comprehensiveCb, LinearLayout comprehensiveLl, CheckedTextView comprehensiveTv,
      View line, LinearLayout linearLayout, RecyclerView list, LinearLayout llNoData,
      SwipeRefreshLayout pullRefresh, Button queryDrugBtn, EditText searchEd,
      CheckBox selectTitleCb, CheckedTextView selectTitleTv, LinearLayout titleLl,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comprehensiveCb = comprehensiveCb;
    this.comprehensiveLl = comprehensiveLl;
    this.comprehensiveTv = comprehensiveTv;
    this.line = line;
    this.linearLayout = linearLayout;
    this.list = list;
    this.llNoData = llNoData;
    this.pullRefresh = pullRefresh;
    this.queryDrugBtn = queryDrugBtn;
    this.searchEd = searchEd;
    this.selectTitleCb = selectTitleCb;
    this.selectTitleTv = selectTitleTv;
    this.titleLl = titleLl;
    this.tvNoData = tvNoData;
  }

  /**
   * The subclass implementation marks the binding dirty, notifies the viewModel property and
   * requests a rebind; null removes the back-button listener.
   */
  public abstract void setViewModel(@Nullable SVDoctorListViewModel viewModel);

  @Nullable
  public SVDoctorListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySvdoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvdoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed list layout under root if one is given and returns its binding typed as
    // this class.
    return ViewDataBinding.<ActivitySvdoctorListBinding>inflateInternal(inflater, R.layout.activity_svdoctor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySvdoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place getRoot() in the
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvdoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySvdoctorListBinding>inflateInternal(inflater, R.layout.activity_svdoctor_list, null, false, component);
  }

  public static ActivitySvdoctorListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_svdoctor_list rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySvdoctorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout's binding.
    return (ActivitySvdoctorListBinding)bind(component, view, R.layout.activity_svdoctor_list);
  }
}
