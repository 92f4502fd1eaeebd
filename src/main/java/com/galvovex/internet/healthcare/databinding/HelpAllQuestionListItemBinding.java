/*
 * Declares the data-binding holder for a help question list item: two TextViews, an ImageView and
 * a LinearLayout. Every static inflate and bind overload here resolves to ViewDataBinding with the
 * layout help_all_question_list_item, so the concrete object comes from the library's generated
 * binding for that id. The overloads without a component fill in DataBindingUtil's default
 * component and fall through to the deprecated variants.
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

public abstract class HelpAllQuestionListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconDesc;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final LinearLayout itemLl;

  /**
   * Subclasses supply the four views they found in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected HelpAllQuestionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iconDesc, ImageView iconIv, TextView iconName,
      LinearLayout itemLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDesc = iconDesc;
    this.iconIv = iconIv;
    this.iconName = iconName;
    this.itemLl = itemLl;
  }

  @NonNull
  public static HelpAllQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static HelpAllQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list item layout and returns its generated binding typed as
    // this class.
    return ViewDataBinding.<HelpAllQuestionListItemBinding>inflateInternal(inflater, R.layout.help_all_question_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HelpAllQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less path takes the default component and ends in the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static HelpAllQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the view comes back without parent layout parameters.
    return ViewDataBinding.<HelpAllQuestionListItemBinding>inflateInternal(inflater, R.layout.help_all_question_list_item, null, false, component);
  }

  @NonNull
  public static HelpAllQuestionListItemBinding bind(@NonNull View view) {
    // Binds an existing view, routed through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static HelpAllQuestionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for help_all_question_list_item on the given view. The cast
    // relies on the result being this class or a subclass.
    return (HelpAllQuestionListItemBinding)bind(component, view, R.layout.help_all_question_list_item);
  }
}
