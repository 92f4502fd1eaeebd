/*
 * Lists admission records for four inpatient screens: "住院服务", "住院充值", "住院费用" and "出院带药". The from
 * string picks both what each row shows and which detail activity a tap opens. Each record goes to
 * that activity as JSON from UtilsTools.toJson under the "data" extra. setDate and
 * setPatientInfoDate only store values that the click listener reads when tapped, so no rebind is
 * needed after calling them. A from value outside the four makes taps do nothing, and its rows
 * take the end-time layout.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.HospitalPermitCostDetailActivity;
import com.galvovex.internet.healthcare.activity.hospitalregistration.HospitalRegistrationDetailActivity;
import com.galvovex.internet.healthcare.activity.hospitalregistration.HospitalRegistrationRechargeDetailActivity;
import com.galvovex.internet.healthcare.activity.prescription.PrescriptionItemDetailActivity;
import com.galvovex.internet.healthcare.databinding.HospitalRegistrationItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class HospitalRegistrationListAdapter extends RecyclerView.Adapter<HospitalRegistrationListAdapter.VH> {
    private Context context;
    private List<AdmisPermitEntity.DataBean> data;
    /**
     * Screen key, fixed at construction, compared against the four labels both when binding and
     * when a row is tapped.
     */
    private String from;
    /**
     * Empty until setDate is called, and sent only to the "住院费用" detail activity.
     */
    private String startDate = "", endDate = "";
    /**
     * Null until setPatientInfoDate is called, and serialized only for a "出院带药" tap, under
     * "patientInfo".
     */
    private PatientListEntity.DataBean patientInfo;

    /**
     * Keeps the caller's own list, so changes the caller makes to it show only after the adapter
     * is notified.
     */
    public HospitalRegistrationListAdapter(Context context, String from, List<AdmisPermitEntity.DataBean> data) {
        this.context = context;
        this.data = data;
        this.from = from;
    }

    public void setDate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void setPatientInfoDate(PatientListEntity.DataBean data) {
        patientInfo = data;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        HospitalRegistrationItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.hospital_registration_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        AdmisPermitEntity.DataBean dataBean = data.get(position);
        HospitalRegistrationItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);

        // The listener reads from, startDate, endDate and patientInfo at tap time, not at bind
        // time, so later setter calls reach rows already on screen.
        binding.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "住院费用" also sends the stored date range, and "出院带药" sends patient info plus a
                // fixed "type" extra. The other two screens send only the record.
                if ("住院服务".equals(from)) {
                    Intent intent = new Intent(context, HospitalRegistrationDetailActivity.class);
                    intent.putExtra("data", UtilsTools.toJson(dataBean));
                    context.startActivity(intent);
                } else if ("住院充值".equals(from)) {
                    Intent intent = new Intent(context, HospitalRegistrationRechargeDetailActivity.class);
                    intent.putExtra("data", UtilsTools.toJson(dataBean));
                    context.startActivity(intent);
                } else if ("住院费用".equals(from)) {
                    Intent intent = new Intent(context, HospitalPermitCostDetailActivity.class);
                    intent.putExtra("data", UtilsTools.toJson(dataBean));
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    context.startActivity(intent);
                } else if ("出院带药".equals(from)) {
                    Intent intent = new Intent(context, PrescriptionItemDetailActivity.class);
                    intent.putExtra("data", UtilsTools.toJson(dataBean));
                    intent.putExtra("patientInfo", UtilsTools.toJson(patientInfo));
                    intent.putExtra("type", "出院带药");
                    context.startActivity(intent);
                }
            }
        });
        //姓名
        binding.patientNameTv.setText(dataBean.getPatient_name());
        //科室
        binding.deptNameTv.setText(dataBean.getAdmis_dep());
        //病区
        binding.deptAddressTv.setText(dataBean.getAdmis_ward());

        // Status and time differ by screen. "住院服务" uses reg_status_name, shows "未住院" in orange and
        // shows the insert time. "住院充值" uses admis_status_name with the colors swapped, gray for
        // "未住院" and orange otherwise, and shows the acceptance time. "住院费用" is orange only for
        // "住院中". Any other value sets no status color and shows the end time.
        if ("住院服务".equals(from)) {
            //状态
            binding.statusTv.setText(!TextUtils.isEmpty(dataBean.getReg_status_name()) ? dataBean.getReg_status_name() : "");
            if ("未住院".equals(dataBean.getReg_status_name())) {
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.text_orange));
            } else {
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.text_gray));
            }
            // The label before the time says which date the row shows, and it is set in each
            // branch because rows reuse views.
            binding.timeIntroduceTv.setText("申请时间");
            //申请时间
            binding.timeTv.setText(dataBean.getDt_insert());
        } else if ("住院充值".equals(from)) {
            //状态
            binding.statusTv.setText(!TextUtils.isEmpty(dataBean.getAdmis_status_name()) ? dataBean.getAdmis_status_name() : "");
            if ("未住院".equals(dataBean.getAdmis_status_name())) {
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.text_gray));
            } else {
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.text_orange));
            }
            binding.timeIntroduceTv.setText("入院时间");
            //入院时间
            binding.timeTv.setText(dataBean.getDetailInfo().getDt_acpt());
        } else if ("住院费用".equals(from)) {
            //状态
            binding.statusTv.setText(!TextUtils.isEmpty(dataBean.getAdmis_status_name()) ? dataBean.getAdmis_status_name() : "");
            if ("住院中".equals(dataBean.getAdmis_status_name())) {
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.text_orange));
            } else {
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.text_gray));
            }
            // Replaces the ward set above with the department, as the last branch also does, so
            // both lines show admis_dep.
            binding.deptAddressTv.setText(dataBean.getAdmis_dep());
            binding.timeIntroduceTv.setText("入院时间");
            //入院时间
            binding.timeTv.setText(dataBean.getDetailInfo().getDt_acpt());
        } else {
            //状态
            binding.statusTv.setText(!TextUtils.isEmpty(dataBean.getAdmis_status_name()) ? dataBean.getAdmis_status_name() : "");
            binding.deptAddressTv.setText(dataBean.getAdmis_dep());
            binding.timeIntroduceTv.setText("出院时间");
            //出院时间
            binding.timeTv.setText(dataBean.getDetailInfo().getDt_end());
        }

        //按 pat_type 显示患者类型图标,其他类型按自费显示
        if ("01".equals(dataBean.getPat_type())) {
            //自费
            binding.patientTypeIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_zifei_card));
        } else if ("12".equals(dataBean.getPat_type())) {
            //医保卡
            binding.patientTypeIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_yb_card));
        } else if ("05".equals(dataBean.getPat_type())) {
            binding.patientTypeIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_gfyl_card));
        } else if ("16".equals(dataBean.getPat_type())) {
            //异地医保
            binding.patientTypeIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_ydyb_card));
        } else {
            binding.patientTypeIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_zifei_card));
        }
    }


    @Override
    public int getItemCount() {
        try {
            // A null list throws here, and the exception is caught and reported as 0 items.
            return data.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }

}
