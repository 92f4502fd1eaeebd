/*
 * Shows disease search results as white rows, each showing a disease name. Tapping a row passes
 * that row's bean to the callback. The list is held by reference with no setter or notify calls,
 * so the caller owns updates to it, and a null list shows no rows.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.DoctorSearchListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.FollowDiseaseEntity;

import java.util.List;

public class SVSearchDiseaseAdapter extends RecyclerView.Adapter<SVSearchDiseaseAdapter.VH> {
    private List<FollowDiseaseEntity.DataBean> data;
    private Context context;
    private CommonCallBack<FollowDiseaseEntity.DataBean> callBack;
    public SVSearchDiseaseAdapter(Context context, List<FollowDiseaseEntity.DataBean> data, CommonCallBack<FollowDiseaseEntity.DataBean> callBack) {
        this.context = context;
        this.data = data;
        this.callBack=callBack;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        DoctorSearchListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.doctor_search_list_item_layout, parent, false);
        VH vh = new VH(binding.getRoot());
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        DoctorSearchListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The bean is read per binding, so the click lambda below captures the current row's bean
        // rather than a position that could later go stale.
        FollowDiseaseEntity.DataBean bean = data.get(position);
        binding.deptName.setText(bean.getDisease_name());
        // Sets the background on each bind so that every row, recycled or not, looks the same.
        binding.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
        binding.ll.setOnClickListener(view -> callBack.run(bean));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        if (data==null) return 0;
        return data.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }
}
