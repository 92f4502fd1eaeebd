/*
 * Shows the account's patient list, limits adding to five patients, and routes a tapped patient
 * according to a "type" string passed in the launching intent. initView reads that type and sets
 * up the RecyclerView. onResume asks the view model to reload the list each time the screen comes
 * back. The observer registered in initLiveDataObservable then toggles the empty view, the add
 * button and the remaining-count label, and builds a fresh adapter. A row's QR callback opens a
 * dialog, and a row tap hands the patient as JSON under "patientInfo" to the screen or caller that
 * the type selects.
 */
package com.galvovex.internet.healthcare.activity.patientmodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.examineappointment.ExamineAppointmentListActivity;
import com.galvovex.internet.healthcare.activity.hospitalregistration.HospitalRegistrationListAcitvity;
import com.galvovex.internet.healthcare.activity.invoice.InvoiceListActivity;
import com.galvovex.internet.healthcare.activity.medicalrecords.MedicalRecordsListActivity;
import com.galvovex.internet.healthcare.activity.outpatientpayment.OutPatientPaymentListActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.adapter.PatientListAdapter;
import com.galvovex.internet.healthcare.activity.patientmodule.dialog.QRCodeDialog;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.PatientManageViewModel;
import com.galvovex.internet.healthcare.activity.prescription.PrescriptionListActivity;
import com.galvovex.internet.healthcare.activity.privacyagreement.PrivacyChangePasswordActivity;
import com.galvovex.internet.healthcare.activity.report.CloudFilmDetailActivity;
import com.galvovex.internet.healthcare.activity.report.ReportListActivity;
import com.galvovex.internet.healthcare.activity.satisfactioevaluation.SatisfactionSurveyListActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVDeptListActivity;
import com.galvovex.internet.healthcare.activity.waitingquery.WaitingQueryActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.databinding.ActivityPatientManageBinding;
import com.galvovex.internet.healthcare.repository.entity.CreatePatientEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * binding, viewModel and mActivity are inherited from BaseActivity; initContentView and
 * initVariableId below supply its layout and binding variable.
 */
public class PatientManageActivity extends BaseActivity<ActivityPatientManageBinding, PatientManageViewModel> {
    /**
     * Replaced by a new instance on each successful non-empty load, holding the list object the
     * view model had when it was built.
     */
    private PatientListAdapter adapter = null;

    @Override
    public void initView() {
        //添加就诊人
        binding.addPatientTv.setOnClickListener(view ->
                startActivity(new Intent(mActivity, AddPatientAuthorizationActivity.class)));
        // Both add buttons open the same authorization screen, so a patient can be added whether
        // the list or the empty view is showing.
        binding.addPatientNow.setOnClickListener(view ->
                startActivity(new Intent(mActivity, AddPatientAuthorizationActivity.class)));

        // A missing "type" extra yields null, which TextUtils.isEmpty accepts, so the add button
        // stays visible. Only the exact "检查预约" value hides it here, before any list has loaded.
        try {
            type = getIntent().getStringExtra("type");
            if (!TextUtils.isEmpty(type) && ("检查预约").equals(type)) {
                binding.addPatientTv.setVisibility(View.GONE);
            } else {
                binding.addPatientTv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        // Passes 20 for each of the four spacing arguments of SpacesItemDecoration.
        binding.list.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));
    }

    /**
     * Set from the launching intent in initView and read by the observer and by each adapter
     * callback. When it is null or unmatched, no branch of the row-tap handler matches, and taps
     * open PatientInfoDetailActivity.
     */
    private String type = null;

