/*
 * RecyclerView adapter for a popup list of plain text options, with one option highlighted as
 * selected. The host gives the options and the selected index in the constructor or updateData,
 * and gets the tapped option and its position through the listener. Quick repeated taps are
 * filtered by ClickThrottle before the listener is called.
 */
package app.receive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ClickThrottle;
import com.lorriren.xaid.R;

import java.util.List;

public class PopupTypeAdapter extends RecyclerView.Adapter<PopupTypeAdapter.PopupTypeViewHolder> {
    public Context context;

    public List<String> items;

    /**
     * Index of the highlighted row; a value outside the list, such as -1, highlights none.
     */
    public int selectedIndex;
    public OnPopupItemClickListener itemClickListener;

    public PopupTypeAdapter(Context context, List<String> items, int selectedIndex) {
        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items != null ? items.size() : 0;
    }

    public void setOnItemClickListener(OnPopupItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Replaces items and selection together and redraws all rows, so the highlight moves only
     * through this call or a new adapter.
     */
    public void updateData(List<String> items, int selectedIndex) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PopupTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row is not attached here and RecyclerView adds it
        // itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.xaid_popwindow_oldman_item_type_layout,null,false);
        return new PopupTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PopupTypeViewHolder holder, int position) {
        String item = items.get(position);
        holder.contentView.setText(item);
        // The selected row is drawn in blue, all others in black, e.g. with selectedIndex 1 only
        // the second option is blue.
        if(selectedIndex == position){
            holder.contentView.setTextColor(Color.BLUE);
        }else{
            holder.contentView.setTextColor(Color.BLACK);
        }
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickThrottle.isFastClick reports a fast repeat tap it is dropped before
                // reaching the listener.
                if (ClickThrottle.isFastClick()) return;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item,position);
                }
            }
        });
    }

    public static class PopupTypeViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout contentLayout;
        public TextView contentView;
        public PopupTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.xaid_ll_popwindow_content);
            contentView = itemView.findViewById(R.id.xaid_tv_popwindow_content);
        }
    }

    public interface OnPopupItemClickListener {
        public void onItemClick(String item,int position);
    }
}
