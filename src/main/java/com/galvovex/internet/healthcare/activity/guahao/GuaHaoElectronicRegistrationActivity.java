/*
 * Renders a paid registration record as an electronic slip. initView parses the record from the
 * data extra as JSON, then fills the pay block and the patient, doctor, schedule and type views.
 * It also draws a QR code and a one-dimensional barcode from the patient's code_pat. Nothing is
 * observed from the view model; all content comes from the intent.
 */
package com.galvovex.internet.healthcare.activity.guahao;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoElectronicRegistrationModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityElectronicRegistrationBinding;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordDetailEntity;
import com.galvovex.internet.healthcare.utils.QRBarCode;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.google.zxing.WriterException;

public class GuaHaoElectronicRegistrationActivity extends BaseActivity<ActivityElectronicRegistrationBinding, GuaHaoElectronicRegistrationModel> {
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_electronic_registration;
    }

    /**
     * Created at the start of initView, before either code image is drawn.
     */
    private QRBarCode qrBarCode;

    //挂号记录 挂号详情实体类
    public GuaHaoRecordDetailEntity recordDetailEntity;


    @Override
    public void initView() {
        qrBarCode = new QRBarCode();


        UtilsTools.setNoticeDataIntoTextView(mActivity, "AIAMmd", binding.noticeTv);

        // The record is parsed once, and every view below reads from its data bean.
        recordDetailEntity = UtilsTools.getBean(getIntent().getStringExtra("data"), GuaHaoRecordDetailEntity.class);
        GuaHaoRecordDetailEntity.DataBean data = recordDetailEntity.getData();

        //显示已支付信息
        initPayInfoLL(data);


        binding.patientNameTv.setText(data.getPatient_name());


        // Starts as the full code so that the text set below still has a value if masking fails.
        String maskedCodePat = data.getCode_pat();
        try {
            // Replaces the last four characters with asterisks; for example, 12345678 becomes
            // 1234****. A null code, or one shorter than four characters, throws, and the catch
            // leaves the value set above.
            maskedCodePat = data.getCode_pat().substring(0, data.getCode_pat().length() - 4) + "****";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            binding.idCardnoTv.setText("院内编码：" + maskedCodePat);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 二维码显示
        binding.erweima.setImageBitmap(qrBarCode.createQRImage(data.getCode_pat(), 380, 380));
        // 条形码显示
        try {
            // Barcode encoding can throw WriterException, which is caught so the rest of the slip
            // still renders; the QR image above is not wrapped in this try.
            binding.qrLine.setImageBitmap(qrBarCode.CreateOneDCode(data.getCode_pat()));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        binding.doctorName.setText(data.getDoctor_name());

        binding.haobieTv.setText(data.getName_srv());//号别

        binding.deptNameTwoTv.setText(data.getDept_name());
        binding.hospitalName.setText(data.getArea_name());

        binding.locationTv.setText(data.getLocation());
        try {
            // Appending a midnight time lets TimeUtils.string2Date parse the schedule day as a
            // date-time, and the weekday name is then shown after the date. Any exception on the
            // way is caught and leaves this field unset.
            binding.outpatientTimeOneTv.setText(data.getDt_sch() + " " + TimeUtils.getChineseWeek(TimeUtils.string2Date(data.getDt_sch() + " 00:00:00")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.outpatientNumTwoTv.setText(data.getSeq_num() + "号");

        binding.priceTv.setText("¥" + data.getPrice());

        //pat_type 01 自费，12 医保，05 公费医疗，16 异地医保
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

        // The same code-to-label mapping is applied to jd_pat_type. Both lookups show the self-pay
        // label for unknown or null codes.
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

        // The suggested time joins the day-slot name with the begin and end ticks, separated by a
        // dash.
        binding.suggestTimeTv.setText(data.getName_dayslottp() + " " + data.getT_b_ticks() + "-" + data.getT_e_ticks());

        binding.takeNumberTimeTv.setText(data.getNumber_time());
        binding.takeNumberMethodeTv.setText(data.getNumber_chl());

        binding.patientAgeTv.setText(data.getPatient_age());
        binding.patientSexTv.setText(data.getPatient_sex());


    }

    /**
     * Called unconditionally, so the pay block is always visible. It shows fee, not the price
     * shown in priceTv, though both come from the same data bean.
     */
    private void initPayInfoLL(GuaHaoRecordDetailEntity.DataBean data) {
        binding.payInfoLl.setVisibility(View.VISIBLE);
        binding.payTime.setText(data.getPay_time());
        binding.payAmount.setText("¥" + data.getFee());
        binding.payMethod.setText(data.getPay_method());
        binding.payOrderNum.setText(data.getOut_trade_no());
    }
}