    @Override
    public void initLiveDataObservable() {
        // Three outcomes are possible. True with data rebuilds the list. True with a null or empty
        // list shows the empty view with five free slots. False shows the empty view only.
        viewModel.getPatientListStatus.observe(this, status -> {
            if (status) {
                if (viewModel.patientListEntity.getData() != null
                        && viewModel.patientListEntity.getData().size() > 0) {
                    initAdapter();
                    binding.noData.setVisibility(View.GONE);
                    binding.list.setVisibility(View.VISIBLE);
                    // This runs on each successful load, after initView, so it sets the add
                    // button's final visibility, keeping it hidden for the "检查预约" type.
                    if (viewModel.patientListEntity.getData().size() >= 5 || ("检查预约").equals(type)) {
                        binding.addPatientTv.setVisibility(View.GONE);
                    } else {
                        binding.addPatientTv.setVisibility(View.VISIBLE);
                    }

                    //剩余添加数量
                    int surplus = 5 - viewModel.patientListEntity.getData().size();
                    // Clamps at zero when more than five patients come back. With 3 patients,
                    // surplus is 2 and the add button shows. With 6, surplus is -1, shown as 0,
                    // and the check above hides the button.
                    surplus = surplus >= 0 ? surplus : 0;
                    binding.surplusNum.setText("" + surplus);
                } else {
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.list.setVisibility(View.GONE);

                    // An empty result means all five slots are free. The add button's visibility
                    // is not touched here, so it keeps whatever initView or an earlier load set.
                    binding.surplusNum.setText("5");
                }
            } else {
                // On a failed load, the remaining-count label and the add button are left as they
                // were.
                binding.noData.setVisibility(View.VISIBLE);
                binding.list.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Holds the most recently opened QR dialog; each QR tap builds a new one.
     */
    private QRCodeDialog qrCodeDialog;

    /**
     * Builds the adapter over the view model's current list and the screen type. It wires a QR
     * callback that receives a row position and a row-tap callback that receives the row object.
     */
    private void initAdapter() {
        adapter = new PatientListAdapter(mActivity, viewModel.patientListEntity.getData(),
                type,
                position -> {
                    // Looks the patient up by position in the view model's list, so the position
                    // must index the same list the adapter was built from.
                    qrCodeDialog = new QRCodeDialog(mActivity, viewModel.patientListEntity.getData().get(position));
                    qrCodeDialog.show();
                },
                o -> {
                    // The callback delivers an Object that is cast to the list's DataBean type;
                    // any other type would throw ClassCastException.
                    PatientListEntity.DataBean data = (PatientListEntity.DataBean) o;
                    // Picker mode: the chosen patient goes back to the caller as JSON with
                    // RESULT_OK and this screen closes. The "复诊咨询" branch does the same.
                    if (("挂号").equals(type)) {
                        Intent intent = new Intent();
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (("查询报告").equals(type)) {
                        // A privacy status of "1" routes through PrivacyChangePasswordActivity
                        // first. It passes a CreatePatientEntity built from the patient's id,
                        // phone and name, plus the type and the full patient JSON. Any other
                        // status, including null, opens the report list directly. The "查询影像"
                        // branch follows the same pattern.
                        if ("1".equals(data.getPrivacyStatus())) {
                            CreatePatientEntity entity = new CreatePatientEntity();
                            CreatePatientEntity.DataBean dataBean = new CreatePatientEntity.DataBean();
                            dataBean.setPatient_id(data.getPatient_id());
                            dataBean.setPhone(data.getPhone());
                            dataBean.setName(data.getName());
                            entity.setData(dataBean);

                            Intent intent = new Intent(mActivity, PrivacyChangePasswordActivity.class);
                            intent.putExtra("CreatePatientEntity", UtilsTools.toJson(entity));
                            intent.putExtra("type", "查询报告");
                            intent.putExtra("privacyStatus", data.getPrivacyStatus());
                            intent.putExtra("patientInfo", UtilsTools.toJson(data));
                            mActivity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mActivity, ReportListActivity.class);
                            intent.putExtra("patientInfo", UtilsTools.toJson(data));
                            mActivity.startActivity(intent);
                        }
                    } else if (("门诊缴费").equals(type)) {
                        Intent intent = new Intent(mActivity, OutPatientPaymentListActivity.class);
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        mActivity.startActivity(intent);
                    } else if (("电子票据").equals(type)) {
                        Intent intent = new Intent(mActivity, InvoiceListActivity.class);
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        mActivity.startActivity(intent);
                    } else if (("在线复诊").equals(type)) {
                        // Unlike most branches, this one also finishes, so going back from the
                        // department list skips the patient list; "互联网处方" does the same.
                        Intent intent = new Intent(mActivity, SVDeptListActivity.class);
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        mActivity.startActivity(intent);
                        finish();
                    } else if (("复诊咨询").equals(type)) {
                        Intent intent = new Intent();
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (("互联网处方").equals(type)) {
                        Intent intent = new Intent(mActivity, PrescriptionListActivity.class);
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        mActivity.startActivity(intent);
                        finish();
                    } else if (("住院服务").equals(type)) {
                        // Four types share HospitalRegistrationListAcitvity and differ only in the
                        // "from" extra, which carries the type string itself.
                        Intent intent = new Intent(mActivity, HospitalRegistrationListAcitvity.class);
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        intent.putExtra("from", "住院服务");
                        mActivity.startActivity(intent);
                    } else if (("住院充值").equals(type)) {
                        Intent intent = new Intent(mActivity, HospitalRegistrationListAcitvity.class);
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        intent.putExtra("from", "住院充值");
                        mActivity.startActivity(intent);
                    } else if (("住院费用").equals(type)) {
                        Intent intent = new Intent(mActivity, HospitalRegistrationListAcitvity.class);
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        intent.putExtra("from", "住院费用");
                        mActivity.startActivity(intent);
                    } else if (("病历").equals(type)) {
                        Intent intent = new Intent(mActivity, MedicalRecordsListActivity.class);
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        mActivity.startActivity(intent);
                    } else if (("首页").equals(type)) {
                        // Returns the patient with result code 22 rather than RESULT_OK, so the
                        // caller must check for 22. It also posts message 102 on the RxBus channel
                        // "MainActivity" before closing.
                        Intent intent = new Intent();
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        setResult(22, intent);
                        RxBus.getInstance().post("MainActivity", new MessageSocket(102, null, null, null));
                        finish();

                    } else if (("检查预约").equals(type)) {
                        Intent intent = new Intent(mActivity, ExamineAppointmentListActivity.class);
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        mActivity.startActivity(intent);
                    } else if (("查询影像").equals(type)) {
                        if ("1".equals(data.getPrivacyStatus())) {
                            CreatePatientEntity entity = new CreatePatientEntity();
                            CreatePatientEntity.DataBean dataBean = new CreatePatientEntity.DataBean();
                            dataBean.setPatient_id(data.getPatient_id());
                            dataBean.setPhone(data.getPhone());
                            dataBean.setName(data.getName());
                            entity.setData(dataBean);

                            Intent intent = new Intent(mActivity, PrivacyChangePasswordActivity.class);
                            intent.putExtra("CreatePatientEntity", UtilsTools.toJson(entity));
                            intent.putExtra("type", "查询影像");
                            intent.putExtra("privacyStatus", data.getPrivacyStatus());
                            intent.putExtra("patientInfo", UtilsTools.toJson(data));
                            mActivity.startActivity(intent);

                        } else {
                            Intent intent = new Intent(mActivity, CloudFilmDetailActivity.class);
                            intent.putExtra("patientInfo", UtilsTools.toJson(data));
                            mActivity.startActivity(intent);
                        }
                    } else if (("候诊查询").equals(type)) {
                        Intent intent = new Intent(mActivity, WaitingQueryActivity.class);
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        mActivity.startActivity(intent);
                    }else if (("出院带药").equals(type)) {
                        Intent intent = new Intent(mActivity, HospitalRegistrationListAcitvity.class);
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        intent.putExtra("from", "出院带药");
                        mActivity.startActivity(intent);
                    } else if(("智能导诊").equals(type)){
                        // 智能导诊：不做跳转
                    } else if(("满意度调查").equals(type)){
                        // Starts the survey list without finishing, so the patient list stays open
                        // behind it.
                        Intent intent = new Intent(mActivity, SatisfactionSurveyListActivity.class);
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        startActivity(intent);
                    } else {
                        // Fallback for a null or unrecognised type: shows the tapped patient's
                        // details.
                        Intent intent = new Intent(mActivity, PatientInfoDetailActivity.class);
                        intent.putExtra("patientInfo", UtilsTools.toJson(data));
                        mActivity.startActivity(intent);
                    }
                });
        // Setting a new adapter replaces the previous one, so repeated loads do not stack rows.
        binding.list.setAdapter(adapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout backing ActivityPatientManageBinding.
        return R.layout.activity_patient_manage;
    }

    @Override
    public int initVariableId() {
        // The binding variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the list on every resume, including the return from screens opened here, so the
        // rows, the remaining count and the add-button limit are recomputed each time.
        viewModel.getPatientList(this);
    }
}
