/*
 * Gives typed access to thirty-one view fields of the activity_doctor_service_evaluation layout
 * and holds the DoctorServiceEvaluationViewModel bound to it. inflate and bind pass the layout id
 * to the data binding library, which builds the concrete subclass
 * ActivityDoctorServiceEvaluationBindingImpl. That subclass hands each view it finds to the
 * protected constructor, which stores it in a final field. setViewModel is implemented in the
 * subclass, and getViewModel returns the model it last stored, or null.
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

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.serviceevaluation.viewmodel.DoctorServiceEvaluationViewModel;
import com.galvovex.internet.healthcare.component.WarpLinearLayout;
import com.gcode.widget.StarBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDoctorServiceEvaluationBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel; null until a model is set or after a null
   * model is set.
   */
  @Bindable
  protected DoctorServiceEvaluationViewModel mViewModel;

  /**
   * Filled from slot 21 of the array the subclass maps from view ids.
   */
  public final WarpLinearLayout autoLl;

  public final EditText contentEd;

  public final TextView deptNameTitleTv;

  public final TextView doctorNameTv;

  public final Button doneBtn;

  public final TextView evaluateNoticeTv;

  /**
   * Each of face1 to face5 comes as three views, an ImageView, a LinearLayout and a TextView, and
   * the constructor takes them together in that order.
   */
  public final ImageView face1Iv;

  public final LinearLayout face1Ll;

  public final TextView face1Tv;

  public final ImageView face2Iv;

  public final LinearLayout face2Ll;

  public final TextView face2Tv;

  public final ImageView face3Iv;

  public final LinearLayout face3Ll;

  public final TextView face3Tv;

  public final ImageView face4Iv;

  public final LinearLayout face4Ll;

  public final TextView face4Tv;

  public final ImageView face5Iv;

  public final LinearLayout face5Ll;

  public final TextView face5Tv;

  public final CircleImageView headerIv;

  public final ImageView isAnonIv;

  public final TextView noticeTv;

  public final TextView patientNameTitleTv;

  /**
   * Each StarBar pairs with the TextView of the same number, for example starbar1Iv with
   * starbar1Tv, and the constructor receives each pair together.
   */
  public final StarBar starbar1Iv;

  public final TextView starbar1Tv;

  public final StarBar starbar2Iv;

  public final TextView starbar2Tv;

  public final StarBar starbar3Iv;

  public final TextView starbar3Tv;

  /**
   * Parameters follow field-name order, not layout position; the subclass reads each view from its
   * mapped slot, so autoLl comes first here although its slot is 21.
   */
  protected ActivityDoctorServiceEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WarpLinearLayout autoLl, EditText contentEd, TextView deptNameTitleTv,
      TextView doctorNameTv, Button doneBtn, TextView evaluateNoticeTv, ImageView face1Iv,
      LinearLayout face1Ll, TextView face1Tv, ImageView face2Iv, LinearLayout face2Ll,
      TextView face2Tv, ImageView face3Iv, LinearLayout face3Ll, TextView face3Tv, ImageView face4Iv,
      LinearLayout face4Ll, TextView face4Tv, ImageView face5Iv, LinearLayout face5Ll,
      TextView face5Tv, CircleImageView headerIv, ImageView isAnonIv, TextView noticeTv,
      TextView patientNameTitleTv, StarBar starbar1Iv, TextView starbar1Tv, StarBar starbar2Iv,
      TextView starbar2Tv, StarBar starbar3Iv, TextView starbar3Tv) {
    // The subclass passes 0 for _localFieldCount because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLl = autoLl;
    this.contentEd = contentEd;
    this.deptNameTitleTv = deptNameTitleTv;
    this.doctorNameTv = doctorNameTv;
    this.doneBtn = doneBtn;
    this.evaluateNoticeTv = evaluateNoticeTv;
    this.face1Iv = face1Iv;
    this.face1Ll = face1Ll;
    this.face1Tv = face1Tv;
    this.face2Iv = face2Iv;
    this.face2Ll = face2Ll;
    this.face2Tv = face2Tv;
    this.face3Iv = face3Iv;
    this.face3Ll = face3Ll;
    this.face3Tv = face3Tv;
    this.face4Iv = face4Iv;
    this.face4Ll = face4Ll;
    this.face4Tv = face4Tv;
    this.face5Iv = face5Iv;
    this.face5Ll = face5Ll;
    this.face5Tv = face5Tv;
    this.headerIv = headerIv;
    this.isAnonIv = isAnonIv;
    this.noticeTv = noticeTv;
    this.patientNameTitleTv = patientNameTitleTv;
    this.starbar1Iv = starbar1Iv;
    this.starbar1Tv = starbar1Tv;
    this.starbar2Iv = starbar2Iv;
    this.starbar2Tv = starbar2Tv;
    this.starbar3Iv = starbar3Iv;
    this.starbar3Tv = starbar3Tv;
  }

  /**
   * Left abstract so the subclass can, after storing the model in mViewModel, mark it dirty,
   * notify observers and request a rebind.
   */
  public abstract void setViewModel(@Nullable DoctorServiceEvaluationViewModel viewModel);

  @Nullable
  public DoctorServiceEvaluationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil.getDefaultComponent(); with
   * attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static ActivityDoctorServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_doctor_service_evaluation and returns its binding typed by
    // the type argument; component may be null.
    return ViewDataBinding.<ActivityDoctorServiceEvaluationBinding>inflateInternal(inflater, R.layout.activity_doctor_service_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout parameters are not resolved against one, and the
    // caller must attach the returned root itself.
    return ViewDataBinding.<ActivityDoctorServiceEvaluationBinding>inflateInternal(inflater, R.layout.activity_doctor_service_evaluation, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_doctor_service_evaluation, normally its root,
   * and uses the default component.
   */
  public static ActivityDoctorServiceEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorServiceEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDoctorServiceEvaluationBinding)bind(component, view, R.layout.activity_doctor_service_evaluation);
  }
}
