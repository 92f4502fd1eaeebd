/*
 * Shows the fee detail of one outpatient visit in one of three modes (unpaid, paid or refund),
 * chosen by the Intent's type extra. initView decodes the visit and patient JSON, starts the
 * view-model requests for that mode, and then calls initPatient to fill the QR code, barcode,
 * masked patient code and visit header. The two LiveData observers registered in
 * initLiveDataObservable react when those requests report back. One fills the payment-info rows;
 * the other wires the pay button and inflates one card per fee group, with a row per item, into
 * dataParentLl. Both handlers read dataBean, patientInfo and type, so they rely on initView having
 * set those fields before an event arrives.
 */
package com.galvovex.internet.healthcare.activity.outpatientpayment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.outpatientpayment.dialog.OutPatientQRCodeDialog;
import com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentDetailViewModel;
import com.galvovex.internet.healthcare.activity.prescription.PrescriptionListActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.ActivityOutPatientPaymentDetailBinding;
import com.galvovex.internet.healthcare.databinding.InspectionItemLayoutBinding;
import com.galvovex.internet.healthcare.databinding.InspectionLayoutBinding;
import com.galvovex.internet.healthcare.databinding.WesternMedicineItemLayoutBinding;
import com.galvovex.internet.healthcare.databinding.WesternMedicineLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.OutPatientPaymenPayInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.UnPaidDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.UnPaidListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.QRBarCode;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.google.zxing.WriterException;

/**
 * Binds activity_out_patient_payment_detail to OutPatientPaymentDetailViewModel through
 * BaseActivity, which supplies the binding, viewModel and mActivity fields used throughout.
 */
public class OutPatientPaymentDetailActivity extends BaseActivity<ActivityOutPatientPaymentDetailBinding, OutPatientPaymentDetailViewModel> {

