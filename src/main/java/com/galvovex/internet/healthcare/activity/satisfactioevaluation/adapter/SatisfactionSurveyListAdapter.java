/*
 * Shows one of two lists of satisfaction-survey rows in a RecyclerView: appointment visits when
 * type is 1, and inpatient stays for any other type. A caller hands in a list and a type through
 * setAptListData or setAptInhospitalListData, then has to notify the adapter itself, because
 * neither setter does. onCreateViewHolder, onBindViewHolder and getItemCount all branch on the
 * same type field to pick the layout and the list. Each row's evaluate button opens
 * SatisfactionSurveyDetailActivity with the row serialized to JSON, plus a patientInfo string that
 * all rows share.
 */
package com.galvovex.internet.healthcare.activity.satisfactioevaluation.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.satisfactioevaluation.SatisfactionSurveyDetailActivity;
import com.galvovex.internet.healthcare.databinding.SatisfactionSurveyHospitalRegistrationItemLayoutBinding;
import com.galvovex.internet.healthcare.databinding.SatisfactionSurveyListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionAptListEntity;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionInhospitalListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

public class SatisfactionSurveyListAdapter extends RecyclerView.Adapter<SatisfactionSurveyListAdapter.VH> {
    /**
     * Public, and replaced by reference in setAptListData, so the adapter reads the list object
     * the caller passed in.
     */
    public List<SatisfactionAptListEntity.DataDTO> satisfactionAptlist = new ArrayList<>();
    public List<SatisfactionInhospitalListEntity.DataDTO> satisfactionInhospitalList = new ArrayList<>();
    private Context context;
    /**
     * Selects both the layout and the data source: 1 means the appointment list and every other
     * value means the inpatient list. It stays 0 until a setter runs, so an adapter with no data
     * set counts rows from the inpatient list.
     */
    private int type;
    /**
     * Passed unchanged to the detail screen on every click; it starts as an empty string, not
     * null.
     */
    private String patientInfo = "";

    public void setPatientInfo(String patientInfo) {
        this.patientInfo = patientInfo;
    }

    public String getPatientInfo() {
        return patientInfo;
    }

    public SatisfactionSurveyListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets the list and the type together because getItemCount, onCreateViewHolder and
     * onBindViewHolder all read type; call notifyDataSetChanged afterwards so the rows are
     * redrawn.
     */
    public void setAptListData(List<SatisfactionAptListEntity.DataDTO> satisfactionAptlist, int type) {
        this.satisfactionAptlist = satisfactionAptlist;
        this.type = type;
    }

