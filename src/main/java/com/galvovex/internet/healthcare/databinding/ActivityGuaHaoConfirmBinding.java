/*
 * Exposes twenty-five views of one layout as final public fields, fifteen TextViews, four
 * LinearLayouts, four RadioButtons and two ImageViews, and carries a bindable
 * GuaHaoConfirmViewModel. A concrete subclass supplies the looked-up views through the protected
 * constructor and implements setViewModel; getViewModel just returns the stored field. Static
 * inflate and bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoConfirmViewModel;

public abstract class ActivityGuaHaoConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  /**
   * Typed as a LinearLayout despite the Tv suffix, so code using it must treat it as a container,
   * not cast it to TextView.
   */
  @NonNull
  public final LinearLayout changePatientTv;

  @NonNull
  public final TextView deptAddress;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorTitle;

  @NonNull
  public final TextView dtSch;

  /**
   * gfylRb, ydybRb, yibaoRb and zifeiRb are the four RadioButtons; nothing in this class groups
   * them or tracks which is checked.
   */
  @NonNull
  public final RadioButton gfylRb;

  @NonNull
  public final TextView haobeiTv;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final LinearLayout infoLl1;

  @NonNull
  public final LinearLayout jflxLl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameDayslottp;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView noPatientTv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView pBarCode;

  @NonNull
  public final ImageView patientType;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView scheduleTv;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final RadioButton ydybRb;

  @NonNull
  public final RadioButton yibaoRb;

  @NonNull
  public final RadioButton zifeiRb;

  @Bindable
  protected GuaHaoConfirmViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of field name; with fifteen TextViews among them, two
   * swapped arguments still compile and silently mislabel views, so the subclass must match this
   * order exactly.
   */
  protected ActivityGuaHaoConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView age, LinearLayout changePatientTv, TextView deptAddress,
      TextView deptName, TextView doctorName, TextView doctorTitle, TextView dtSch,
      RadioButton gfylRb, TextView haobeiTv, LinearLayout infoLl, LinearLayout infoLl1,
      LinearLayout jflxLl, TextView name, TextView nameDayslottp, TextView nextTv,
      TextView noPatientTv, TextView noticeTv, TextView pBarCode, ImageView patientType,
      TextView priceTv, TextView scheduleTv, ImageView sex, RadioButton ydybRb, RadioButton yibaoRb,
      RadioButton zifeiRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.changePatientTv = changePatientTv;
    this.deptAddress = deptAddress;
    this.deptName = deptName;
    this.doctorName = doctorName;
    this.doctorTitle = doctorTitle;
    this.dtSch = dtSch;
    this.gfylRb = gfylRb;
    this.haobeiTv = haobeiTv;
    this.infoLl = infoLl;
    this.infoLl1 = infoLl1;
    this.jflxLl = jflxLl;
    this.name = name;
    this.nameDayslottp = nameDayslottp;
    this.nextTv = nextTv;
    this.noPatientTv = noPatientTv;
    this.noticeTv = noticeTv;
    this.pBarCode = pBarCode;
    this.patientType = patientType;
    this.priceTv = priceTv;
    this.scheduleTv = scheduleTv;
    this.sex = sex;
    this.ydybRb = ydybRb;
    this.yibaoRb = yibaoRb;
    this.zifeiRb = zifeiRb;
  }

  /**
   * The subclass decides whether storing a model marks the binding dirty or requests a rebind.
   */
  public abstract void setViewModel(@Nullable GuaHaoConfirmViewModel viewModel);

  @Nullable
  public GuaHaoConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGuaHaoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component once per call and forwards it with the caller's root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuaHaoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityGuaHaoConfirmBinding>inflateInternal(inflater, R.layout.activity_gua_hao_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuaHaoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuaHaoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false give a detached root view that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityGuaHaoConfirmBinding>inflateInternal(inflater, R.layout.activity_gua_hao_confirm, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout, since the two-argument overload casts the
   * result of ViewDataBinding.bind to this type.
   */
  public static ActivityGuaHaoConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuaHaoConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuaHaoConfirmBinding)bind(component, view, R.layout.activity_gua_hao_confirm);
  }
}
