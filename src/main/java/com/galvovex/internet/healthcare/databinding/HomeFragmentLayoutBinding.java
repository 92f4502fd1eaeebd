/*
 * Holds typed references to the views of the home_fragment_layout layout and to one
 * HomeFragmentViewModel variable, and provides the static entry points that create or attach such
 * a binding. The inflate overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal with
 * R.layout.home_fragment_layout, and bind goes through ViewDataBinding.bind with the same layout
 * id. HomeFragmentLayoutBindingImpl passes the found views to the protected constructor and
 * implements setViewModel, while getViewModel reads back the field that subclass writes. Every
 * view field is final and set once in the constructor, so the set of views is fixed for the life
 * of the binding.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.HomeFragmentViewModel;
import com.galvovex.internet.healthcare.customview.AutoPollRecyclerView;
import com.taobao.library.VerticalBannerView;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.youth.banner.Banner;

public abstract class HomeFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allDeptTv;

  @NonNull
  public final TextView allDoctorTv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnAddPatient;

  @NonNull
  public final Button btnSwitchVisitor;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout checkReportLl;

  @NonNull
  public final RecyclerView deptList;

  @NonNull
  public final TextView goHospitalCenterTv;

  @NonNull
  public final ImageView goMessageCenterIv;

  @NonNull
  public final LinearLayout guahaoLl;

  @NonNull
  public final TextView hospitalAddressTv;

  @NonNull
  public final TextView hospitalNameTv;

  @NonNull
  public final TextView hospitalPhoneTv;

  /**
   * Typed as AutoPollRecyclerView rather than plain RecyclerView, so callers can reach that
   * subclass's own methods without a cast.
   */
  @NonNull
  public final AutoPollRecyclerView hotDoctorList;

  @NonNull
  public final RoundCornerImageView imgPatientHead;

  @NonNull
  public final ImageView imgPbcode;

  @NonNull
  public final VerticalBannerView jkzxVb;

  @NonNull
  public final LinearLayout llAddPatient;

  @NonNull
  public final LinearLayout llDaozhen;

  @NonNull
  public final LinearLayout llPatient;

  @NonNull
  public final RecyclerView moreFunctionList;

  @NonNull
  public final LinearLayout outpatientPayLl;

  @NonNull
  public final SwipeRefreshLayout pullRefresh;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final TextView tvMenzhen;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPatientId;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvZhuyuan;

  @NonNull
  public final TextView tvZonghe;

  @NonNull
  public final TextView zhinengdaozhenTv;

  @NonNull
  public final RecyclerView zhuyuanFunctionList;

  @NonNull
  public final RecyclerView zongheFunctionList;

  @NonNull
  public final LinearLayout zyblLl;

  @Bindable
  protected HomeFragmentViewModel mViewModel;

  /**
   * Parameter order must match the argument order in HomeFragmentLayoutBindingImpl. Many
   * neighbours share a type (TextView, LinearLayout, RecyclerView), so swapping two of them would
   * still compile but wire a field to the wrong view.
   */
  protected HomeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allDeptTv, TextView allDoctorTv, Banner banner, Button btnAddPatient,
      Button btnSwitchVisitor, LinearLayout cardView, LinearLayout checkReportLl,
      RecyclerView deptList, TextView goHospitalCenterTv, ImageView goMessageCenterIv,
      LinearLayout guahaoLl, TextView hospitalAddressTv, TextView hospitalNameTv,
      TextView hospitalPhoneTv, AutoPollRecyclerView hotDoctorList,
      RoundCornerImageView imgPatientHead, ImageView imgPbcode, VerticalBannerView jkzxVb,
      LinearLayout llAddPatient, LinearLayout llDaozhen, LinearLayout llPatient,
      RecyclerView moreFunctionList, LinearLayout outpatientPayLl, SwipeRefreshLayout pullRefresh,
      EditText searchEd, TextView tvMenzhen, TextView tvMore, TextView tvPatientId,
      TextView tvPatientName, TextView tvUnreadCount, TextView tvZhuyuan, TextView tvZonghe,
      TextView zhinengdaozhenTv, RecyclerView zhuyuanFunctionList, RecyclerView zongheFunctionList,
      LinearLayout zyblLl) {
    // The superclass is set up first with the root view and the count of observed local fields;
    // HomeFragmentLayoutBindingImpl passes zero here.
    super(_bindingComponent, _root, _localFieldCount);
    this.allDeptTv = allDeptTv;
    this.allDoctorTv = allDoctorTv;
    this.banner = banner;
    this.btnAddPatient = btnAddPatient;
    this.btnSwitchVisitor = btnSwitchVisitor;
    this.cardView = cardView;
    this.checkReportLl = checkReportLl;
    this.deptList = deptList;
    this.goHospitalCenterTv = goHospitalCenterTv;
    this.goMessageCenterIv = goMessageCenterIv;
    this.guahaoLl = guahaoLl;
    this.hospitalAddressTv = hospitalAddressTv;
    this.hospitalNameTv = hospitalNameTv;
    this.hospitalPhoneTv = hospitalPhoneTv;
    this.hotDoctorList = hotDoctorList;
    this.imgPatientHead = imgPatientHead;
    this.imgPbcode = imgPbcode;
    this.jkzxVb = jkzxVb;
    this.llAddPatient = llAddPatient;
    this.llDaozhen = llDaozhen;
    this.llPatient = llPatient;
    this.moreFunctionList = moreFunctionList;
    this.outpatientPayLl = outpatientPayLl;
    this.pullRefresh = pullRefresh;
    this.searchEd = searchEd;
    this.tvMenzhen = tvMenzhen;
    this.tvMore = tvMore;
    this.tvPatientId = tvPatientId;
    this.tvPatientName = tvPatientName;
    this.tvUnreadCount = tvUnreadCount;
    this.tvZhuyuan = tvZhuyuan;
    this.tvZonghe = tvZonghe;
    this.zhinengdaozhenTv = zhinengdaozhenTv;
    this.zhuyuanFunctionList = zhuyuanFunctionList;
    this.zongheFunctionList = zongheFunctionList;
    this.zyblLl = zyblLl;
  }

  /**
   * Abstract so the concrete binding decides what setting the model does;
   * HomeFragmentLayoutBindingImpl only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  /**
   * Returns null until setViewModel has been given a non-null model.
   */
  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: root, if given, supplies layout
   * parameters, and the inflated view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_fragment_layout and returns the binding matched to
    // that layout, typed as this class.
    return ViewDataBinding.<HomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from home_fragment_layout instead of inflating a new one.
   */
  public static HomeFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.home_fragment_layout.
    return (HomeFragmentLayoutBinding)bind(component, view, R.layout.home_fragment_layout);
  }
}
