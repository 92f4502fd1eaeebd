/*
 * Shows one admission permit: it parses the "data" extra into a permit bean, then on every resume
 * waits one second and asks the view model to load that permit's detail. When the view model's
 * admisPermitDetailInfoEvent fires, the observer fills the patient, code and payment fields and
 * picks which action buttons to show from admis_status, reg_status and yjj_status. A false event
 * closes the screen. Each button reads the detail most recently loaded into
 * viewModel.admisPermitDetailInfoEntity and passes it to the payment, payment list or info edit
 * screens.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationDetailBinding;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitDetailInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.QRBarCode;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.google.zxing.WriterException;

public class HospitalRegistrationDetailActivity extends BaseActivity<ActivityHospitalRegistrationDetailBinding, HospitalRegistrationDetailViewModel> {

    /**
     * Permit bean parsed from the "data" extra. When it is null, initView sets no click listeners
     * and onResume never requests the detail, so only the notice text gets filled.
     */
    private AdmisPermitEntity.DataBean data;
    /**
     * Created once in initView and reused each time the observer draws the QR code and barcode.
     */
    private QRBarCode qrBarCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_registration_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        data = UtilsTools.getBean(getIntent().getStringExtra("data"), AdmisPermitEntity.DataBean.class);
        qrBarCode = new QRBarCode();
        if (data != null) {
            // Every listener reads viewModel.admisPermitDetailInfoEntity at click time rather than
            // the intent bean. The observer hides every button and shows them only after a
            // successful load with non-null data, so a visible button has detail behind it.
            binding.goPayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, HospitalRegistrationChoosePaymentActivity.class);
                    intent.putExtra("data", UtilsTools.toJson(viewModel.admisPermitDetailInfoEntity.getData()));
                    startActivity(intent);
                }
            });

            binding.checkPayStatusListTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, HospitalRegistrationPaymentListActivity.class);
                    // The payment list gets only the registration id and admission status, not the
                    // whole detail bean.
                    intent.putExtra("registration_id", viewModel.admisPermitDetailInfoEntity.getData().getRegistration_id());
                    intent.putExtra("admis_status", viewModel.admisPermitDetailInfoEntity.getData().getAdmis_status());
                    intent.putExtra("from", "住院服务");
                    startActivity(intent);
                }
            });

            binding.writeRegBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, HospitalRegistrationInfoEditActivity.class);
                    intent.putExtra("data", UtilsTools.toJson(viewModel.admisPermitDetailInfoEntity.getData()));
                    // Logs the detail bean that is being serialized into the extra.
                    LogTools.e("hospitalRegistrationPatientInfoEntity:" + viewModel.admisPermitDetailInfoEntity.getData());
                    intent.putExtra("type", "填写或修改预住院信息");
                    startActivity(intent);
                }
            });

            binding.checkInfoTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, HospitalRegistrationInfoEditActivity.class);
                    intent.putExtra("data", UtilsTools.toJson(viewModel.admisPermitDetailInfoEntity.getData()));
                    intent.putExtra("type", "查看登记信息");
                    startActivity(intent);
                }
            });

            binding.editInfoTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, HospitalRegistrationInfoEditActivity.class);
                    intent.putExtra("data", UtilsTools.toJson(viewModel.admisPermitDetailInfoEntity.getData()));
                    intent.putExtra("type", "编辑预住院信息");
                    startActivity(intent);
                }
            });
        }
        // Runs whether or not the intent bean parsed, so the notice appears even on an empty
        // screen.
        UtilsTools.setNoticeDataIntoTextView(mActivity,
                "FEDXUp", binding.noticeTv);
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.admisPermitDetailInfoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Every action is hidden first, so a reload whose status has changed never leaves
                // a button from the previous state showing.
                binding.writeRegBtn.setVisibility(View.GONE);
                binding.editInfoTv.setVisibility(View.GONE);
                binding.checkInfoTv.setVisibility(View.GONE);
                binding.goPayTv.setVisibility(View.GONE);
                binding.checkPayStatusListTv.setVisibility(View.GONE);
                if (aBoolean) {
                    if (viewModel.admisPermitDetailInfoEntity.getData() != null) {
                        AdmisPermitDetailInfoEntity.DataBean dataBean = viewModel.admisPermitDetailInfoEntity.getData();
                        binding.patientNameTv.setText(dataBean.getPatient_name());
                        // The same code_pat value is drawn twice: as a 360 by 360 QR code and as a
                        // one-dimensional barcode.
                        binding.erweima.setImageBitmap(qrBarCode.createQRImage(dataBean.getCode_pat(), 360, 360));
                        // An encoding failure here is caught, so the text fields below are still
                        // filled.
                        try {
                            binding.qrLine.setImageBitmap(qrBarCode.CreateOneDCode(dataBean.getCode_pat()));
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        try {
                            binding.idCardNumTv.setText("院内编码：" + dataBean.getCode_pat());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Keeps everything except the last four characters and appends four
                            // asterisks, so "ABCDEFGH1234" shows as "ABCDEFGH****". A null id or
                            // one shorter than four characters throws, the exception is caught,
                            // and the field keeps its previous text.
                            binding.idCardCodeTv.setText(
                                    dataBean.getId_num().substring(0, dataBean.getId_num().length() - 4)
                                            + "****");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.nameTwo.setText(dataBean.getPatient_name() + "|" +
                                dataBean.getSex_name() + "|" + dataBean.getAge() + "岁");
                        // Four pat_type codes map to labels. Any other code, including null, falls
                        // through to the same label as "01".
                        if ("01".equals(dataBean.getPat_type())) {
                            binding.idCardTypeNameTv.setText("自费");
                        } else if ("12".equals(dataBean.getPat_type())) {
                            binding.idCardTypeNameTv.setText("医保");
                        } else if ("05".equals(dataBean.getPat_type())) {
                            binding.idCardTypeNameTv.setText("公费医疗");
                        } else if ("16".equals(dataBean.getPat_type())) {
                            binding.idCardTypeNameTv.setText("异地医保");
                        } else {
                            binding.idCardTypeNameTv.setText("自费");
                        }
                        binding.patientPhoneTv.setText(dataBean.getPatient_phone());
                        binding.deptNameTv.setText(dataBean.getName_dep_op());
                        binding.deptAddressTv.setText(dataBean.getAdmis_ward());
                        binding.idNumTypeNameTv.setText(dataBean.getId_type_name());
                        binding.adviceMoneyTv.setText("¥" + dataBean.getAmt_deposit());
                        binding.diagnosisTv.setText(dataBean.getName_didef_op());
                        binding.doctorNameTv.setText(dataBean.getName_emp_phy_op());
                        binding.insertDateTv.setText(dataBean.getDt_insert());
                        // A non-"N" yjj_status, null included, shows the paid text. Only when it
                        // is "N" does reg_status decide between the not-filled text and the
                        // unpaid-deposit text.
                        if ("N".equals(dataBean.getYjj_status())) {
                            if ("N".equals(dataBean.getReg_status())) {
                                binding.isPayTv.setText("未填写预住院信息");
                            } else {
                                binding.isPayTv.setText("未支付住院预交金");
                            }
                        } else {
                            binding.isPayTv.setText("已支付住院预交金");
                        }

                        // Only the four listed codes set zyStatusTv. Any other value leaves the
                        // text as it was.
                        switch (dataBean.getAdmis_status()) {
                            case "Y":
                                binding.zyStatusTv.setText("住院状态：已住院");
                                break;
                            case "N":
                                binding.zyStatusTv.setText("住院状态：未住院");
                                break;
                            case "O":
                                binding.zyStatusTv.setText("住院状态：已出院");
                                break;
                            case "B":
                                binding.zyStatusTv.setText("住院状态：已退院");
                                break;
                        }

                        // Button matrix for not admitted ("N"). If reg_status is "N", only the
                        // fill-in button shows. If reg_status is "Y" and yjj_status is "N", edit
                        // and pay show. If reg_status is "Y" and yjj_status is anything else, edit
                        // and the payment list show. Any other reg_status shows no button.
                        if ("N".equals(dataBean.getAdmis_status())) {
                            UtilsTools.setBitmap(binding.zyIconIv, R.mipmap.zydj_item_wzy_icon);
                            if ("N".equals(dataBean.getReg_status())) {
                                binding.writeRegBtn.setVisibility(View.VISIBLE);
                            } else if ("Y".equals(dataBean.getReg_status()) && "N".equals(dataBean.getYjj_status())) {
                                binding.editInfoTv.setVisibility(View.VISIBLE);
                                binding.goPayTv.setVisibility(View.VISIBLE);
                            } else if ("Y".equals(dataBean.getReg_status()) && !"N".equals(dataBean.getYjj_status())) {
                                binding.editInfoTv.setVisibility(View.VISIBLE);
                                binding.checkPayStatusListTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // For every admission status other than "N", only viewing is offered.
                            // The payment list is added when yjj_status is not "N".
                            UtilsTools.setBitmap(binding.zyIconIv, R.mipmap.zydj_item_zy_icon);
                            if ("N".equals(dataBean.getYjj_status())) {
                                binding.checkInfoTv.setVisibility(View.VISIBLE);
                            } else if (!"N".equals(dataBean.getYjj_status())) {
                                binding.checkInfoTv.setVisibility(View.VISIBLE);
                                binding.checkPayStatusListTv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from the edit or payment screens reloads
        // fresh detail. The dialog is shown before the one-second delayed request is posted on
        // goPayTv.
        if (data != null) {
            showWhiteBgDialog();
            binding.goPayTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.getAdmisPermitDetailInfo(data.getPatient_id(), data.getId_aptip(), mActivity);
                }
            }, 1000);
        }
    }

}
