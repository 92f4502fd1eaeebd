/*
 * Adapter for a flat list of insured-place results. The first row carries the section title, and
 * tapping any row passes that row's entry to the supplied callback.
 */
package com.galvovex.internet.healthcare.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.InsuplcSearchListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.InsuplcListEntity;

import java.util.List;

/**
 * Binds insured-place search results; a click hands the row's entry to the callback.
 */
public class InsuplcSearchAdapter extends RecyclerView.Adapter<InsuplcSearchAdapter.VH> {
    private Context context;
    private List<InsuplcListEntity.DataBean> data;
    private CommonCallBack<InsuplcListEntity.DataBean> callBack;

    public InsuplcSearchAdapter(Context context, List<InsuplcListEntity.DataBean> data, CommonCallBack<InsuplcListEntity.DataBean> callBack) {
        this.context = context;
        // The list is stored as given, so later changes to the caller's list show up after a
        // notify call.
        this.data = data;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InsuplcSearchListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.insuplc_search_list_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // inflate attached the binding to the root view, so it can be recovered from the recycled
        // holder here without a field in VH.
        InsuplcSearchListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        InsuplcListEntity.DataBean bean = data.get(position);
        binding.typeTitleTv.setText("参保地");
        // Visibility is set on every bind so that a recycled view that was once row 0 hides the
        // title at later positions.
        binding.typeTitleTv.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        binding.nameTv.setText(bean.getName());
        // The listener is replaced on each bind, so a reused view always passes its current row's
        // entry.
        binding.ll.setOnClickListener(v -> callBack.run(bean));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return data == null ? 0 : data.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
