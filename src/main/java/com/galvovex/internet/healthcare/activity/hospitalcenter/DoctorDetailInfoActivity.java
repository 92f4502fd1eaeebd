/*
 * Shows one doctor's profile and bookable schedule, and walks the user toward a booking. initView
 * reads the doctor passed in the intent, sends requests for the doctor detail, the self-pay
 * department list and the schedule, and fills the header from the intent data. The LiveData
 * observers then redraw the header, the favourite icon and the schedule rows as each response
 * arrives. A booking takes three steps, and each writes into the shared lockNumEntity: tapping a
 * slot copies its fields, the ticket result opens a ticket dialog, and choosing a ticket adds its
 * ids and times before the whole entity goes as JSON to GuaHaoConfirmActivity. Tapping the
 * favourite icon sends a follow or unfollow and then reloads the detail.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.GuaHaoConfirmActivity;
import com.galvovex.internet.healthcare.activity.guahao.dialog.DoctorSchedulesDialog;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.DoctorDetailInfoViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityDoctorDetailInfoBinding;
import com.galvovex.internet.healthcare.databinding.GuahaoScheduleItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.DoctorSchedulesEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorScheduleEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeSearhDoctorEntity;
import com.galvovex.internet.healthcare.repository.entity.LockNumEntity;
import com.galvovex.internet.healthcare.repository.entity.SelfpayListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DoctorDetailInfoActivity extends BaseActivity<ActivityDoctorDetailInfoBinding, DoctorDetailInfoViewModel> {

    /**
     * Doctor from the list entry that opened this screen; its doctor_sn, name and dept_sn drive
     * the detail, schedule and follow requests.
     */
    private HomeSearhDoctorEntity.DataBean doctorInfo;

    /**
     * Held in a field so its own button callbacks can dismiss it; each night-slot tap replaces it.
     */
    private CommonDialog commonDialog;
    /**
     * Rebuilt on every successful ticket result; the ticket callback dismisses it after starting
     * the confirm screen.
     */
    private DoctorSchedulesDialog doctorSchedulesDialog;
    /**
     * Booking request built up in stages: the title in setDoctorInfo, the slot fields on a slot
     * tap, then the self-pay flag and ticket ids when a ticket is chosen. There is only one
     * instance, so a later tap overwrites the fields of an earlier one.
     */
    public LockNumEntity lockNumEntity = new LockNumEntity();
    /**
     * Copy of the self-pay department list, refreshed from the view model each time a ticket is
     * chosen.
     */
    private List<SelfpayListEntity.DataBean> selfpayListData = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_doctor_detail_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Both reads take the same "doctorInfo" extra, so the booking entity starts from that
        // doctor JSON rather than empty, and it replaces the instance made at the field
        // declaration.
        lockNumEntity = UtilsTools.getIntentString2Bean(this, "doctorInfo", LockNumEntity.class);
        doctorInfo = UtilsTools.getIntentString2Bean(this, "doctorInfo", HomeSearhDoctorEntity.DataBean.class);
        // The three requests are handled by the observers in initLiveDataObservable once their
        // results come back.
        viewModel.getDoctorIntruoduce(doctorInfo.getDoctor_sn(), mActivity);
        viewModel.getSelfpayList(mActivity);
        // Name, title and avatar come from the intent data straight away; the detail response may
        // later replace the avatar.
        setDoctorInfo();
        getDoctorScheduleInfo();
        // The click needs the detail data already loaded; postFocusDoctor() reads it unchecked.
        // Without a first slot it sends the doctor's own codes.
        binding.shoucangIv.setOnClickListener(v -> {
            postFocusDoctor();
        });

    }

    @Override
    public void initLiveDataObservable() {
        // Only the "doctorInfo" value of this event is handled; any other value is ignored.
        viewModel.doctorDetailInfoResutl.observe(this, s -> {
            if ("doctorInfo".equals(s)) {
                // With no detail data, the default avatar is shown and the favourite icon is
                // hidden, which also keeps its click handler, the one that reads this data, out of
                // reach.
                if (viewModel.doctorDetailInfoEntity.getData() == null) {
                    UtilsTools.setBitmap(binding.doctorHeader, R.mipmap.doctor_head);
                    binding.shoucangIv.setVisibility(View.GONE);
                    // The description box is shown only when the speciality is non-empty; its text
                    // is not set on this path.
                    if (TextUtils.isEmpty(doctorInfo.getDoc_speciality()))
                        binding.descriptionLl.setVisibility(View.GONE);
                    else
                        binding.descriptionLl.setVisibility(View.VISIBLE);
                } else {
                    UtilsTools.setBitmap(binding.doctorHeader, viewModel.doctorDetailInfoEntity.getData().getAvatar(), R.mipmap.doctor_head);
                    // On this path the text is set, but the box's visibility is left as it was.
                    binding.description.setText(doctorInfo.getDoc_speciality());
                    binding.shoucangIv.setVisibility(View.VISIBLE);
                    // An interest_tag of 1 shows shoucang_2; any other value shows shoucang_1.
                    if (viewModel.doctorDetailInfoEntity.getData().getInterest_tag() == 1)
                        UtilsTools.setBitmap(binding.shoucangIv, R.mipmap.shoucang_2);
                    else
                        UtilsTools.setBitmap(binding.shoucangIv, R.mipmap.shoucang_1);
                }
            }

        });

        // A successful follow or unfollow reloads the detail, so the observer above redraws the
        // icon from the new interest_tag.
        viewModel.focusDoctorEvent.observe(this, aBoolean -> {
            if (aBoolean)
                viewModel.getDoctorIntruoduce(doctorInfo.getDoctor_sn(), mActivity);
        });

        viewModel.doctorScheduleEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                // A null or empty schedule hides the schedule and time sections, shows the empty
                // view and closes the loading dialog.
                if (viewModel.doctorScheduleEntity.getData() == null || viewModel.doctorScheduleEntity.getData().size() <= 0) {
                    LogTools.e("没数据");
                    binding.scheduleLl.setVisibility(View.GONE);
                    binding.czsjLl.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                    viewModel.dismissDialog();
                } else {
                    try {
                        binding.scheduleLl.setVisibility(View.VISIBLE);
                        binding.czsjLl.setVisibility(View.VISIBLE);
                        binding.noData.setVisibility(View.GONE);
                        // Old rows are cleared first, so a repeated event rebuilds the list
                        // instead of appending a second copy.
                        binding.scheduleLl.removeAllViews();
                        for (int i = 0, size = viewModel.doctorScheduleEntity.getData().size(); i < size; i++) {
                            initSchedule(viewModel.doctorScheduleEntity.getData().get(i));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // finally closes the loading dialog even when building a row throws; the
                        // exception is only printed.
                        viewModel.dismissDialog();
                    }

                }
            }
        });

        viewModel.doctorSchedulesResult.observe(this, aBoolean -> {
            if (aBoolean) {
                // A new dialog is built on each successful ticket result and bound to the shared
                // lockNumEntity.
                doctorSchedulesDialog = new DoctorSchedulesDialog(mActivity, "挂号", lockNumEntity, new CommonCallBack() {
                    @Override
                    public void run(Object obj) {
                        // The self-pay check uses the first slot of the first area, not the slot
                        // that was tapped. It needs the schedule list to still hold at least one
                        // area with one slot.
                        GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean tempBean = viewModel.doctorScheduleEntity.getData().get(0).getDoctor_schedules().get(0);
                        // tg_selfpay stays 1 when the self-pay list is missing or empty. Otherwise
                        // the loop sets 0 on each mismatch and stops at the first department match
                        // with 1: for list departments A, B and a slot in B, j=0 gives 0 and j=1
                        // gives 1 and breaks; for a slot in C the result is 0.
                        Integer tg_selfpay = 1;
                        if (viewModel.selfpayListEntity != null && viewModel.selfpayListEntity.getData() != null && viewModel.selfpayListEntity.getData().size() != 0) {
                            selfpayListData = viewModel.selfpayListEntity.getData();
                            for (int j = 0; j < selfpayListData.size(); j++) {
                                if (tempBean.getDept_sn().equals(selfpayListData.get(j).getDept_sn())) {
                                    tg_selfpay = 1;
                                    break;
                                } else {
                                    tg_selfpay = 0;
                                }
                            }
                        }
                        // The dialog hands back the chosen ticket. Its schedule id, ticket id and
                        // start and end tick times are written into lockNumEntity, replacing the
                        // id_sch set on the slot tap, before the entity is sent as JSON.
                        DoctorSchedulesEntity.DataBean dataBean = (DoctorSchedulesEntity.DataBean) obj;
                        LogTools.e("dataBean:" + dataBean.toString());
                        Intent intent = new Intent(mActivity, GuaHaoConfirmActivity.class);
                        lockNumEntity.setTg_selfpay(tg_selfpay);
                        lockNumEntity.setId_sch(dataBean.getId_sch());
                        lockNumEntity.setId_ticks(dataBean.getId_ticks());
                        lockNumEntity.setT_b_ticks(dataBean.getT_b_ticks());
                        lockNumEntity.setT_e_ticks(dataBean.getT_e_ticks());
                        intent.putExtra("lockNumEntity", UtilsTools.toJson(lockNumEntity));
                        startActivity(intent);
                        doctorSchedulesDialog.dismiss();
                    }
                });
                doctorSchedulesDialog.setGuahaoData(viewModel.doctorSchedulesEntity);
                doctorSchedulesDialog.show();
            }

        });
    }

    /**
     * Appends one area block to scheduleLl: an area title row, then, for each date, a header
     * followed by one row per slot. Slots are grouped by dt_sch in a LinkedHashMap, so dates keep
     * the order they first appear in and same-date slots stay together even when the input mixes
     * them. For example, slots dated D1, D2, D1 become D1 with two rows, then D2 with one.
     */
    public void initSchedule(GuaHaoDoctorScheduleEntity.DataBean dataBean) {

        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.guahao_schedule_hospitail_item, null, false);
        TextView hospitalName = itemView.findViewById(R.id.hospital_name);
        hospitalName.setText(dataBean.getArea_name());
        binding.scheduleLl.addView(itemView);
        List<GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean> doctorSchedulesBeans = dataBean.getDoctor_schedules();

        Map<String, List<GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean>> groupedData = new LinkedHashMap<>();
        for (GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean bean : doctorSchedulesBeans) {
            String date = bean.getDt_sch();
            if (!groupedData.containsKey(date)) {
                groupedData.put(date, new ArrayList<>());
            }
            groupedData.get(date).add(bean);
        }

        for (Map.Entry<String, List<GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean>> entry : groupedData.entrySet()) {
            String date = entry.getKey();
            List<GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean> dateItems = entry.getValue();
            View dateHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.guahao_schedule_date_header_item, binding.scheduleLl, false);
            TextView dateTextView = dateHeaderView.findViewById(R.id.schedule_date_tv);
            try {
                // The date is parsed again to add the weekday in Chinese; if parsing fails, the
                // raw string is shown unchanged.
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date originalDate = originalFormat.parse(date);
                SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd (E)", Locale.CHINA);
                String formattedDate = targetFormat.format(originalDate);
                dateTextView.setText(formattedDate);
            } catch (Exception e) {
                dateTextView.setText(date);
            }
            binding.scheduleLl.addView(dateHeaderView);

            for (GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean bean : dateItems) {
                LogTools.e("添加排班数据:" + bean.getDt_sch());
                GuahaoScheduleItemLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.guahao_schedule_item_layout, null, false);
                itemBinding.ampm.setText(bean.getName_dayslottp());
                itemBinding.nameSrvTv.setText(bean.getName_srvtp());
                itemBinding.priceTv.setText("¥" + bean.getPrice());
                itemBinding.deptName.setText(bean.getDept_name());
                //若是夜间挂号
                int night_tag = bean.getNight_tag();
                // Expired takes priority over full. Only slots that are neither get a
                // remaining-count label and a click handler.
                if (bean.getExpired_tag() == 1) {//过期
                    itemBinding.num.setText("已过期");
                    itemBinding.num.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_gray_2));
                } else if (bean.getFulled_tag() == 1) {//已约满
                    itemBinding.num.setText("已约满");
                    itemBinding.num.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_gray_2));
                } else {
                    itemBinding.num.setText("余号 " + bean.getRemain());
                    itemBinding.num.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_blue));
                    itemBinding.num.setOnClickListener(v -> {
                        // The tapped slot's fields are copied into the shared entity before any
                        // confirmation, so they stay there even if the night-slot prompt is
                        // declined.
                        lockNumEntity.setId_sch(bean.getId_sch());
                        lockNumEntity.setDt_sch(bean.getDt_sch());
                        lockNumEntity.setCode_srvtp(bean.getCode_srvtp());
                        lockNumEntity.setName_srvtp(bean.getName_srvtp());
                        lockNumEntity.setCode_dayslottp(bean.getCode_dayslottp());
                        lockNumEntity.setName_dayslottp(bean.getName_dayslottp());
                        lockNumEntity.setCode_srv(bean.getCode_srv());
                        lockNumEntity.setName_srv(bean.getName_srv());
                        lockNumEntity.setPrice(bean.getPrice());
                        lockNumEntity.setDoctor_sn(bean.getDoctor_sn());
                        lockNumEntity.setDoctor_name(bean.getDoctor_name());
                        lockNumEntity.setDept_name(bean.getDept_name());
                        lockNumEntity.setDept_sn(bean.getDept_sn());
                        // Night slots ask for confirmation first. Of the two callbacks, only the
                        // second requests the ticket data; the first just closes the prompt.
                        if (bean.getNight_tag() == 1) {
                            commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "温馨提示", "此号为夜间号，您是否要挂夜间号？", new String[]{"确认挂号", "再想想"}, (Object obj) -> {
                                commonDialog.dismiss();
                            }, (Object obj) -> {
                                viewModel.getDoctorSchedulesData(bean.getId_sch(), bean.getDt_sch(), mActivity);
                                commonDialog.dismiss();
                            });
                            commonDialog.show();
                        } else {
                            // Day slots request ticket data at once; the answer arrives through
                            // doctorSchedulesResult.
                            viewModel.getDoctorSchedulesData(bean.getId_sch(), bean.getDt_sch(), mActivity);
                        }
                    });
                }
                binding.scheduleLl.addView(itemBinding.getRoot());


            }
        }
    }

    /**
     * Both date bounds are cleared to null and passed on as null, and the search is keyed by the
     * doctor's name and dept_sn. Any exception is printed and swallowed.
     */
    public void getDoctorScheduleInfo() {
        try {
            viewModel.startDate = null;
            viewModel.endDate = null;
            viewModel.getDoctorScheduleInfoFromMainSearch(doctorInfo.getDoctor_name(), viewModel.startDate, viewModel.endDate, doctorInfo.getDept_sn(), mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also copies the title into lockNumEntity, so it reaches the confirm screen along with the
     * slot data.
     */
    public void setDoctorInfo() {
        UtilsTools.setBitmap(binding.doctorHeader, doctorInfo.getAvatar());
        lockNumEntity.setTitle(doctorInfo.getName_emptitle());
        binding.doctorName.setText(doctorInfo.getDoctor_name());
        binding.doctorTitle.setText(doctorInfo.getName_emptitle());
    }

    private void postFocusDoctor() {
        // tempBean is the first slot of the first area. It is set only after each level has been
        // checked for null or empty, and stays null otherwise.
        GuaHaoDoctorScheduleEntity.DataBean.DoctorSchedulesBean tempBean = null;
        if (viewModel.doctorScheduleEntity != null && viewModel.doctorScheduleEntity.getData() != null && !viewModel.doctorScheduleEntity.getData().isEmpty()
                && viewModel.doctorScheduleEntity.getData().get(0).getDoctor_schedules() != null
                && !viewModel.doctorScheduleEntity.getData().get(0).getDoctor_schedules().isEmpty()) {
            tempBean = viewModel.doctorScheduleEntity.getData().get(0).getDoctor_schedules().get(0);
        }
        int interest_tag = viewModel.doctorDetailInfoEntity.getData().getInterest_tag();
        // Sends the opposite of the current state: 1 becomes 0, and any other value becomes 1.
        // Without a first slot, the doctor's own codes are sent.
        viewModel.postFocusDoctor(RequestUtils.getUserID(), doctorInfo.getDept_name(), tempBean != null ? tempBean.getDoctor_sn() : doctorInfo.getDoctor_sn(),
                tempBean != null ? tempBean.getCode_srvtp() : null, tempBean != null ? tempBean.getName_srvtp() : doctorInfo.getName_srvtp(), doctorInfo.getDoctor_name(),
                tempBean != null ? tempBean.getDept_sn() : doctorInfo.getDept_sn(), doctorInfo.getArea_code(), interest_tag == 1 ? 0 : 1, DoctorDetailInfoActivity.this);
    }
}
