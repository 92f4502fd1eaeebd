/*
 * Lists a doctor's schedule slots as tappable time ranges, one row per entry of the entity's data
 * list. The tapped entry goes straight to the callback; no selection is stored and no row is
 * highlighted.
 */
package com.galvovex.internet.healthcare.activity.guahao.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.DoctorScheduleItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.DoctorSchedulesEntity;

public class DoctorSchedulesAdapter extends RecyclerView.Adapter<DoctorSchedulesAdapter.VH> {
    private Context context;
    private DoctorSchedulesEntity data;
    private CommonCallBack callBack;
    public DoctorSchedulesAdapter(Context context, DoctorSchedulesEntity data,CommonCallBack callBack){
        this.context = context;
        this.data = data;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DoctorScheduleItemLayoutBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.doctor_schedule_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        DoctorScheduleItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        DoctorSchedulesEntity.DataBean dataBean = data.getData().get(position);
        // Shows the slot's begin and end values exactly as received, joined by a hyphen.
        binding.timeTv.setText(dataBean.getT_b_ticks()+"-"+dataBean.getT_e_ticks());
        // The listener is replaced on every bind, so a recycled view reports the entry it was last
        // bound to.
        binding.timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.run(dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null entity or null data list gives an empty list instead of an exception.
        try {
            return data.getData().size();
        }catch (Exception e){
            return 0;
        }

    }
    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
