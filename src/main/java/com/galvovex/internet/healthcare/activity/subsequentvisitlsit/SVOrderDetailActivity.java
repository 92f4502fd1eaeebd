/*
 * Shows one follow-up visit order, loaded by the consultation id passed in the launching intent,
 * and fills the screen when the view model reports a successful load. initView starts the load and
 * wires the evaluation and doctor-info buttons. initLiveDataObservable reacts to the load result
 * and to the cancel result, and setStatus then picks the visible action buttons and detail rows
 * from the order's status code. The loaded order stays on the view model, and most click handlers
 * read it directly, so they rely on a load having succeeded first. Cancelling goes through a
 * confirmation dialog that is built once and reused, and the order is reloaded after a successful
 * cancel. Paying either opens the payment chooser directly or, on one pay-type path, runs face
 * identification first through an activity-result launcher.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisitlsit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.faceidentification.FaceIdentificationActivity;
import com.galvovex.internet.healthcare.activity.serviceevaluation.DoctorServiceEvaluationActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVChoosePaymentActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVDoctorInfoActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVFaceIdentificationResultActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel.SVOrderDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivitySvorderDetailBinding;
import com.galvovex.internet.healthcare.repository.entity.BuildPatientInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVCreateOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.SVOrderDetailDataEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * initView and both observers use binding and viewModel directly, so both must already exist when
 * these callbacks run.
 */
