/*
 * Shows the details and bookable schedule of a doctor handed over by the guidance flow, and starts
 * registration for a chosen slot. initView reads the doctor from the intent extra, seeds the
 * shared lockNumEntity with department, hospital and location, and asks the view model for
 * schedules, the introduction and the self-pay department list; LiveData observers then render the
 * results. Tapping an available schedule fills more of lockNumEntity and requests that schedule's
 * time slots, whose result opens a DoctorSchedulesDialog. Choosing a slot completes lockNumEntity,
 * works out the self-pay flag and passes it as JSON to GuaHaoConfirmActivity.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.GuaHaoConfirmActivity;
import com.galvovex.internet.healthcare.activity.guahao.dialog.DoctorSchedulesDialog;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDoctorInfoViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityGuidanceDoctorInfoBinding;
import com.galvovex.internet.healthcare.databinding.GuahaoScheduleItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.DoctorInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.DoctorSchedulesEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorScheduleEntity;
import com.galvovex.internet.healthcare.repository.entity.GuidanceDocExtendEntity;
import com.galvovex.internet.healthcare.repository.entity.GuidanceDoctorEntity;
import com.galvovex.internet.healthcare.repository.entity.LockNumEntity;
import com.galvovex.internet.healthcare.repository.entity.SelfpayListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GuidanceDoctorInfoActivity extends BaseActivity<ActivityGuidanceDoctorInfoBinding,SVDoctorInfoViewModel> {//导诊医生详情
    /**
     * Set only in initView when the docotrData extra is non-empty; setDoctorInfo and the slot
     * callback read it without a null check.
     */
    private GuidanceDoctorEntity guidanceDoctor;
    private DoctorSchedulesDialog doctorSchedulesDialog;
    /**
     * Registration payload built up in three stages: department, hospital and location in
     * initView, schedule fields on a ticket tap, then slot ticks and the self-pay flag in the
     * dialog callback, so later stages overwrite fields such as dept_sn and id_sch.
     */
    public LockNumEntity lockNumEntity=new LockNumEntity();
    private CommonDialog commonDialog;

    private List<SelfpayListEntity.DataBean> selfpayListData;
    @Override
    public void initView() {
        // Everything that depends on the guidance doctor sits inside this check, so without the
        // extra no schedule or introduction request is made, though the self-pay list is still
        // fetched below.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("docotrData"))){
            guidanceDoctor=UtilsTools.getBean(getIntent().getStringExtra("docotrData"),GuidanceDoctorEntity.class);
            Log.e("导诊信息------",guidanceDoctor.toString());
            // Empty strings replace missing values so lockNumEntity never receives null for these
            // fields.
            lockNumEntity.setDept_sn(!TextUtils.isEmpty(guidanceDoctor.getDeptId())?guidanceDoctor.getDeptId():"");//科室
            lockNumEntity.setDept_name(!TextUtils.isEmpty(guidanceDoctor.getDeptName())?guidanceDoctor.getDeptName():"");
            lockNumEntity.setArea_code(!TextUtils.isEmpty(guidanceDoctor.getHosId())?guidanceDoctor.getHosId():"");
            // The doctor's extended data arrives as a nested string and is converted into its own
            // entity before service type, parent department, location and doctorSn can be read.
            GuidanceDocExtendEntity guidanceDocExtendEntity=UtilsTools.getBean(guidanceDoctor.getDocExtend(),GuidanceDocExtendEntity.class);
            lockNumEntity.setLocation(!TextUtils.isEmpty(guidanceDocExtendEntity.getLocation())?guidanceDocExtendEntity.getLocation():"");
            // All three values are needed for the schedule request; if any is empty the user only
            // sees a toast and the schedule area stays as laid out.
            if (!TextUtils.isEmpty(guidanceDoctor.getDeptId())&&!TextUtils.isEmpty(guidanceDocExtendEntity.getCodeSrvtp())&&!TextUtils.isEmpty(guidanceDoctor.getDocName())){
                //不为null 拿数值去请求
                viewModel.getDoctorScheduleInfo(HomeApplication.area_code, guidanceDoctor.getDeptId(), guidanceDocExtendEntity.getCodeSrvtp(), guidanceDoctor.getDocName(), "", "", guidanceDocExtendEntity.getParentDeptId(), mActivity);
            }else {
                ToastTool.show("导诊返回医生信息异常");
            }
            // The introduction request is independent of the schedule request, so one can run
            // while the other is skipped.
            if (!TextUtils.isEmpty(guidanceDocExtendEntity.getDoctorSn())){
                viewModel.getDoctorIntruoduce(guidanceDocExtendEntity.getDoctorSn(), mActivity);
            }else {
                ToastTool.show("导诊返回doctorSn 为空");
            }
        }
        viewModel.getSelfpayList(mActivity);
        // Handles the schedule reply: a non-empty list shows the schedule area and appends one
        // hospital section per entry, an empty list hides it, and both paths dismiss the loading
        // dialog and set canLoadingDoctorSchedule back to true.
        viewModel.doctorScheduleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    if (viewModel.doctorScheduleEntity.getData()!=null&&viewModel.doctorScheduleEntity.getData().size()>0){
                        //请求返回了数据
                        try {
                            binding.scheduleLl.setVisibility(View.VISIBLE);
                            for(int i=0;i<viewModel.doctorScheduleEntity.getData().size();i++){
                                GuaHaoDoctorScheduleEntity.DataBean dataBean=viewModel.doctorScheduleEntity.getData().get(i);
                                initSchedule(dataBean);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }finally{
                            viewModel.canLoadingDoctorSchedule=true;
                            viewModel.dismissDialog();
                        }
                    }else {
                        LogTools.e("没数据");
                        binding.scheduleLl.setVisibility(View.GONE);
                        viewModel.dismissDialog();
                        viewModel.canLoadingDoctorSchedule=true;
                    }
                }
            }
        });
        // The fetched entity only supplies the avatar; name, department, level and specialty come
        // from guidanceDoctor.
        viewModel.doctorDetailInfoResutl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean&&viewModel.doctorInfoData!=null){
                    setDoctorInfo(viewModel.doctorInfoData);
                }
            }
        });
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Fires after a ticket tap has requested that schedule's time slots; a new dialog is built
        // each time with the current lockNumEntity.
        viewModel.doctorSchedulesResult.observe(this,result->{
            if (result){
                //跳转挂号或是弹窗
                doctorSchedulesDialog = new DoctorSchedulesDialog(mActivity,"挂号",lockNumEntity,new CommonCallBack() {
                    @Override
                    public void run(Object obj) {//确认挂号
                        final DoctorSchedulesEntity.DataBean dataBean=(DoctorSchedulesEntity.DataBean)obj;
                        LogTools.e("dataBean:"+dataBean.toString());
                        // Defaults to 1; it only becomes 0 when the self-pay list has entries and
                        // none matches the doctor's department. With a list of departments A and B
                        // and a doctor in B, the first pass sets 0, the second finds the match and
                        // breaks with 1; for a doctor in C the flag ends as 0.
                        Integer selfpayFlag=1;
                        if (viewModel.selfpayListEntity!=null&&viewModel.selfpayListEntity.getData()!=null&&viewModel.selfpayListEntity.getData().size()!=0){
                            //自费
                            selfpayListData=viewModel.selfpayListEntity.getData();
                            for (int i=0;i<selfpayListData.size();i++){
                                if (guidanceDoctor.getDeptId().equals(selfpayListData.get(i).getDept_sn())){
                                    selfpayFlag=1;
                                    break;
                                }else {
                                    selfpayFlag=0;
                                }
                            }
                        }
                        // The entity is sent as a JSON string under the lockNumEntity key, so the
                        // confirm screen sees a copy and later edits here do not reach it.
                        Intent intent=new Intent(mActivity, GuaHaoConfirmActivity.class);
                        lockNumEntity.setId_sch(dataBean.getId_sch());
                        lockNumEntity.setId_ticks(dataBean.getId_ticks());
                        lockNumEntity.setT_b_ticks(dataBean.getT_b_ticks());
                        lockNumEntity.setT_e_ticks(dataBean.getT_e_ticks());
                        lockNumEntity.setTg_selfpay(selfpayFlag);
                        intent.putExtra("lockNumEntity", UtilsTools.toJson(lockNumEntity));
                        LogTools.e("导诊跳转锁号----"+lockNumEntity);
                        GuidanceDoctorInfoActivity.this.startActivity(intent);
                        doctorSchedulesDialog.dismiss();
                    }
                });
                doctorSchedulesDialog.setGuahaoData(viewModel.doctorSchedulesEntity);
                doctorSchedulesDialog.show();
            }
        });
    }

    /**
     * A null entity, missing data or empty avatar passes an empty string to setBitmap; the
     * department line adds " | " plus the level name only when a level exists.
     */
    public void setDoctorInfo(DoctorInfoEntity infoEntity){
        UtilsTools.setBitmap(binding.doctorHeader, infoEntity!=null&& infoEntity.getData()!=null&&!TextUtils.isEmpty(infoEntity.getData().getAvatar())? infoEntity.getData().getAvatar(): "");
        binding.doctorNameTv.setText(!TextUtils.isEmpty(guidanceDoctor.getDocName())?guidanceDoctor.getDocName():"");//医生名字
        binding.deptNameTv.setText((!TextUtils.isEmpty(guidanceDoctor.getDeptName())?guidanceDoctor.getDeptName():"")+(!TextUtils.isEmpty(guidanceDoctor.getDocLevelName())?" | "+guidanceDoctor.getDocLevelName():""));
        this.setText(binding.introduceTv,!TextUtils.isEmpty(guidanceDoctor.getDocSpecial())?guidanceDoctor.getDocSpecial():"");//设置擅长
    }

    /**
     * Builds one hospital section in scheduleLl: a header with the area name, then for each
     * distinct schedule date a date header followed by that date's schedule rows.
     */
    public void initSchedule(GuaHaoDoctorScheduleEntity.DataBean entity){
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.guahao_schedule_hospitail_item,null,false);
        TextView hosTv=headerView.findViewById(R.id.hospital_name);
        hosTv.setText(entity.getArea_name());
        binding.scheduleLl.addView(headerView);

        List<GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean> scheduleData=entity.getDoctor_schedules();
        //数据处理 ：确保每组排班数据按日期时间分组，同时显示对应的日期时间头和排班数据
        // 创建一个Map，用于按日期时间分组排班数据
        Map<String, List<GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean>> groupedSchedule = new LinkedHashMap<>();

        // 按日期时间分组排班数据
        for (GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean schedule : scheduleData) {
            String scheduleDateTime = schedule.getDt_sch();
            if (!groupedSchedule.containsKey(scheduleDateTime)) {
                groupedSchedule.put(scheduleDateTime, new ArrayList<>());
            }
            groupedSchedule.get(scheduleDateTime).add(schedule);
        }

        // 遍历分组的排班数据，显示日期时间头和对应的排班数据
        for (Map.Entry<String, List<GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean>> entry : groupedSchedule.entrySet()) {
            String scheduleDateTime = entry.getKey();
            List<GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean> schedules = entry.getValue();

            // 创建日期时间头的布局
            View dateHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.guahao_schedule_date_header_item, binding.scheduleLl, false);
            TextView dateHeaderTextView = dateHeaderView.findViewById(R.id.schedule_date_tv);
            try {
                // A key in yyyy-MM-dd form is reformatted with the weekday in parentheses, using
                // Chinese weekday names; any parse failure falls back to showing the raw key.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(scheduleDateTime);
                // 格式化日期对象以获取星期
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd (E)", Locale.CHINA);
                scheduleDateTime = sdf.format(date);
                dateHeaderTextView.setText(scheduleDateTime);
            } catch (Exception e) {
                dateHeaderTextView.setText(scheduleDateTime);
            }
            binding.scheduleLl.addView(dateHeaderView);

            // 显示对应于日期时间头的排班数据
            for (GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean schedule : schedules) {
                LogTools.e("添加排班数据:"+schedule.getDt_sch());
                GuahaoScheduleItemLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.guahao_schedule_item_layout, null,false);
                itemBinding.ampm.setText(schedule.getName_dayslottp());
                itemBinding.nameSrvTv.setText(schedule.getName_srvtp());
                itemBinding.priceTv.setText("¥" +schedule.getPrice());
                itemBinding.deptName.setText(schedule.getDept_name());
                if (schedule.getNight_tag()==1){
                }
                // Expired wins over full, and only rows that are neither get a blue badge with the
                // remaining count and a click handler.
                if (schedule.getExpired_tag()==1){
                    itemBinding.num.setText("已过期");
                    itemBinding.num.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_gray_2));
                }else if (schedule.getFulled_tag()==1){
                    itemBinding.num.setText("已约满");
                    itemBinding.num.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_gray_2));
                }else {
                    itemBinding.num.setText("余号 "+schedule.getRemain());
                    itemBinding.num.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_blue));
                    // Tapping copies the schedule's ids, service type, day slot, price, doctor and
                    // department into lockNumEntity before any request, so the later slot dialog
                    // and confirm screen use this schedule.
                    itemBinding.num.setOnClickListener(view->{
                        //医院 科室 医生sn 排班计划sn  挂号类型  挂号费
                        lockNumEntity.setId_sch(schedule.getId_sch());//排班计划sn
                        lockNumEntity.setDt_sch(schedule.getDt_sch());//排班日期
                        lockNumEntity.setCode_srvtp(schedule.getCode_srvtp());//服务类型sn
                        lockNumEntity.setName_srvtp(schedule.getName_srvtp());//服务类型名称
                        lockNumEntity.setCode_dayslottp(schedule.getCode_dayslottp());//号别
                        lockNumEntity.setName_dayslottp(schedule.getName_dayslottp());//号别名称
                        lockNumEntity.setCode_srv(schedule.getCode_srv());//服务项目码
                        lockNumEntity.setName_srv(schedule.getName_srv());//服务项目名称
                        lockNumEntity.setPrice(schedule.getPrice());//挂号费
                        lockNumEntity.setDoctor_sn(schedule.getDoctor_sn());
                        lockNumEntity.setDoctor_name(schedule.getDoctor_name());
                        lockNumEntity.setDept_name(schedule.getDept_name());
                        lockNumEntity.setDept_sn(schedule.getDept_sn());
                        // Night schedules ask for confirmation first; one button callback only
                        // closes the dialog, the other requests the slots and then closes it.
                        if (schedule.getNight_tag()==1){
                            commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "温馨提示",
                                    "此号为夜间号，您是否要挂夜间号？", new String[]{"确认挂号", "再想想"}, button -> {
                                commonDialog.dismiss();
                            }, button -> {
                                viewModel.getDoctorSchedulesData(schedule.getId_sch(), mActivity);
                                commonDialog.dismiss();
                            });
                            commonDialog.show();
                        }else {
                            // The reply arrives through doctorSchedulesResult, which opens the
                            // slot dialog.
                            viewModel.getDoctorSchedulesData(schedule.getId_sch(), mActivity);
                        }
                    });
                }
                binding.scheduleLl.addView(itemBinding.getRoot());
            }
        }
    }

    /**
     * Puts a label image in front of the text by prepending a space and replacing that first
     * character with an ImageSpan sized 170 by 47 pixels; an empty value leaves the TextView
     * unchanged.
     */
    public void setText(TextView textView, String value) {
        if(!TextUtils.isEmpty(value)){
            String str = " " + value;
            Drawable drawable = getResources().getDrawable(R.mipmap.lab_shanchanglingyu);
            drawable.setBounds(0, 0, 170, 47);
            SpannableString spannable = new SpannableString(str);
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
            spannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        }
    }


    /**
     * Tells the base class which binding variable receives the view model.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Layout the base class inflates for this screen's binding.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guidance_doctor_info;
    }

    /**
     * Left empty because initView already registers every observer.
     */
    @Override
    public void initLiveDataObservable() {

    }
}
