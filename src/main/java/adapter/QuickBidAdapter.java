/*
 * Binds a list of QuickBidListInfo entries to rows that show the user name and a level-and-status
 * line, and passes taps and long presses to optional listeners. The list given to the constructor
 * is held by reference. The adapter has no method that notifies RecyclerView, so callers that
 * change the list must notify the adapter themselves.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveQuickBidListEntity.QuickBidListInfo;

import java.util.List;

/**
 * 本机已有的数字身份列表：姓名、等级与状态；点击与长按分别回调。
 */
public class QuickBidAdapter extends RecyclerView.Adapter<QuickBidAdapter.BidViewHolder> {
    public Context context;
    public List<QuickBidListInfo> bidList;
    public OnItemClickListener clickListener;
    public OnItemLongClickListener longClickListener;

    public QuickBidAdapter(Context context, List<QuickBidListInfo> bidList) {
        this.context = context;
        this.bidList = bidList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null bidList.
        return bidList == null ? 0 : bidList.size();
    }

    @Override
    public BidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BidViewHolder(LayoutInflater.from(context).inflate(R.layout.xaid_item_quick_bid_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BidViewHolder holder, int position) {
        final QuickBidListInfo info = bidList.get(position);
        holder.nameView.setText(info.getUserName());
        // Only "2" and "0" have their own labels, and any other value, null included, shows as 正常.
        // For level 3 and status "2", the line reads "等级3  已冻结".
        String status = "2".equals(info.getSzsfBidStatus()) ? "已冻结" : "0".equals(info.getSzsfBidStatus()) ? "已注销" : "正常";
        holder.statusView.setText("等级" + info.getSzsfLevel() + "  " + status);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it follows moves in the list. RecyclerView returns NO_POSITION (-1) if the row
                // has left the adapter.
                clickListener.onItemClick(info, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(v, info, holder.getAdapterPosition());
            }
            // Returning true consumes the long press even when no listener is set, so a long press
            // never also fires the click listener.
            return true;
        });
    }

    public static class BidViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView statusView;

        public BidViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.xaid_quick_bid_tv_name);
            statusView = itemView.findViewById(R.id.xaid_quick_bid_tv_status);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(QuickBidListInfo data, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, QuickBidListInfo data, int position);
    }
}
