/*
 * Gives typed access to the views of the medical report list item layout and creates that binding
 * either by inflating the layout or by attaching to a view that is already inflated. The concrete
 * instance comes from the data binding library. Every factory here ends in a ViewDataBinding call
 * that carries R.layout.medical_report_list_item_layout. The overloads without a component
 * argument fill in DataBindingUtil's default component before forwarding.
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

public abstract class MedicalReportListItemLayoutBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set only in the constructor, so a binding keeps pointing at
   * the views of the layout it was created from.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvData;

  protected MedicalReportListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, LinearLayout itemLl, TextView num, TextView tvData) {
    // The superclass receives the component, the root and the local field count. Java requires
    // this call to come before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.itemLl = itemLl;
    this.num = num;
    this.tvData = tvData;
  }

  @NonNull
  public static MedicalReportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred entry when a parent is at hand: inflate(inflater, parent, false) lets the parent
    // supply layout parameters without adding the new root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MedicalReportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicalReportListItemLayoutBinding>inflateInternal(inflater, R.layout.medical_report_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MedicalReportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MedicalReportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the returned root has no parent and the
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<MedicalReportListItemLayoutBinding>inflateInternal(inflater, R.layout.medical_report_list_item_layout, null, false, component);
  }

  public static MedicalReportListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MedicalReportListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the static bind is cast to this type, so the view has to come from this same
    // layout.
    return (MedicalReportListItemLayoutBinding)bind(component, view, R.layout.medical_report_list_item_layout);
  }
}
