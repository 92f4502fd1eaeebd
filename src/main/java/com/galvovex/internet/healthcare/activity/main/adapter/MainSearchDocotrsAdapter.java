/*
 * Renders doctor search hits as rows and hands the tapped doctor's DataBean to a callback supplied
 * by the caller, which decides what booking means. Rows are inflated through data binding in
 * onCreateViewHolder, so onBindViewHolder can recover the binding from the holder's itemView and
 * fill it from the list.
 */
package com.galvovex.internet.healthcare.activity.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.MainSearchListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.HomeSearhDoctorEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MainSearchDocotrsAdapter extends RecyclerView.Adapter<MainSearchDocotrsAdapter.VH> {
    private Context context;
    /**
     * Held by reference, so later changes to the caller's list show only after a notify or a new
     * adapter.
     */
    private List<HomeSearhDoctorEntity.DataBean> data;
    private CommonCallBack<HomeSearhDoctorEntity.DataBean> callBack;

    public MainSearchDocotrsAdapter(Context context, List<HomeSearhDoctorEntity.DataBean> data, CommonCallBack<HomeSearhDoctorEntity.DataBean> callBack) {
        this.context = context;
        this.data = data;
        this.callBack = callBack;
    }

    @NonNull
    @NotNull
    @Override
    public VH onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root, which
        // DataBindingUtil.getBinding relies on in onBindViewHolder.
        MainSearchListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_search_list_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VH holder, int position) {
        MainSearchListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        HomeSearhDoctorEntity.DataBean doctorEntity = data.get(position);
        binding.doctorName.setText(doctorEntity.getDoctor_name());
        binding.nameSrvTv.setText(doctorEntity.getName_emptitle());
        binding.deptName.setText(doctorEntity.getDept_name());
        binding.nameSrvtp.setText(doctorEntity.getName_srvtp());
        binding.priceTv.setText(doctorEntity.getPrice());
        // Set on every bind so a recycled row always shows the department.
        binding.deptName.setVisibility(View.VISIBLE);
        UtilsTools.setBitmap(binding.doctorHeader, doctorEntity.getAvatar(), R.mipmap.doctor_head);
        // The speciality line appears only when doc_speciality is non-empty, and then desc_subdep
        // wins when present. For example, speciality "A" with subdep "B" shows "B"; speciality "A"
        // with an empty subdep shows "A"; an empty speciality hides the line even if subdep is
        // set.
        if (!TextUtils.isEmpty(doctorEntity.getDoc_speciality())) {
            String content = TextUtils.isEmpty(doctorEntity.getDesc_subdep()) ? doctorEntity.getDoc_speciality() : doctorEntity.getDesc_subdep();
            binding.docSpecialityTv.setText(content);
            binding.docSpecialityTv.setVisibility(View.VISIBLE);
        } else binding.docSpecialityTv.setVisibility(View.GONE);
        // Re-registered on each bind so a recycled view calls back with its current row's doctor.
        binding.gotoGuahaoTv.setOnClickListener(v -> callBack.run(doctorEntity));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return data == null ? 0 : data.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull @NotNull View itemView) {
            super(itemView);
        }
    }
}
