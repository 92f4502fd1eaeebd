/*
 * Shows one exam appointment for a patient and, when opened for booking, lets the user pick a
 * date, then a time slot, and submit the booking. The intent's "examInfo" JSON becomes dataDTO and
 * its "type" picks the mode: "details" asks the view model for the saved appointment and fills the
 * screen from examAppointPrejectDetailsEvent, while other values fill it straight from dataDTO.
 * Taps on date and time call view model requests, and their LiveData events open a
 * DoctorSchedulesDialog whose callback writes the chosen values into this activity's fields.
 * Submit needs both a date and a time, asks for confirmation, sends dataDTO plus the chosen slot
 * fields, and on success notifies the list screen through RxBus and finishes.
 */
package com.galvovex.internet.healthcare.activity.examineappointment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.examineappointment.viewmodel.ExamineAppointmentDetailsViewModel;
import com.galvovex.internet.healthcare.activity.guahao.dialog.DoctorSchedulesDialog;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityExamAppointmentDetailsBinding;
import com.galvovex.internet.healthcare.repository.entity.AtpTimeListEntity;
import com.galvovex.internet.healthcare.repository.entity.ExamAppointPrejectDetailsEntity;
import com.galvovex.internet.healthcare.repository.entity.ExamAppointPrejectEntity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

/**
 * 检查预约详情
 */

public class ExamAppointmentDetailsActivity extends BaseActivity<ActivityExamAppointmentDetailsBinding, ExamineAppointmentDetailsViewModel> {
    /**
     * Set by the date dialog and sent on submit; while empty, the time lookup and submit both stop
     * with a toast.
     */
    private String mAppointDate = "";
    /**
     * Start-end text of the chosen slot, used only to check that a time was picked; it is cleared
     * when the date is tapped again.
     */
    private String mAppointTime = "";
    public CommonDialog commonDialog;
    /**
     * "details" loads a saved appointment; only "list" lets the date and time views start lookups.
     */
    private String type = "";
    /**
     * Supplies the patient and application fields for the date lookup, the time lookup and the
     * submission.
     */
    private ExamAppointPrejectEntity.DataDTO dataDTO;

