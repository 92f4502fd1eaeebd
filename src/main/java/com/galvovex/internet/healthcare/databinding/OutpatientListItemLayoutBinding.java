/*
 * Declares the typed view fields of one outpatient list row on top of the data binding base class:
 * department, doctor avatar and name, patient name, pay-type text, price, status, time and an
 * outer LinearLayout. The static inflate and bind overloads route to the base class with
 * R.layout.outpatient_list_item_layout and supply DataBindingUtil's default component when none is
 * given. A concrete subclass fills the fields once, through the protected constructor, with views
 * it has located in the inflated tree; they are final from then on.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class OutpatientListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView deptNameTv;

  /**
   * Typed as the third-party CircleImageView, so the layout must declare this view with that class
   * or the subclass's cast of its slot fails.
   */
  @NonNull
  public final CircleImageView doctorHeader;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final LinearLayout goDetailLl;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView payTypeOppBtn;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  /**
   * _localFieldCount sizes the base class's table of observed local fields; the row subclass
   * passes 0 because it observes none.
   */
  protected OutpatientListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deptNameTv, CircleImageView doctorHeader,
      TextView doctorNameTv, LinearLayout goDetailLl, TextView patientNameTv,
      TextView payTypeOppBtn, TextView priceTv, TextView statusTv, TextView timeTv) {
    // The base constructor must run first; the view fields are assigned after it and are never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.deptNameTv = deptNameTv;
    this.doctorHeader = doctorHeader;
    this.doctorNameTv = doctorNameTv;
    this.goDetailLl = goDetailLl;
    this.patientNameTv = patientNameTv;
    this.payTypeOppBtn = payTypeOppBtn;
    this.priceTv = priceTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static OutpatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so ordinary callers do not need the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.outpatient_list_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OutpatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the row to it. List
    // adapters typically pass false and let the list attach the row.
    return ViewDataBinding.<OutpatientListItemLayoutBinding>inflateInternal(inflater, R.layout.outpatient_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OutpatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.outpatient_list_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OutpatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no layout params are applied at inflation time.
    return ViewDataBinding.<OutpatientListItemLayoutBinding>inflateInternal(inflater, R.layout.outpatient_list_item_layout, null, false, component);
  }

  public static OutpatientListItemLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OutpatientListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library creating a binding of this class's subtype for this layout
    // id.
    return (OutpatientListItemLayoutBinding)bind(component, view, R.layout.outpatient_list_item_layout);
  }
}
