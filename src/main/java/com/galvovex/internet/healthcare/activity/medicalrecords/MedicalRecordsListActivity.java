/*
 * Shows one patient's medical records grouped by day, and lets the user narrow them to a date
 * range. initView parses the patient from the JSON "patientInfo" intent extra, sets up the list,
 * sends the first query with empty dates and registers the observers. When the view model's status
 * event fires, the screen shows the list, the no-data view or the no-network view. Tapping the
 * time label opens a two-date picker that is built once and then reused. Choosing a range or
 * clearing it updates startDate/endDate and queries again.
 */
package com.galvovex.internet.healthcare.activity.medicalrecords;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.zalrelin.doubledatepicker.DoubleDateSelectDialog;
import com.zalrelin.doubledatepicker.TimeUtil;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.medicalrecords.adapter.MedicalReportListAdapter;
import com.galvovex.internet.healthcare.activity.medicalrecords.viewmodel.MedicalRecordsViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.MedicalRecordsListBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * 病历列表页面
 */
public class MedicalRecordsListActivity extends BaseActivity<MedicalRecordsListBinding, MedicalRecordsViewModel> {
    /**
     * Parsed from the intent extra; initView and initData check it for null before showing the
     * name and before the first query.
     */
    private PatientListEntity.DataBean dataBean;
    /**
     * Empty strings mean no date range, which is what the first query and a cleared picker send.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Picker bounds, set by getCurrentDate on every tap, but only the values from the first tap
     * reach the dialog because it is constructed once.
     */
    private String allowedSmallestTime = "";
    private String allowedBiggestTime = "";
    private String defaultChooseDate = "";
    /**
     * Created on the first tap and kept, so its callbacks are registered only once.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Replaced by a new adapter on every successful non-empty result rather than updated in place.
     */
    private MedicalReportListAdapter adapter;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.medical_records_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // The extra arrives as a JSON string, and UtilsTools.getBean turns it back into the
        // patient bean.
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.medRecordList.setLayoutManager(layoutManager);
        binding.medRecordList.setItemAnimator(new DefaultItemAnimator());
        if (dataBean != null) {
            binding.name.setText(dataBean.getName());
        }
        initData();
        setOnClickListener();
    }

    private void initData() {
        // Without a patient code no request is made and no loading dialog appears; the only
        // feedback is a toast.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getCode_pat())) {
            showDialog();
            viewModel.queryMedicalRecords(dataBean.getCode_pat(), startDate, endDate, mActivity);
        } else {
            ToastTool.show("Code_pat 为空");
        }
    }

    @Override
    public void initLiveDataObservable() {

    }

    private void setOnClickListener() {
        // The literal "sucess" (spelled this way in the view model as well) marks success; any
        // other value, including a null error message, is treated as a failure and shows the
        // no-network view.
        viewModel.medicalRecordsListStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("sucess".equals(s)) {
                    binding.noNetworkLl.setVisibility(View.GONE);
                    // A null or empty grouped list counts as "no records" rather than as an error.
                    if (viewModel.medListEntity != null && viewModel.medListEntity.size() != 0) {
                        binding.medRecordList.setVisibility(View.VISIBLE);
                        binding.noDataLl.setVisibility(View.GONE);
                        adapter = new MedicalReportListAdapter(mActivity, viewModel.medListEntity);
                        binding.medRecordList.setAdapter(adapter);
                    } else {
                        binding.medRecordList.setVisibility(View.GONE);
                        binding.noDataLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.medRecordList.setVisibility(View.GONE);
                    binding.noNetworkLl.setVisibility(View.VISIBLE);
                }
                // Runs in every branch, so the dialog opened before each query is always closed
                // once a status arrives.
                dismissDialog();
            }
        });
        binding.tvStartTimeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds must be set before showCustomTimePicker, because the dialog reads
                // them when it is first constructed.
                getCurrentDate(); //初始化时间数据
                showCustomTimePicker(); //打开自定义时间选择器
            }
        });
    }

    private void getCurrentDate() {
        allowedSmallestTime = "1900-01-01"; //最小可选时间
        allowedBiggestTime = TimeUtil.getCurData();     //最大可选时间    比如数据最大只能到当前时间
        defaultChooseDate = TimeUtil.getCurData();       //默认显示的时间
    }

    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startTime, String endTime) {
                    // Hyphens inside each date become dots, and a single hyphen joins the two
                    // dates, so the label's date separator is not confused with the range
                    // separator.
                    binding.tvSelectData.setText(startTime.replace("-", ".") + "-" + endTime.replace("-", "."));
                    startDate = startTime;
                    endDate = endTime;

                    // The range is stored in the fields before querying, so later code reads the
                    // same range that was sent.
                    showDialog();
                    Log.e("选择的时间---", startDate + "-----" + endDate);
                    viewModel.queryMedicalRecords(dataBean.getCode_pat(), startDate, endDate, mActivity);
                }
            });
            mDoubleTimeSelectDialog.setOnDateCleanFinished(new DoubleDateSelectDialog.OnDateCleanFinished() {
                @Override
                public void onCleanFinished() {
                    showDialog();
                    // A cleared range resets the label to a string resource and sends empty dates,
                    // the same request as the first load.
                    binding.tvSelectData.setText(getResources().getText(R.string.seven_day_evaluate_text));
                    startDate = "";
                    endDate = "";
                    viewModel.queryMedicalRecords(dataBean.getCode_pat(), startDate, endDate, mActivity);

                }
            });
        }

        // Prevents a second show() call while the reused dialog is already on screen.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }


}
