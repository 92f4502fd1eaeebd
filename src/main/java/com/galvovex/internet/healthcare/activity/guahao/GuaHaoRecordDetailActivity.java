/*
 * Shows one appointment registration record and the actions its status allows. Each time the
 * screen resumes it asks the view model for the record by the apt_id taken from the launching
 * intent. The main observer then rebuilds the screen from the record's visit_flag status code,
 * which picks the status colour, the action buttons and the extra panels. After a successful
 * cancel, refund or online number-taking, the other observers request the same record again, so
 * the screen re-renders from the server's updated state.
 */
package com.galvovex.internet.healthcare.activity.guahao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoRecordDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.GuaHaoRecordDetailBinding;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordDetailEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.QRBarCode;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.google.zxing.WriterException;

public class GuaHaoRecordDetailActivity extends BaseActivity<GuaHaoRecordDetailBinding, GuaHaoRecordDetailViewModel> {
    /**
     * Draws the QR code and the one-dimensional barcode for the patient code; it is created in
     * initView and must exist before the detail observer fires.
     */
    private QRBarCode qrBarCode;
    /**
     * Holds whichever confirmation dialog is open; the button lambdas dismiss it through this
     * field, and each click that opens a dialog replaces it.
     */
    private CommonDialog dialog;
    /**
     * Record id read from the launching intent; it is used for the first load and for every reload
     * after an action succeeds.
     */
    private String apt_id;

