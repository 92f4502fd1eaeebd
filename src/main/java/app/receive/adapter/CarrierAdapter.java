/*
 * RecyclerView adapter for the carrier list, with one row per app entity. onBindViewHolder joins
 * the entity's nested carrier items into one multi-line text. It also wires the unbind button to
 * the listener, passing the entity, its current position and the button's displayed text. The list
 * is held by reference and can be null; a null list counts as empty.
 */
package app.receive.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveCarrierManageEntity;

import java.util.List;

/**
 * 载体管理列表：每个应用一行，列出其绑定的设备与绑定时间，点“解绑”回调 onItemClick(应用, 位置, "解绑")。
 */
public class CarrierAdapter extends RecyclerView.Adapter<CarrierAdapter.CarrierViewHolder> {
    /**
     * Held by reference, not copied. After the caller changes this list it must call a notify
     * method itself, because the adapter has no setter for it.
     */
    public List<DigitalIdentityReceiveCarrierManageEntity> carrierList;
    public OnItemClickListener listener;

    public CarrierAdapter(List<DigitalIdentityReceiveCarrierManageEntity> carrierList) {
        this.carrierList = carrierList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return carrierList == null ? 0 : carrierList.size();
    }

    @Override
    public CarrierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarrierViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xaid_item_carrier_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CarrierViewHolder holder, int position) {
        // The entity is captured when the row is bound. A click therefore reports the entity bound
        // most recently to this holder, while the position is read when the click happens.
        final DigitalIdentityReceiveCarrierManageEntity entity = carrierList.get(position);
        holder.appNameView.setText(entity.appName);
        StringBuilder devices = new StringBuilder();
        if (entity.carrierList != null) {
            for (DigitalIdentityReceiveCarrierManageEntity.DigitalIdentityReceiveCarrierItemEntity item : entity.carrierList) {
                // Adds a newline only between items, so two devices render as "A  t1\nB  t2" with
                // no trailing line break.
                if (devices.length() > 0) {
                    devices.append('\n');
                }
                // The device name and time are separated by two spaces. A null bindingTime leaves
                // only the name and those spaces.
                devices.append(item.deviceName).append("  ").append(item.bindingTime == null ? "" : item.bindingTime);
            }
        }
        holder.devicesView.setText(devices);
        holder.unbindView.setOnClickListener(v -> {
            if (listener != null) {
                // The action string is the button's current text, so the listener's check for "解绑"
                // depends on the text set in the layout. getAdapterPosition returns NO_POSITION
                // (-1) if the row was removed before the click was handled.
                listener.onItemClick(entity, holder.getAdapterPosition(), holder.unbindView.getText().toString());
            }
        });
    }

    public static class CarrierViewHolder extends RecyclerView.ViewHolder {
        public TextView appNameView;
        public TextView devicesView;
        public TextView unbindView;

        public CarrierViewHolder(View itemView) {
            super(itemView);
            appNameView = itemView.findViewById(R.id.xaid_carrier_tv_app_name);
            devicesView = itemView.findViewById(R.id.xaid_carrier_tv_devices);
            unbindView = itemView.findViewById(R.id.xaid_carrier_tv_unbind);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DigitalIdentityReceiveCarrierManageEntity entity, int position, String action);
    }
}
