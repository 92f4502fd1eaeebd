/*
 * Lists one department's doctors for booking, either grouped by doctor or for a chosen date, and
 * draws the selected doctor's schedule underneath. initView reads the department, fills
 * lockNumEntity and triggers the first load; view model results come back through the LiveData
 * observers in initLiveDataObservable, which build the list, select a doctor and request that
 * doctor's details and schedule. Tapping an open slot fetches its tickets for
 * DoctorSchedulesDialog, whose choice completes lockNumEntity and opens GuaHaoConfirmActivity. A
 * date that is not yet open shows a countdown instead; when it ends, that date's doctors are
 * loaded.
 */
package com.galvovex.internet.healthcare.activity.guahao;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.adapter.DateListAdapter;
import com.galvovex.internet.healthcare.activity.guahao.adapter.GuaHaoDoctorListAdapter;
import com.galvovex.internet.healthcare.activity.guahao.dialog.CalendarDialog;
import com.galvovex.internet.healthcare.activity.guahao.dialog.DoctorSchedulesDialog;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoDoctorListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.NoticeDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityGuahaoDcotorListBinding;
import com.galvovex.internet.healthcare.databinding.GuahaoScheduleItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.CalendarEntity;
import com.galvovex.internet.healthcare.repository.entity.DeptmentListNewEntity;
import com.galvovex.internet.healthcare.repository.entity.DoctorInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.DoctorSchedulesEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorListEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorScheduleEntity;
import com.galvovex.internet.healthcare.repository.entity.LockNumEntity;
import com.galvovex.internet.healthcare.repository.entity.SelfpayListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 挂号医生列表页面，支持按医生和按日期查询
 */
public class GuaHaoDoctorListActivity extends BaseActivity<ActivityGuahaoDcotorListBinding, GuaHaoDoctorListViewModel> {



    /**
     * Adapter of the horizontal date strip, bound to viewModel.calendarEntity; initDateList builds
     * a new one each time the date views are built.
     */
    private DateListAdapter dateListAdapter;

    /**
     * Read by getDataFromNet, getDoctorScheduleInfo and changeTab to choose between the
     * doctor-list and by-date requests; only the two tab listeners change it.
     */
    private int selectType = 1;   //  1代表按照医生来查询  2代表按照时间来查询

    /**
     * Builds up the booking across the page: initView sets the department fields, setDoctorInfo
     * the title, a slot tap the slot and doctor fields, and the ticket choice the ticket fields
     * and self-pay flag. It is then sent to the confirm page as JSON.
     */
    public LockNumEntity lockNumEntity = new LockNumEntity();


    /**
     * Intent extra naming the entry point: 智能导诊 loads the self-pay list and computes a self-pay
     * flag at booking time, and 关注医生 makes initDoctorList preselect the doctor whose doctor_sn
     * matches selectDept.
     */
    private String  from;  //从哪个页面跳转过来，智能导诊用到
    /**
     * Replaced by the view model's self-pay list when a ticket is chosen in smart-guide mode, then
     * scanned for the selected department.
     */
    private List<SelfpayListEntity.DataBean> selfpayListData = new ArrayList<>();
    /**
     * A new dialog is created for each true doctorSchedulesResult; it is dismissed once the
     * confirm page is opened.
     */
    private DoctorSchedulesDialog doctorSchedulesDialog;