    @Override
    public void initLiveDataObservable() {
        // The emitted value is cast to Boolean: false only hides the action views, true fills in
        // the whole record.
        viewModel.recordDetailStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                GuaHaoRecordDetailEntity.DataBean data = viewModel.recordDetailEntity.getData();
                if (data.getTg_selfpay() == 1) {
                    binding.tgLl.setVisibility(View.VISIBLE);
                }
                // Hides every action button and the number-taking rows first, so a re-render after
                // a status change does not leave buttons from the previous status showing.
                binding.refundTv.setVisibility(View.GONE);
                binding.cancelTv.setVisibility(View.GONE);
                binding.feedbackTv.setVisibility(View.GONE);
                binding.takeNumberTv.setVisibility(View.GONE);
                binding.goPayTv.setVisibility(View.GONE);
                binding.takeNumberMethodLl.setVisibility(View.GONE);
                binding.takeNumberTimeLl.setVisibility(View.GONE);
                binding.showTakeNumberOrderTv.setVisibility(View.GONE);
                if ((Boolean) obj) {
                    binding.statusTv.setText(data.getVisit_flag_name());
                    // Unlisted status codes set no colour and no buttons, and fall through to the
                    // common field filling below.
                    switch (data.getVisit_flag()) {
                        // Status 1 is awaiting payment: it offers paying and cancelling.
                        case "1":
                            LogTools.e("待缴费");
                            binding.statusTv.setTextColor(getResources().getColor(R.color.red));
                            binding.goPayTv.setVisibility(View.VISIBLE);
                            binding.goPayTv.setOnClickListener(v -> {
                                Intent intent = new Intent(mActivity, GuaHaoChoosePaymentActivity.class);
                                intent.putExtra("type", "挂号详情");
                                // The record is passed as JSON, and "type" marks the payment
                                // screen as opened from the registration detail.
                                intent.putExtra("GuaHaoRecordDetailEntity.DataBean", UtilsTools.toJson(data));
                                startActivity(intent);
                            });
                            binding.cancelTv.setVisibility(View.VISIBLE);
                            binding.cancelTv.setOnClickListener(v -> {
                                // Only one of the two button listeners calls postCancelRegistered
                                // with the patient id and id_apt; the other only closes the
                                // dialog.
                                dialog = new CommonDialog(mActivity, R.style.fullDialog, "提示", "您确定要退号?", new String[]{"确定退号", "暂不"},
                                        clicked -> dialog.dismiss(), clicked -> {
                                    viewModel.postCancelRegistered(viewModel.recordDetailEntity.getData().getPatient_id(), viewModel.recordDetailEntity.getData().getId_apt(), mActivity);
                                    dialog.dismiss();
                                });
                                dialog.show();
                            });
                            break;
                        // These statuses are shown in grey with the status block hidden, and offer
                        // no actions.
                        case "2":
                        case "5":
                        case "7":
                        case "8":
                        case "9":
                        case "10":
                            binding.statusTv.setTextColor(getResources().getColor(R.color.text_gray));
                            binding.statusLl.setVisibility(View.GONE);
                            break;
                        // Status 3 offers a refund and, only for self-pay patients (pat_type "01")
                        // whose is_can_number is "1", online number-taking.
                        case "3":
                            binding.statusTv.setTextColor(getResources().getColor(R.color.lightBlue2));
                            binding.refundTv.setVisibility(View.VISIBLE);
                            if ("1".equals(viewModel.recordDetailEntity.getData().getIs_can_number()) && "01".equals(viewModel.recordDetailEntity.getData().getPat_type())) {
                                binding.takeNumberTv.setVisibility(View.VISIBLE);
                            }
                            binding.refundTv.setOnClickListener(v -> {
                                dialog = new CommonDialog(mActivity, R.style.fullDialog, "提示", "您确定要退号?", new String[]{"确定退号", "暂不"},
                                        clicked -> dialog.dismiss(), clicked -> {
                                    // The refund is keyed by the payment's out_trade_no and sends
                                    // the price.
                                    viewModel.postRefundRegistered(viewModel.recordDetailEntity.getData().getOut_trade_no(), viewModel.recordDetailEntity.getData().getPrice(), mActivity);
                                    dialog.dismiss();
                                });
                                dialog.show();
                            });
                            binding.takeNumberTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Warns that after taking a number online the refund can no
                                    // longer be done online; only one listener calls
                                    // postTakeNubmerOnLine.
                                    dialog = new CommonDialog(mActivity, R.style.fullDialog, "提示", "线上取号后将无法线上退号，需要到窗口处理，请谨慎操作。", new String[]{"放弃", "确认取号"},
                                            clicked -> {
                                                viewModel.postTakeNubmerOnLine(viewModel.recordDetailEntity.getData().getPatient_id(), viewModel.recordDetailEntity.getData().getId_apt(),mActivity);
                                                dialog.dismiss();
                                            },
                                            clicked -> dialog.dismiss());
                                    dialog.show();
                                }
                            });
                            binding.priceLl.setVisibility(View.GONE);
                            // There is no break after this call, so status 3 also runs the status
                            // 4 steps below, including the number-taking rows and a second
                            // initPayInfoLL call.
                            initPayInfoLL(data);
                        case "4":
                            binding.statusTv.setTextColor(getResources().getColor(R.color.lightBlue2));
                            // The electronic registration button appears only when the number was
                            // taken through the app channel; it gets the whole entity, not just
                            // the data bean, as JSON.
                            if ("APP线上取号".equals(viewModel.recordDetailEntity.getData().getNumber_chl())) {
                                binding.showTakeNumberOrderTv.setVisibility(View.VISIBLE);
                                binding.showTakeNumberOrderTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GuaHaoElectronicRegistrationActivity.class);
                                        intent.putExtra("data",UtilsTools.toJson(viewModel.recordDetailEntity));
                                        mActivity.startActivity(intent);
                                    }
                                });
                            }
                            // The take-number method and time rows are shown only when the server
                            // sent a non-empty value.
                            if (!TextUtils.isEmpty(viewModel.recordDetailEntity.getData().getNumber_chl())) {
                                binding.takeNumberMethodLl.setVisibility(View.VISIBLE);
                                binding.takeNumberMethodTv.setText(viewModel.recordDetailEntity.getData().getNumber_chl());
                            }
                            if (!TextUtils.isEmpty(viewModel.recordDetailEntity.getData().getNumber_time())) {
                                binding.takeNumberTimeLl.setVisibility(View.VISIBLE);
                                binding.takeNumberTimeTv.setText(viewModel.recordDetailEntity.getData().getNumber_time());
                            }
                            initPayInfoLL(data);
                            break;
                        // Status 11 is shown in red with the feedback button, and hides the price
                        // row.
                        case "11":
                            binding.statusTv.setTextColor(getResources().getColor(R.color.red));
                            binding.feedbackTv.setVisibility(View.VISIBLE);
                            binding.priceLl.setVisibility(View.GONE);
                            break;
                        case "12":
                            binding.statusTv.setTextColor(getResources().getColor(R.color.red));
                            binding.priceLl.setVisibility(View.GONE);
                            break;
                        case "13":
                            binding.statusTv.setTextColor(getResources().getColor(R.color.red));
                            binding.statusLl.setVisibility(View.GONE);
                            break;
                    }
                    binding.reservationCodeTv.setText(data.getReserve_code());
                    binding.outpatientTimeTv.setText(data.getDt_sch() + " " + data.getName_dayslottp());
                    binding.patientNameTv.setText(data.getPatient_name());
                    // Masks the last four characters, e.g. "12345678" becomes "1234****"; a code
                    // shorter than four characters or null makes substring throw, and the catch
                    // keeps the unmasked value.
                    String maskedCodePat = data.getCode_pat();
                    try {
                        maskedCodePat = data.getCode_pat().substring(0, data.getCode_pat().length() - 4) + "****";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        binding.idCardnoTv.setText("院内编码："+maskedCodePat);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The QR image is drawn at 380 by 380 pixels from the unmasked patient code,
                    // while the text above shows the masked one.
                    binding.erweima.setImageBitmap(qrBarCode.createQRImage(data.getCode_pat(), 380, 380));
                    try {
                        binding.qrLine.setImageBitmap(qrBarCode.CreateOneDCode(data.getCode_pat()));
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    binding.doctorName.setText(data.getDoctor_name());
                    binding.deptName.setText(data.getDept_name());
                    binding.haobieTv.setText(data.getName_srv());
                    binding.deptNameTwoTv.setText(data.getDept_name());
                    binding.hospitalName.setText(data.getArea_name());
                    binding.locationTv.setText(data.getLocation());

                    try {
                        // Appending " 00:00:00" turns the yyyy-MM-dd schedule day into the full
                        // timestamp that string2Date's default pattern parses, so the weekday name
                        // can follow the day; a parse failure is caught and the line stays unset.
                        binding.outpatientTimeOneTv.setText(data.getDt_sch() + " " + TimeUtils.getChineseWeek(
                                TimeUtils.string2Date(data.getDt_sch() + " 00:00:00")
                        )

                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.outpatientNumTv.setText(data.getSeq_num() + "号");
                    binding.outpatientNumTwoTv.setText(data.getSeq_num() + "号");
                    binding.priceTv.setText("¥" + data.getPrice());
                    binding.priceOneTv.setText(data.getPrice());

                    // Maps the patient-type code to its label: 01 self-pay, 12 medical insurance,
                    // 05 public medical care, 16 out-of-region insurance; any other code or null
                    // shows self-pay.
                    if ("01".equals(data.getPat_type())) {
                        binding.usePatientTypeTv.setText("自费");
                    } else if ("12".equals(data.getPat_type())) {
                        binding.usePatientTypeTv.setText("医保");
                    } else if ("05".equals(data.getPat_type())) {
                        binding.usePatientTypeTv.setText("公费医疗");
                    } else if ("16".equals(data.getPat_type())) {
                        binding.usePatientTypeTv.setText("异地医保");
                    } else {
                        binding.usePatientTypeTv.setText("自费");
                    }

                    // Same mapping as above, applied to jd_pat_type for the second patient-type
                    // label.
                    if ("01".equals(data.getJd_pat_type())) {
                        binding.patientTypeTv.setText("自费");
                    } else if ("12".equals(data.getJd_pat_type())) {
                        binding.patientTypeTv.setText("医保");
                    } else if ("05".equals(data.getJd_pat_type())) {
                        binding.patientTypeTv.setText("公费医疗");
                    } else if ("16".equals(data.getJd_pat_type())) {
                        binding.patientTypeTv.setText("异地医保");
                    } else {
                        binding.patientTypeTv.setText("自费");

                    }
                    binding.registeredTime.setText(data.getCreateTime());
                    // The suggested time is the day-slot name followed by the begin and end times,
                    // joined by a hyphen.
                    binding.suggestTimeTv.setText(data.getName_dayslottp() + " " + data.getT_b_ticks() + "-" + data.getT_e_ticks());
                }
            }
        });
        // After a successful cancel, the record is reloaded so the new status is rendered.
        viewModel.cancelStatusRegisteredStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewModel.getRecordDetailData(apt_id, mActivity);
                }
            }
        });
        // After a successful online number-taking, the record is reloaded; status 4 then shows the
        // channel and time rows.
        viewModel.takeNubmerEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewModel.getRecordDetailData(apt_id, mActivity);
                }
            }
        });
        // After a successful refund, the record is reloaded the same way.
        viewModel.refundStatusRegisteredStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewModel.getRecordDetailData(apt_id, mActivity);
                }
            }
        });
    }

    /**
     * Shows the payment panel with pay time, fee, method and trade number; it is called for
     * statuses 3 and 4.
     */
    private void initPayInfoLL(GuaHaoRecordDetailEntity.DataBean data) {
        binding.payInfoLl.setVisibility(View.VISIBLE);
        binding.payTime.setText(data.getPay_time());
        // The paid amount comes from fee, while the price rows elsewhere use price.
        binding.payAmount.setText("¥" + data.getFee());
        binding.payMethod.setText(data.getPay_method());
        binding.payOrderNum.setText(data.getOut_trade_no());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.gua_hao_record_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // A missing extra leaves apt_id null, and that null is what every load and reload then
        // sends.
        apt_id = getIntent().getStringExtra("apt_id");
        qrBarCode = new QRBarCode();
        // Fills the notice text view using the key "epf6pj".
        UtilsTools.setNoticeDataIntoTextView(mActivity, "epf6pj", binding.noticeTv);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than once at creation refreshes the record whenever the user
        // returns, for example from the payment or electronic registration screen.
        viewModel.getRecordDetailData(apt_id, mActivity);
    }
}
