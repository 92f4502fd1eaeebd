/*
 * RecyclerView adapter that lists authorised apps, one row per entry, each showing a name, one or
 * two permission labels chosen by the entry's auth type, and a delete control. The host passes the
 * list in the constructor or later through setAuthAppList, which swaps the reference and redraws
 * every row. Taps on a row's delete control go to the listener set by setOnItemClickListener, with
 * the row position and the entry's term id.
 */
package app.receive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityAuthAppItemEntity;

import java.util.List;

public class DataAuthAppAdapter extends RecyclerView.Adapter<DataAuthAppAdapter.AuthAppViewHolder> {
    /**
     * Used for inflating rows and resolving string and colour resources during binding.
     */
    public Context context;

    /**
     * Held by reference, not copied, so changes the caller makes to this list show only after a
     * notify call such as setAuthAppList.
     */
    public List<DigitalIdentityAuthAppItemEntity.AuthAppItemInfo> authAppList;

    /**
     * May stay null, in which case delete taps are ignored.
     */
    public OnAuthAppItemClickListener itemClickListener;

    public DataAuthAppAdapter(Context context, List<DigitalIdentityAuthAppItemEntity.AuthAppItemInfo> authAppList) {
        this.authAppList = authAppList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
        return authAppList != null ? authAppList.size() : 0;
    }

    public void setOnItemClickListener(OnAuthAppItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Replaces the whole list and redraws every row; there is no per-item diffing.
     */
    public void setAuthAppList(List<DigitalIdentityAuthAppItemEntity.AuthAppItemInfo> authAppList) {
        this.authAppList = authAppList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AuthAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout params from the
        // row XML without adding the view twice.
        View itemView = LayoutInflater.from(context).inflate(R.layout.xaid_item_data_auth_manage_layout,parent,false);
        return new AuthAppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AuthAppViewHolder holder, int position) {
        // Hides the divider under the last row only, e.g. with 3 entries position 2 shows no line
        // while positions 0 and 1 do.
        if(position == authAppList.size() - 1){
            holder.lineView.setVisibility(View.GONE);
        }else{
            holder.lineView.setVisibility(View.VISIBLE);
        }
        DigitalIdentityAuthAppItemEntity.AuthAppItemInfo info = authAppList.get(position);
        holder.nameView.setText(info.getTermZhName());
        // Auth type picks the labels: "0" shows only the get label in authTv2, "1" only the prove
        // label in authTv1, "2" prove plus get, "3" only the show label in authTv1, and "4" show
        // plus get; each label keeps its own colour resource across the cases.
        if("0".equals(info.getAuthType())){
            holder.authTv1.setVisibility(View.GONE);
            holder.authTv2.setVisibility(View.VISIBLE);
            holder.authTv2.setText(context.getString(R.string.xaid_auth_get));
            holder.authTv2.setTextColor(ContextCompat.getColor(context,R.color.xaid_color_52C39F));
        }else if("1".equals(info.getAuthType())){
            holder.authTv1.setVisibility(View.VISIBLE);
            holder.authTv2.setVisibility(View.GONE);
            holder.authTv1.setText(context.getString(R.string.xaid_auth_prove));
            holder.authTv1.setTextColor(ContextCompat.getColor(context,R.color.xaid_color_2372ff));
        }else if("2".equals(info.getAuthType())){
            holder.authTv1.setVisibility(View.VISIBLE);
            holder.authTv2.setVisibility(View.VISIBLE);
            holder.authTv2.setText(context.getString(R.string.xaid_auth_get));
            holder.authTv1.setText(context.getString(R.string.xaid_auth_prove));
            holder.authTv1.setTextColor(ContextCompat.getColor(context,R.color.xaid_color_2372ff));
            holder.authTv2.setTextColor(ContextCompat.getColor(context,R.color.xaid_color_52C39F));
        }else if("3".equals(info.getAuthType())){
            holder.authTv1.setVisibility(View.VISIBLE);
            holder.authTv2.setVisibility(View.GONE);
            holder.authTv1.setText(context.getString(R.string.xaid_auth_show));
            holder.authTv1.setTextColor(ContextCompat.getColor(context,R.color.xaid_color_F59A23));
        }else if("4".equals(info.getAuthType())){
            holder.authTv1.setVisibility(View.VISIBLE);
            holder.authTv2.setVisibility(View.VISIBLE);
            holder.authTv2.setText(context.getString(R.string.xaid_auth_get));
            holder.authTv1.setText(context.getString(R.string.xaid_auth_show));
            holder.authTv1.setTextColor(ContextCompat.getColor(context,R.color.xaid_color_F59A23));
            holder.authTv2.setTextColor(ContextCompat.getColor(context,R.color.xaid_color_52C39F));
        }
        // A fresh listener is set on every bind, so a recycled holder reports the entry and
        // position of its latest binding.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    // Passes the view, the position captured when the row was bound, and the
                    // entry's term id.
                    itemClickListener.onItemClick(v,position,info.getTermId());
                }
            }
        });
    }

    /**
     * Looks up the row's views once per holder so binding does not repeat findViewById.
     */
    public class AuthAppViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public TextView authTv1;
        public TextView authTv2;
        public TextView deleteView;
        public View lineView;
        public AuthAppViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.xaid_tv_name);
            authTv1 = itemView.findViewById(R.id.xaid_auth_tv1);
            authTv2 = itemView.findViewById(R.id.xaid_auth_tv2);
            deleteView = itemView.findViewById(R.id.xaid_tv_delete);
            lineView = itemView.findViewById(R.id.xaid_view_line);
        }
    }

    //item点击的接口类
    public interface OnAuthAppItemClickListener{
        public void onItemClick(View view, int position, String termId );
    }

}
