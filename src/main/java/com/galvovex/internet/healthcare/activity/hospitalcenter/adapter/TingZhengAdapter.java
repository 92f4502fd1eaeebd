/*
 * Displays a read-only list of stop-visit records, filling each row with the doctor's name, title,
 * stop time, area and department from the record at that position. Rows have no click handling.
 * The adapter only reads the list handed to its constructor, which the caller keeps.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.databinding.TingZhengListItemBinding;
import com.galvovex.internet.healthcare.repository.entity.StopVisitListEntity;

import java.util.List;

public class TingZhengAdapter extends RecyclerView.Adapter<TingZhengAdapter.VH> {

    Context context;
    List<StopVisitListEntity.DataBean> data;

    public TingZhengAdapter(Context context, List<StopVisitListEntity.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TingZhengListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ting_zheng_list_item, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The binding exists because onCreateViewHolder inflated the row through DataBindingUtil.
        TingZhengListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        StopVisitListEntity.DataBean dataBean = data.get(position);
        // All five text fields are overwritten on every bind, so a recycled row never keeps text
        // from its previous record.
        binding.doctorNameTv.setText(dataBean.getDoctor_name());
        binding.doctorTitleTv.setText(dataBean.getName_scsrv());
        binding.tzTimeTv.setText(dataBean.getStop_visit_time());
        binding.tzAreaTv.setText(dataBean.getArea_name());
        binding.tzDeptTv.setText(dataBean.getDept_name());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }


}
