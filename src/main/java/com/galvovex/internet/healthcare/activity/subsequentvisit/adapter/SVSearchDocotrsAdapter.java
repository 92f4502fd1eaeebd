/*
 * Shows doctor search results as a RecyclerView list, one row per entry with its department and
 * doctor name. Rows are inflated with data binding in onCreateViewHolder, and onBindViewHolder
 * looks the binding up again from the item view. Tapping a row hands that row's entry to the
 * callback given at construction.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.DoctorSearchListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.SVSearchDoctorEntity;

import java.util.List;

public class SVSearchDocotrsAdapter extends RecyclerView.Adapter<SVSearchDocotrsAdapter.VH> {
    private Context context;
    /**
     * The adapter holds this list by reference, so changes the caller makes show only after the
     * adapter is notified. getItemCount treats null as an empty list.
     */
    private List<SVSearchDoctorEntity.DataBean> data;
    private CommonCallBack<SVSearchDoctorEntity.DataBean> callBack;

    public SVSearchDocotrsAdapter(Context context, List<SVSearchDoctorEntity.DataBean> data, CommonCallBack<SVSearchDoctorEntity.DataBean> callBack) {
        this.context = context;
        this.data = data;
        this.callBack = callBack;
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DoctorSearchListItemLayoutBinding binding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.doctor_search_list_item_layout,parent,false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // getBinding finds a binding here because onCreateViewHolder inflated the row through
        // DataBindingUtil, which attaches the binding to the root view.
        DoctorSearchListItemLayoutBinding binding= DataBindingUtil.getBinding(holder.itemView);
        SVSearchDoctorEntity.DataBean dataBean=data.get(position);
        binding.deptName.setText(dataBean.getDept_name());
        binding.doctorName.setText(dataBean.getDoctor_name());
        binding.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
        binding.ll.setOnClickListener(v -> {
            // The lambda captures the entry bound to this row, so a tap reports that entry to the
            // callback.
            callBack.run(dataBean);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
    public static class VH extends RecyclerView.ViewHolder {
        public VH(View itemView) {
            super(itemView);
        }
    }
}
