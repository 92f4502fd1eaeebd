/*
 * Gives typed access to the views of the activity_svorder_confirm layout and a bindable
 * SVOrderConfirmViewModel slot. The views include patient details, a disease description field, a
 * picture list, a wrapping tag container, four payment-type radio buttons, an agreement check box
 * and a commit button. Static inflate and bind factories create the concrete subclass through
 * ViewDataBinding, and the subclass fills every final view field through the constructor.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVOrderConfirmViewModel;
import com.galvovex.internet.healthcare.component.WarpLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setViewModel and any binding logic are supplied by the concrete subclass.
 */
public abstract class ActivitySvorderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPicNoticeLl;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final WarpLinearLayout autoLl;

  @NonNull
  public final TextView changePatientTv;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final TextView deptNameTitleTv;

  @NonNull
  public final EditText diseaseDetail;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final RadioButton gfylRb;

  /**
   * A CircleImageView from the hdodenhof library. It is still a View, so ordinary image-setting
   * calls apply to it.
   */
  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final TextView selectDiseaseTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView svYhfwTv;

  @NonNull
  public final RadioButton ydybRb;

  @NonNull
  public final RadioButton yibaoRb;

  @NonNull
  public final RadioButton zifeiRb;

  /**
   * Protected so the subclass setter can write it. It stays null until setViewModel is called.
   */
  @Bindable
  protected SVOrderConfirmViewModel mViewModel;

  /**
   * Parameters follow alphabetical order of the field names, so the subclass passes its bindings
   * array slots in that order. Adding or renaming a view shifts this list and the subclass call
   * together.
   */
  protected ActivitySvorderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addPicNoticeLl, TextView ageTv, CheckBox agree,
      WarpLinearLayout autoLl, TextView changePatientTv, Button commitBtn,
      TextView deptNameTitleTv, EditText diseaseDetail, TextView doctorNameTv, RadioButton gfylRb,
      CircleImageView headerIv, TextView noticeTv, TextView patientNameTv, RecyclerView picList,
      TextView selectDiseaseTv, TextView sexTv, TextView svYhfwTv, RadioButton ydybRb,
      RadioButton yibaoRb, RadioButton zifeiRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPicNoticeLl = addPicNoticeLl;
    this.ageTv = ageTv;
    this.agree = agree;
    this.autoLl = autoLl;
    this.changePatientTv = changePatientTv;
    this.commitBtn = commitBtn;
    this.deptNameTitleTv = deptNameTitleTv;
    this.diseaseDetail = diseaseDetail;
    this.doctorNameTv = doctorNameTv;
    this.gfylRb = gfylRb;
    this.headerIv = headerIv;
    this.noticeTv = noticeTv;
    this.patientNameTv = patientNameTv;
    this.picList = picList;
    this.selectDiseaseTv = selectDiseaseTv;
    this.sexTv = sexTv;
    this.svYhfwTv = svYhfwTv;
    this.ydybRb = ydybRb;
    this.yibaoRb = yibaoRb;
    this.zifeiRb = zifeiRb;
  }

  /**
   * Whether setting the model triggers a rebind is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable SVOrderConfirmViewModel viewModel);

  @Nullable
  public SVOrderConfirmViewModel getViewModel() {
    // Returns whatever was last set, including null.
    return mViewModel;
  }

  @NonNull
  public static ActivitySvorderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvorderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySvorderConfirmBinding>inflateInternal(inflater, R.layout.activity_svorder_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySvorderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvorderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ActivitySvorderConfirmBinding>inflateInternal(inflater, R.layout.activity_svorder_confirm, null, false, component);
  }

  public static ActivitySvorderConfirmBinding bind(@NonNull View view) {
    // Binds an already inflated view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySvorderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in is this binding's own layout.
    return (ActivitySvorderConfirmBinding)bind(component, view, R.layout.activity_svorder_confirm);
  }
}