    /**
     * Visit summary decoded from the "paymentInfo" extra. Its code_pat, code_ent, times_op and
     * id_stoep key every detail request, and its code_enttp chooses the pay-button action and the
     * channel label.
     */
    private UnPaidListEntity.DataBean dataBean;
    private int type;//1:未缴费 2 已缴费 3 退款
    private UnPaidDetailEntity.DataBean mDataBean;
    /**
     * Written only inside the prescription loop, so after rendering it holds the last item of the
     * last prescription group.
     */
    private UnPaidDetailEntity.DataBean.PresitmsBean presitmsBean;
    /**
     * Created in initPatient and used to draw both the QR code and the one-dimensional barcode.
     */
    private QRBarCode qrBarCode;
    private PatientListEntity.DataBean patientInfo;
    /**
     * Built on the first tap of the pay button and shown again on later taps rather than rebuilt.
     */
    private CommonDialog commonDialog;
    /**
     * Built on the first tap of the patient-code link and reused afterwards.
     */
    private OutPatientQRCodeDialog qrCodeDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_out_patient_payment_detail;
    }

    @Override
    public int initVariableId() {
        // Variable id that data binding generates for the layout variable named viewModel;
        // BaseActivity uses it to attach the view model.
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        // Fills the paid-detail rows when payment info comes back; initView requests this info
        // only in mode 2.
        viewModel.outPatientPaymenPayInfoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 支付方式详情
                // 使用类型
                OutPatientPaymenPayInfoEntity outPatientPaymenPayInfoEntity = viewModel.outPatientPaymenPayInfoEntity;
                if (aBoolean && outPatientPaymenPayInfoEntity != null) {
                    // Only code 1000 with a non-null data body counts as success; in any other
                    // case the rows keep their layout visibility.
                    if (outPatientPaymenPayInfoEntity.getData() != null && outPatientPaymenPayInfoEntity.getCode() == 1000) {
                        binding.usePatientTypeLl.setVisibility(View.VISIBLE);
                        binding.usePatientTypeTv.setText(outPatientPaymenPayInfoEntity.getData().getJf_type_name());
                        // 缴费时间
                        binding.payTimeLl.setVisibility(View.VISIBLE);
                        binding.payTime.setText(outPatientPaymenPayInfoEntity.getData().getPay_time());
                        // 缴费金额
                        binding.payAmountLl.setVisibility(View.VISIBLE);
                        binding.payAmount.setText(outPatientPaymenPayInfoEntity.getData().getPrice() + "元");
                        // 缴费流水号
                        binding.payOrderNumLl.setVisibility(View.VISIBLE);
                        binding.payOrderNum.setText(outPatientPaymenPayInfoEntity.getData().getOut_trade_no());
                        // 缴费方式
                        binding.payMethod.setText(outPatientPaymenPayInfoEntity.getData().getPay_method());
                    }
                }
            }
        });

        // 未交费，已缴费，退款明细
        viewModel.getOPPDetailDataEvent.observe(this, aBoolean -> {
            // A missing or empty detail list skips everything below, so no fee cards are added and
            // this handler sets no pay listener.
            if (aBoolean && viewModel.unPaidDetailEntity.getData() != null && viewModel.unPaidDetailEntity.getData().size() > 0) {
                // 立即缴费按钮点击
                try {
                    // A listener is attached only in unpaid mode. Channel "00" (labelled 线下门诊)
                    // opens a confirmation dialog first, "0001" (互联网诊疗) goes straight to the
                    // prescription list, and any other code leaves the button without a listener
                    // from here.
                    if (type == 1) {
                        Log.e("vbbbbbb----", dataBean.getCode_enttp());
                        if ("00".equals(dataBean.getCode_enttp())) {
                            binding.goPayBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // The dialog's confirm action starts the payment-choice screen
                                    // and its cancel action only dismisses.
                                    if (commonDialog == null) {
                                        commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "温馨提示", "非自费患者暂不支持通过APP进行缴费。建议您通过线下渠道（窗口或自助机）完成缴费。", new String[]{"取消", "去缴费"}, o -> {
                                            // 去缴费
                                            Intent intent1 = new Intent(mActivity, OutPatientPaymentChoosePaymentActivity.class);
                                            // The next screen gets the whole detail response, the
                                            // visit summary and the patient, each serialized to
                                            // JSON.
                                            intent1.putExtra("orderData", UtilsTools.toJson(viewModel.unPaidDetailEntity));
                                            intent1.putExtra("itemData", UtilsTools.toJson(dataBean));
                                            intent1.putExtra("patientInfo", UtilsTools.toJson(patientInfo));
                                            mActivity.startActivity(intent1);
                                            commonDialog.dismiss();
                                        }, o -> commonDialog.dismiss());
                                    }
                                    commonDialog.show();
                                }
                            });
                        } else if ("0001".equals(dataBean.getCode_enttp())) {
                            binding.goPayBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent1 = new Intent(mActivity, PrescriptionListActivity.class);
                                    // The extra named patientInfo carries the visit summary
                                    // dataBean, not the patient object.
                                    intent1.putExtra("patientInfo", UtilsTools.toJson(dataBean));
                                    mActivity.startActivity(intent1);
                                }
                            });
                        }
                    }
                } catch (Exception e) {

                }

                // 已缴费、退款显示总金额
                if (type != 1) {
                    // Paid and refund modes show the first group's total_amount as the overall
                    // sum; for example, "58.00" becomes "¥58.00". Unpaid mode keeps the
                    // placeholder text set in initPatient.
                    binding.allPriceTv.setText("¥" + viewModel.unPaidDetailEntity.getData().get(0).getTotal_amount());
                }
                // A failure here stops all remaining groups from being added. Cards already added
                // stay on screen, and the error is only logged.
                try {
                    int totalSize = viewModel.unPaidDetailEntity.getData().size();
                    for (int i = 0; i < totalSize; i++) {
                        UnPaidDetailEntity.DataBean dataBean = this.viewModel.unPaidDetailEntity.getData().get(i);
                        // Groups named 处方 get the medicine card, which shows price, quantity and
                        // amount per item. Every other service type gets the inspection card,
                        // which shows only name and amount.
                        if ("处方".equals(dataBean.getSd_srvtp_name())) {
                            WesternMedicineLayoutBinding westernMedicineLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.western_medicine_layout, null, false);
                            westernMedicineLayoutBinding.opTypeTv.setText(dataBean.getSd_srvtp_name());
                            setTypeImage(westernMedicineLayoutBinding.opIconIv, dataBean.getSd_srvtp_name());
                            westernMedicineLayoutBinding.opAddressTv.setText(dataBean.getExecute_dept_name());
                            westernMedicineLayoutBinding.totalPriceTv.setText(dataBean.getAmt_pres());
                            // A group whose presitms list is null throws here and ends rendering
                            // through the catch below.
                            int size = dataBean.getPresitms().size();
                            for (int index = 0; index < size; index++) {
                                this.presitmsBean = dataBean.getPresitms().get(index);
                                WesternMedicineItemLayoutBinding westernMedicineItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.western_medicine_item_layout, null, false);
                                westernMedicineItemLayoutBinding.name.setText(this.presitmsBean.getName_srv());
                                // setFlags replaces all paint flags with anti-aliasing alone; the
                                // item name is then drawn in red.
                                westernMedicineItemLayoutBinding.name.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                                westernMedicineItemLayoutBinding.name.getPaint().setColor(mActivity.getResources().getColor(R.color.red));
                                westernMedicineItemLayoutBinding.name.getPaint().setAntiAlias(true);
                                westernMedicineItemLayoutBinding.priceTv.setText(this.presitmsBean.getPrice());
                                westernMedicineItemLayoutBinding.numTv.setText(this.presitmsBean.getQuan());
                                westernMedicineItemLayoutBinding.totalPriceTv.setText(this.presitmsBean.getAmt());
                                westernMedicineLayoutBinding.itemLl.addView(westernMedicineItemLayoutBinding.getRoot());
                            }
                            // Cards are appended in response order. This handler never clears
                            // dataParentLl, so a repeated event appends another full set.
                            binding.dataParentLl.addView(westernMedicineLayoutBinding.getRoot());
                        } else {
                            InspectionLayoutBinding inspectionLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.inspection_layout, null, false);
                            inspectionLayoutBinding.opTypeTv.setText(dataBean.getSd_srvtp_name());
                            setTypeImage(inspectionLayoutBinding.opIconIv, dataBean.getSd_srvtp_name());
                            inspectionLayoutBinding.opAddressTv.setText(dataBean.getExecute_dept_name());
                            inspectionLayoutBinding.totalPriceTv.setText(dataBean.getAmt_pres());
                            int size = dataBean.getPresitms().size();
                            for (int index = 0; index < size; index++) {
                                UnPaidDetailEntity.DataBean.PresitmsBean entity = dataBean.getPresitms().get(index);
                                InspectionItemLayoutBinding inspectionItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.inspection_item_layout, null, false);
                                inspectionItemLayoutBinding.name.setText(entity.getName_srv());
                                inspectionItemLayoutBinding.totalPriceTv.setText(entity.getAmt());
                                inspectionLayoutBinding.itemLl.addView(inspectionItemLayoutBinding.getRoot());
                            }
                            binding.dataParentLl.addView(inspectionLayoutBinding.getRoot());
                        }
                    }
                } catch (Exception e) {
                    // The exception text is logged under a fixed prefix and the screen keeps
                    // whatever was built before the failure.
                    LogTools.e("222222:" + e.toString());
                }
            }
        });
    }

    /**
     * Maps a service-type name to its icon. Names outside the eight cases leave the layout's
     * default image. A null name throws from the string switch, which the caller's try catches.
     */
    private void setTypeImage(ImageView iv, String opTypeTv) {
        switch (opTypeTv) {
            case "处方"://            处方
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.op_cf));
                break;
            case "西药"://            西药
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.op_xy));
                break;
            case "中药"://            中药
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.op_zy));
                break;
            case "检查费"://            检查费
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.op_jcf));
                break;
            case "检验费"://            检验费
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.op_jyf));
                break;
            case "手术"://            手术
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.op_ss));
                break;
            case "治疗"://            治疗
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.op_zl));
                break;
            case "其他"://            其他
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.op_qt));
                break;
        }
    }

    @Override
    public void initView() {
        // Both extras are JSON strings decoded by UtilsTools.getBean. The rest of initView and
        // initPatient dereferences dataBean and patientInfo without null checks.
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("paymentInfo"), UnPaidListEntity.DataBean.class);
        patientInfo = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        // A missing type extra defaults to 1, the unpaid mode.
        type = getIntent().getIntExtra("type", 1);
        // Unpaid and refund modes each make one request. Only the refund mode shows
        // refundNoticeLl.
        if (type == 1) { // 未缴费明细
            viewModel.getUnOPPDetailData(dataBean.getCode_pat(), dataBean.getCode_ent(), dataBean.getTimes_op(), mActivity);
            binding.noticeContentTv.setVisibility(View.GONE);
        } else if (type == 2) { // 已缴费明细
            viewModel.getOPPDetailData(dataBean.getCode_pat(), dataBean.getCode_ent(), dataBean.getTimes_op(), dataBean.getId_stoep(), mActivity);
            // Paid mode makes two requests: the fee detail and the payment info that drives the
            // first observer.
            viewModel.queryOutpatientPaymentPaymentDetailInfo(dataBean.getCode_pat(), dataBean.getCode_ent(), dataBean.getTimes_op(), mActivity);
            binding.noticeContentTv.setVisibility(View.VISIBLE);
            // For these three patient types the notice says payment was made through other
            // channels; every other type gets the in-app payment notice.
            if ("12".equals(patientInfo.getPat_type()) || "16".equals(patientInfo.getPat_type()) || "05".equals(patientInfo.getPat_type())) {
                binding.noticeContentTv.setText("您已通过其他方式或渠道完成缴费，请您根据实际情况进行项目执行。");
            } else {
                binding.noticeContentTv.setText("您已通过示例医疗APP完成缴费，请您根据实际情况进行项目执行。");
            }
        } else {  // 退款明细
            viewModel.getRefundOPDetail(dataBean.getCode_pat(), dataBean.getCode_ent(), dataBean.getTimes_op(), dataBean.getId_stoep(), mActivity);
            binding.noticeContentTv.setVisibility(View.GONE);
            binding.refundNoticeLl.setVisibility(View.VISIBLE);
        }
        // initPatient runs after the requests are started. The values it sets in the header and on
        // allPriceTv can be replaced later by the observers.
        initPatient();
        // The QR block is shown only in paid mode.
        if (type == 1 || type == 3) {
            binding.erweimaLl.setVisibility(View.GONE);
        } else {
            binding.erweimaLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the patient QR code and barcode, the masked hospital code, the code-dialog trigger,
     * and the visit header for unpaid or paid mode. Refund mode gets only the shared parts.
     */
    private void initPatient() {
        qrBarCode = new QRBarCode();
        try {
            // Both codes encode patientInfo's code_pat, the QR code at 360 by 360. A failed encode
            // only prints the stack trace and leaves that image unset.
            binding.erweima.setImageBitmap(qrBarCode.createQRImage(patientInfo.getCode_pat(), 360, 360));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            binding.qrLine.setImageBitmap(qrBarCode.CreateOneDCode(patientInfo.getCode_pat()));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Masks the last four characters, so "12345678" becomes "1234****". A code shorter than
        // four characters makes substring throw, and then the unmasked value is shown.
        String codePat = dataBean.getCode_pat();
        try {
            codePat = dataBean.getCode_pat().substring(0, dataBean.getCode_pat().length() - 4) + "****";
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.idCardnoTv.setText("院内编码:" + codePat);
        // The dialog receives the full patientInfo rather than the masked code shown on screen.
        binding.checkPatientCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qrCodeDialog == null) {
                    qrCodeDialog = new OutPatientQRCodeDialog(mActivity, patientInfo);
                }
                qrCodeDialog.show();
            }
        });

        // Passes the department name, the phrase （仅限自费） and the red1 colour to
        // UtilsTools.matchSearchText. The resulting span is used in both the unpaid and the paid
        // header.
        SpannableString mDeptName = UtilsTools.matchSearchText(mActivity.getResources().getColor(R.color.red1), dataBean.getName_dep_or(), "（仅限自费）");
        if (type == 1) {
            binding.unpayNoticeTv.setVisibility(View.VISIBLE);
            // Two patient types hide the pay row and get the offline-payment notice. Two others
            // show the pay button and the price-reference notice. Any other type leaves both as
            // laid out.
            if ("12".equals(patientInfo.getPat_type()) || "16".equals(patientInfo.getPat_type())) {
                binding.unpayNoticeTv.setText("提示：非自费患者暂不支持通过APP进行缴费。建议您通过线下渠道（窗口或自助机）完成缴费。");
                binding.payLl.setVisibility(View.GONE);
            } else if ("01".equals(patientInfo.getPat_type()) || "05".equals(patientInfo.getPat_type())) {
                binding.payLl.setVisibility(View.VISIBLE);
                binding.allPriceTv.setText("以实际系统划价金额为准");
                binding.goPayBtn.setVisibility(View.VISIBLE);
                binding.unpayNoticeTv.setText("提示：药品、诊疗项目价格随政策实时调整，以上价格仅供参考。实际缴费金额以在线结算划价后的金额为准。");
            }
            // The unpaid header shows doctor, department, patient type and channel. A channel code
            // other than "00" or "0001" leaves the channel text unset.
            binding.unpayInfoLl.setVisibility(View.VISIBLE);
            // 医生，科室
            binding.unpayDoctorName.setText(dataBean.getName_emp_or());
            binding.unpayDeptNameTv.setText(mDeptName);

            // 患者类型
            binding.unpayPatientTypeTv.setText(patientInfo.getPat_type_name());

            // 就诊渠道
            if ("00".equals(dataBean.getCode_enttp())) {
                binding.unpayChannelTv.setText("线下门诊");
            } else if ("0001".equals(dataBean.getCode_enttp())) {
                binding.unpayChannelTv.setText("互联网诊疗");
            }
        } else if (type == 2) {
            // 已缴费显示
            binding.payInfpLl.setVisibility(View.VISIBLE);

            // 医生，科室
            binding.doctorName.setText(dataBean.getName_emp_or());
            binding.deptNameTv.setText(mDeptName);

            // 患者类型
            binding.patientTypeTv.setText(patientInfo.getPat_type_name());

            // 就诊渠道
            if ("00".equals(dataBean.getCode_enttp())) {
                binding.channelTv.setText("线下门诊");
            } else if ("0001".equals(dataBean.getCode_enttp())) {
                binding.channelTv.setText("互联网诊疗");
            }

            // For these patient types the pay method gets the other-channels text. Payment info
            // that arrives later with code 1000 overwrites it through the first observer.
            if ("12".equals(patientInfo.getPat_type()) || "16".equals(patientInfo.getPat_type()) || "05".equals(patientInfo.getPat_type())) {
                binding.payMethod.setText("其他渠道（门诊窗口、自助机等）");
            }
        }

        // The pay-method row is shown for channel "00" and hidden for "0001", in every mode.
        if ("00".equals(dataBean.getCode_enttp())) {
            binding.payMethodLl.setVisibility(View.VISIBLE);
        } else if ("0001".equals(dataBean.getCode_enttp())) {
            binding.payMethodLl.setVisibility(View.GONE);
        }

        // These lines run in every mode after the branches above, so the final values of
        // allPriceTv, goPayBtn visibility and unpayNoticeTv come from here. In paid and refund
        // modes the detail observer later replaces allPriceTv with the total.
        binding.allPriceTv.setText("以实际系统划价金额为准");
        binding.goPayBtn.setVisibility(View.VISIBLE);
        binding.unpayNoticeTv.setText("提示：药品、诊疗项目价格随政策实时调整，以上价格仅供参考。实际缴费金额以在线结算划价后的金额为准。");
    }
}
