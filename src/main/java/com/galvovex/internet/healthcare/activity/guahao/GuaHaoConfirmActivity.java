/*
 * Shows a registration slot passed in as JSON, picks a patient for it, and on "next" asks the view
 * model to lock the slot. initView parses lockNumEntity, fills the slot views and requests the
 * patient list. The getPatientListStatus observer then picks a patient: either the emitted one, or
 * the one whose id matches patientId from the request map. initPatientInfo copies that patient
 * into lockNumEntity and toggles the views. A patient returned through launcher replaces the
 * current one in the same way, and the lockRegisteredStatus observer routes to payment or a
 * failure page depending on the lock result.
 */
package com.galvovex.internet.healthcare.activity.guahao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoConfirmViewModel;
import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.ActivityGuaHaoConfirmBinding;
import com.galvovex.internet.healthcare.repository.entity.LockNumEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

public class GuaHaoConfirmActivity extends BaseActivity<ActivityGuaHaoConfirmBinding, GuaHaoConfirmViewModel> {
    /**
     * Parsed once in initView and then mutated. initPatientInfo overwrites its patient fields each
     * time a patient is chosen, and the next button may force its pat_type to 01 before it is
     * posted.
     */
    public LockNumEntity lockNumEntity;
    //号源自带的社保类型，为空时使用就诊人的类型
    private String slotPatType;
    /**
     * Held as a field so the dialog's callbacks, which run after the assignment, can reach the
     * same instance to dismiss it.
     */
    private CommonDialog commonDialog;

    public PatientListEntity.DataBean patient = null;//实时存放就诊人数据
    public boolean canNext = false;//是否可以下一步，就诊人为空，不可下一步

    //从请求参数中取得的就诊人id，为空时使用默认就诊人
    private String patientId = "";

