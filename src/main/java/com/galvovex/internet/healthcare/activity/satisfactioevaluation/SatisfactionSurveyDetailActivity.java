/*
 * Shows a patient satisfaction questionnaire for either a registration visit or an inpatient stay,
 * in one of two modes chosen by the "tag" extra. In "details" mode it asks the view model for a
 * finished survey, and when sSatisfactionDetailsEvent fires it builds one read-only row per
 * question. Otherwise it loads the questionnaire for the visit type, and when evaluateTypeEvent
 * fires, initQuestions shows two questions per page. Radio and text listeners write each answer
 * straight into the result field of the view model's question list, and the next and submit
 * buttons check the required questions on the current page. commit then turns that same list into
 * answer maps and hands both to satisfactionSubmit, and a true satisfactionSubmitEvent closes the
 * screen.
 */
package com.galvovex.internet.healthcare.activity.satisfactioevaluation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.satisfactioevaluation.viewmodel.SatisfactionSurveyDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.SatisfactionItemListBinding;
import com.galvovex.internet.healthcare.databinding.SatisfactionSurveyDetailsBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionAptListEntity;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionEvaluateDetialsEntity;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionEvaluateTypeEntity;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionInhospitalListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paging state lives in fields shared by the observers, the listeners and initQuestions, while the
 * answers themselves live only in the view model's question list.
 */
public class SatisfactionSurveyDetailActivity extends BaseActivity<SatisfactionSurveyDetailsBinding, SatisfactionSurveyDetailViewModel> {

    /**
     * Patient converted from the "patientInfo" extra; only its code_pat is read.
     */
    private PatientListEntity.DataBean dataBean;
    /**
     * initView fills exactly one of these two entities, chosen by type, and leaves the other null.
     */
    private SatisfactionAptListEntity.DataDTO satisfactionAptData;
    private SatisfactionInhospitalListEntity.DataDTO satisfactionInhospitalData;
    /**
     * Page numbers start at 1, and page n shows the questions at list indices 2n-2 and 2n-1.
     */
    private int page = 1;
    /**
     * Set when the questionnaire arrives, as totalSize divided by two and rounded up.
     */
    private int totalPage = 0;
    private int totalSize = 0;
    /**
     * List indices of the questions in the first and second panel. The text watchers write to
     * whatever index these hold, so they must be updated before the edit fields are filled.
     */
    private int currentSize1 = 0;
    private int currentSize2 = 0;
    /**
     * A type of "挂号" selects the registration entity and any other value selects the inpatient
     * entity; a tag of "details" selects read-only mode.
     */
    private String type = "";
    private String tag = "";
    /**
     * Questionnaire code sent with the submission; the same constant is used to request the
     * questionnaire.
     */
    private String evaluate_type = "";
    /**
     * Id of the appointment or inpatient stay being rated, also placed in every answer map.
     */
    private String evaluate_pri = "";
    private String patient_id = "";
    private String code_pat = "";
    private String patient_name = "";
    private String patient_sex = "";
    private String patient_age = "";
    private String phone = "";
    private String id_num = "";
    private String dept_name = "";
    private String dt_treatment = "";
    private String mContetn = "";
    private String dataDTO = null;
    /**
     * Text size given to every generated radio button, in both the answerable and the read-only
     * views.
     */
    private int radioBtnSize = 20;

