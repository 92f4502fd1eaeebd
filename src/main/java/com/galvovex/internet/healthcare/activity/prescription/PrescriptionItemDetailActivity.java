/*
 * Shows either one prescription's detail or a patient's discharge medication list in a single
 * layout, chosen by the "type" intent extra. initLiveDataObservable reads the extras and starts
 * one of two view model requests. The observers registered in initView react to each request's
 * boolean result event by passing the loaded entity to setData. setData fills the shared header
 * views and inflates one drug row per item into itemLl. setData picks its branch from the type
 * field set during the request step, not from which argument is non-null.
 */
package com.galvovex.internet.healthcare.activity.prescription;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionItemDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityPrescriptionItemDetailBinding;
import com.galvovex.internet.healthcare.databinding.PresItemDetailDrugItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitEntity;
import com.galvovex.internet.healthcare.repository.entity.MedicationDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.PresSplitDetailEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class PrescriptionItemDetailActivity extends BaseActivity<ActivityPrescriptionItemDetailBinding, PrescriptionItemDetailViewModel> {

    /**
     * Only set in prescription mode and used as the keys of the split-detail request.
     */
    private String prescription_id = "";
    private String drug_cate = "";
    /**
     * Holds the "type" extra; "处方" selects prescription mode, and any other value, null included,
     * selects discharge mode, both here and in setData.
     */
    private String type = "";
    /**
     * Built from the "data" extra in discharge mode; it supplies the request keys and the ward,
     * bed and record-number texts.
     */
    private AdmisPermitEntity.DataBean admisPermitEntity;
    /**
     * Built from the "patientInfo" extra; only the discharge branch of setData reads it for name,
     * sex and age.
     */
    private PatientListEntity.DataBean dataBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_item_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // On failure the server message is shown and contentLl is hidden, keeping its space in the
        // layout without showing empty fields.
        viewModel.presSplitDetailEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    setData(viewModel.presSplitDetailEntity.getData(), null);
                } else {
                    ToastTool.show(viewModel.presSplitDetailEntity.getMessage());
                    binding.contentLl.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Failure here hides the content without a toast, unlike the prescription event.
        viewModel.permitMedicationDetailsEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The bean argument is null, which works because this request is only made
                    // when type is not "处方", so setData takes the discharge branch.
                    setData(null, viewModel.permitMedicationDetailsEntity);
                } else {
                    binding.contentLl.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void initLiveDataObservable() {
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type) && "处方".equals(type)) {
            prescription_id = getIntent().getStringExtra("prescription_id");
            drug_cate = getIntent().getStringExtra("drug_cate");
            viewModel.postPresSplitDetail(prescription_id, drug_cate, mActivity);
        } else {
            // Both extras are converted into beans by UtilsTools.getBean before the request, since
            // the request keys come from admisPermitEntity.
            admisPermitEntity = UtilsTools.getBean(getIntent().getStringExtra("data"), AdmisPermitEntity.DataBean.class);
            dataBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
            LogTools.e("data=--------" + admisPermitEntity);
            // The request is keyed by patient code, inpatient times and the detail info's
            // code_ent.
            viewModel.postPermitMedicationDetails(admisPermitEntity.getCode_pat(), admisPermitEntity.getTimes_ip(), admisPermitEntity.getDetailInfo().getCode_ent(), mActivity);
        }

    }

    /**
     * Exactly one argument is non-null in each call from the observers, and the type check decides
     * which one is read.
     */
    private void setData(PresSplitDetailEntity.DataBean bean, MedicationDetailEntity medicationDetailEntity) {
        if (!TextUtils.isEmpty(type) && "处方".equals(type)) {
            binding.llChuyuandaiyao.setVisibility(View.GONE);
            binding.llChufang.setVisibility(View.VISIBLE);
            // Only the status name "已使用" picks the first background and icon pair; every other
            // status gets the second pair.
            if ("已使用".equals(bean.getPres_status_name())) {
                binding.bgIv.setImageDrawable(getResources().getDrawable(R.mipmap.prescription_bg_yishiyong));
                binding.deliveryIv.setImageDrawable(getResources().getDrawable(R.mipmap.prescription_yishiyong_icon));
            } else {
                binding.bgIv.setImageDrawable(getResources().getDrawable(R.mipmap.prescription_bg_daishiyong));
                binding.deliveryIv.setImageDrawable(getResources().getDrawable(R.mipmap.prescription_daishiyong_icon));
            }
            binding.presStatusNameTv.setText(bean.getPres_status_name());

            // The pres_status code "01" picks the prescription_zifei icon; any other code, null
            // included, picks prescription_yibao.
            if ("01".equals(bean.getPres_status())) {
                binding.patientTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.prescription_zifei));
            } else {
                binding.patientTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.prescription_yibao));
            }
            binding.presDrugTypeNameTv.setText(bean.getTitle());
            binding.patientNameTv.setText("姓名：" + bean.getPatient_name());
            binding.sexTv.setText("性别：" + bean.getPatient_sex());
            binding.ageTv.setText("年龄：" + bean.getPatient_age());
            // An exception while setting this text is printed and does not stop the remaining
            // fields from being filled.
            try {
                binding.idCardCodeTv.setText(bean.getCode_pat());
            }catch (Exception e){
                e.printStackTrace();
            }
            binding.deptNameTv.setText(bean.getPres_dept_name());
            binding.presCreateTimeTv.setText(bean.getCreate_date());
            binding.primaryDiagnosisTv.setText(bean.getPrimary_diagnosis());
            binding.doctorNameTv.setText("医生：" + bean.getPres_doctor_name());
            UtilsTools.setBitmap(binding.doctorSignatureIv, bean.getPres_doctor_sign_img());
            binding.pharmacistNameTv.setText("审方药师：" + bean.getAudit_doctor_name());
            UtilsTools.setBitmap(binding.pharmacistSignatureIv, bean.getAudit_doctor_sign_img());
            // An empty or null deputy diagnosis shows the "未填写" placeholder instead of a blank
            // field.
            if (TextUtils.isEmpty(bean.getDeputy_diagnosis())) {
                binding.deputyDiagnosis.setText("未填写");
            } else {
                binding.deputyDiagnosis.setText(bean.getDeputy_diagnosis());
            }


            if (TextUtils.isEmpty(bean.getRemark())) {
                binding.remarkTv.setText("备注：未填写");
            } else {
                binding.remarkTv.setText("备注：" + bean.getRemark());
            }


            // Rows come from the view model's entity rather than the bean parameter; in the only
            // caller both are the same object.
            List<PresSplitDetailEntity.DataBean.DrugsBean> drugs = viewModel.presSplitDetailEntity.getData().getDrugs();
            for (int i = 0, length = drugs.size(); i < length; i++) {
                PresSplitDetailEntity.DataBean.DrugsBean drugsBean = drugs.get(i);
                // Each row is inflated without a parent and attached by addView below; this local
                // binding shadows the activity's field, hence this.binding there.
                PresItemDetailDrugItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.pres_item_detail_drug_item_layout, null, false);
                // Numbering is one-based: index 0 with drug name "A" shows "1.A".
                binding.nameTv.setText((i + 1) + "." + drugsBean.getDrug_name());
                // A c_tag of "1" takes precedence over the indication tag; otherwise indiction_tag
                // "1" or "0" picks an icon and any other value hides it.
                if ("1".equals(drugsBean.getC_tag())) {
                    binding.drupTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.prescription_bingleiyao));
                } else {
                    if ("1".equals(drugsBean.getIndiction_tag())) {
                        binding.drupTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.prescription_shiyingzheng));
                    } else if ("0".equals(drugsBean.getIndiction_tag())) {
                        binding.drupTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.prescription_feishiyingzheng));
                    } else {
                        binding.drupTypeIv.setVisibility(View.GONE);
                    }
                }
                // For example spec "0.5g", quantity 2 and unit "盒" give "规格：0.5g*2盒".
                binding.numTv.setText("规格：" + drugsBean.getDrug_spec() + "*" + drugsBean.getDrug_qty() + drugsBean.getName_unit_pkgsp());
                binding.methodTv.setText("用法：一次" + drugsBean.getBolus_dose() + drugsBean.getName_unit_med() + "；" + drugsBean.getFrequency_name() + "；" + drugsBean.getUsage_way_name());
                binding.daysTv.setText("天数：" + drugsBean.getDays() + "天");


                this.binding.itemLl.addView(binding.getRoot());
            }
        } else {
            // Discharge mode swaps the two content sections and uses a fixed title instead of one
            // from the data.
            binding.llChuyuandaiyao.setVisibility(View.VISIBLE);
            binding.llChufang.setVisibility(View.GONE);
            binding.presDrugTypeNameTv.setText("患者出院带药单");
            binding.patientNameTv.setText("姓名：" + dataBean.getName());
            // Sex "1" shows "男"; any other value, null included, shows "女".
            binding.sexTv.setText("性别：" + ("1".equals(dataBean.getSex()) ? "男" : "女"));
            binding.ageTv.setText("年龄：" + dataBean.getAge());

            // Ward and bed fall back to empty text when detail info or the field is missing.
            binding.presBignqu.setText(
                    (admisPermitEntity.getDetailInfo() != null && !TextUtils.isEmpty(admisPermitEntity.getDetailInfo().getAdmis_ward()))?
                            admisPermitEntity.getDetailInfo().getAdmis_ward():""
            );
            binding.tvBadNum.setText(
                    (admisPermitEntity.getDetailInfo() != null && !TextUtils.isEmpty(admisPermitEntity.getDetailInfo().getName_bed()))?
                            admisPermitEntity.getDetailInfo().getName_bed():""
            );
            binding.tvZhuyuanhao.setText(
                    !TextUtils.isEmpty(admisPermitEntity.getCode_amr_ip())?admisPermitEntity.getCode_amr_ip():""
            );

            // These header parts and the status icon have no data in discharge mode and are
            // hidden.
            binding.linearLayout3.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);
            binding.deliveryIv.setVisibility(View.GONE);
            List<MedicationDetailEntity.DataDTO> datas = medicationDetailEntity.getData();
            for (int i = 0, length = datas.size(); i < length; i++) {
                MedicationDetailEntity.DataDTO dataDTO = datas.get(i);
                PresItemDetailDrugItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.pres_item_detail_drug_item_layout, null, false);
                binding.nameTv.setText((i + 1) + "." + dataDTO.getName_mm());
                // Discharge rows never carry a drug-type icon.
                binding.drupTypeIv.setVisibility(View.GONE);
                binding.numTv.setText("规格：" + dataDTO.getSpec());
                binding.methodTv.setText("频次：" + dataDTO.getName_freq() + "；");
                // Quantity and package unit are joined directly, so 3 and "盒" give "数量：3盒".
                binding.daysTv.setText("数量：" + dataDTO.getQuan_ap()+dataDTO.getName_pkgu_ap());

                this.binding.itemLl.addView(binding.getRoot());
            }
        }
    }
}