    public void setAptInhospitalListData(List<SatisfactionInhospitalListEntity.DataDTO> inhospitalList, int type) {
        this.satisfactionInhospitalList = inhospitalList;
        this.type = type;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is not used; the layout follows the adapter-wide type field, so
        // every row shares one layout.
        if (type == 1) {
            SatisfactionSurveyListItemLayoutBinding binding=DataBindingUtil
                    .inflate(LayoutInflater.from(context),
                            R.layout.satisfaction_survey_list_item_layout, parent, false);
            // Inflating through DataBindingUtil attaches the binding to the root view, which lets
            // onBindViewHolder fetch it again with getBinding.
            return new VH(binding.getRoot());
        } else {
            SatisfactionSurveyHospitalRegistrationItemLayoutBinding binding=DataBindingUtil
                    .inflate(LayoutInflater.from(context),
                            R.layout.satisfaction_survey_hospital_registration_item_layout, parent, false);
            return new VH(binding.getRoot());
        }

    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (type == 1) {
            // getBinding recovers the binding that onCreateViewHolder attached, so VH needs to
            // store no view references.
            SatisfactionSurveyListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            SatisfactionAptListEntity.DataDTO dataDTO = satisfactionAptlist.get(position);
            binding.doctorName.setText(!TextUtils.isEmpty(dataDTO.getDoctor_name()) ? dataDTO.getDoctor_name() : "");

            // Department and job title are joined with two spaces, a bar and two spaces, so
            // "Surgery" and "Chief" give "Surgery  |  Chief". An empty title is dropped, and an
            // empty department blanks the whole line even when a title exists.
            binding.deptNameTitle.setText(!TextUtils.isEmpty(dataDTO.getDept_name()) ? (dataDTO.getDept_name() + (!TextUtils.isEmpty(dataDTO.getJob_title()) ? "  |  " + dataDTO.getJob_title() : "")) : "");

            binding.status.setText(!TextUtils.isEmpty(dataDTO.getVisit_flag_name()) ? dataDTO.getVisit_flag_name() : "");

            binding.name.setText(!TextUtils.isEmpty(dataDTO.getPatient_name()) ? dataDTO.getPatient_name() : "");

            // The schedule text and the day slot are joined with three spaces; as with the
            // department line, an empty schedule blanks the line even when the slot is set.
            binding.time.setText(!TextUtils.isEmpty(dataDTO.getDt_sch()) ? (dataDTO.getDt_sch() + (!TextUtils.isEmpty(dataDTO.getName_dayslottp()) ? "   " + dataDTO.getName_dayslottp() : "")) : "");

            binding.channel.setText(!TextUtils.isEmpty(dataDTO.getChltp_name()) ? dataDTO.getChltp_name() : "");

            binding.guahaoTime.setText(!TextUtils.isEmpty(dataDTO.getCreateTime()) ? dataDTO.getCreateTime() : "");

            // A non-empty price gets a yuan-sign prefix, so "25" becomes "￥25"; an empty price
            // leaves the view empty.
            binding.priceTv.setText(!TextUtils.isEmpty(dataDTO.getPrice()) ? "￥" + dataDTO.getPrice() : "");


            // An empty pat_type clears the icon, so a recycled view does not keep the
            // previous row's icon.
            getPatType(binding.patientTypeIv, dataDTO.getPat_type());

            // The button is restyled on every bind so a recycled view does not keep the previous
            // row's evaluated state.
            getEvaluatedType(binding.goEvaluateTv, dataDTO.getTg_evaluated());
            // A fresh listener is set on each bind so the click captures this row's dataDTO rather
            // than one from a recycled position.
            binding.goEvaluateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SatisfactionSurveyDetailActivity.class);
                    // A tg_evaluated of 0 sends tag "list" to start a new evaluation; any other
                    // value sends "details". This matches the button style that getEvaluatedType
                    // chose for the same value.
                    intent.putExtra("tag", dataDTO.getTg_evaluated() == 0 ? "list" : "details");
                    intent.putExtra("type", "挂号");
                    intent.putExtra("patientInfo", patientInfo);
                    // The whole row goes over as JSON, so the detail screen can rebuild it without
                    // another list request.
                    intent.putExtra("DataDTO", UtilsTools.toJson(dataDTO));
                    LogTools.e("点击了:" + dataDTO.toString());
                    context.startActivity(intent);
                }
            });
        } else {
            // Inpatient rows show department, patient, admission status, ward and acceptance time,
            // each blanked when empty. Their click sends type 住院 instead of 挂号, so the detail
            // screen can tell the two row kinds apart.
            SatisfactionSurveyHospitalRegistrationItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            SatisfactionInhospitalListEntity.DataDTO dataDTO = satisfactionInhospitalList.get(position);
            binding.deptNameTv.setText(!TextUtils.isEmpty(dataDTO.getAdmis_dep()) ? dataDTO.getAdmis_dep() : "");
            binding.patientNameTv.setText(!TextUtils.isEmpty(dataDTO.getPatient_name()) ? dataDTO.getPatient_name() : "");
            binding.statusTv.setText(!TextUtils.isEmpty(dataDTO.getAdmis_status_name()) ? dataDTO.getAdmis_status_name() : "");
            binding.deptAddressTv.setText(!TextUtils.isEmpty(dataDTO.getAdmis_ward()) ? dataDTO.getAdmis_ward() : "");
            binding.timeTv.setText(!TextUtils.isEmpty(dataDTO.getDt_acpt()) ? dataDTO.getDt_acpt() : "");

            getPatType(binding.patientTypeIv, dataDTO.getPat_type());


            getEvaluatedType(binding.goEvaluateTv, dataDTO.getTg_evaluated());
            binding.goEvaluateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SatisfactionSurveyDetailActivity.class);
                    intent.putExtra("tag", dataDTO.getTg_evaluated() == 0 ? "list" : "details");
                    intent.putExtra("type", "住院");
                    intent.putExtra("patientInfo", patientInfo);
                    intent.putExtra("DataDTO", UtilsTools.toJson(dataDTO));
                    LogTools.e("点击了:" + dataDTO.toString());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Maps pat_type codes to card icons: 01, 12, 05 and 16 each select their own drawable, and any
     * other non-empty code falls back to the same icon as 01.
     */
    private void getPatType(ImageView patientTypeIv, String pat_type) {
        if (!TextUtils.isEmpty(pat_type)) {
            if ("01".equals(pat_type)) {
                patientTypeIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_zifei_card));
            } else if ("12".equals(pat_type)) {
                patientTypeIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_yb_card));
            } else if ("05".equals(pat_type)) {
                patientTypeIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_gfyl_card));
            } else if ("16".equals(pat_type)) {
                patientTypeIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_ydyb_card));
            } else {
                patientTypeIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_zifei_card));
            }
        } else {
            patientTypeIv.setImageDrawable(null);
        }
    }

    /**
     * Any value other than 0 counts as evaluated and gets the gray 已评价 style; 0 gets the blue 去评价
     * style. Background, text and colour are all set in both branches, so nothing from a recycled
     * row survives.
     */
    private void getEvaluatedType(TextView evaluated_tv, int tg_evaluated) {
        if (tg_evaluated == 0) {
            evaluated_tv.setBackground(context.getResources().getDrawable(R.drawable.button_radius_stroke_blue));
            evaluated_tv.setText("去评价");
            evaluated_tv.setTextColor(context.getResources().getColor(R.color.lightBlue));
        } else {
            evaluated_tv.setBackground(context.getResources().getDrawable(R.drawable.button_radius_stroke_gray));
            evaluated_tv.setText("已评价");
            evaluated_tv.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
    }

    @Override
    public int getItemCount() {
        // A null list handed to a setter makes size() throw; the catch turns that into zero rows
        // instead of a crash.
        try {
            if (type == 1) {
                return satisfactionAptlist.size();
            } else {
                return satisfactionInhospitalList.size();
            }
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Holds no fields, because each bind fetches the binding from itemView.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);

        }


    }
}
