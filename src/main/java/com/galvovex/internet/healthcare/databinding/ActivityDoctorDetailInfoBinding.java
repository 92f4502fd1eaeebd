/*
 * Gives typed access to the views of the activity_doctor_detail_info layout and holds the
 * DoctorDetailInfoViewModel bound to it. The static inflate and bind methods pass the layout id to
 * the data binding library, which builds a concrete subclass such as
 * ActivityDoctorDetailInfoBindingImpl. That subclass hands each looked-up view to the protected
 * constructor, which stores it in a final field. setViewModel is abstract so the subclass can
 * store the model and schedule a rebind, while getViewModel only reads the stored model back.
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
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.DoctorDetailInfoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDoctorDetailInfoBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, so it stays null on a new binding until a model
   * is set, and getViewModel returns null until then.
   */
  @Bindable
  protected DoctorDetailInfoViewModel mViewModel;

  public final TextView czsjLl;

  public final TextView description;

  public final LinearLayout descriptionLl;

  public final CircleImageView doctorHeader;

  public final TextView doctorName;

  public final TextView doctorTitle;

  public final LinearLayout noData;

  public final LinearLayout scheduleLl;

  public final ImageView shoucangIv;

  /**
   * Views arrive sorted by field name, not by layout position; the subclass picks each one from
   * its mapped slot, for example czsjLl from slot 8.
   */
  protected ActivityDoctorDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView czsjLl, TextView description, LinearLayout descriptionLl,
      CircleImageView doctorHeader, TextView doctorName, TextView doctorTitle, LinearLayout noData,
      LinearLayout scheduleLl, ImageView shoucangIv) {
    // _localFieldCount sizes the set of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.czsjLl = czsjLl;
    this.description = description;
    this.descriptionLl = descriptionLl;
    this.doctorHeader = doctorHeader;
    this.doctorName = doctorName;
    this.doctorTitle = doctorTitle;
    this.noData = noData;
    this.scheduleLl = scheduleLl;
    this.shoucangIv = shoucangIv;
  }

  public abstract void setViewModel(@Nullable DoctorDetailInfoViewModel viewModel);

  @Nullable
  public DoctorDetailInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument overload with the library's default component; with attachToRoot
   * true the inflated view is added to root.
   */
  @NonNull
  public static ActivityDoctorDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorDetailInfoBinding>inflateInternal(inflater, R.layout.activity_doctor_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it, for example through setContentView.
    return ViewDataBinding.<ActivityDoctorDetailInfoBinding>inflateInternal(inflater, R.layout.activity_doctor_detail_info, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_doctor_detail_info, normally that layout's root,
   * and uses the default component.
   */
  public static ActivityDoctorDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDoctorDetailInfoBinding)bind(component, view, R.layout.activity_doctor_detail_info);
  }
}
