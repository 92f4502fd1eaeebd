/*
 * Shows report lists grouped by day. Each RecyclerView row is one non-empty group of reports: the
 * date comes from the first report, the count is the group size, and there is one tappable line
 * per report. A tap turns that report into JSON, stores it with RequestUtils.saveMap under
 * "reportData", and starts ReportDetailActivity with this adapter's type as an extra. The
 * constructor keeps the given list object itself, so the adapter only sees later changes made to
 * that same object.
 */
package com.galvovex.internet.healthcare.activity.report.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.report.ReportDetailActivity;
import com.galvovex.internet.healthcare.databinding.ReportListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.ReportListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.VH> {
    Context context;
    ArrayList<List<ReportListEntity.DataBean>> reportDataList;
    /**
     * Not used for layout; it is only passed on as the "type" extra of the detail Intent.
     */
    int type;
    public ReportListAdapter(Context context, ArrayList<List<ReportListEntity.DataBean>> reportDataList,int type){
        this.context = context;
        this.reportDataList = reportDataList;
        this.type=type;
        LogTools.e("onCeatertype:"+type);
    }
    @Override
    public ReportListAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        ReportListItemLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.report_list_item_layout,parent, false);
        return new ReportListAdapter.VH(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(ReportListAdapter.VH holder, int position) {
        List<ReportListEntity.DataBean> dataBeanList = reportDataList.get(position);
        ReportListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Takes the first ten characters of the first report's report_time, the same key
        // ReportListViewModel groups by. An empty group or a time shorter than ten characters
        // throws here.
        binding.date.setText(dataBeanList.get(0).getReport_time().substring(0,10));
        binding.num.setText("["+dataBeanList.size()+"项]");
        // Rows are recycled, so lines from a group bound earlier must be cleared before new ones
        // are added.
        binding.itemLl.removeAllViews();
        for(int i = 0; i<dataBeanList.size();i++){
            // Inflating with a null parent means the root layout params of the line layout are not
            // applied.
            View itemView = LayoutInflater.from(context).inflate(R.layout.report_list_item_textview_layout,null);
            TextView nameTv = itemView.findViewById(R.id.name);
            nameTv.setText(dataBeanList.get(i).getReport_name()+" ["+dataBeanList.get(i).getPatient_type()+ "]");
            // The anonymous listener can only capture an effectively final copy of the loop index.
            int finalI = i;
            itemView.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    LogTools.e("点击了");

                    Intent intent=new Intent(context,ReportDetailActivity.class);
                    intent.putExtra("type",type);
                    // The report is stored before the activity starts so the detail screen can
                    // read it from that shared key. Each tap overwrites the previous value.
                    RequestUtils.saveMap("reportData", UtilsTools.toJson(dataBeanList.get(finalI)));
                    context.startActivity(intent);
                }
            });
            binding.itemLl.addView(itemView);


        }
    }

    @Override
    public int getItemCount() {
        // If reportDataList is null, size() throws a NullPointerException, and the catch reports
        // zero rows.
        try {
            return reportDataList.size();
        }catch (Exception e){
            return 0;
        }
    }

    public static class VH extends RecyclerView.ViewHolder{
        public VH(View itemView) {
            super(itemView);
        }
    }
}
