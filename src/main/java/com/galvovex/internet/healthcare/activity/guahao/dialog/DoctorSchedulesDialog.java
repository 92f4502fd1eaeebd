/*
 * Shows a full-screen dialog that lists selectable time slots or dates in a RecyclerView, with the
 * behaviour chosen by a mode string given to the constructor. Callers pass the mode, an optional
 * LockNumEntity and a CommonCallBack, then supply data through the setters. onCreate inflates the
 * bound layout, and initView fills the header from the LockNumEntity, picks a list or grid layout
 * from selectType, and attaches either DoctorSchedulesAdapter or ExamAppointmentAdapter.
 * Selections are reported through the callback handed to the adapter; the close button only
 * dismisses.
 */
package com.galvovex.internet.healthcare.activity.guahao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.examineappointment.adapter.ExamAppointmentAdapter;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.DoctorSchedulesDialogLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.AtpTimeListEntity;
import com.galvovex.internet.healthcare.repository.entity.DoctorSchedulesEntity;
import com.galvovex.internet.healthcare.repository.entity.LockNumEntity;

import java.util.ArrayList;
import java.util.List;

public class DoctorSchedulesDialog extends Dialog {
    private DoctorSchedulesDialogLayoutBinding view;

    /**
     * type picks the adapter and title in initView, either "挂号" or "检查预约"; any other value,
     * including the default empty string, leaves the list without an adapter.
     */
    private String type = "";
    /**
     * selectType is read only for the exam-mode title, the exam adapter and the layout manager;
     * "2" gives a single-column list and anything else a two-column grid.
     */
    private String selectType = "";
    private DoctorSchedulesEntity data;
    private DoctorSchedulesAdapter doctorSchedulesAdapter;
    private ExamAppointmentAdapter examAppointmentAdapter;
    private CommonCallBack callBack;
    private List<String> examData = new ArrayList<>();
    private List<AtpTimeListEntity.DataDTO> dataDTOS = new ArrayList<>();
    /**
     * Optional header data; with the three-argument constructor it stays null, and the doctor,
     * department, time and price views keep their layout text.
     */
    private LockNumEntity lockNumEntity;

    public DoctorSchedulesDialog(Context context, String type, CommonCallBack callBack) {
        super(context, R.style.fullDialog);

        this.callBack = callBack;
        this.type = type;
    }

    public DoctorSchedulesDialog(Context context, String type, LockNumEntity lockNumEntity, CommonCallBack callBack) {
        super(context, R.style.fullDialog);

        this.callBack = callBack;
        this.type = type;
        this.lockNumEntity = lockNumEntity;
    }

    /**
     * The setters only store references and must be called before the first show(), because Dialog
     * runs onCreate on its first show and initView reads these fields once there.
     */
    public void setGuahaoData(DoctorSchedulesEntity data) {
        this.data = data;
    }

    public void setExamData(List<String> examData) {
        this.examData = examData;
    }

    public void setExamTime(List<AtpTimeListEntity.DataDTO> dataDTOS){
        this.dataDTOS = dataDTOS;
    }

    public void setSelectTypeType(String selectType){
        this.selectType = selectType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.doctor_schedules_dialog_layout, null, false);
        setContentView(view.getRoot());

        getWindow().setBackgroundDrawable(new ColorDrawable(0)); //设置窗口背景透明
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        initView();

    }

    private void initView() {

        if (lockNumEntity != null) {
            view.doctorName.setText(lockNumEntity.getDoctor_name());
            view.deptName.setText(lockNumEntity.getDept_name());

            // Joins the schedule date and the day-slot name with one space only when both are
            // present: "A" and "B" give "A B", only "B" gives "B", and neither leaves the time
            // view empty.
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(lockNumEntity.getDt_sch())) {
                builder.append(lockNumEntity.getDt_sch());
            }
            if (!TextUtils.isEmpty(lockNumEntity.getName_dayslottp())) {
                if (builder.length() > 0) {
                    builder.append(" ");
                }
                builder.append(lockNumEntity.getName_dayslottp());
            }

            view.time.setText(builder.toString());
            view.price.setText(lockNumEntity.getPrice() + "元");
        }

        // Only selectType "2" gets a vertical single-column list; every other value, registration
        // mode included, gets a two-column grid.
        if (!TextUtils.isEmpty(selectType)&&"2".equals(selectType)){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            view.timeList.setLayoutManager(linearLayoutManager);
        }else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            view.timeList.setLayoutManager(gridLayoutManager);
        }
        view.timeList.setItemAnimator(new DefaultItemAnimator());
        view.timeList.addItemDecoration(new SpacesItemDecoration(10, 10,
                10, 10));

        if (!TextUtils.isEmpty(type)) {
            if ("挂号".equals(type)) {
                view.tvTitle.setText("请选择就诊时间段");
                // The null checks keep one adapter per dialog instance, so a repeated onCreate
                // reuses the existing adapter and its data instead of rebuilding it from the
                // setters.
                if (doctorSchedulesAdapter == null) {
                    doctorSchedulesAdapter = new DoctorSchedulesAdapter(getContext(), data, callBack);
                }
                view.timeList.setAdapter(doctorSchedulesAdapter);
            } else if ("检查预约".equals(type)) {
                // An unknown selectType leaves the title as the layout defines it, but the adapter
                // is still built with that value.
                if (!TextUtils.isEmpty(selectType)){
                    if ("1".equals(selectType)){
                        view.tvTitle.setText("请选择日期");
                    }else if("2".equals(selectType)){
                        view.tvTitle.setText("请选择时间段");
                    }else if ("3".equals(selectType)){
                        view.tvTitle.setText("请选择预约资源");
                    }
                }
                if (examAppointmentAdapter == null) {
                    examAppointmentAdapter = new ExamAppointmentAdapter(getContext(), selectType,examData,dataDTOS, callBack);
                }
                view.timeList.setAdapter(examAppointmentAdapter);
            }
        }

        // Closing only dismisses; nothing goes through the callback, so the caller receives no
        // selection from this button.
        view.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