    @Override
    public void initLiveDataObservable() {
        // The lambda's patient parameter shadows the field. With no requested id, the emitted
        // patient is used as is; if it is null, initPatientInfo shows the add-patient prompt.
        viewModel.getPatientListStatus.observe(this, patient -> {
            List<PatientListEntity.DataBean> selectList = new ArrayList<>();
            if (TextUtils.isEmpty(patientId)) {
                this.patient = patient;
            } else {
                // Only the first entry whose id equals patientId is taken. If none matches, or the
                // list is null or empty, the field keeps its earlier value, which is null on first
                // load and leads to the no-patient prompt.
                if (viewModel.patientList != null && viewModel.patientList.size() != 0) {
                    for (int i = 0; i < viewModel.patientList.size(); i++) {
                        if (patientId.equals(viewModel.patientList.get(i).getPatient_id())) {
                            selectList.add(viewModel.patientList.get(i));
                        }
                    }
                    if (!selectList.isEmpty()) {
                        this.patient = selectList.get(0);
                    }
                }
            }
            initPatientInfo();
        });

        // The emitted value is cast to boolean, so it must be a non-null Boolean. True opens
        // payment with the lock result serialized as JSON; false opens the result page in fail
        // mode, carrying the lock result's message.
        viewModel.lockRegisteredStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Intent intent = new Intent();
                if ((boolean) o) {
                    intent.setClass(mActivity, GuaHaoChoosePaymentActivity.class);
                    intent.putExtra("LockRegisteredEntity", UtilsTools.toJson(viewModel.lockRegisteredEntity));
                    intent.putExtra("type", "挂号");
                } else {
                    intent.setClass(mActivity, GuaHaoPayResultActivity.class);
                    intent.putExtra("type", "fail");
                    intent.putExtra("msg", viewModel.lockRegisteredEntity.getMessage());
                }
                startActivity(intent);
            }
        });
    }

    /**
     * 展示当前就诊人信息，若就诊人为空，则提示就诊人为空，去添加就诊人
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void initPatientInfo() {
        // Only Resources.NotFoundException from getDrawable is caught. If it is thrown, the
        // remaining view updates in that branch are skipped, while lockNumEntity and canNext have
        // already been set.
        try {
            if (null != patient) {
                canNext = true;
                lockNumEntity.setPatient_id(patient.getPatient_id());
                lockNumEntity.setPatient_name(patient.getName());
                lockNumEntity.setId_num(patient.getId_num());
                lockNumEntity.setPhone(patient.getPhone());
                lockNumEntity.setCode_pat(patient.getCode_pat());
                // The slot's own type, captured from the original lockNumEntity, wins; the
                // patient's type is used only when the slot came without one. Example: slotPatType
                // 01 with a patient of type 12 keeps 01, which is the pairing the next button
                // warns about.
                lockNumEntity.setPat_type(TextUtils.isEmpty(slotPatType) ? patient.getPat_type() : slotPatType);
                binding.noPatientTv.setVisibility(View.GONE);

                binding.infoLl.setVisibility(View.VISIBLE);
                binding.infoLl1.setVisibility(View.VISIBLE);

                binding.name.setText(patient.getName());
                binding.age.setText(patient.getAge() + "岁");
                binding.pBarCode.setText(patient.getCode_pat());
                // Sex 1 selects the male icon; any other value, including null, selects the female
                // one.
                binding.sex.setImageDrawable(getResources().getDrawable("1".equals(patient.getSex()) ? R.mipmap.male : R.mipmap.female));

                // The card icon follows the patient's own type, not the type just stored in
                // lockNumEntity, and unknown codes fall back to the self-pay icon.
                if ("01".equals(patient.getPat_type())) {
                    binding.patientType.setImageDrawable(getResources().getDrawable(R.mipmap.ic_zifei_card));
                } else if ("12".equals(patient.getPat_type())) {
                    binding.patientType.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yb_card));
                } else if ("05".equals(patient.getPat_type())) {
                    binding.patientType.setImageDrawable(getResources().getDrawable(R.mipmap.ic_gfyl_card));
                } else if ("16".equals(patient.getPat_type())) {
                    binding.patientType.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ydyb_card));
                } else {
                    binding.patientType.setImageDrawable(getResources().getDrawable(R.mipmap.ic_zifei_card));
                }

                /**
                 * pat_type 01 自费，12 医保，05 公费医疗，16 异地医保
                 */
                if ("12".equals(patient.getPat_type())) {
                    // One radio button is shown and checked per known type. For a code outside 01,
                    // 12, 05 and 16, none of the four is touched, so they keep whatever visibility
                    // they had before.
                    binding.yibaoRb.setVisibility(View.VISIBLE);
                    binding.zifeiRb.setVisibility(View.GONE);
                    binding.gfylRb.setVisibility(View.GONE);
                    binding.ydybRb.setVisibility(View.GONE);
                    binding.yibaoRb.setChecked(true);
                } else if ("01".equals(patient.getPat_type())) {
                    binding.yibaoRb.setVisibility(View.GONE);
                    binding.ydybRb.setVisibility(View.GONE);
                    binding.gfylRb.setVisibility(View.GONE);
                    binding.zifeiRb.setVisibility(View.VISIBLE);
                    binding.zifeiRb.setChecked(true);
                } else if ("05".equals(patient.getPat_type())) {
                    binding.yibaoRb.setVisibility(View.GONE);
                    binding.zifeiRb.setVisibility(View.GONE);
                    binding.ydybRb.setVisibility(View.GONE);
                    binding.gfylRb.setVisibility(View.VISIBLE);
                    binding.gfylRb.setChecked(true);
                } else if ("16".equals(patient.getPat_type())) {
                    binding.yibaoRb.setVisibility(View.GONE);
                    binding.zifeiRb.setVisibility(View.GONE);
                    binding.gfylRb.setVisibility(View.GONE);
                    binding.ydybRb.setVisibility(View.VISIBLE);
                    binding.ydybRb.setChecked(true);
                }

                binding.priceTv.setText("¥" + lockNumEntity.getPrice());
            } else {
                // Clearing canNext makes the next button show a toast instead of locking.
                canNext = false;
                binding.noPatientTv.setVisibility(View.VISIBLE);
                // The listener is reattached on each empty render. The chosen patient comes back
                // through launcher, which re-runs this method.
                binding.noPatientTv.setOnClickListener(view -> {
                    //就诊人对象为空，去添加就诊人
                    Intent intent = new Intent(mActivity, PatientManageActivity.class);
                    intent.putExtra("type", "挂号");
                    launcher.launch(intent);
                });

                binding.infoLl.setVisibility(View.GONE);
                binding.infoLl1.setVisibility(View.GONE);
                binding.yibaoRb.setVisibility(View.GONE);
                binding.zifeiRb.setVisibility(View.GONE);
                binding.gfylRb.setVisibility(View.GONE);
                binding.ydybRb.setVisibility(View.GONE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initView() {
        // A non-empty patientId from the request map makes the patient-list observer pick that
        // patient instead of the emitted one.
        if(!TextUtils.isEmpty(RequestUtils.getMapValue("patientId"))) {
            patientId = RequestUtils.getMapValue("patientId");
        }

        // getBean parses the lockNumEntity extra as JSON; the rest of initView and every later
        // render dereference the result.
        lockNumEntity = UtilsTools.getBean(getIntent().getStringExtra("lockNumEntity"), LockNumEntity.class);
        // Captured before any patient is applied, because initPatientInfo overwrites pat_type on
        // lockNumEntity; reading it later would return the patient's type instead of the slot's.
        slotPatType = lockNumEntity.getPat_type();
        LogTools.e("lockNumEntity:" + lockNumEntity.toString() + "----" + patientId + "---");
        // The patient list arrives later through getPatientListStatus. Until then canNext stays
        // false and next only shows a toast.
        viewModel.getPatientList(mActivity);

        binding.changePatientTv.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, PatientManageActivity.class);
            intent.putExtra("type", "挂号");
            launcher.launch(intent);//就诊人页面结束时，返回当前选中的就诊人
        });

        binding.nextTv.setOnClickListener(view -> {
            // 占用就诊号源，点击下一步实际上是占号
            if (canNext) {
                LogTools.e("lockNumEntity-----:" + lockNumEntity.toString() + "----" + patient.getName());
                // A slot with tg_selfpay 1 is always locked as self-pay (01), whatever type
                // initPatientInfo chose, and skips the warning. The null check comes first because
                // comparing a null boxed value with 1 would throw on unboxing.
                if (null != lockNumEntity.getTg_selfpay() && lockNumEntity.getTg_selfpay() == 1) {
                    // 01-自费 12-医保 16-异地医保 05-公费医疗
                    lockNumEntity.setPat_type("01");
                    viewModel.postLockNum(lockNumEntity, mActivity);
                } else {
                    // Only the pairing of a 01 slot type with a 12 patient asks for confirmation;
                    // every other combination locks at once.
                    if (("01").equals(lockNumEntity.getPat_type()) && ("12").equals(patient.getPat_type())) {
                        //挂号的社保类型是自费 但是就诊人是医保 提示
                        commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "温馨提示",
                                "系统检测到您的身份是医保患者，但本次选择自费患者下单，自费患者将不享受医保报销，请确认是否继续。",
                                new String[]{"确认继续", "再想想"},
                                o -> {
                                    // This first callback only closes the dialog; the lock is
                                    // posted only from the second callback.
                                    commonDialog.dismiss();
                                },
                                o -> {
                                    viewModel.postLockNum(lockNumEntity, mActivity);
                                    commonDialog.dismiss();
                                });
                        commonDialog.show();

                    } else {
                        viewModel.postLockNum(lockNumEntity, mActivity);
                    }

                }
            } else {
                ToastTool.show("请选择就诊人");
            }
        });
        // Slot details are rendered from lockNumEntity alone and do not change when the patient
        // changes.
        binding.doctorName.setText(lockNumEntity.getDoctor_name());
        binding.doctorTitle.setText(lockNumEntity.getTitle());
        binding.dtSch.setText(lockNumEntity.getDt_sch());
        binding.nameDayslottp.setText(lockNumEntity.getName_dayslottp());
        binding.scheduleTv.setText(lockNumEntity.getT_b_ticks() + "-" + lockNumEntity.getT_e_ticks());
        binding.haobeiTv.setText(lockNumEntity.getName_srv());
        binding.deptName.setText(lockNumEntity.getDept_name());
        binding.deptAddress.setText(lockNumEntity.getLocation());
        binding.priceTv.setText("¥" + lockNumEntity.getPrice());

        UtilsTools.setNoticeDataIntoTextView(mActivity, "YL7X_h", binding.noticeTv);

        // The payment-type row is shown only for tg_selfpay 1, the same case in which next forces
        // self-pay.
        if (null != lockNumEntity.getTg_selfpay() && lockNumEntity.getTg_selfpay() == 1) {
            binding.jflxLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gua_hao_confirm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 跳转就诊人页面，返回选中的就诊人
     */
    public ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Registered as a field initializer, so registration happens at construction,
                // before the activity starts, as AndroidX requires. Only RESULT_OK is handled: the
                // picked patient, passed back as JSON under patientInfo, replaces the current one
                // regardless of patientId and is rendered through initPatientInfo.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    patient = UtilsTools.getBean(result.getData().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
                    LogTools.e("---------------------:" + patient.toString());
                    initPatientInfo();
                }
            }

    );
}
