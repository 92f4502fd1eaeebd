/*
 * Lists appointment choices in one of two modes picked by selectType. Mode "1" shows plain time
 * strings from list. Any other value shows room, time span, place and remaining count from
 * dataDTOS. getItemCount counts the same list the chosen mode reads, and taps hand this row's
 * string or DataDTO to the caller's CommonCallBack.
 */
package com.galvovex.internet.healthcare.activity.examineappointment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ExamAppointmentItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.AtpTimeListEntity;

import java.util.ArrayList;
import java.util.List;

public class ExamAppointmentAdapter extends RecyclerView.Adapter<ExamAppointmentAdapter.VH> {

    /**
     * Used only in mode "1"; the constructor replaces this empty list with the caller's list.
     */
    private List<String> list = new ArrayList<>();
    private Context context;
    private CommonCallBack callBack;
    private List<AtpTimeListEntity.DataDTO> dataDTOS;
    /**
     * "1" selects time-string mode; other values select the detailed DataDTO mode.
     */
    private String selectType;

    public ExamAppointmentAdapter(Context context,String selectType, List<String> data,List<AtpTimeListEntity.DataDTO> dataDTOS, CommonCallBack callBack) {
        this.context = context;
        this.list = data;
        this.callBack = callBack;
        this.dataDTOS = dataDTOS;
        this.selectType = selectType;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        ExamAppointmentItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.exam_appointment_item_layout,
                parent,
                false);
        return new ExamAppointmentAdapter.VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

        // getBinding works here because onCreateViewHolder inflated each row through
        // DataBindingUtil.
        ExamAppointmentItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        String time = "";
        AtpTimeListEntity.DataDTO data = null;

        if (!TextUtils.isEmpty(selectType)){
            // Each mode hides the other mode's views, since a recycled row may last have been
            // bound in either form.
            if ("1".equals(selectType)){
                binding.timeTv.setVisibility(View.VISIBLE);
                binding.llTime.setVisibility(View.GONE);
                time = list.get(position);
                binding.timeTv.setText(time);
            }else {
                binding.timeTv.setVisibility(View.GONE);
                binding.llTime.setVisibility(View.VISIBLE);
                data = dataDTOS.get(position);
                // Room name and time span are joined by five spaces; for example, "A" and "8-9"
                // give "A     8-9".
                binding.tvDeptTime.setText(data.getRoom_name()+"     "+data.getSt_et());
                binding.tvDeptAddress.setText(data.getExam_place());
                // Shown as "剩余 " (remaining) followed by the count.
                binding.tvNumber.setText("剩余 "+data.getValid_count());
            }
        }

        // Copied into effectively final locals so the listeners below capture this row's values.
        String finalTime = time;
        AtpTimeListEntity.DataDTO finalData = data;
        binding.timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(selectType)){
                    if ("1".equals(selectType)){
                        // Mode "1" passes a String and the other mode a DataDTO, so the callback
                        // must check which type it receives.
                        callBack.run(finalTime);
                    }else {
                        callBack.run(finalData);
                    }
                }else {
                    callBack.run(finalData);
                }
            }
        });
        // The count view reports this row's DataDTO, the same object a time tap sends in detailed
        // mode.
        binding.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.run(finalData);
            }
        });

    }

    @Override
    public int getItemCount() {

        // Mode "1" counts list and any other mode counts dataDTOS; if the chosen list is null,
        // size() throws, the exception is caught and the count is 0.
        try {
            List<?> chosenList = new ArrayList<>();
            if ("1".equals(selectType)){
                chosenList = list;
            }else {
                chosenList = dataDTOS;
            }
            return chosenList.size();
        } catch (Exception e) {
            return 0;
        }

    }

    public static class VH extends RecyclerView.ViewHolder {

        public VH(View v) {
            super(v);
        }

    }

}
