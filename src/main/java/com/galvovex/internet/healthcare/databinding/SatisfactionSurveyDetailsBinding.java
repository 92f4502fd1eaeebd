/*
 * Holds typed references to the views of satisfaction_survey_details and to the
 * SatisfactionSurveyDetailViewModel bound to them. Static inflate and bind methods create an
 * instance or attach one to an existing view. The views include two numbered question sets, each
 * with a topicTv, isMustTv, radioGroup, edit…Ed and questionLl ending in 1 or 2, beside the page
 * up, page down and submit buttons and the notice and result areas. All view fields are final and
 * set once by the constructor. setViewModel is abstract, so the subclass stores mViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.satisfactioevaluation.viewmodel.SatisfactionSurveyDetailViewModel;

public abstract class SatisfactionSurveyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final EditText edit1Ed;

  @NonNull
  public final EditText edit2Ed;

  @NonNull
  public final TextView isMustTv1;

  @NonNull
  public final TextView isMustTv2;

  @NonNull
  public final LinearLayout noticeLl;

  @NonNull
  public final Button pageDownBtn;

  @NonNull
  public final Button pageUpBtn;

  @NonNull
  public final TextView patientNameTitleTv;

  @NonNull
  public final LinearLayout questionContentLl;

  @NonNull
  public final LinearLayout questionLl1;

  @NonNull
  public final LinearLayout questionLl2;

  @NonNull
  public final LinearLayout questionResultLl;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final LinearLayout resultNoticeLl;

  @NonNull
  public final TextView resultTvContent;

  @NonNull
  public final TextView resultTvTitle;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView topicTv1;

  @NonNull
  public final TextView topicTv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SatisfactionSurveyDetailViewModel mViewModel;

  /**
   * Twenty-three views are passed by position in alphabetical order of field name, nine of them
   * TextViews and seven LinearLayouts, so swapping two of the same type still compiles but wires
   * the wrong field.
   */
  protected SatisfactionSurveyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLl, EditText edit1Ed, EditText edit2Ed,
      TextView isMustTv1, TextView isMustTv2, LinearLayout noticeLl, Button pageDownBtn,
      Button pageUpBtn, TextView patientNameTitleTv, LinearLayout questionContentLl,
      LinearLayout questionLl1, LinearLayout questionLl2, LinearLayout questionResultLl,
      RadioGroup radioGroup1, RadioGroup radioGroup2, LinearLayout resultNoticeLl,
      TextView resultTvContent, TextView resultTvTitle, Button submitBtn, TextView topicTv1,
      TextView topicTv2, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLl = btnLl;
    this.edit1Ed = edit1Ed;
    this.edit2Ed = edit2Ed;
    this.isMustTv1 = isMustTv1;
    this.isMustTv2 = isMustTv2;
    this.noticeLl = noticeLl;
    this.pageDownBtn = pageDownBtn;
    this.pageUpBtn = pageUpBtn;
    this.patientNameTitleTv = patientNameTitleTv;
    this.questionContentLl = questionContentLl;
    this.questionLl1 = questionLl1;
    this.questionLl2 = questionLl2;
    this.questionResultLl = questionResultLl;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.resultNoticeLl = resultNoticeLl;
    this.resultTvContent = resultTvContent;
    this.resultTvTitle = resultTvTitle;
    this.submitBtn = submitBtn;
    this.topicTv1 = topicTv1;
    this.topicTv2 = topicTv2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass must store the model in mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable SatisfactionSurveyDetailViewModel viewModel);

  @Nullable
  public SatisfactionSurveyDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SatisfactionSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SatisfactionSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SatisfactionSurveyDetailsBinding>inflateInternal(inflater, R.layout.satisfaction_survey_details, root, attachToRoot, component);
  }

  @NonNull
  public static SatisfactionSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SatisfactionSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root that is not attached to any parent.
    return ViewDataBinding.<SatisfactionSurveyDetailsBinding>inflateInternal(inflater, R.layout.satisfaction_survey_details, null, false, component);
  }

  public static SatisfactionSurveyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SatisfactionSurveyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view under R.layout.satisfaction_survey_details is a
    // SatisfactionSurveyDetailsBinding.
    return (SatisfactionSurveyDetailsBinding)bind(component, view, R.layout.satisfaction_survey_details);
  }
}
