/*
 * RecyclerView adapter for a service grid. Each cell shows the entity's icon resource and name. A
 * click reports the tapped view and its adapter position to a listener. setData swaps the whole
 * list and triggers a full refresh.
 */
package app.receive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityServerEntity;

import java.util.List;

/**
 * 服务页的服务宫格：图标与名称，点击回调 OnItemClickListener。
 */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerViewHolder> {
    /**
     * This stored context, not the parent's, inflates every cell, so it has to be able to resolve
     * the layout and the theme.
     */
    public Context context;
    public List<DigitalIdentityServerEntity> serverList;
    public OnItemClickListener listener;

    public ServerAdapter(Context context, List<DigitalIdentityServerEntity> serverList) {
        this.context = context;
        this.serverList = serverList;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<DigitalIdentityServerEntity> serverList) {
        this.serverList = serverList;
        // notifyDataSetChanged rebinds every cell, with no item animations. A null list is allowed
        // and shows an empty grid.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return serverList == null ? 0 : serverList.size();
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServerViewHolder(LayoutInflater.from(context).inflate(R.layout.xaid_item_server_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ServerViewHolder holder, int position) {
        DigitalIdentityServerEntity entity = serverList.get(position);
        // getServerIcon is used as a drawable resource id, so it must name an existing resource.
        holder.iconView.setImageResource(entity.getServerIcon());
        holder.nameView.setText(entity.getServerName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Only the view and the position are passed. The listener has to look up the
                // entity in serverList itself, and the position can be -1 if the cell was removed
                // before the click.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public static class ServerViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;

        public ServerViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.xaid_server_iv_icon);
            nameView = itemView.findViewById(R.id.xaid_server_tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