    private DoctorSchedulesDialog doctorSchedulesDialog;//预约日期/时间选择dialog
    /**
     * This and the next fields are copied from the chosen time slot and sent unchanged on submit.
     */
    private String mApppointSourceId = "";
    private String mRoomId = "";
    private String mRoomName = "";
    private String mExamPlace = "";
    private String mNameSrvExam = "";
    /**
     * Holds the same slot text as mAppointTime, but this copy is the one submitted.
     */
    private String mStEt = "";


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exam_appointment_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        // Parsed before the type check, so both modes read the same extra.
        dataDTO = UtilsTools.getBean(getIntent().getStringExtra("examInfo"),ExamAppointPrejectEntity.DataDTO.class);
        type = getIntent().getStringExtra("type");
        // In details mode the view is filled later by the examAppointPrejectDetailsEvent observer,
        // not here.
        if (!TextUtils.isEmpty(type) && "details".equals(type)) {
            viewModel.queryExamAppointApDetailsData(dataDTO.getAppoint_id(),mActivity);
        } else {
            if (dataDTO != null) {
                // Each text falls back to an empty string; name, age and sex get their label only
                // when a value exists, so a missing age shows nothing rather than a bare label.
                binding.llTip.setVisibility(View.GONE);
                binding.tvStatus.setText(!TextUtils.isEmpty(dataDTO.getStatus_name())?dataDTO.getStatus_name():"");
                binding.tvPatientName.setText(!TextUtils.isEmpty(dataDTO.getPatient_name())?"姓名："+dataDTO.getPatient_name():"");
                binding.tvPatientAge.setText(!TextUtils.isEmpty(dataDTO.getPatient_age())?"年龄："+dataDTO.getPatient_age():"");
                binding.tvPatientSex.setText(!TextUtils.isEmpty(dataDTO.getPatient_sex())?"性别："+dataDTO.getPatient_sex():"");
                binding.tvHospitalNo.setText(!TextUtils.isEmpty(dataDTO.getCode_pat())?dataDTO.getCode_pat():"");
                binding.tvDeptName.setText(!TextUtils.isEmpty(dataDTO.getName_dep_mp())?dataDTO.getName_dep_mp():"");
                binding.tvApplayDate.setText(!TextUtils.isEmpty(dataDTO.getDt_effe())?dataDTO.getDt_effe():"");
                binding.tvExamPreject.setText(!TextUtils.isEmpty(dataDTO.getName_srv_exam())?dataDTO.getName_srv_exam():"");
                binding.examTips.setText(!TextUtils.isEmpty(dataDTO.getTip())?dataDTO.getTip():"");
            }
        }
    }

    @Override
    public void initView() {
        initData();
    }


    /**
     * 加载 dialog弹框数据  日期和时间
     */
    public void showDialog(String selectType, List<String> mList, List<AtpTimeListEntity.DataDTO> dataDTOS) {
        // A new dialog replaces the field on each call, so the callback always dismisses the
        // dialog it belongs to; mObject is a date String when selectType is "1" and a time slot
        // otherwise.
        doctorSchedulesDialog = new DoctorSchedulesDialog(mActivity, "检查预约", new CommonCallBack() {
            @Override
            public void run(Object mObject) {
                Log.e("ddddddd---",selectType+"----"+mObject);
                if ("1".equals(selectType)) {
                    mAppointDate = mObject.toString();
                    binding.tvSelectData.setText(mAppointDate);
                } else {
                    // The cast relies on showDialog having been given the slot list for any
                    // selectType other than "1".
                    AtpTimeListEntity.DataDTO timeSlot = (AtpTimeListEntity.DataDTO)mObject;
                    mAppointTime = timeSlot.getSt_et();
                    mApppointSourceId = timeSlot.getApppoint_source_id();
                    mRoomId = timeSlot.getRoom_id();
                    mRoomName = timeSlot.getRoom_name();
                    mExamPlace = timeSlot.getExam_place();
                    mStEt = timeSlot.getSt_et();
                    binding.tvSelectTime.setText(timeSlot.getSt_et());
                }
                doctorSchedulesDialog.dismiss();
            }
        });

        // Only the list matching selectType is loaded; the other argument is passed as null by
        // both callers.
        if ("1".equals(selectType)) {
            doctorSchedulesDialog.setExamData(mList);
        } else {
            doctorSchedulesDialog.setExamTime(dataDTOS);
        }

        doctorSchedulesDialog.setSelectTypeType(selectType);
        doctorSchedulesDialog.show();
    }

    private void initData() {
        //选择日期
        binding.tvSelectData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slots depend on the date, so an earlier time is dropped: with a slot 9-10
                // chosen, tapping the date again empties the time, and submit is refused until a
                // new slot is picked.
                if (!TextUtils.isEmpty(type) && "list".equals(type)) {
                    if (!TextUtils.isEmpty(mAppointTime)) {
                        binding.tvSelectTime.setText("");
                        mAppointTime = "";
                    }
                    viewModel.requestExamAppointAptDate(dataDTO.getCode_pat(), dataDTO.getNo_applyform(), mActivity);
                }
            }
        });

        //选择时间
        binding.tvSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time lookup is keyed by patient code, application form number and the chosen
                // date, so it cannot run before a date exists.
                if (!TextUtils.isEmpty(type) && "list".equals(type)) {
                    if (TextUtils.isEmpty(mAppointDate)) {
                        ToastTool.show("请选择预约日期");
                    } else {
                        viewModel.requesqueryExamAppointAptTimeList(dataDTO.getCode_pat(), dataDTO.getNo_applyform(), mAppointDate, mActivity);
                    }
                }
            }
        });

        //提交
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Date is checked before time, so the user sees the date prompt first when both
                // are missing.
                if (TextUtils.isEmpty(mAppointDate)) {
                    ToastTool.show("请选择预约日期");
                    return;
                }

                if (TextUtils.isEmpty(mAppointTime)) {
                    ToastTool.show("请选择预约时间");
                    return;
                }

                // The first callback sends the submission and the second only closes the dialog;
                // both dismiss through the commonDialog field.
                commonDialog = new CommonDialog(mActivity, R.style.fullDialog,
                        "提示", "通过手机APP方式预约的检查项目不支持在线取消。如需取消请前往窗口办理，感谢您的理解和支持。",
                        new String[]{"取消", "确认"}, new CommonCallBack() {
                    @Override
                    public void run(Object mObject) {
                        // Patient, department, form and exam fields come from dataDTO; date,
                        // source, room, place and slot come from the user's choices.
                        viewModel.requesqueryExamAppointSubmit(dataDTO.getPatient_id(), dataDTO.getCode_pat(), dataDTO.getCode_dep_or(), dataDTO.getName_dep_or(),
                                dataDTO.getCode_dep_mp(), dataDTO.getName_dep_mp(), dataDTO.getNo_applyform(), dataDTO.getCode_srv_exam()
                                , dataDTO.getName_srv_exam(), dataDTO.getDt_effe(), mAppointDate, mApppointSourceId, mRoomId, mRoomName, mExamPlace, mStEt, mActivity);
                        commonDialog.dismiss();
                    }
                }, new CommonCallBack() {
                    @Override
                    public void run(Object mObject) {
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();
            }
        });


        // Only a true event acts; a null or empty date list shows a toast instead of an empty
        // dialog.
        viewModel.getAtpDataListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (viewModel.atpDataListEntity == null || viewModel.atpDataListEntity.getData() == null || viewModel.atpDataListEntity.getData().size() == 0) {
                        ToastTool.show("暂无预约日期");
                    } else {
                        showDialog("1", viewModel.atpDataListEntity.getData(), null);
                    }
                }
            }
        });

        // A null or empty slot list opens no dialog and shows no message.
        viewModel.getAtpTimeListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (viewModel.atpTimeListEntity == null || viewModel.atpTimeListEntity.size() == 0) {
                    } else {
                        showDialog("2", null, viewModel.atpTimeListEntity);
                    }
                }
            }
        });

        //提交成功
        viewModel.examAppointSubmitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    // Message code 135 goes to the "ExamineAppointmentListActivity" channel before
                    // this screen closes.
                    RxBus.getInstance().post("ExamineAppointmentListActivity", new MessageSocket(135,null,null,null));
                    finish();
                }
            }
        });

        /***
         * 获取预约详情
         */
        viewModel.examAppointPrejectDetailsEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Uses the view model's details object, which shadows the intent field here. It
                // shows the tip block, hides the exam tips, fills the booked date and slot, and
                // hides submit and both images, leaving the screen read-only. The department comes
                // from name_dep_or here but from name_dep_mp in booking mode.
                if(aBoolean && viewModel.dataDTO!=null){
                    ExamAppointPrejectDetailsEntity.DataDTO dataDTO = viewModel.dataDTO;
                    binding.llBackground.setBackground(mActivity.getDrawable(R.mipmap.bg2));
                    binding.llTip.setVisibility(View.VISIBLE);
                    binding.examTips.setVisibility(View.GONE);
                    binding.tvStatus.setText(!TextUtils.isEmpty(dataDTO.getStatus_name())?dataDTO.getStatus_name():"");
                    binding.tvPatientName.setText(!TextUtils.isEmpty(dataDTO.getPatient_name())?"姓名："+dataDTO.getPatient_name():"");
                    binding.tvPatientAge.setText(!TextUtils.isEmpty(dataDTO.getPatient_age())?"年龄："+dataDTO.getPatient_age():"");
                    binding.tvPatientSex.setText(!TextUtils.isEmpty(dataDTO.getPatient_sex())?"性别："+dataDTO.getPatient_sex():"");
                    binding.tvHospitalNo.setText(!TextUtils.isEmpty(dataDTO.getCode_pat())?dataDTO.getCode_pat():"");
                    binding.tvDeptName.setText(!TextUtils.isEmpty(dataDTO.getName_dep_or())?dataDTO.getName_dep_or():"");
                    binding.tvApplayDate.setText(!TextUtils.isEmpty(dataDTO.getDt_effe())?dataDTO.getDt_effe():"");
                    binding.tvExamPreject.setText(!TextUtils.isEmpty(dataDTO.getName_srv_exam())?dataDTO.getName_srv_exam():"");
                    binding.tvSelectData.setText(!TextUtils.isEmpty(dataDTO.getAppoint_date())?dataDTO.getAppoint_date():"");
                    binding.tvSelectTime.setText(!TextUtils.isEmpty(dataDTO.getSt_et())?dataDTO.getSt_et():"");
                    binding.llExamTips.setText(!TextUtils.isEmpty(dataDTO.getAttention())?dataDTO.getAttention():"");
                    binding.imgStatus.setBackground(mActivity.getDrawable(R.mipmap.icon_yiyueyue));
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.image1.setVisibility(View.GONE);
                    binding.image2.setVisibility(View.GONE);
                }
            }
        });
    }
}
