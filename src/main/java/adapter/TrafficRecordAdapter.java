/*
 * Shows ride records, one row each with line name, ride time and charge time, and marks the end of
 * the list once every record is loaded. updateRecords swaps in a new list together with the
 * server's total count and redraws all rows. A null list shows nothing.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityTrafficRecordListEntity.DigitalTrafficRecordBean;

import java.util.List;

/**
 * 乘车记录列表：线路、乘车时间与扣款时间；已全部加载时末尾显示“没有更多了”。
 */
public class TrafficRecordAdapter extends RecyclerView.Adapter<TrafficRecordAdapter.RecordViewHolder> {
    public Context context;
    public List<DigitalTrafficRecordBean> records;
    /**
     * Count of records known to exist. It stays 0 until updateRecords is first called, so until
     * then the end marker shows on the last row of the constructor's list.
     */
    public int total;

    public TrafficRecordAdapter(Context context, List<DigitalTrafficRecordBean> records) {
        this.context = context;
        this.records = records;
    }

    public void updateRecords(List<DigitalTrafficRecordBean> records, int total) {
        this.records = records;
        this.total = total;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(context).inflate(R.layout.xaid_item_traffic_record_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        DigitalTrafficRecordBean record = records.get(position);
        holder.nameView.setText(record.getGoodsName());
        holder.traTimeView.setText("乘车时间：" + record.getTraTime());
        holder.payTimeView.setText("扣款时间：" + record.getPayTime());
        // With 10 records and a total of 10, row 9 shows the marker. With a total of 25 it stays
        // hidden because more can load. A list longer than the total still counts as complete.
        boolean last = position == records.size() - 1 && records.size() >= total;
        // Visibility is set on every bind because holders are recycled, and a row that once showed
        // the marker may be reused at another position.
        holder.endView.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView traTimeView;
        public TextView payTimeView;
        public TextView endView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.xaid_traffic_tv_name);
            traTimeView = itemView.findViewById(R.id.xaid_traffic_tv_tra_time);
            payTimeView = itemView.findViewById(R.id.xaid_traffic_tv_pay_time);
            endView = itemView.findViewById(R.id.xaid_traffic_tv_end);
        }
    }
}
