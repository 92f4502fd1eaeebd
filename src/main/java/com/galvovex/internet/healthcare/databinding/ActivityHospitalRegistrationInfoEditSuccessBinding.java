/*
 * Holds typed, final handles to R.layout.activity_hospital_registration_info_edit_success: a
 * status icon, two status texts, four buttons, and one bindable
 * HospitalRegistrationInfoEditSuccessViewModel. Inflate and bind go through ViewDataBinding for
 * that layout. setViewModel is left to the concrete subclass, which decides how the view model
 * reaches the views.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationInfoEditSuccessViewModel;

/**
 * Abstract; only the subclass can set the view model and run binding passes.
 */
public abstract class ActivityHospitalRegistrationInfoEditSuccessBinding extends ViewDataBinding {
  /**
   * Four of the seven view handles are Buttons. Which of them are shown at a given time is not
   * decided here.
   */
  @NonNull
  public final Button checkBtn;

  @NonNull
  public final Button goBackBtn;

  @NonNull
  public final Button goPayBtn;

  @NonNull
  public final TextView hrEditStatusContentTv;

  @NonNull
  public final ImageView hrEditStatusIv;

  @NonNull
  public final TextView hrEditStatusTv;

  @NonNull
  public final Button tryAgainBtn;

  /**
   * Null until setViewModel runs, so getViewModel can return null right after inflation.
   */
  @Bindable
  protected HospitalRegistrationInfoEditSuccessViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of the field names, from checkBtn to tryAgainBtn. The four
   * Buttons share one type, so swapped arguments would still compile.
   */
  protected ActivityHospitalRegistrationInfoEditSuccessBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button checkBtn, Button goBackBtn, Button goPayBtn,
      TextView hrEditStatusContentTv, ImageView hrEditStatusIv, TextView hrEditStatusTv,
      Button tryAgainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.goBackBtn = goBackBtn;
    this.goPayBtn = goPayBtn;
    this.hrEditStatusContentTv = hrEditStatusContentTv;
    this.hrEditStatusIv = hrEditStatusIv;
    this.hrEditStatusTv = hrEditStatusTv;
    this.tryAgainBtn = tryAgainBtn;
  }

  /**
   * Null is accepted; the subclass stores the value and schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable HospitalRegistrationInfoEditSuccessViewModel viewModel);

  @Nullable
  public HospitalRegistrationInfoEditSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityHospitalRegistrationInfoEditSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRegistrationInfoEditSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHospitalRegistrationInfoEditSuccessBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_info_edit_success, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityHospitalRegistrationInfoEditSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRegistrationInfoEditSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHospitalRegistrationInfoEditSuccessBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_info_edit_success, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static ActivityHospitalRegistrationInfoEditSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHospitalRegistrationInfoEditSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHospitalRegistrationInfoEditSuccessBinding)bind(component, view, R.layout.activity_hospital_registration_info_edit_success);
  }
}
