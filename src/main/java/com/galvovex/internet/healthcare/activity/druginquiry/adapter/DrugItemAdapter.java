/*
 * Shows a list of drug entries in a RecyclerView, one data-bound row each with the entry's name
 * and spec, and hands the tapped entry to a callback supplied by the caller. The list is stored as
 * passed, not copied, so the owner changes rows by editing that same list and notifying the
 * adapter.
 */
package com.galvovex.internet.healthcare.activity.druginquiry.adapter;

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
import com.galvovex.internet.healthcare.repository.entity.DrugListEntity;

import java.util.List;

public class DrugItemAdapter extends RecyclerView.Adapter<DrugItemAdapter.VH> {


    private Context context;

    private List<DrugListEntity.DataBean> data;
    /**
     * Called with the row's entry when the row's ll container is clicked; it is called without a
     * null check, so it must be set before any row is tapped.
     */
    private CommonCallBack<DrugListEntity.DataBean> callBack;

    public DrugItemAdapter(Context context, List<DrugListEntity.DataBean> data, CommonCallBack<DrugListEntity.DataBean> callBack) {
        this.context = context;
        this.data = data;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public DrugItemAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DrugListItemLayoutBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.drug_list_item_layout, parent, false);
        return new DrugItemAdapter.VH(itemLayoutBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DrugItemAdapter.VH vh, int i) {
        // Gets back the binding that onCreateViewHolder made for this item view, so recycled rows
        // are rebound without inflating again.
        DrugListItemLayoutBinding itemLayoutBinding = DataBindingUtil.getBinding(vh.itemView);
        DrugListEntity.DataBean dataBean = data.get(i);
        itemLayoutBinding.drugNameTv.setText(dataBean.getName());
        itemLayoutBinding.drugInfoTv.setText(dataBean.getSpec());
        // The listener is replaced on every bind and captures this position's entry, so a recycled
        // view reports its current item rather than an earlier one.
        itemLayoutBinding.ll.setOnClickListener(view -> {
            callBack.run(dataBean);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be created before data arrives, and
        // onBindViewHolder is then never called.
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