    @Override
    public int initVariableId() {
        // Id under which the layout binds the view model.
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guahao_dcotor_list;
    }
    @Override
    public void initView() {
        // The department arrives as a JSON string extra; everything below reads
        // viewModel.selectDept right away, so the extra must hold a department.
        viewModel.selectDept = UtilsTools.getBean(getIntent().getStringExtra("selectDept"), DeptmentListNewEntity.DataBean.SecondBean.ThridBean.class);
        from = getIntent().getStringExtra("from");
        // Only the smart-guide entry fetches the self-pay list, which the ticket callback later
        // uses to decide tg_selfpay.
        if(!TextUtils.isEmpty(from)){
            if("智能导诊".equals(from)){
                viewModel.getSelfpayList(mActivity);
            }
        }
        binding.tilte.setText(!TextUtils.isEmpty(viewModel.selectDept.getDept_name())?viewModel.selectDept.getDept_name():"");
        // Empty department fields are stored as empty strings; dept_name in particular is later
        // compared with equals in the ticket callback.
        lockNumEntity.setDept_sn(!TextUtils.isEmpty(viewModel.selectDept.getDept_sn())?viewModel.selectDept.getDept_sn():"");
        lockNumEntity.setDept_name(!TextUtils.isEmpty(viewModel.selectDept.getDept_name())?viewModel.selectDept.getDept_name():"");
        lockNumEntity.setArea_code(!TextUtils.isEmpty(viewModel.selectDept.getArea_code())?viewModel.selectDept.getArea_code():"");
        lockNumEntity.setLocation(!TextUtils.isEmpty(viewModel.selectDept.getLocation())?viewModel.selectDept.getLocation():"");

        // Opens the calendar dialog that initTwoDateViews builds once date-mode data has arrived.
        binding.allDate.setOnClickListener(v -> {
            calendarDialog.show();
        });

        // Each tab sets selectType before changeTab restyles the tabs and reloads.
        binding.doctorTypeTv.setOnClickListener(v -> {
            selectType = 1;
            changeTab();
        });

        binding.dateTypeTv.setOnClickListener(v -> {
            selectType = 2;
            changeTab();
        });

        // A one-span GridLayoutManager set to horizontal gives a single sideways row of dates.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mActivity, 1);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.dateList.setLayoutManager(linearLayoutManager);
        binding.dateList.setItemAnimator(new DefaultItemAnimator());
        binding.dateList.addItemDecoration(new SpacesItemDecoration(10, 0,0,0));
        // selectType starts at 1, so the first load is the doctor list.
        getDataFromNet();

        // When the department has is_prompt set to 1, its prompt text is shown in a notice dialog
        // before booking.
        if (viewModel.selectDept.getIs_prompt()==1){
            dialog = new NoticeDialog(mActivity);
            dialog.show();
            dialog.setDialogTitle("挂号须知");
            dialog.setContent(viewModel.selectDept.getPrompt());
        }
        binding.shoucangLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles following of the selected doctor; the button is visible only when doctor
                // details were returned.
                postFocusDoctor();
            }
        });
    }

    /**
     * Clears the schedule rows of the previous doctor, then asks for the doctor list or, in date
     * mode, the doctors of the selected day. Date mode needs viewModel.getSelectDay() to be set,
     * which changeTab does through initSelectDate first. Results arrive through dataResutl.
     */
    public void getDataFromNet(){
        binding.scheduleLl.removeAllViews();
        if(selectType == 1){
            viewModel.getDoctorList(viewModel.selectDept.getArea_code(),viewModel.selectDept.getDept_sn(),viewModel.selectDept.getParent_sn(),mActivity);
        }else{
            viewModel.getDoctorListByDate(viewModel.selectDept.getArea_code(),viewModel.selectDept.getDept_sn(),viewModel.getSelectDay().getDateStr(),viewModel.selectDept.getParent_sn(),mActivity);
        }
    }

    /**
     * Builds the date strip and a fresh calendar dialog from the day count and opening time parsed
     * in the date observer. Any previous dialog is dismissed and dropped first, so only one
     * calendar exists at a time.
     */
    private void initTwoDateViews(){
        viewModel.initDateListCalendarEntity();
        initDateList();
        if(calendarDialog != null){
            try {
                calendarDialog.dismiss();
                calendarDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // For a day that is not open yet, the selection is stored and the countdown shown, and the
        // calendar stays open. Otherwise the empty and countdown panels are hidden, that day's
        // doctors are requested, the strip highlights and scrolls to the day, and the calendar
        // closes.
        calendarDialog = new CalendarDialog(GuaHaoDoctorListActivity.this, viewModel.getOPENTIME(),viewModel.dayRange, obj -> {
            CalendarEntity.Day day = (CalendarEntity.Day) obj;
            if(day.isComing()){ //说明是即将放号的文案
                LogTools.e("选择的日期："+day.getDateStr());
                viewModel.setSelectDay(day);
                showCommingView(day);
            }else {
                binding.noDataLl.setVisibility(View.GONE);
                binding.isComingLl.setVisibility(View.GONE);
                // Resetting to 0 rather than -1 also stops initDoctorList from running the
                // followed-doctor search again for the new list.
                viewModel.selectPosition = 0;
                viewModel.setSelectDay(day);
                viewModel.getDoctorListByDate(viewModel.selectDept.getArea_code(),viewModel.selectDept.getDept_sn(),viewModel.getSelectDay().getDateStr(),viewModel.selectDept.getParent_sn(),mActivity);
                dateListAdapter.setSelectDate(viewModel.getSelectDay());
                dateListAdapter.notifyDataSetChanged();
                binding.dateList.scrollToPosition(viewModel.getPosition(viewModel.getSelectDay()));

                calendarDialog.dismiss();
            }

        });
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.dataResutl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String type) {

                // Every list result first drops the schedule rows of whichever doctor was shown
                // before.
                binding.scheduleLl.removeAllViews();
                if("date".equals(type)){
                    try{
                        // dayRange is the last index of dateRange, and comingDay and the opening
                        // time both come from that last entry; the opening time drops the first 11
                        // characters of openTime. With an empty range dayRange is already -1 when
                        // get throws, and the catch only logs it.
                        viewModel.dayRange = viewModel.guaHaoDoctorListByDateEntity.getData().getDateRange().size() -1;
                        viewModel.comingDay = viewModel.guaHaoDoctorListByDateEntity.getData().getDateRange().get(viewModel.dayRange).getDate();
                        viewModel.setOPENTIME(viewModel.guaHaoDoctorListByDateEntity.getData().getDateRange().get(viewModel.guaHaoDoctorListByDateEntity.getData().getDateRange().size() -1).getOpenTime().substring(11));
                        LogTools.e("初始化 日期列表");
                    }catch (Exception e){
                        LogTools.e(e.toString());
                    }

                    // The date views are built only while calendarDialog is null; changeTab clears
                    // it, so returning to date mode rebuilds them from the new result.
                    if(calendarDialog == null){
                        initTwoDateViews();
                    }
                }
                // The list panel shows only when the result of the requested type has entries (the
                // doctor list, or the schedules inside the by-date data); anything else shows the
                // empty panel.
                if("doctor".equals(type) && viewModel.guaHaoDoctorListEntity.getData() != null && viewModel.guaHaoDoctorListEntity.getData().size() > 0){
                    initDoctorList(type);
                    getDoctorScheduleInfo();

                    binding.doctorDataLl.setVisibility(View.VISIBLE);
                    binding.noDataLl.setVisibility(View.GONE);
                }else if("date".equals(type) && viewModel.guaHaoDoctorListByDateEntity.getData() != null
                        && viewModel.guaHaoDoctorListByDateEntity.getData().getSchedules() != null
                        && viewModel.guaHaoDoctorListByDateEntity.getData().getSchedules().size() > 0
                ){
                    initDoctorList(type);
                    getDoctorScheduleInfo();

                    binding.doctorDataLl.setVisibility(View.VISIBLE);
                    binding.noDataLl.setVisibility(View.GONE);
                }else{
                    binding.doctorDataLl.setVisibility(View.GONE);
                    binding.noDataLl.setVisibility(View.VISIBLE);
                }
            }
        });
        // Without detail data the default head is shown, the follow button is hidden and the
        // specialty and insurance rows appear only if the list entry has text for them. With data
        // the avatar is loaded, and interest_tag 1 shows noAttentionDoctorTv instead of
        // attentionDoctorTv.
        viewModel.doctorDetailInfoResutl.observe(this, s -> {
            if("doctorInfo".equals(s)){
                if(viewModel.doctorInfoEntity.getData() == null){
                    UtilsTools.setBitmap(binding.doctorHeader, R.mipmap.doctor_head);
                    binding.shoucangLl.setVisibility(View.GONE);
                    if(TextUtils.isEmpty(viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getDoc_speciality())){
                        binding.descriptionLl.setVisibility(View.GONE);
                    }else{
                        binding.descriptionLl.setVisibility(View.VISIBLE);
                    }
                    if(TextUtils.isEmpty(viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getEx_des_res())){
                        binding.yibaoDescriptionLl.setVisibility(View.GONE);
                    }else{
                        binding.yibaoDescriptionLl.setVisibility(View.VISIBLE);
                    }
                }else{
                    UtilsTools.setBitmap(binding.doctorHeader, viewModel.doctorInfoEntity.getData().getAvatar(), R.mipmap.doctor_head);
                    binding.shoucangLl.setVisibility(View.VISIBLE);
                    if(viewModel.doctorInfoEntity.getData().getInterest_tag() == 1){  //已收藏
                        binding.noAttentionDoctorTv.setVisibility(View.VISIBLE);
                        binding.attentionDoctorTv.setVisibility(View.GONE);
                    }else{  //未收藏
                        binding.noAttentionDoctorTv.setVisibility(View.GONE);
                        binding.attentionDoctorTv.setVisibility(View.VISIBLE);
                    }
                    binding.doctorMoreInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
            }

        });

        // A true follow result reloads the current doctor's details, which redraws the follow
        // button from the new interest_tag.
        viewModel.focusDoctorEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){  //重新刷新当前医生的基本数据信息
                    viewModel.getDoctorIntruoduce(viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getDoctor_sn(),mActivity);
                }
            }
        });

        // A true result draws one block per area through initSchedule, or the no-data panel when
        // the list is empty. Both branches hide the loading dialog and set
        // canLoadingDoctorSchedule back to true, the finally block even when drawing throws, so
        // doctor taps in the list are accepted again.
        viewModel.doctorScheduleEvent.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){

                    if(viewModel.doctorScheduleEntity.getData() != null&& viewModel.doctorScheduleEntity.getData().size() > 0){
                        try {
                            binding.scheduleLl.setVisibility(View.VISIBLE);
                            binding.czsjLl.setVisibility(View.VISIBLE);
                            binding.noData.setVisibility(View.GONE);
                            binding.scheduleLl.removeAllViews();
                            for (int i = 0;i<viewModel.doctorScheduleEntity.getData().size();i++){
                                GuaHaoDoctorScheduleEntity.DataBean dataBean = viewModel.doctorScheduleEntity.getData().get(i);

                                initSchedule(dataBean);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }finally {
                            LogTools.e("++++++++++++++++++++++关闭loading："+viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getDoctor_name());
                            viewModel.canLoadingDoctorSchedule = true;
                            viewModel.dismissDialog();

                }

            }else{
                        LogTools.e("没数据");
                        binding.scheduleLl.setVisibility(View.GONE);
                        binding.czsjLl.setVisibility(View.GONE);
                        binding.noData.setVisibility(View.VISIBLE);
                        viewModel.dismissDialog();
                        viewModel.canLoadingDoctorSchedule = true;
                    }
                }
            }
        });
        // Each true result opens a ticket dialog for the slot tapped last, using the tickets held
        // in doctorSchedulesEntity.
        viewModel.doctorSchedulesResult.observe(this, show->{
            if(show){
                doctorSchedulesDialog = new DoctorSchedulesDialog(mActivity,"挂号",lockNumEntity,new CommonCallBack() {
                    @Override
                    public void run(Object obj) {
                        DoctorSchedulesEntity.DataBean dataBean = (DoctorSchedulesEntity.DataBean) obj;
                        // Starts at 1; in smart-guide mode with a non-empty self-pay list the loop
                        // leaves 1 if any entry has the selected dept_sn and ends at 0 otherwise.
                        // For entries A and B with department B selected, i=0 sets 0 and i=1 sets
                        // 1 and breaks; for department C the result is 0.
                        Integer selfpayFlag = 1;
                        if(!TextUtils.isEmpty(from)) {
                            if ("智能导诊".equals(from)) {
                                if(!(viewModel.selfpayListEntity == null || viewModel.selfpayListEntity.getData()==null || viewModel.selfpayListEntity.getData().size() == 0)) {
                                    selfpayListData = viewModel.selfpayListEntity.getData();

                                    for (int i = 0; i<selfpayListData.size(); i++){
                                        if(viewModel.selectDept.getDept_sn().equals(selfpayListData.get(i).getDept_sn())){
                                            selfpayFlag = 1;
                                            break;
                                        }else
                                        {
                                            selfpayFlag = 0;
                                        }
                                    }
                                }

                            }
                        }
                        // The slot tap overwrote dept_name with the slot's own department, so a
                        // slot from another department than this page's asks for confirmation
                        // first. Two specific dept_sn values get their own alert text.
                        if (!lockNumEntity.getDept_name().equals(viewModel.selectDept.getDept_name())) {
                            String alerttext = "您选择的是"+lockNumEntity.getDept_name()+"的"+lockNumEntity.getDoctor_name()+"医生的"+lockNumEntity.getTitle()+",是否继续挂号？";
                            if ("100206020101".equals(lockNumEntity.getDept_sn())){
                                alerttext = "您选择的是"+lockNumEntity.getDept_name()+"的号，仅接诊孕产妇,是否继续挂号？";
                            }else if("100206010101".equals(lockNumEntity.getDept_sn())){
                                alerttext = "您选择的是"+lockNumEntity.getDept_name()+"的号，仅接诊妇科疾患患者,是否继续挂号？";
                            }
                            // Copied into an effectively final local so the dialog lambda can read
                            // it.
                            Integer finalSelfpayFlag = selfpayFlag;
                            commonDialog = new CommonDialog(mActivity, R.style.fullDialog,"温馨提示",alerttext,
                                    new String[]{"取消","确定"},confirmView->{
                                Intent subscribeIntent = new Intent(mActivity, GuaHaoConfirmActivity.class);
                                lockNumEntity.setId_sch(dataBean.getId_sch());
                                lockNumEntity.setId_ticks(dataBean.getId_ticks());
                                lockNumEntity.setT_b_ticks(dataBean.getT_b_ticks());
                                lockNumEntity.setT_e_ticks(dataBean.getT_e_ticks());
                                // Without a from value, or with a from other than 智能导诊, the
                                // department's own tg_selfpay is used; in smart-guide mode the
                                // flag computed above is used.
                                lockNumEntity.setTg_selfpay(TextUtils.isEmpty(from)?viewModel.selectDept.getTg_selfpay():("智能导诊".equals(from)?finalSelfpayFlag : viewModel.selectDept.getTg_selfpay()));//1是自费 0是非自费
                                // The booking is handed over as a JSON string extra.
                                subscribeIntent.putExtra("lockNumEntity", UtilsTools.toJson(lockNumEntity));
                                startActivity(subscribeIntent);
                                doctorSchedulesDialog.dismiss();
                                commonDialog.dismiss();
                            },cancelView->{
                                commonDialog.dismiss();
                            });
                            commonDialog.show();

                        }else {
                            // Same department: the ticket fields are filled and the confirm page
                            // opens without a prompt.
                            Intent subscribeIntent = new Intent(mActivity, GuaHaoConfirmActivity.class);
                            lockNumEntity.setId_sch(dataBean.getId_sch());
                            lockNumEntity.setId_ticks(dataBean.getId_ticks());
                            lockNumEntity.setT_b_ticks(dataBean.getT_b_ticks());
                            lockNumEntity.setT_e_ticks(dataBean.getT_e_ticks());
                            lockNumEntity.setTg_selfpay(TextUtils.isEmpty(from)?viewModel.selectDept.getTg_selfpay():("智能导诊".equals(from)?selfpayFlag : viewModel.selectDept.getTg_selfpay()));   //1是自费 0是非自费
                            subscribeIntent.putExtra("lockNumEntity", UtilsTools.toJson(lockNumEntity));
                            startActivity(subscribeIntent);
                            doctorSchedulesDialog.dismiss();
                        }
                        //   此处直接跳转到预约信息确认页面
                    }
                });
                // The dialog is filled with the tickets loaded by getDoctorSchedulesData before it
                // is shown.
                doctorSchedulesDialog.setGuahaoData(viewModel.doctorSchedulesEntity);
                doctorSchedulesDialog.show();
            }
        });

    }


    /**
     * 加载排班数据
     */
    public void initSchedule(GuaHaoDoctorScheduleEntity.DataBean dataBean){
        // Adds an area header, then groups the area's slots by dt_sch in first-seen order through
        // the LinkedHashMap, and for each date adds a date header followed by one row per slot.
        // Slots dated d1, d2, d1 give a d1 header with two rows and then a d2 header with one row.
        View hospitail_view = LayoutInflater.from(mActivity).inflate(R.layout.guahao_schedule_hospitail_item,null,false);
        TextView hospital_name = hospitail_view.findViewById(R.id.hospital_name);
        hospital_name.setText(dataBean.getArea_name());
        binding.scheduleLl.addView(hospitail_view);
        List<GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean> doctorSchedulesBeans = dataBean.getDoctor_schedules();
        // 使用 Map 来按 dt_sch 分组
        Map<String, List<GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean>> groupedData = new LinkedHashMap<>();

        // 遍历原始数据，将相同 dt_sch 的数据放入同一个组中
        for (GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean doctorSchedule : doctorSchedulesBeans) {
            String dtSch = doctorSchedule.getDt_sch();

            // 如果 Map 中不存在该 dt_sch，则创建新的组
            if (!groupedData.containsKey(dtSch)) {
                groupedData.put(dtSch, new ArrayList<>());
            }

            // 将当前数据添加到对应的组中
            groupedData.get(dtSch).add(doctorSchedule);
        }

        // 按分组添加到布局中
        for (Map.Entry<String, List<GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean>> entry : groupedData.entrySet()) {
            String dtSch = entry.getKey();
            List<GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean> schedules = entry.getValue();

            // 为每个 dt_sch 添加一个标题或标签
            View dateHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.guahao_schedule_date_header_item, binding.scheduleLl, false);
            TextView dateTextView = dateHeaderView.findViewById(R.id.schedule_date_tv);
            try {
                // Parses the yyyy-MM-dd date and shows it again with the weekday in Chinese; an
                // unparseable value is shown as it came.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = inputFormat.parse(dtSch);
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd (E)", Locale.CHINA);
                String formattedDate = outputFormat.format(date);
                dateTextView.setText(formattedDate);
            } catch (Exception e) {
                dateTextView.setText(dtSch);
            }
            binding.scheduleLl.addView(dateHeaderView);

            // 添加当天的所有预约项
            for (GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean doctorSchedule : schedules) {
                LogTools.e("添加排班数据:" + doctorSchedule.getDt_sch());
                final GuahaoScheduleItemLayoutBinding scheduleItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.guahao_schedule_item_layout, null, false);
                // 设置数据
                scheduleItemBinding.ampm.setText(doctorSchedule.getName_dayslottp());
                scheduleItemBinding.nameSrvTv.setText(doctorSchedule.getName_srvtp());
                scheduleItemBinding.priceTv.setText("¥" + doctorSchedule.getPrice());
                scheduleItemBinding.deptName.setText(doctorSchedule.getDept_name());

                if (doctorSchedule.getNight_tag() == 1) {
                    // 夜间号
                }
                // Expired is checked before full, and only the remaining case, which shows the
                // remaining count, gets a click listener.
                if (doctorSchedule.getExpired_tag() == 1) {
                    scheduleItemBinding.num.setText("已过期");
                    scheduleItemBinding.num.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_gray_2));
                } else if (doctorSchedule.getFulled_tag() == 1) {
                    // 已约满
                    scheduleItemBinding.num.setText("已约满");
                    scheduleItemBinding.num.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_gray_2));
                } else {
                    // 有余号
                    scheduleItemBinding.num.setText("余号 " + doctorSchedule.getRemain());
                    scheduleItemBinding.num.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_blue));

                    // Copies the slot and its doctor and department into lockNumEntity; the
                    // department copied here is what the ticket callback compares with the page's
                    // department.
                    scheduleItemBinding.num.setOnClickListener(v -> {
                        // 填充数据并提交
                        lockNumEntity.setId_sch(doctorSchedule.getId_sch());
                        lockNumEntity.setDt_sch(doctorSchedule.getDt_sch());
                        lockNumEntity.setCode_srvtp(doctorSchedule.getCode_srvtp());
                        lockNumEntity.setName_srvtp(doctorSchedule.getName_srvtp());
                        lockNumEntity.setCode_dayslottp(doctorSchedule.getCode_dayslottp());
                        lockNumEntity.setName_dayslottp(doctorSchedule.getName_dayslottp());
                        lockNumEntity.setCode_srv(doctorSchedule.getCode_srv());
                        lockNumEntity.setName_srv(doctorSchedule.getName_srv());
                        lockNumEntity.setPrice(doctorSchedule.getPrice());
                        lockNumEntity.setLocation(doctorSchedule.getLocation());
                        lockNumEntity.setDoctor_sn(doctorSchedule.getDoctor_sn());
                        lockNumEntity.setDoctor_name(doctorSchedule.getDoctor_name());
                        lockNumEntity.setDept_name(doctorSchedule.getDept_name());
                        lockNumEntity.setDept_sn(doctorSchedule.getDept_sn());

                        // Night slots ask for confirmation first; the lambda that calls
                        // getDoctorSchedulesData goes on to load the tickets and the other only
                        // closes the alert.
                        if (doctorSchedule.getNight_tag() == 1) {
                            commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "温馨提示", "此号为夜间号，您是否要挂夜间号？", new String[]{"确认挂号", "再想想"}, cancelView -> {
                                commonDialog.dismiss();
                            }, confirmView -> {
                                viewModel.getDoctorSchedulesData(doctorSchedule.getId_sch(), doctorSchedule.getDt_sch(), mActivity);
                                commonDialog.dismiss();
                            });
                            commonDialog.show();
                        } else {
                            // The tickets come back through doctorSchedulesResult, which opens the
                            // ticket dialog.
                            viewModel.getDoctorSchedulesData(doctorSchedule.getId_sch(), doctorSchedule.getDt_sch(), mActivity);
                        }
                    });
                }

                // 注意：这里添加的是布局的根视图
                binding.scheduleLl.addView(scheduleItemBinding.getRoot());
            }
        }
    }
    /**
     * Creates a new expandable adapter over the doctor-mode groups or the by-date schedules, then
     * picks the selected doctor, shows it highlighted with its group expanded, and registers the
     * child click handler.
     */
    private void initDoctorList(String type){
        if("doctor".equals(type)){
            adapter = new GuaHaoDoctorListAdapter(mActivity,viewModel.guaHaoDoctorListEntity.getData());
        }else{
            adapter = new GuaHaoDoctorListAdapter(mActivity,viewModel.guaHaoDoctorListByDateEntity.getData().getSchedules());
        }
        try {

            // Runs only for the 关注医生 entry while selectPosition is -1, and searches
            // guaHaoDoctorListEntity for the doctor_sn stored in selectDept, keeping the group
            // index and child index. The break leaves only the inner loop, so the remaining groups
            // are still scanned and a later match would replace the indexes.
            if (!TextUtils.isEmpty(from) && "关注医生".equals(from) && viewModel.selectPosition==-1){
                int selectone=0;
                int selectone2=0;
                for (int i=0;i<viewModel.guaHaoDoctorListEntity.getData().size();i++){
                    GuaHaoDoctorListEntity.DataBean bean = viewModel.guaHaoDoctorListEntity.getData().get(i);
                    for (int j=0;j<bean.getDoctors().size();j++){
                        if (bean.getDoctors().get(j).getDoctor_sn().equals(viewModel.selectDept.getDoctor_sn())){
                            viewModel.selectDoctor = bean;
                            selectone=i;
                            viewModel.selectPosition = j;
                            selectone2=j;
                            break;
                        }
                    }
                    // If selectDoctor is still null after a group, the first doctor of the first
                    // group is selected and that group expanded.
                    if (viewModel.selectDoctor==null){
                        viewModel.selectPosition = 0;
                        viewModel.selectDoctor = adapter.getDataBeans().get(viewModel.selectPosition);
                        binding.list.setAdapter(adapter);
                        binding.list.expandGroup(0,true);
                    }
                }

                // Highlights and expands the matched group and child, which are 0 and 0 when
                // nothing matched.
                binding.list.setAdapter(adapter);
                adapter.setSelectOne(selectone);
                adapter.setSelecTwo(selectone2);
                binding.list.expandGroup(selectone,true);
                adapter.notifyDataSetChanged();
            }else {
                // Every other case selects the first doctor of the first group.
                viewModel.selectPosition = 0;
                viewModel.selectDoctor = adapter.getDataBeans().get(viewModel.selectPosition);
                binding.list.setAdapter(adapter);
                binding.list.expandGroup(0,true);
            }
            // Needs selectDoctor and selectPosition set above; an empty list throws before this
            // and the outer catch swallows it.
            setDoctorInfo();

            // Taps are ignored while canLoadingDoctorSchedule is false, which lasts from this tap
            // until the schedule observer resets it. Otherwise the tapped doctor is highlighted
            // and selected, the header refreshed, and details and schedule requested. Returning
            // false leaves default click handling in place.
            binding.list.setOnChildClickListener((parent, v, groupPosition, childPosition, longId) -> {
                if (viewModel.canLoadingDoctorSchedule){
                    binding.scheduleLl.removeAllViews();  //移除上一位医生的排班信息
                    viewModel.canLoadingDoctorSchedule = false;
                    adapter.setSelectOne(groupPosition);
                    adapter.setSelecTwo(childPosition);
                    viewModel.selectPosition = childPosition;
                    try {
                        viewModel.selectDoctor = adapter.getDataBeans().get(groupPosition);

                        setDoctorInfo();
                        adapter.notifyDataSetChanged();
                        getDoctorScheduleInfo();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the head image to the default until details arrive, and copies the doctor's title
     * into lockNumEntity for the cross-department alert text.
     */
    public void setDoctorInfo(){

        UtilsTools.setBitmap(binding.doctorHeader, R.mipmap.doctor_head);
        lockNumEntity.setTitle(viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getName_emptitle());
        binding.doctorName.setText((viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getDoctor_name()));
        binding.doctorTitle.setText((viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getName_emptitle()));
        binding.description.setText((viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getDoc_speciality()));
        binding.yibaoDescription.setText((viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getEx_des_res()));
    }

    /**
     * 根据医生基本信息请求医生在当前时间的排班信息
     */
    public void getDoctorScheduleInfo(){

        // The location row appears only when the department has a location.
        if(viewModel.selectDept != null && !TextUtils.isEmpty(viewModel.selectDept.getLocation())){

            binding.locationLl.setVisibility(View.VISIBLE);
            binding.locationTv.setText(viewModel.selectDept.getLocation());
        }else{
            binding.locationLl.setVisibility(View.GONE);
        }
        try{
            // Requests details and then the schedule of the selected doctor, both answered through
            // the observers above.
            viewModel.getDoctorIntruoduce(viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getDoctor_sn(),mActivity);


            // Doctor mode clears startDate and endDate before the request; date mode passes the
            // values the view model already holds. Both requests use HomeApplication.area_code
            // rather than the department's area code used by the list requests.
            if(selectType == 1){
                viewModel.startDate = null;
                viewModel.endDate = null;
                viewModel.getDoctorScheduleInfo(HomeApplication.area_code,viewModel.selectDept.getDept_sn(),viewModel.selectDoctor.getCode_srvtp(),viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getDoctor_name(),viewModel.startDate,viewModel.endDate,viewModel.selectDept.getParent_sn(),mActivity,viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getDoctor_sn());
            }else{
                viewModel.getDoctorScheduleInfo(HomeApplication.area_code,viewModel.selectDept.getDept_sn(),viewModel.selectDoctor.getCode_srvtp(),viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getDoctor_name(),viewModel.startDate,viewModel.endDate,viewModel.selectDept.getParent_sn(),mActivity,viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition).getDoctor_sn());
            }
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    /**
     * Builds the strip adapter over viewModel.calendarEntity. A tap works like the calendar dialog
     * callback, but keeps the dialog's own highlight in step instead of closing it.
     */
    private void initDateList() {
        if(dateListAdapter != null){
            dateListAdapter = null;
        }
        dateListAdapter = new DateListAdapter(mActivity, viewModel.calendarEntity, obj-> {
            LogTools.e("日期滑轮:" + obj);
            CalendarEntity.Day day = (CalendarEntity.Day) obj;
            if(day.isComing()){
                LogTools.e("选择的日期："+day.getDateStr());
                viewModel.setSelectDay(day);
                showCommingView(day);
            }else {
                binding.isComingLl.setVisibility(View.GONE);
                viewModel.setSelectDay(day);
                // Reset to 0 so initDoctorList selects the first doctor of the new day's list.
                viewModel.selectPosition = 0;
                viewModel.getDoctorListByDate(viewModel.selectDept.getArea_code(), viewModel.selectDept.getDept_sn(), viewModel.getSelectDay().getDateStr(), viewModel.selectDept.getParent_sn(), mActivity);
                // The try keeps a date tap working when calendarDialog has been cleared, for
                // example by changeTab before new date data arrived.
                try {
                    calendarDialog.getCalendarAdapter().setSelectDay(viewModel.getSelectDay());
                    calendarDialog.getCalendarAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.dateList.setAdapter(dateListAdapter);
    }

    /**
     * Read by the child click handler to update the highlighted group and child.
     */
    private GuaHaoDoctorListAdapter adapter;  //根据医生来查询的
    /**
     * Null means the date views still have to be built; the date observer checks this.
     */
    private CalendarDialog calendarDialog;
    private NoticeDialog dialog;
    /**
     * Shared by the confirmation alerts; their lambdas read this field to dismiss the alert.
     */
    private CommonDialog commonDialog;
    //切换标签的时候需要考虑是否需要重新清空当前所在选择的位置
    private void changeTab(){
        binding.isComingLl.setVisibility(View.GONE);
        binding.noDataLl.setVisibility(View.GONE);
        binding.doctorDataLl.setVisibility(View.VISIBLE);
        if(calendarDialog != null){
            try {
                calendarDialog.dismiss();
                calendarDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        try {
            comeTimer.cancel();
            comeTimer = null;
        }catch (Exception e){
            e.printStackTrace();
        }
        binding.scheduleLl.removeAllViews();
        if(selectType == 1){
            binding.doctorTypeTv.setTextColor(getResources().getColor(R.color.white));
            binding.doctorTypeTv.setBackground(getResources().getDrawable(R.drawable.radius_blue2_6dp));
            binding.dateTypeTv.setTextColor(getResources().getColor(R.color.text_black));
            binding.dateTypeTv.setBackground(getResources().getDrawable(R.drawable.radius_white_6dp));
            binding.dateLl.setVisibility(View.GONE);
            // Doctor mode requests the list directly and then clears the selected day.
            viewModel.getDoctorList(viewModel.selectDept.getArea_code(),viewModel.selectDept.getDept_sn(),viewModel.selectDept.getParent_sn(),mActivity);
            viewModel.setSelectDay(null);
        }else{
            // Date mode picks an initial day first, because getDataFromNet reads it in date mode.
            viewModel.initSelectDate();
            binding.dateTypeTv.setTextColor(getResources().getColor(R.color.white));
            binding.dateTypeTv.setBackground(getResources().getDrawable(R.drawable.radius_blue2_6dp));
            binding.doctorTypeTv.setTextColor(getResources().getColor(R.color.text_black));
            binding.doctorTypeTv.setBackground(getResources().getDrawable(R.drawable.radius_white_6dp));
            binding.dateLl.setVisibility(View.VISIBLE);
            getDataFromNet();
        }
        // Runs after the requests are issued, setting the selection index back to the first
        // doctor.
        viewModel.selectPosition = 0;
    }

    /**
     * Countdown to the opening time; cancelled by changeTab, by a new showCommingView, by onFinish
     * and in onDestroy.
     */
    private CountDownTimer comeTimer;

    /**
     * Milliseconds left when the countdown was started.
     */
    private long EndTime;

    /**
     * Hours, minutes and seconds of the latest tick, and below them their two-digit strings.
     */
    private long MM = 0;
    private long ss = 0;

    private String th,tm,ts;
    private long HH = 0;
    /**
     * Shows the countdown panel and counts down to today's opening time if it is still ahead,
     * otherwise to tomorrow's. The remaining time is target minus now, ticked every 1000 ms; if
     * nothing remains, the clock shows zeros and changeTab reloads the current mode.
     */
    private void showCommingView(CalendarEntity.Day obj){
        binding.noDataLl.setVisibility(View.GONE);
        binding.doctorDataLl.setVisibility(View.GONE);
        binding.isComingLl.setVisibility(View.VISIBLE);
        binding.commingDateTv.setText(obj.getMonthStr() +viewModel.getOPENTIME());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateStr = sdf.format(TimeUtils.getNowDate());
        String targetTimeStr = "";
        // Today's yyyy-MM-dd string joined with OPENTIME, parsed by TimeUtils.string2Millis and
        // compared with the current time.
        long startTime = TimeUtils.string2Millis(sdf2.format(TimeUtils.getNowDate()) + viewModel.getOPENTIME());
        long currentTime = TimeUtils.string2Millis(currentDateStr);
        if(startTime > currentTime){
            targetTimeStr = sdf2.format(TimeUtils.getNowDate()) + viewModel.getOPENTIME();
        }else{
            Calendar calendar = Calendar.getInstance();
            // Adds one day; the lenient Calendar carries past the last day of a month or year into
            // the next.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
            Date time = calendar.getTime();
            targetTimeStr = TimeUtils.date2String(time, "yyyy-MM-dd") + viewModel.getOPENTIME();
        }

        long targetTime = TimeUtils.string2Millis(targetTimeStr);
        long EndDate = targetTime - currentTime;
        EndTime = EndDate;
        if(comeTimer != null){
            comeTimer.cancel();
            comeTimer = null;
        }
        if(EndDate > 0){
            comeTimer = new CountDownTimer(EndTime, 1000) {
                @Override
                public void onTick(long endTime) {

                    // For 5,025,000 ms left: 5,025 s gives HH = 1, MM = 83 % 60 = 23 and ss =
                    // 5,025 % 60 = 45, shown as 01, 23 and 45. Below 3,600,000 ms HH is 0.
                    if(endTime < 3600000 ){
                        HH=0;
                    }else{
                        HH= endTime / 1000 / 60 / 60;
                    }
                    MM = endTime /1000/60 %60;
                    ss= endTime /1000 %60;
                    //<10占位
                    if(HH < 10){
                        th = "0" + HH;
                    }else {
                        th = "" + HH;
                    }
                    if(MM < 10){
                        tm = "0" + MM;
                    }else {
                        tm = "" +MM;
                    }
                    if(ss < 10){
                        ts = "0" + ss;
                    }else {
                        ts = "" + ss;
                    }
                    binding.hourTv.setText("" + th);
                    binding.minuteTv.setText("" + tm);
                    binding.secondTv.setText("" + ts);

                }

                @Override
                public void onFinish() {
                    binding.hourTv.setText("00");
                    binding.minuteTv.setText("00");
                    binding.secondTv.setText("00");
                    try {
                        this.cancel();
                        comeTimer = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Once the countdown ends, the day that has just opened is loaded.
                    showCommingDayDataView();
                }
            };

            comeTimer.start();

        }else {
            binding.hourTv.setText("00");
            binding.minuteTv.setText("00");
            binding.secondTv.setText("00");

            changeTab();
        }


    }

    /**
     * Sends 0 when interest_tag is 1 and 1 otherwise, so each tap toggles following; the result
     * comes through focusDoctorEvent. It reads doctorInfoEntity data, which is present whenever
     * the follow button is visible.
     */
    private void postFocusDoctor(){
        DoctorInfoEntity.DataBean data = viewModel.doctorInfoEntity.getData();
        DeptmentListNewEntity.DataBean.SecondBean.ThridBean selectDept = viewModel.selectDept;
        GuaHaoDoctorListEntity.DataBean.DoctorsBean bean = viewModel.selectDoctor.getDoctors().get(viewModel.selectPosition);
        // 发起接口
        viewModel.postFocusDoctor(RequestUtils.getUserID(), selectDept.getDept_name(), bean.getDoctor_sn(),bean.getCode_srvtp(),bean.getName_srvtp(),bean.getDoctor_name(),bean.getDept_sn(),selectDept.getArea_code(),data.getInterest_tag()==1?0:1,this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer write to the views after the page is
        // destroyed.
        super.onDestroy();
        try {
            if (comeTimer != null){
                comeTimer.cancel();
                comeTimer = null;
                LogTools.e("comeTimer 关闭销毁");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the countdown, requests the selected day's doctors, and marks the last calendar day,
     * the one the countdown was for, as no longer coming before refreshing the strip.
     */
    public void showCommingDayDataView(){
        binding.isComingLl.setVisibility(View.GONE);
        binding.noDataLl.setVisibility(View.GONE);
        binding.doctorDataLl.setVisibility(View.VISIBLE);
        viewModel.getDoctorListByDate(viewModel.selectDept.getArea_code(),viewModel.selectDept.getDept_sn(),viewModel.getSelectDay().getDateStr(),viewModel.selectDept.getParent_sn(),mActivity);
        dateListAdapter.setSelectDate(viewModel.getSelectDay());
        viewModel.calendarEntity.getDays().get(viewModel.calendarEntity.getDays().size()-1).setComing(false);
        dateListAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the countdown panel is showing, returning to the page rebuilds it from the current
        // clock; showCommingView cancels the running timer first, so only one runs.
        if(binding.isComingLl.getVisibility() == View.VISIBLE){
            showCommingView(viewModel.getSelectDay());
        }
    }
}
