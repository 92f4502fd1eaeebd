/*
 * Holds typed references to the views of the zixun_fragment_layout layout and a slot for an
 * ExpertConsultListFragmentViewModel, and offers static factories that create the binding. The
 * inflate overloads that take no component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call inflateInternal with the layout resource. bind
 * does the same for a view that is already inflated. Finding the views and storing the view model
 * are left to a subclass, through the protected constructor and the abstract setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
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
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.ExpertConsultListFragmentViewModel;

public abstract class ZixunFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button addPatientNow;

  @NonNull
  public final CheckBox channelCb;

  @NonNull
  public final LinearLayout channelLl;

  @NonNull
  public final CheckedTextView channelTv;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final LinearLayout noPatientLl;

  @NonNull
  public final SwipeRefreshLayout pullRefresh;

  @NonNull
  public final CheckBox selectNameCb;

  @NonNull
  public final CheckedTextView selectNameTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Read by getViewModel and written only by a subclass, since the field is protected and the
   * setter is abstract.
   */
  @Bindable
  protected ExpertConsultListFragmentViewModel mViewModel;

  /**
   * Receives each view already located by the subclass and keeps it in a final field; the
   * component, root and local field count go straight through to ViewDataBinding.
   */
  protected ZixunFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addPatientNow, CheckBox channelCb, LinearLayout channelLl, CheckedTextView channelTv,
      View line, RecyclerView list, LinearLayout nameLl, LinearLayout noDataLl,
      LinearLayout noPatientLl, SwipeRefreshLayout pullRefresh, CheckBox selectNameCb,
      CheckedTextView selectNameTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPatientNow = addPatientNow;
    this.channelCb = channelCb;
    this.channelLl = channelLl;
    this.channelTv = channelTv;
    this.line = line;
    this.list = list;
    this.nameLl = nameLl;
    this.noDataLl = noDataLl;
    this.noPatientLl = noPatientLl;
    this.pullRefresh = pullRefresh;
    this.selectNameCb = selectNameCb;
    this.selectNameTv = selectNameTv;
    this.timeTv = timeTv;
  }

  public abstract void setViewModel(@Nullable ExpertConsultListFragmentViewModel viewModel);

  @Nullable
  public ExpertConsultListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater's rules: with a non-null root and attachToRoot true the inflated layout
   * is added to root; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ZixunFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZixunFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZixunFragmentLayoutBinding>inflateInternal(inflater, R.layout.zixun_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ZixunFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZixunFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no parent layout parameters.
    return ViewDataBinding.<ZixunFragmentLayoutBinding>inflateInternal(inflater, R.layout.zixun_fragment_layout, null, false, component);
  }

  public static ZixunFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZixunFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind builds the binding for an already inflated view of this layout; the
    // cast assumes the view was inflated from zixun_fragment_layout.
    return (ZixunFragmentLayoutBinding)bind(component, view, R.layout.zixun_fragment_layout);
  }
}