    @Override
    public void initLiveDataObservable() {
        // Fires once the questionnaire is loaded: it sets the title, notice text and paging
        // limits, then draws the current page.
        viewModel.evaluateTypeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    UtilsTools.setText(binding.tvTitle, viewModel.satisfactionEvaluateTypeEntity.getData().getEvaluate().getTitle());
                    UtilsTools.setText(binding.tvContent, viewModel.satisfactionEvaluateTypeEntity.getData().getEvaluate().getRemark());
                    totalSize = viewModel.satisfactionEvaluateTypeEntity.getData().getList().size();
                    // Ceiling of totalSize / 2: for 5 questions, 5 / 2 + 5 % 2 = 2 + 1 = 3 pages,
                    // and the last page shows a single question.
                    totalPage = totalSize / 2 + totalSize % 2;
                    if (page == 1) {
                        binding.noticeLl.setVisibility(View.VISIBLE);
                        binding.pageUpBtn.setVisibility(View.GONE);
                    }
                    // With only one page the next button is never needed, so submit is shown at
                    // once.
                    if (page == totalPage) {
                        binding.pageDownBtn.setVisibility(View.GONE);
                        binding.submitBtn.setVisibility(View.VISIBLE);
                    }
                    initQuestions();
                }
            }
        });
        // Only a true value closes the screen; a false value leaves the answers and the page as
        // they are.
        viewModel.satisfactionSubmitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastTool.show("提交成功!");
                    finish();
                }
            }
        });
        // Read-only mode: appends one inflated row per saved question under questionResultLl.
        viewModel.sSatisfactionDetailsEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //请求成功刷新页面
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UtilsTools.setText(binding.resultTvTitle, viewModel.evaluateDetailsData.getTitle());
                            UtilsTools.setText(binding.resultTvContent, viewModel.evaluateDetailsData.getRemark());

                            List<SatisfactionEvaluateDetialsEntity.DataBean.QuestionJsonBean> questionJsonBeans = viewModel.evaluateDetailsData.getQuestionJsonBeans();
                            for (int i = 0; i < questionJsonBeans.size(); i++) {
                                SatisfactionEvaluateDetialsEntity.DataBean.QuestionJsonBean questionJsonBean = questionJsonBeans.get(i);
                                SatisfactionItemListBinding resultBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.satisfaction_item_list, null, false);

                                // In the saved details getIs_must is a boolean, unlike the integer
                                // flag compared with 1 in the answerable list.
                                if (questionJsonBean.getIs_must()) {
                                    resultBinding.resultIsMustTv.setVisibility(View.VISIBLE);
                                } else {
                                    resultBinding.resultIsMustTv.setVisibility(View.INVISIBLE);
                                }
                                resultBinding.resultTopicTv.setText(questionJsonBean.getTopic_number() + "." + questionJsonBean.getTopic());
                                // Only topic types 1 and 4 get answer widgets here; a question of
                                // any other type shows just its numbered topic line.
                                if (1 == questionJsonBean.getTopic_type()) {
                                    for (int j = 0; j < questionJsonBean.getOptions().size(); j++) {
                                        SatisfactionEvaluateDetialsEntity.DataBean.QuestionJsonBean.OptionsBean optionsBean = questionJsonBean.getOptions().get(j);
                                        resultBinding.radioResultGroup.setVisibility(View.VISIBLE);
                                        RadioButton radioButton = new RadioButton(mActivity);
                                        radioButton.setTextSize(radioBtnSize);
                                        radioButton.setButtonDrawable(R.drawable.satisfaction_radio_btn_selector);
                                        radioButton.setText(" " + optionsBean.getOption());
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                        );
                                        layoutParams.bottomMargin = 15;
                                        radioButton.setLayoutParams(layoutParams);
                                        radioButton.setTextColor(getColor(R.color.text_black));
                                        // isSelected reflects the flag commit sets on the chosen
                                        // option before submitting, so the stored choice appears
                                        // checked, and disabling the button keeps it from being
                                        // changed.
                                        radioButton.setChecked(optionsBean.isSelected());
                                        radioButton.setEnabled(false);
                                        resultBinding.radioResultGroup.addView(radioButton);
                                    }
                                } else if (4 == questionJsonBean.getTopic_type()) {
                                    resultBinding.editResultTv.setVisibility(View.VISIBLE);
                                    resultBinding.editResultTv.setEnabled(false);
                                    try {
                                        // Text answers are read from the first option, which
                                        // matches commit: there a text question's options are
                                        // replaced with one option holding the typed answer.
                                        resultBinding.editResultTv.setText(questionJsonBean.getOptions().get(0).getOption());
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                                binding.questionResultLl.addView(resultBinding.getRoot());
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        // Both extras are read first because every later step branches on them.
        type = getIntent().getStringExtra("type");
        tag = getIntent().getStringExtra("tag");

        //患者信息
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        dataDTO = getIntent().getStringExtra("DataDTO");
        code_pat = dataBean.getCode_pat();
        // The two branches read the same patient fields from different entities. The visit id
        // comes from getId_apt or getId_ent, and the treatment date from getDt_sch or getDt_acpt.
        if ("挂号".equals(type)) {
            satisfactionAptData = UtilsTools.getBean(dataDTO, SatisfactionAptListEntity.DataDTO.class);
            evaluate_type = "E3783424";
            evaluate_pri = satisfactionAptData.getId_apt();
            patient_id = satisfactionAptData.getPatient_id();
            patient_name = satisfactionAptData.getPatient_name();
            patient_sex = satisfactionAptData.getPatient_sex();
            patient_age = satisfactionAptData.getPatient_age();
            phone = satisfactionAptData.getPhone();
            id_num = satisfactionAptData.getId_num();
            dept_name = satisfactionAptData.getDept_name();
            dt_treatment = satisfactionAptData.getDt_sch();
        } else {
            satisfactionInhospitalData = UtilsTools.getBean(dataDTO, SatisfactionInhospitalListEntity.DataDTO.class);
            evaluate_type = "E0386816";
            evaluate_pri = satisfactionInhospitalData.getId_ent();
            patient_sex = satisfactionInhospitalData.getPatient_sex();
            patient_id = satisfactionInhospitalData.getPatient_id();
            patient_name = satisfactionInhospitalData.getPatient_name();
            patient_age = satisfactionInhospitalData.getPatient_age();
            phone = satisfactionInhospitalData.getPhone();
            id_num = satisfactionInhospitalData.getId_num();
            dept_name = satisfactionInhospitalData.getAdmis_dep();
            dt_treatment = satisfactionInhospitalData.getDt_acpt();
        }

        // Details mode hides the answer panels and buttons, requests the saved survey for this
        // visit id, and attaches no input listeners.
        if ("details".equals(tag)) {
            //获取详情数据
            binding.questionContentLl.setVisibility(View.GONE);
            binding.questionResultLl.setVisibility(View.VISIBLE);
            binding.btnLl.setVisibility(View.GONE);
            if ("挂号".equals(type)) {
                viewModel.getSatisfactionDetails(satisfactionAptData.getId_apt(), mActivity);
            } else {
                viewModel.getSatisfactionDetails(satisfactionInhospitalData.getId_ent(), mActivity);
            }
        } else {
            binding.questionContentLl.setVisibility(View.VISIBLE);
            binding.questionResultLl.setVisibility(View.GONE);
            binding.btnLl.setVisibility(View.VISIBLE);
            //获取满意度评价类型
            if ("挂号".equals(type)) {
                // The questionnaire code requested here is the same one stored in evaluate_type
                // above.
                viewModel.getSatisfactionEvaluateTypeList("E3783424", this);
            } else {
                viewModel.getSatisfactionEvaluateTypeList("E0386816", this);
            }
            // Listeners are attached before the questionnaire arrives. They only read the question
            // list once the user acts on panels that initQuestions has filled.
            initListener();
        }
    }

    private void initListener() {
        // Radio ids encode topic_number * 1000 + option index (see initRadios). Id 3002 gives list
        // index 3002 / 1000 - 1 = 2 and result 3002 % 1000 = 2, which assumes topic_number equals
        // list index + 1.
        binding.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(i / 1000 - 1).setResult(i % 1000);
            }
        });
        // Uses the same decoding for the second panel: the list index comes from the button id,
        // not from currentSize2.
        binding.radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(i / 1000 - 1).setResult(i % 1000);
            }
        });

        binding.edit1Ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Blank or whitespace-only text is stored as null so the required check treats the
                // question as unanswered; any other text is stored untrimmed.
                if (TextUtils.isEmpty(charSequence.toString().trim())) {
                    // currentSize1 must already point at the question being shown. initQuestions
                    // sets it before calling setText, and that setText call also fires this
                    // watcher.
                    viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize1).setResult(null);
                } else {
                    viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize1).setResult(charSequence.toString());
                }
                LogTools.e("edit1Ed:" + viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize1).getResult());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.edit2Ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString().trim())) {
                    // Follows the same null-for-blank rule as the first field, keyed by
                    // currentSize2.
                    viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize2).setResult(null);
                } else {
                    viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize2).setResult(charSequence.toString());
                }
                LogTools.e("edit2Ed:" + viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize2).getResult());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Going back needs no validation, because answers stay in the question list and
        // initQuestions shows them again.
        binding.pageUpBtn.setOnClickListener((view -> {
            page--;
            binding.submitBtn.setVisibility(View.GONE);
            binding.pageDownBtn.setVisibility(View.VISIBLE);
            if (page == 1) {
                binding.noticeLl.setVisibility(View.VISIBLE);
                binding.pageUpBtn.setVisibility(View.GONE);
            }
            LogTools.e("当前页面：" + page);
            initQuestions();
        }));

        binding.pageDownBtn.setOnClickListener((view -> {

            // A required question (is_must == 1) whose result is still null blocks paging, and the
            // toast numbers it as list index + 1.
            if (viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize1).getResult() == null &&
                    viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize1).getIs_must() == 1) {
                ToastTool.show("请完成第" + (currentSize1 + 1) + "题");
                return;
            }
            // On the last page of an odd-length list currentSize2 equals totalSize, so the second
            // check is skipped.
            if (currentSize2 <= totalSize - 1) {
                if (viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize2).getResult() == null &&
                        viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize2).getIs_must() == 1) {
                    ToastTool.show("请完成第" + (currentSize2 + 1) + "题");
                    return;
                }
            }
            // noticeLl is shown only on page 1, so any move forward hides it.
            page++;
            binding.noticeLl.setVisibility(View.GONE);
            binding.pageUpBtn.setVisibility(View.VISIBLE);
            if (page == totalPage) {
                binding.pageDownBtn.setVisibility(View.GONE);
                binding.submitBtn.setVisibility(View.VISIBLE);
            }
            LogTools.e("当前页面：" + page);
            initQuestions();
        }));

        binding.submitBtn.setOnClickListener((view -> {
            // Submit repeats the checks for the last page; earlier pages were checked when the
            // user paged forward past them.
            if (viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize1).getResult() == null &&
                    viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize1).getIs_must() == 1) {
                ToastTool.show("请完成第" + (currentSize1 + 1) + "题");
                return;
            }
            if (currentSize2 <= totalSize - 1) {
                if (viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize2).getResult() == null &&
                        viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize2).getIs_must() == 1) {
                    ToastTool.show("请完成第" + (currentSize2 + 1) + "题");
                    return;
                }
            }
            SatisfactionSurveyDetailActivity.this.commit();
        }));
    }


    /**
     * Redraws both panels for the current page from the question list, so any answer already
     * stored is shown again.
     */
    private void initQuestions() {
        // Hides every answer widget first; below, only the one matching each question's type is
        // made visible again.
        hideViewLL();
        // Page 3, for example, gives indices 4 and 5.
        currentSize1 = (page - 1) * 2;
        currentSize2 = (page - 1) * 2 + 1;

        SatisfactionEvaluateTypeEntity.DataBean.ListBean leftData = viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize1);
        if (leftData.getIs_must() == 1) {
            binding.isMustTv1.setVisibility(View.VISIBLE);
        } else {
            binding.isMustTv1.setVisibility(View.INVISIBLE);
        }
        binding.topicTv1.setText(leftData.getTopic_number() + "." + leftData.getTopic());
        // Topic types are strings here. Types 1 and 2 both use a single-select radio group and
        // type 4 uses the text field; any other type shows only the topic line.
        switch (leftData.getTopic_type()) {
            case "1":
                initRadios(binding.radioGroup1, leftData, false);
                break;
            case "2":
                initRadios(binding.radioGroup1, leftData, true);
                break;
            case "4":
                binding.edit1Ed.setVisibility(View.VISIBLE);
                // setText fires the watcher, which writes the same value back, or null when the
                // text is empty.
                if (viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize1).getResult() != null) {
                    binding.edit1Ed.setText((String) viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize1).getResult());
                } else {
                    binding.edit1Ed.setText("");
                }
                break;
        }
        // The second panel is hidden when the page holds only one question.
        if (currentSize2 <= totalSize - 1) {
            binding.questionLl2.setVisibility(View.VISIBLE);
            SatisfactionEvaluateTypeEntity.DataBean.ListBean rightData = viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize2);
            if (rightData.getIs_must() == 1) {
                binding.isMustTv2.setVisibility(View.VISIBLE);
            } else {
                binding.isMustTv2.setVisibility(View.INVISIBLE);
            }
            binding.topicTv2.setText(rightData.getTopic_number() + "." + rightData.getTopic());
            switch (rightData.getTopic_type()) {
                case "1":
                    initRadios(binding.radioGroup2, rightData, false);
                    break;
                case "2":
                    initRadios(binding.radioGroup2, rightData, true);
                    break;
                case "4":
                    binding.edit2Ed.setVisibility(View.VISIBLE);
                    if (viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize2).getResult() != null) {
                        binding.edit2Ed.setText((String) viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(currentSize2).getResult());
                    } else {
                        binding.edit2Ed.setText("");
                    }
                    break;
            }
        } else {
            binding.questionLl2.setVisibility(View.GONE);
        }

    }

    /**
     * A panel's question type can change from page to page, so without this the previous page's
     * radio group or text field would stay visible.
     */
    private void hideViewLL() {
        binding.radioGroup1.setVisibility(View.GONE);
        binding.radioGroup2.setVisibility(View.GONE);
        binding.edit1Ed.setVisibility(View.GONE);
        binding.edit2Ed.setVisibility(View.GONE);
    }

    /**
     * Removes the old buttons so that options from another page don't pile up, then adds one
     * button per option in list order.
     */
    private void initRadios(RadioGroup radioGroup, SatisfactionEvaluateTypeEntity.DataBean.ListBean data, boolean isMust) {
        radioGroup.removeAllViews();
        radioGroup.setVisibility(View.VISIBLE);
        for (int i = 0; i < data.getOptions().size(); i++) {
            SatisfactionEvaluateTypeEntity.DataBean.ListBean.OptionsBean options = data.getOptions().get(i);

            RadioButton radioButton = new RadioButton(this);
            radioButton.setTextSize(radioBtnSize);
            radioButton.setButtonDrawable(R.drawable.satisfaction_radio_btn_selector);
            radioButton.setText(" " + options.getOption());
            radioButton.setTextColor(getColor(R.color.text_black));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.bottomMargin = 15;
            radioButton.setLayoutParams(layoutParams);
            //该布局中 单选数据和多选数据结果均都为单值。
            //radioButton设置id = 题目序号*1000+答案序号
            radioButton.setId(data.getTopic_number() * 1000 + i);
            // result holds the option index chosen earlier, so returning to a page shows that
            // button checked.
            if (data.getResult() != null && i == (int) data.getResult()) {
                radioButton.setChecked(true);
            }
            radioGroup.addView(radioButton);
        }
    }

    /**
     * Builds one map per question in list order, and also marks the answers on the question list
     * itself, which is submitted alongside the maps.
     */
    private void commit() {
        ArrayList<Map> list = new ArrayList<>();
        for (int i = 0; i < viewModel.satisfactionEvaluateTypeEntity.getData().getList().size(); i++) {
            SatisfactionEvaluateTypeEntity.DataBean.ListBean listBean = viewModel.satisfactionEvaluateTypeEntity.getData().getList().get(i);
            Map map = new HashMap();
            // For choice questions the stored option index picks the option code and text
            // sent to the server. That option is also flagged as selected in the list that is
            // submitted alongside.
            if ("1".equals(listBean.getTopic_type()) || "2".equals(listBean.getTopic_type())) {
                map.put("evaluate_pri", evaluate_pri);
                map.put("question_code", listBean.getCode());
                if (listBean.getResult() != null) {
                    map.put("option_code", listBean.getOptions().get((int) listBean.getResult()).getCode());
                    map.put("option", listBean.getOptions().get((int) listBean.getResult()).getOption());
                    listBean.getOptions().get((int) listBean.getResult()).setSelected(true);
                }
            } else if ("4".equals(listBean.getTopic_type())) {
                // Text answers go under "answer"; an optional text question left blank sends null.
                map.put("evaluate_pri", evaluate_pri);
                map.put("question_code", listBean.getCode());
                map.put("answer", listBean.getResult());
                ArrayList<SatisfactionEvaluateTypeEntity.DataBean.ListBean.OptionsBean> tempOptionsBeans = new ArrayList<>();
                SatisfactionEvaluateTypeEntity.DataBean.ListBean.OptionsBean optionsBean = new SatisfactionEvaluateTypeEntity.DataBean.ListBean.OptionsBean();
                optionsBean.setOption((String) listBean.getResult());
                tempOptionsBeans.add(optionsBean);
                // Replaces the question's options with a single option holding the typed text
                // (null if blank), which the details view later reads as its first option.
                listBean.setOptions(tempOptionsBeans);
            }
            list.add(map);
        }
        // This local dept_name shadows the field. It holds the doctor name for registration visits
        // and the admitting department for inpatient stays, while this.dept_name is passed
        // separately further down.
        String dept_name = "";
        if ("挂号".equals(type)) {
            dept_name = satisfactionAptData.getDoctor_name();
        } else {
            dept_name = satisfactionInhospitalData.getAdmis_dep();
        }
        // The arguments are all passed by position, and several are plain strings, so their order
        // must match satisfactionSubmit's parameters exactly.
        viewModel.satisfactionSubmit(
                dept_name,
                evaluate_pri,
                evaluate_type,
                patient_id,
                code_pat,
                patient_name,
                patient_sex,
                patient_age,
                phone,
                id_num,
                this.dept_name,
                dt_treatment,
                list,
                viewModel.satisfactionEvaluateTypeEntity.getData().getList(),
                mActivity);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // This layout holds both the answerable two-question panels and the read-only result list
        // that initView switches between.
        return R.layout.satisfaction_survey_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
