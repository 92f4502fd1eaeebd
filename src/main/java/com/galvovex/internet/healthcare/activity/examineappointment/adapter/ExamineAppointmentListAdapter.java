/*
 * Binds examination items for the two tabs of the appointment list, with the row form picked by
 * type from setType. Type 0 rows show the effective date and, by status, either the appointment
 * button ("1") or a server tip ("0"). Other types show the appointment time and a gray "查看" (view)
 * button. Tapping the button for type 0 opens a CommonDialog, and its system choice opens
 * ExamAppointmentDetailsActivity with the item's JSON and type "list". Other types open that
 * activity directly with type "details".
 */
package com.galvovex.internet.healthcare.activity.examineappointment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.examineappointment.ExamAppointmentDetailsActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.ExamAppointmentListItemBinding;
import com.galvovex.internet.healthcare.repository.entity.ExamAppointPrejectEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class ExamineAppointmentListAdapter extends RecyclerView.Adapter<ExamineAppointmentListAdapter.VH> {

    private Activity mActivity;
    private List<ExamAppointPrejectEntity.DataDTO> data;
    /**
     * 0 selects the unappointed layout and any other value the reserved layout; it is read at bind
     * time and again at tap time.
     */
    private int type = 0;

    /**
     * Reassigned on each type-0 tap; the dialog's button lambdas dismiss it through this field.
     */
    public CommonDialog commonDialog;
    private PatientListEntity.DataBean patientInfo;

    public ExamineAppointmentListAdapter(Activity mActivity, List<ExamAppointPrejectEntity.DataDTO> data) {
        this.mActivity = mActivity;
        this.data = data;

    }

    public void setPatientInfo(PatientListEntity.DataBean patientInfo) {
        this.patientInfo = patientInfo;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        ExamAppointmentListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.exam_appointment_list_item,
                parent,
                false);
        return new ExamineAppointmentListAdapter.VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

        ExamAppointPrejectEntity.DataDTO dataDTO = data.get(position);
        ExamAppointmentListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // A null or empty name is shown as blank text.
        binding.examNameTv.setText(!TextUtils.isEmpty(dataDTO.getName_srv_exam()) ? dataDTO.getName_srv_exam() : "");
        binding.deptNameTv.setText(!TextUtils.isEmpty(dataDTO.getName_dep_mp()) ? dataDTO.getName_dep_mp() : "");
        if (type == 0) {
            binding.timeTv.setText(!TextUtils.isEmpty(dataDTO.getDt_effe()) ? dataDTO.getDt_effe() : "");
            // Status "1" shows the appointment button, while "0" hides it and shows the item's tip
            // above a divider line.
            if (!TextUtils.isEmpty(dataDTO.getStatus())) {
                if ("1".equals(dataDTO.getStatus())) {
                    binding.tvTips.setVisibility(View.GONE);
                    binding.viewLine.setVisibility(View.GONE);
                    binding.appointmentTv.setVisibility(View.VISIBLE);
                } else if ("0".equals(dataDTO.getStatus())) {
                    binding.tvTips.setVisibility(View.VISIBLE);
                    binding.viewLine.setVisibility(View.VISIBLE);
                    binding.tvTips.setText(dataDTO.getTip());
                    binding.appointmentTv.setVisibility(View.GONE);
                }
            }


        } else {
            // Reserved rows show the appointment time instead of the effective date.
            binding.timeTv.setText(!TextUtils.isEmpty(dataDTO.getApt_time()) ? dataDTO.getApt_time() : "");
            binding.tvTips.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            binding.appointmentTv.setVisibility(View.VISIBLE);
            // The button is restyled gray and relabelled "查看" so it reads as a view action rather
            // than a booking.
            binding.appointmentTv.setBackground(mActivity.getDrawable(R.drawable.button_radius_stroke_gray));
            binding.appointmentTv.setTextColor(mActivity.getResources().getColor(R.color.text_gray));
            binding.appointmentTv.setText("查看");
        }

        binding.appointmentTv.setOnClickListener(v -> {

            // type is read when the tap happens, not when the row was bound.
            if (type == 0) {
                // rebuilt per click so the dialog acts on the tapped item
                commonDialog = new CommonDialog(mActivity, R.style.fullDialog
                        , "提示信息", "是否需要系统为您自动预约最近的可预约资源。",
                        new String[]{"手动预约", "系统预约"}
                        , result -> {
                    // The manual choice only shows a "not developed yet" toast and closes the
                    // dialog.
                    ToastTool.show("暂未开发");
                    commonDialog.dismiss();
                }, result -> {
                    Intent intent = new Intent(mActivity, ExamAppointmentDetailsActivity.class);
                    // The tapped item is passed as JSON, and the "list" type extra tells the
                    // details screen it came from the booking flow.
                    intent.putExtra("examInfo", UtilsTools.toJson(dataDTO));
                    intent.putExtra("type", "list");
                    mActivity.startActivity(intent);
                    commonDialog.dismiss();
                });
                commonDialog.show();

            } else {
                Intent intent = new Intent(mActivity, ExamAppointmentDetailsActivity.class);
                intent.putExtra("examInfo", UtilsTools.toJson(dataDTO));
                // The same screen is opened with "details" for items that are already reserved.
                intent.putExtra("type", "details");
                mActivity.startActivity(intent);
            }

        });
    }

    @Override
    public int getItemCount() {
        try {
            // A null data list throws here, and the caught exception is reported as 0 items.
            return data.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static class VH extends RecyclerView.ViewHolder {

        public VH(View v) {
            super(v);


        }

    }

    /**
     * Nothing is refreshed here, so the new type only affects rows bound afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }
}
