/*
 * Shows one patient's details with a QR code and a barcode, and lets the user switch between the
 * ID-number tab and the hospital-code tab, toggle the primary flag and delete the patient.
 * initView parses a summary bean from the intent and asks the view model for the detail record.
 * Each getPatientStatus emission then refills the fields, redraws the codes and rewires the tab
 * and action listeners. Toggling primary reloads the detail through setPatientPrimaryStatus, and a
 * confirmed delete ends in a toast and finish(). The type field is shared by the fill,
 * code-drawing and tab methods, so a reload keeps the selected tab.
 */
package com.galvovex.internet.healthcare.activity.patientmodule;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.PatientInfoDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityPatientInfoDetailBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.QRBarCode;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.google.zxing.WriterException;

public class PatientInfoDetailActivity extends BaseActivity<ActivityPatientInfoDetailBinding, PatientInfoDetailViewModel> {

    /**
     * Height of the tab background on the ID tab, captured from the layout in initBG; pidBGHeight
     * is derived from it.
     */
    private int idCardBGHeight;
    private int pidBGHeight;
    private float textSizeNormal;
    /**
     * Inactive tab text is drawn at 93% of the normal size, so 40px becomes 37.2px.
     */
    private float textSizeScale = 0.93f;
    private QRBarCode qrBarCode;
    private CommonDialog commonDialog;