public class SVOrderDetailActivity extends BaseActivity<ActivitySvorderDetailBinding, SVOrderDetailViewModel> {
    /**
     * Built on the first cancel request and then reused, so its confirm callback keeps the
     * consultation id it captured when it was created.
     */
    private CommonDialog cancelDialog = null;
    /**
     * Read once in initView from the intent extra. It is used both for the cancel request and for
     * the reload after cancelling, and it is null if the extra was absent.
     */
    private String consultation_id;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated into ActivitySvorderDetailBinding.
        return R.layout.activity_svorder_detail;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is exposed to the layout.
        return BR.viewModel;
    }

    @Override
    public void initView() {
        consultation_id = getIntent().getStringExtra("consultation_id");
        // The outcome comes back through dataResutl, and the screen is filled only when that
        // reports true.
        viewModel.getSVOrderDetailData(consultation_id, mActivity);
        // Sends the whole loaded order as JSON under data. setStatus shows this button only for
        // status 07 with evaluation_status 0.
        binding.goEvaluateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, DoctorServiceEvaluationActivity.class);
                intent.putExtra("data", UtilsTools.toJson(viewModel.svOrderDetailDataEntity.getData()));
                mActivity.startActivity(intent);
            }
        });

        // Copies the order's patient fields into a PatientListEntity.DataBean for patientInfo. The
        // same order JSON is sent under both doctorInfo and selectDept.
        binding.introduceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, SVDoctorInfoActivity.class);

                PatientListEntity.DataBean patientData = new PatientListEntity.DataBean();
                patientData.setName(viewModel.svOrderDetailDataEntity.getData().getPatient_name());
                patientData.setAge(viewModel.svOrderDetailDataEntity.getData().getPatient_age());
                patientData.setSex(viewModel.svOrderDetailDataEntity.getData().getPatient_sex());
                patientData.setPat_type(viewModel.svOrderDetailDataEntity.getData().getPat_type());
                patientData.setPat_type_name(viewModel.svOrderDetailDataEntity.getData().getPat_type_name());
                patientData.setCode_pat(viewModel.svOrderDetailDataEntity.getData().getCode_pat());
                patientData.setId_num(viewModel.svOrderDetailDataEntity.getData().getId_num());
                patientData.setId_type_name(viewModel.svOrderDetailDataEntity.getData().getId_type_name());
                patientData.setId_type(viewModel.svOrderDetailDataEntity.getData().getId_type());
                intent.putExtra("patientInfo", UtilsTools.toJson(patientData));
                intent.putExtra("doctorInfo", UtilsTools.toJson(viewModel.svOrderDetailDataEntity.getData()));
                intent.putExtra("selectDept", UtilsTools.toJson(viewModel.svOrderDetailDataEntity.getData()));
                LogTools.e("svOrderDetailDataEntity:"+ viewModel.svOrderDetailDataEntity.getData());

                startActivity(intent);
            }
        });


    }

    @Override
    public void initLiveDataObservable() {
        // A false result leaves the screen unchanged and shows no message.
        viewModel.dataResutl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    SVOrderDetailDataEntity.DataBean data = viewModel.svOrderDetailDataEntity.getData();
                    //设置UI
                    binding.orderNumTv.setText(data.getConsultation_no());
                    UtilsTools.setBitmap(binding.doctorHeader, data.getDoctor_avatar(), R.mipmap.doctor_head);
                    binding.doctorNameTv.setText(data.getDoctor_name());
                    binding.doctorTitleTv.setText(data.getDoctor_title());
                    binding.patientNameTv.setText(data.getPatient_name());
                    // Any exception from this call is only printed, so the remaining fields are
                    // still filled.
                    try {
                        binding.patientTypeTv.setText(data.getPay_type_name());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.sexTv.setText(data.getPatient_sex());
                    // String concatenation turns a null age into the text null followed by the
                    // suffix.
                    binding.ageTv.setText(data.getPatient_age() + "岁");
                    binding.createTimeTv.setText(data.getCreateTime());
                    // The amount is shown with the currency sign as plain concatenated text, with
                    // no number formatting.
                    binding.orderPriceTv.setText("¥" + data.getOrder_amount());
                    // Payment rows are shown only for a non-empty pay method other than the
                    // literal 未知, and TextUtils.isEmpty treats null as empty. For example,
                    // pay_method 未知 leaves all three rows as they were. These blocks only ever set
                    // rows to VISIBLE.
                    if (!TextUtils.isEmpty(data.getPay_method()) && !("未知".equals(data.getPay_method()))) {
                        binding.payMethodLl.setVisibility(View.VISIBLE);
                        binding.payMethodTv.setText(data.getPay_method());
                        binding.payPriceLl.setVisibility(View.VISIBLE);
                        binding.payPriceTv.setText("¥" + data.getPrice());
                        binding.payOrderLl.setVisibility(View.VISIBLE);
                        binding.payOrderTv.setText(data.getOut_trade_no());
                    }
                    if (!TextUtils.isEmpty(data.getPay_method()) && !("未知".equals(data.getPay_method()))) {
                        binding.payMethodLl.setVisibility(View.VISIBLE);
                        binding.payMethodTv.setText(data.getPay_method());
                        binding.payPriceLl.setVisibility(View.VISIBLE);
                        binding.payPriceTv.setText("¥" + data.getPrice());
                        binding.payOrderLl.setVisibility(View.VISIBLE);
                        binding.payOrderTv.setText(data.getOut_trade_no());
                    }
                    // Refund rows depend only on a non-empty refund trade number, and the reason
                    // and time are shown alongside it even if they are empty.
                    if (!TextUtils.isEmpty(data.getRd_out_trade_no())) {
                        binding.refundOrderNoLl.setVisibility(View.VISIBLE);
                        binding.refundOrderNoTv.setText(data.getRd_out_trade_no());
                        binding.refundReasonLl.setVisibility(View.VISIBLE);
                        binding.refundReasonTv.setText(data.getRd_reason());
                        binding.refundTimeLl.setVisibility(View.VISIBLE);
                        binding.refundTimeTv.setText(data.getReal_refund_time());
                    }
                    // The cancel-time and pay-time rows each appear only when their own timestamp
                    // is non-empty.
                    if (!TextUtils.isEmpty(data.getCancel_time())) {
                        binding.cancelTimeLl.setVisibility(View.VISIBLE);
                        binding.cancelTimeTv.setText(data.getCancel_time());
                    }
                    if (!TextUtils.isEmpty(data.getPay_time())) {
                        binding.payTimeLl.setVisibility(View.VISIBLE);
                        binding.payTimeTv.setText(data.getPay_time());
                    }
                    // The total uses price, while orderPriceTv above uses order_amount. setStatus
                    // must run after the blocks above, because for statuses 01 and 02 it hides
                    // payment rows they may have just shown.
                    binding.totalPrice1Tv.setText(data.getPrice());
                    //设置订单状态
                    setStatus(binding, data);
                }
            }
        });
        // True means the cancel succeeded, so the order is reloaded and dataResutl refills the
        // screen with the new status. False shows the message stored in cancelResult.
        viewModel.cancelEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //重新刷新订单详情
                    viewModel.getSVOrderDetailData(consultation_id, mActivity);
                } else {
                    ToastTool.show(viewModel.cancelResult.getMessage());
                }
            }
        });
    }

    /**
     * Sets the four action buttons to GONE on every call, so a reload never keeps buttons from the
     * previous status, then colours the status text and turns actions back on by status code. For
     * example, status 07 with evaluation_status 0 ends with only goEvaluateTv shown, and with
     * evaluation_status 1 only hasEvaluateTv.
     */
    private void setStatus(ActivitySvorderDetailBinding binding, SVOrderDetailDataEntity.DataBean dataBean) {
        binding.hasEvaluateTv.setVisibility(View.GONE);
        binding.goEvaluateTv.setVisibility(View.GONE);
        binding.cancelTv.setVisibility(View.GONE);
        binding.goPayTv.setVisibility(View.GONE);
        // The listener is attached on every call, but it can only be reached when cancelTv is made
        // visible, which happens for statuses 01 and 03.
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelDialog(consultation_id);
            }
        });
        binding.statusTv.setText(dataBean.getStatus_name());
        // evaluation_status 1 shows hasEvaluateTv whatever the order status, and it opens the
        // evaluation screen with this order.
        if (dataBean.getEvaluation_status() == 1) {
            binding.hasEvaluateTv.setVisibility(View.VISIBLE);
            binding.hasEvaluateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //跳转至评价页面
                    Intent intent = new Intent(mActivity, DoctorServiceEvaluationActivity.class);
                    intent.putExtra("data", UtilsTools.toJson(dataBean));
                    mActivity.startActivity(intent);
                }
            });
        }
        // Status codes are strings matched exactly, so 1 and 01 differ, and a code not listed,
        // such as 17, falls to the red default. A null status makes the switch throw
        // NullPointerException.
        switch (dataBean.getStatus()) {
            case "-1":
                binding.statusTv.setTextColor(getResources().getColor(R.color.lightBlue));
                break;
            case "01"://待支付
                binding.statusTv.setTextColor(getResources().getColor(R.color.red));
                // Unpaid orders show both cancel and pay, and hide the payment detail rows and the
                // ddje row that the load may have shown.
                binding.cancelTv.setVisibility(View.VISIBLE);
                binding.goPayTv.setVisibility(View.VISIBLE);
                binding.payOrderLl.setVisibility(View.GONE);
                binding.payMethodLl.setVisibility(View.GONE);
                binding.ddjeLl.setVisibility(View.GONE);
                binding.payPriceLl.setVisibility(View.GONE);

                // Routes by pay_type. Codes 01 and 05, and 12 without need_divide_tag 1, open
                // SVChoosePaymentActivity, with the 12 case sending pay_type 01. Code 12 with
                // need_divide_tag 1 goes to face identification first, and any other pay_type does
                // nothing.
                binding.goPayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //请选择支付渠道
                        if ("01".equals(dataBean.getPay_type())) {
                            Intent intent = new Intent(mActivity, SVChoosePaymentActivity.class);
                            intent.putExtra("pay_type", "01");
                            intent.putExtra("type", "在线复诊列表");
                            // Converts the detail bean into the create-order bean by serialising
                            // it to JSON and parsing that, then sets both amount fields to price.
                            SVCreateOrderEntity.DataBean data = UtilsTools.getBean(UtilsTools.toJson(dataBean), SVCreateOrderEntity.DataBean.class);
                            data.setOrder_amount(dataBean.getPrice());
                            data.setNow_fee(dataBean.getPrice());
                            intent.putExtra("orderData", UtilsTools.toJson(data));
                            startActivity(intent);
                        } else if ("05".equals(dataBean.getPay_type())) {
                            Intent intent = new Intent(mActivity, SVChoosePaymentActivity.class);
                            intent.putExtra("pay_type", "05");
                            intent.putExtra("type", "在线复诊列表");
                            SVCreateOrderEntity.DataBean data = UtilsTools.getBean(UtilsTools.toJson(dataBean), SVCreateOrderEntity.DataBean.class);
                            data.setOrder_amount(dataBean.getPrice());
                            data.setNow_fee(dataBean.getPrice());
                            intent.putExtra("orderData", UtilsTools.toJson(data));
                            startActivity(intent);
                        } else if ("12".equals(dataBean.getPay_type())) {
                            if ("1".equals(dataBean.getNeed_divide_tag())) {
                                //走分账
                                //人脸识别
                                Intent intent = new Intent(mActivity, FaceIdentificationActivity.class);
                                // Only the name and ID number go into patientInfo.
                                BuildPatientInfoEntity patientData = new BuildPatientInfoEntity();
                                patientData.setName(dataBean.getPatient_name());
                                patientData.setId_num(dataBean.getId_num());
                                intent.putExtra("patientInfo", UtilsTools.toJson(patientData));
                                intent.putExtra("type", "在线复诊");
                                // The result returns to faceLauncher rather than being a plain
                                // start.
                                faceLauncher.launch(intent);
                            } else {
                                Intent intent = new Intent(mActivity, SVChoosePaymentActivity.class);
                                intent.putExtra("pay_type", "01");
                                intent.putExtra("type", "在线复诊列表");
                                SVCreateOrderEntity.DataBean data = UtilsTools.getBean(UtilsTools.toJson(dataBean), SVCreateOrderEntity.DataBean.class);
                                data.setOrder_amount(dataBean.getPrice());
                                data.setNow_fee(dataBean.getPrice());
                                intent.putExtra("orderData", UtilsTools.toJson(data));
                                startActivity(intent);
                            }
                        }
                    }
                });


                break;
            case "02":
                binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                // Status 02 hides the payment rows even when a pay method was loaded.
                binding.payMethodLl.setVisibility(View.GONE);
                binding.payPriceLl.setVisibility(View.GONE);
                binding.payOrderLl.setVisibility(View.GONE);
                break;
            case "03":
                binding.statusTv.setTextColor(getResources().getColor(R.color.lightBlue));
                // Status 03 allows cancelling but not paying.
                binding.cancelTv.setVisibility(View.VISIBLE);
                break;
            case "04":
                binding.statusTv.setTextColor(getResources().getColor(R.color.lightBlue));
                break;
            case "05":
                binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case "06":
                binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case "07":

                binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                // This is the only path that shows goEvaluateTv, and it is the case where
                // hasEvaluateTv stays hidden.
                if (dataBean.getEvaluation_status() == 0) {
                    binding.goEvaluateTv.setVisibility(View.VISIBLE);
                }
                break;
            case "08":
                binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case "09":
                binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case "10":
                binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case "11":
                binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case "12":
                binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case "13":
                binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case "14":
                binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case "15":
                binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case "16":
                binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case "18":
                binding.statusTv.setTextColor(getResources().getColor(R.color.lightBlue));
                break;
            case "-03":
                binding.statusTv.setTextColor(getResources().getColor(R.color.lightBlue));
                break;
            default:
                binding.statusTv.setTextColor(getResources().getColor(R.color.red));
                break;
        }
    }

    /**
     * The dialog is created once. The last callback posts the cancel and closes the dialog, and
     * the other one only closes it. The cancel outcome arrives through cancelEvent.
     */
    private void showCancelDialog(String consultation_id) {
        if (cancelDialog == null) {
            cancelDialog = new CommonDialog(mActivity, R.style.fullDialog,
                    "温馨提示", "确定取消么？",
                    new String[]{"确定", "再考虑下"},
                    new CommonCallBack() {
                        @Override
                        public void run(Object obj) {
                            cancelDialog.dismiss();
                        }
                    }, (CommonCallBack) o -> {
                viewModel.postCancelSVOrder(consultation_id, mActivity);
                cancelDialog.dismiss();
            });
        }
        cancelDialog.show();
    }

    /**
     * Registering in a field initializer happens while the activity is being constructed, before
     * it starts, which the activity-result API requires.
     */
    public ActivityResultLauncher<Intent> faceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only RESULT_OK continues, and any other result does nothing. On success it builds the
        // same order payload as the payment paths from the order held in the view model and opens
        // the result screen with type success.
        if (result.getResultCode() == RESULT_OK) {
            LogTools.e("人脸识别成功");
            Intent intent = new Intent(SVOrderDetailActivity.this, SVFaceIdentificationResultActivity.class);
            intent.putExtra("type", "success");
            SVCreateOrderEntity.DataBean data = UtilsTools.getBean(UtilsTools.toJson(viewModel.svOrderDetailDataEntity.getData()), SVCreateOrderEntity.DataBean.class);
            data.setOrder_amount(viewModel.svOrderDetailDataEntity.getData().getPrice());
            data.setNow_fee(viewModel.svOrderDetailDataEntity.getData().getPrice());
            intent.putExtra("orderData", UtilsTools.toJson(data));
            startActivity(intent);
        }
    });
}
