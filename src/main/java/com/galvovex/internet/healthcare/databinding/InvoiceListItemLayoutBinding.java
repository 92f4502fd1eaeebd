/*
 * Gives typed, final access to the ten views of the invoice list item layout: nine text and image
 * views plus the goDetail container. A subclass constructor hands the views in. The static inflate
 * and bind helpers create the binding either by inflating R.layout.invoice_list_item_layout or by
 * attaching to a view already inflated from it. Helpers without a component argument supply
 * DataBindingUtil's default component and forward to their deprecated counterparts.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class InvoiceListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView einvoicename;

  @NonNull
  public final TextView einvoicenumber;

  /**
   * goDetail is the layout's root LinearLayout; InvoiceListItemLayoutBindingImpl passes
   * mapBindings slot 0 here.
   */
  @NonNull
  public final LinearLayout goDetail;

  @NonNull
  public final TextView invoicingpartyname;

  @NonNull
  public final TextView issuedate;

  @NonNull
  public final TextView medicalinsurancetype;

  @NonNull
  public final TextView medicaltype;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView patientTypeIv;

  @NonNull
  public final TextView priceTv;

  /**
   * The parameters are ordered alphabetically by field name, not by position in the layout, so a
   * subclass has to map the views it finds into this order.
   */
  protected InvoiceListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView einvoicename, TextView einvoicenumber, LinearLayout goDetail,
      TextView invoicingpartyname, TextView issuedate, TextView medicalinsurancetype,
      TextView medicaltype, TextView name, ImageView patientTypeIv, TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.einvoicename = einvoicename;
    this.einvoicenumber = einvoicenumber;
    this.goDetail = goDetail;
    this.invoicingpartyname = invoicingpartyname;
    this.issuedate = issuedate;
    this.medicalinsurancetype = medicalinsurancetype;
    this.medicaltype = medicaltype;
    this.name = name;
    this.patientTypeIv = patientTypeIv;
    this.priceTv = priceTv;
  }

  @NonNull
  public static InvoiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when root is null, no parent
    // LayoutParams are applied.
    return ViewDataBinding.<InvoiceListItemLayoutBinding>inflateInternal(inflater, R.layout.invoice_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflate(inflater, null, false, component): the item view comes back detached from
    // any parent.
    return ViewDataBinding.<InvoiceListItemLayoutBinding>inflateInternal(inflater, R.layout.invoice_list_item_layout, null, false, component);
  }

  @NonNull
  public static InvoiceListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view whose tree was inflated from invoice_list_item_layout.
    return (InvoiceListItemLayoutBinding)bind(component, view, R.layout.invoice_list_item_layout);
  }
}
