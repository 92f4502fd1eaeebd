/*
 * Gives typed access to the views of the activity_svdoctor_search layout and holds a bindable
 * SVDoctorSearchViewModel slot. Static inflate and bind factories return an instance of this type;
 * the data binding runtime supplies the concrete subclass. The subclass passes the views it finds
 * into the constructor, so every view field is final and is set once per instance.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDoctorSearchViewModel;
import com.galvovex.internet.healthcare.component.WarpLinearLayout;

/**
 * Abstract because setViewModel and the binding logic live in the concrete subclass; callers only
 * see this type.
 */
public abstract class ActivitySvdoctorSearchBinding extends ViewDataBinding {
  @NonNull
  public final WarpLinearLayout autoLl;

  @NonNull
  public final ImageView deleteHistoryIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final RecyclerView doctorList;

  @NonNull
  public final TextView goBackTv;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final LinearLayout searchHistoryLl;

  /**
   * Protected so the subclass setter can store into it. It stays null until setViewModel is
   * called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected SVDoctorSearchViewModel mViewModel;

  /**
   * The subclass locates every view before calling this constructor. _localFieldCount is the
   * number of observable fields the binding watches, and it goes to ViewDataBinding along with the
   * root.
   */
  protected ActivitySvdoctorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WarpLinearLayout autoLl, ImageView deleteHistoryIv, ImageView deleteIv, RecyclerView doctorList,
      TextView goBackTv, LinearLayout noDataLl, EditText searchEd, LinearLayout searchHistoryLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLl = autoLl;
    this.deleteHistoryIv = deleteHistoryIv;
    this.deleteIv = deleteIv;
    this.doctorList = doctorList;
    this.goBackTv = goBackTv;
    this.noDataLl = noDataLl;
    this.searchEd = searchEd;
    this.searchHistoryLl = searchHistoryLl;
  }

  /**
   * How the model is stored, and whether setting it triggers a rebind, depends on the subclass.
   */
  public abstract void setViewModel(@Nullable SVDoctorSearchViewModel viewModel);

  @Nullable
  public SVDoctorSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySvdoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the application-wide default
    // DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvdoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySvdoctorSearchBinding>inflateInternal(inflater, R.layout.activity_svdoctor_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySvdoctorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvdoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivitySvdoctorSearchBinding>inflateInternal(inflater, R.layout.activity_svdoctor_search, null, false, component);
  }

  public static ActivitySvdoctorSearchBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySvdoctorSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed in is this binding's own layout.
    return (ActivitySvdoctorSearchBinding)bind(component, view, R.layout.activity_svdoctor_search);
  }
}
