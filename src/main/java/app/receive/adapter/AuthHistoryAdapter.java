/*
 * Backs a RecyclerView of authorization history rows. Each row shows a term name, one or two
 * authorization labels chosen by the entry's authType, and a log date. updateHistories replaces
 * the list and redraws every row; rows have no click handling.
 */
package app.receive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityHistoryEntity;

import java.util.List;

/**
 * 授权记录Adapter
 */
public class AuthHistoryAdapter extends RecyclerView.Adapter<AuthHistoryAdapter.AuthHistoryViewHolder> {
    public Context context;
    public List<DigitalIdentityHistoryEntity.HistoriesBean> histories;

    public AuthHistoryAdapter(Context context, List<DigitalIdentityHistoryEntity.HistoriesBean> histories) {
        this.histories = histories;
        this.context = context;
    }


    /**
     * Stores the given reference rather than a copy, so later changes to the caller's list show up
     * after the next notify.
     */
    public void updateHistories(List<DigitalIdentityHistoryEntity.HistoriesBean> histories) {
        this.histories = histories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return histories == null ? 0 : histories.size();
    }

    @Override
    public AuthHistoryAdapter.AuthHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xaid_item_data_auth_history_layout,
                parent, false);
        return new AuthHistoryAdapter.AuthHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AuthHistoryViewHolder holder, int position) {
       // The last row hides its divider so no line is drawn under the final entry. Every other row
       // sets it visible again, which matters because holders are recycled between positions.
       if (position == histories.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The entry is fetched once and reused for every field below.
        DigitalIdentityHistoryEntity.HistoriesBean nowBean = histories.get(position);
        holder.nameText.setText(nowBean.getTermZhName());

        // The authType codes map onto two labels. The secondary label only ever holds the get
        // text, with colour xaid_color_52C39F. The primary label holds either the prove text
        // (xaid_color_2372ff) or the show text (xaid_color_F59A23).
        if ("0".equals(nowBean.getAuthType())) {
            // 获取
            holder.primaryAuthText.setVisibility(View.GONE);
            holder.secondaryAuthText.setVisibility(View.VISIBLE);

            holder.secondaryAuthText.setText(context.getString(R.string.xaid_auth_get));
            holder.secondaryAuthText.setTextColor(ContextCompat.getColor(context, R.color.xaid_color_52C39F));

        } else if ("1".equals(nowBean.getAuthType())) {
            // 证明
            holder.primaryAuthText.setVisibility(View.VISIBLE);
            holder.secondaryAuthText.setVisibility(View.GONE);

            holder.primaryAuthText.setText(context.getString(R.string.xaid_auth_prove));
            holder.primaryAuthText.setTextColor(ContextCompat.getColor(context, R.color.xaid_color_2372ff));

        } else if ("2".equals(nowBean.getAuthType())) {
            // 获取和证明
            holder.primaryAuthText.setVisibility(View.VISIBLE);
            // Code 2 combines codes 0 and 1: both labels are visible, each with the text and
            // colour it has in the single cases.
            holder.secondaryAuthText.setVisibility(View.VISIBLE);

            holder.secondaryAuthText.setText(context.getString(R.string.xaid_auth_get));
            holder.primaryAuthText.setText(context.getString(R.string.xaid_auth_prove));

            holder.primaryAuthText.setTextColor(ContextCompat.getColor(context, R.color.xaid_color_2372ff));
            holder.secondaryAuthText.setTextColor(ContextCompat.getColor(context, R.color.xaid_color_52C39F));

        } else if ("3".equals(nowBean.getAuthType())) {
            // 展示
            holder.primaryAuthText.setVisibility(View.VISIBLE);
            holder.secondaryAuthText.setVisibility(View.GONE);

            holder.primaryAuthText.setText(context.getString(R.string.xaid_auth_show));
            holder.primaryAuthText.setTextColor(ContextCompat.getColor(context, R.color.xaid_color_F59A23));

        } else if ("4".equals(nowBean.getAuthType())) {
            // 获取和展示
            holder.primaryAuthText.setVisibility(View.VISIBLE);
            // Code 4 combines codes 0 and 3 in the same way.
            holder.secondaryAuthText.setVisibility(View.VISIBLE);

            holder.secondaryAuthText.setText(context.getString(R.string.xaid_auth_get));
            holder.primaryAuthText.setText(context.getString(R.string.xaid_auth_show));

            holder.primaryAuthText.setTextColor(ContextCompat.getColor(context, R.color.xaid_color_F59A23));
            holder.secondaryAuthText.setTextColor(ContextCompat.getColor(context, R.color.xaid_color_52C39F));

        }

        // The date string is shown exactly as delivered, with no formatting here.
        holder.dateText.setText(nowBean.getLogDate());

    }

    public class AuthHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView primaryAuthText;
        public TextView secondaryAuthText;
        public TextView dateText;
        public View divider;

        /**
         * Looks up the row's views once, at creation, so binding does not search the layout each
         * time.
         */
        public AuthHistoryViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.xaid_tv_name);
            primaryAuthText = itemView.findViewById(R.id.xaid_auth_tv1);
            secondaryAuthText = itemView.findViewById(R.id.xaid_auth_tv2);
            dateText = itemView.findViewById(R.id.xaid_tv_date);

            divider = itemView.findViewById(R.id.xaid_view_line);
        }
    }
}
