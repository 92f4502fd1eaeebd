/*
 * Binds drug search results to a RecyclerView, with one data-bound row per
 * ArticleListEntity.DataBean showing its name and its name_pritp text. A tap on a row passes that
 * row's bean to the CommonCallBack given by the caller. The adapter keeps the list object it was
 * given, so later changes to that list appear once the adapter is notified. A null list shows no
 * rows.
 */
package com.galvovex.internet.healthcare.activity.priceinquiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.DrugListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.ArticleListEntity;

import java.util.List;

public class PriceItemAdapter extends RecyclerView.Adapter<PriceItemAdapter.VH> {

    private Context context;
    private List<ArticleListEntity.DataBean> data;
    private CommonCallBack<ArticleListEntity.DataBean> callBack;

    public PriceItemAdapter(Context context, List<ArticleListEntity.DataBean> data, CommonCallBack<ArticleListEntity.DataBean> callBack) {
        this.context = context;
        this.data = data;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView adds the row itself. Going
        // through DataBindingUtil ties the binding to the root view, so onBindViewHolder can fetch
        // it back with getBinding.
        DrugListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.drug_list_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        DrugListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        ArticleListEntity.DataBean bean = data.get(position);

        binding.drugNameTv.setText(bean.getName());
        binding.drugInfoTv.setText(bean.getName_pritp());

        // Set again on every bind, so a recycled row reports the bean at its current position
        // rather than the bean it showed before.
        binding.ll.setOnClickListener(v -> {
            callBack.run(bean);
        });
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
