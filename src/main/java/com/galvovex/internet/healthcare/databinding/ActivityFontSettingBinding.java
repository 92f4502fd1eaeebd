/*
 * Abstract data-binding class for the font setting layout. It holds the six views that have IDs
 * and the bindable view model, and all of its static inflate and bind methods route to the layout
 * activity_font_setting through ViewDataBinding. A subclass supplies setViewModel and wires the
 * view model's click handlers to the views. Callers either inflate a new view tree or bind one
 * that is already inflated.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.setting.fontsliderbar.FontSliderBar;
import com.galvovex.internet.healthcare.activity.setting.viewmodel.FontSettingViewModel;

public abstract class ActivityFontSettingBinding extends ViewDataBinding {
  @NonNull
  public final FontSliderBar fontSliderBar;

  @NonNull
  public final ImageView ivUserhead1;

  @NonNull
  public final ImageView ivUserhead3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Read by getViewModel and assigned by the subclass's setViewModel, so it is null until a view
   * model is set.
   */
  @Bindable
  protected FontSettingViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, and the six view arguments are stored as given.
   */
  protected ActivityFontSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontSliderBar fontSliderBar, ImageView ivUserhead1, ImageView ivUserhead3, TextView text1,
      TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontSliderBar = fontSliderBar;
    this.ivUserhead1 = ivUserhead1;
    this.ivUserhead3 = ivUserhead3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  public abstract void setViewModel(@Nullable FontSettingViewModel viewModel);

  @Nullable
  public FontSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFontSettingBinding>inflateInternal(inflater, R.layout.activity_font_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityFontSettingBinding>inflateInternal(inflater, R.layout.activity_font_setting, null, false, component);
  }

  public static ActivityFontSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFontSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view coming from
    // activity_font_setting.
    return (ActivityFontSettingBinding)bind(component, view, R.layout.activity_font_setting);
  }
}