    @Override
    public void initLiveDataObservable() {
        viewModel.getPatientStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each step has its own try, so if filling the fields fails, the codes are still
                // drawn and the tab listeners are still set.
                try {
                    initViewData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    setCodeImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    tabChange();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        viewModel.setPatientPrimaryStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // After the primary flag changes, the detail is fetched again, which fires
                // getPatientStatus and redraws the switch image.
                viewModel.getPatientDetailInfo(viewModel.dataBean.getPatient_id(), mActivity);
            }
        });

        viewModel.deletePatientStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                ToastTool.show("删除就诊人成功");
                finish();
            }
        });
    }

    // 1: ID card number tab, 2: hospital patient code tab
    private int type = 1;

    @Override
    public void initView() {
        // The bean's patient_id drives the first detail request. The primary toggle and delete
        // also use the bean's ids rather than the loaded detail record.
        viewModel.dataBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        viewModel.getPatientDetailInfo(viewModel.dataBean.getPatient_id(), mActivity);

        qrBarCode = new QRBarCode();
        // This runs before any tab listener exists, so it records the layout's original text size
        // and tab height, which both tab handlers later restore or scale.
        initBG();


        // Confirming calls deletePatient and dismisses the dialog at once, and the outcome arrives
        // later through deletePatientStatus. Cancelling only dismisses the dialog.
        commonDialog = new CommonDialog(this, R.style.fullDialog, "删除就诊人", "确定删除就诊人么？", new String[]{"取消", "确定"}, new CommonCallBack() {
            @Override
            public void run(Object obj) {
                viewModel.deletePatient(viewModel.dataBean.getPatient_id(), viewModel.dataBean.getCode_pat(), mActivity);
                commonDialog.dismiss();
            }
        }, new CommonCallBack() {
            @Override
            public void run(Object obj) {
                commonDialog.dismiss();
            }
        });

        UtilsTools.setNoticeDataIntoTextView(this, "_VPsTq", binding.noticeTv);


    }

    private void initViewData() {

        binding.name.setText(viewModel.patientDetailInfoEntity.getName());
        String id_num = viewModel.patientDetailInfoEntity.getId_num();
        try {
            if (type == 1) {
                // The last four characters are masked, so an 18-character number keeps its first
                // 14 and ends in ****. A null value or one shorter than 4 throws, is caught, and
                // leaves the previous text.
                UtilsTools.setText(binding.codeNumTv, id_num.substring(0, id_num.length() - 4) + "****");
            } else {
                UtilsTools.setText(binding.codeNumTv, viewModel.patientDetailInfoEntity.getCode_pat());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if("1".equals(viewModel.patientDetailInfoEntity.getIs_primary())){
            binding.defaultOpenIv.setImageDrawable(getResources().getDrawable(R.mipmap.switch_open));
        }else{
            binding.defaultOpenIv.setImageDrawable(getResources().getDrawable(R.mipmap.switch_close));
        }


        // The listener is reassigned on every reload, which replaces the previous one rather than
        // adding another.
        binding.defaultOpenIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.setPatientPrimary(viewModel.dataBean.getPatient_id(),mActivity);

            }
        });

        //身份证信息
        binding.nameTwo.setText(viewModel.patientDetailInfoEntity.getName());
        UtilsTools.setText(binding.idCardTypeNameTv, viewModel.patientDetailInfoEntity.getId_type_name());
        try {
            UtilsTools.setText(binding.idCardCodeTv, id_num.substring(0, id_num.length() - 4) + "****");
        } catch (Exception e) {
            e.printStackTrace();
        }
        UtilsTools.setText(binding.outpatientCodeTv, viewModel.patientDetailInfoEntity.getCode_pat());
        // Any sex value other than "1", including an empty or null one, shows the second label.
        binding.sex.setText("1".equals(viewModel.patientDetailInfoEntity.getSex()) ? "男" : "女");
        UtilsTools.setText(binding.age, viewModel.patientDetailInfoEntity.getAge() + "岁");
        UtilsTools.setText(binding.birthdaty, viewModel.patientDetailInfoEntity.getBirthday());
        UtilsTools.setText(binding.patientCardType, viewModel.patientDetailInfoEntity.getPat_type_name());
        try {
            String phone = viewModel.patientDetailInfoEntity.getPhone();
            // This keeps the first three characters and everything from index 7, so "abcdefghijk"
            // becomes "abc****hijk". A null value or one shorter than 7 throws, and the catch
            // shows the unmasked phone instead.
            UtilsTools.setText(binding.phone, phone.substring(0, 3) + "****" + phone.substring(7));
        } catch (Exception e) {
            e.printStackTrace();
            binding.phone.setText(viewModel.patientDetailInfoEntity.getPhone());
        }

    }


    /**
     * Draws the selected tab's value as a 360x360 QR code and as a one-dimensional barcode.
     */
    public void setCodeImage() {
        // An empty field on the selected tab leaves both images blank.
        String code = "";
        if (type == 1) {
            if (!TextUtils.isEmpty(viewModel.patientDetailInfoEntity.getId_num())) {
                code = viewModel.patientDetailInfoEntity.getId_num();
            }
        } else {
            if (!TextUtils.isEmpty(viewModel.patientDetailInfoEntity.getCode_pat())) {
                code = viewModel.patientDetailInfoEntity.getCode_pat();
            }
        }
        if (TextUtils.isEmpty(code)) {
            binding.erweima.setImageBitmap(null);
            binding.qrLine.setImageBitmap(null);
            return;
        }
        binding.erweima.setImageBitmap(qrBarCode.createQRImage(code, 360, 360));
        try {
            // If the barcode encoder throws WriterException, the QR image is already set and the
            // barcode view keeps whatever it showed before.
            binding.qrLine.setImageBitmap(qrBarCode.CreateOneDCode(code));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    private void initBG() {
        //初始化样式
        textSizeNormal = binding.idCardTv.getTextSize();
        idCardBGHeight = binding.tabLl.getLayoutParams().height;
        // The hospital-code tab is 82.5% as tall, truncated to an int, so a 400px tab gives 330px.
        pidBGHeight = (int) (idCardBGHeight * 0.825);

    }

    /**
     * Wires the tab, more and delete listeners after every detail load. The handlers read
     * viewModel.patientDetailInfoEntity when clicked, so they see the latest loaded record.
     */
    private void tabChange() {
        binding.idcardRel.setOnClickListener(view -> {

            binding.idcardLine.setVisibility(View.VISIBLE);
            binding.pidLine.setVisibility(View.INVISIBLE);

            // Sizes are set in pixels because textSizeNormal came from getTextSize(), which
            // returns pixels.
            binding.idCardTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal);
            binding.pidTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal * textSizeScale);
            binding.idCardTv.setTypeface(null, Typeface.BOLD);
            binding.pidTv.setTypeface(null, Typeface.NORMAL);

            binding.tabLl.setBackground(getResources().getDrawable(R.mipmap.patient_bg_11));
            ViewGroup.LayoutParams layoutParams = binding.tabLl.getLayoutParams();
            layoutParams.height = idCardBGHeight;
            binding.tabLl.setLayoutParams(layoutParams);


            binding.qrLine.setVisibility(View.VISIBLE);
            // type must change before setCodeImage, which picks the value to encode from it.
            type = 1;
            setCodeImage();

            binding.codeTypeTv.setText("身份证号");

            String id_num = viewModel.patientDetailInfoEntity.getId_num();
            try {
                UtilsTools.setText(binding.codeNumTv, id_num.substring(0, id_num.length() - 4) + "****");
            } catch (Exception e) {
                e.printStackTrace();
            }


        });

        binding.pidRel.setOnClickListener(view -> {

            binding.idcardLine.setVisibility(View.INVISIBLE);
            binding.pidLine.setVisibility(View.VISIBLE);

            binding.pidTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal);
            binding.idCardTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal * textSizeScale);
            binding.pidTv.setTypeface(null, Typeface.BOLD);
            binding.idCardTv.setTypeface(null, Typeface.NORMAL);

            binding.tabLl.setBackground(getResources().getDrawable(R.mipmap.patient_bg_22));

            ViewGroup.LayoutParams layoutParams = binding.tabLl.getLayoutParams();
            layoutParams.height = pidBGHeight;
            binding.tabLl.setLayoutParams(layoutParams);

            // The barcode is hidden on the hospital-code tab, though setCodeImage still renders
            // it.
            binding.qrLine.setVisibility(View.GONE);
            type = 2;
            setCodeImage();

            binding.codeTypeTv.setText("院内编码");

            UtilsTools.setText(binding.codeNumTv, viewModel.patientDetailInfoEntity.getCode_pat());
        });

        binding.moreBtn.setOnClickListener(view -> {

            Intent intent = new Intent(mActivity, PatientInfoDetailMoreActivity.class);
            // The full detail record, not the summary bean, is passed on as JSON.
            intent.putExtra("patientInfo", UtilsTools.toJson(viewModel.patientDetailInfoEntity));
            startActivity(intent);
        });

        binding.deleteTv.setOnClickListener(view -> {
            commonDialog.show();
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_patient_info_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
