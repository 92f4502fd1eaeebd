/*
 * Adapts the view model's grouped records into rows, one row per day. Each row shows the day, the
 * number of records and one tappable sub-view per record, built by hand inside a container.
 * Tapping a record whose PDF field has at least ten characters stores that record as JSON under
 * "reportData" through RequestUtils.saveMap and opens ReportDetailActivity with extra type 3; any
 * other record only shows a toast. The adapter holds the same list object the activity passes in
 * from the view model.
 */
package com.galvovex.internet.healthcare.activity.medicalrecords.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.report.ReportDetailActivity;
import com.galvovex.internet.healthcare.databinding.MedicalReportListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.MedListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 病历列表适配器
 */
public class MedicalReportListAdapter extends RecyclerView.Adapter<MedicalReportListAdapter.VH> {

    private Context context;
    /**
     * Outer list holds day groups, newest first; the view model creates each inner list only when
     * adding a record, so none is empty.
     */
    private ArrayList<List<MedListEntity.DataDTO>> medDataList;

    public MedicalReportListAdapter(Context context, ArrayList<List<MedListEntity.DataDTO>> medDataList) {
        this.context = context;
        this.medDataList = medDataList;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBinding lets onBindViewHolder recover the binding from itemView
        // with getBinding, so VH needs no fields.
        MedicalReportListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.medical_report_list_item_layout, parent, false);
        VH vh = new VH(binding.getRoot());
        return vh;
    }


    @Override
    public void onBindViewHolder(VH holder, int position) {
        MedicalReportListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);

        List<MedListEntity.DataDTO> medList = medDataList.get(position);
        // The first ten characters of any record's dt_rd are the same within a group, because the
        // view model grouped on exactly that prefix.
        binding.date.setText(!TextUtils.isEmpty(medList.get(0).getDt_rd()) ? medList.get(0).getDt_rd().substring(0, 10) : "");
        binding.num.setText("[" + medList.size() + "项]");
        // Recycled holders still contain the previous group's rows, so the container is emptied
        // before new rows are added.
        binding.itemLl.removeAllViews();
        binding.tvData.setText("日期");

        int listSize = medList.size();
        for (int i = 0; i < listSize; i++) {
            // Each record row is inflated detached and attached to the container only after its
            // text and listener are set.
            View itemTextView = LayoutInflater.from(context).inflate(R.layout.medical_report_list_item_textview_layout, null);
            itemTextView.findViewById(R.id.view_line).setVisibility(View.VISIBLE); //分割线
            TextView textView = itemTextView.findViewById(R.id.name);
            textView.setText(medList.get(i).getName_emr());
            // The loop index is copied into a variable that does not change, so the click listener
            // can use it.
            int finalI = i;
            itemTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A PDF value shorter than ten characters is treated the same as a missing
                    // one.
                    if (!TextUtils.isEmpty(medList.get(finalI).getPdf_emr())&&medList.get(finalI).getPdf_emr().length()>=10) {
                        Intent intent = new Intent(context, ReportDetailActivity.class);
                        // The record is handed to the detail screen through RequestUtils.saveMap
                        // under "reportData", not through the intent.
                        intent.putExtra("type",3);
                        LogTools.e("1");
                        RequestUtils.saveMap("reportData", UtilsTools.toJson(medList.get(finalI)));
                        context.startActivity(intent);
                    } else {
                        ToastTool.show("系统暂未生成病历文件，建议您请稍后重试。");
                    }

                }
            });
            binding.itemLl.addView(itemTextView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw, and the catch turns that into zero rows.
        try {
            return medDataList.size();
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
