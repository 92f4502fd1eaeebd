/*
 * Lists help entries (ListBean) as rows showing each entry's name, and passes the tapped entry to
 * the callback given at construction. It follows the same steps as the category adapter.
 * onCreateViewHolder inflates the row through data binding, onBindViewHolder gets that binding
 * back from the item view, and the count is read from the caller's list.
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
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.HelpNormalListItemBinding;
import com.galvovex.internet.healthcare.repository.entity.HelpCenterDataEntity;

import java.util.List;

public class HelpNormalListItemAdapter extends RecyclerView.Adapter<HelpNormalListItemAdapter.VH> {

    Context context;
    CommonCallBack<HelpCenterDataEntity.DataBean.ListBean> callBack;
    List<HelpCenterDataEntity.DataBean.ListBean> list;

    public HelpNormalListItemAdapter(List<HelpCenterDataEntity.DataBean.ListBean> list, Context context, CommonCallBack<HelpCenterDataEntity.DataBean.ListBean> callBack) {
        this.context = context;
        this.callBack = callBack;
        this.list = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HelpNormalListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.help_normal_list_item, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // getBinding finds a binding here only because onCreateViewHolder inflated the row with
        // DataBindingUtil.
        HelpNormalListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);

        HelpCenterDataEntity.DataBean.ListBean listBean = list.get(position);
        // Only the name is shown, and it goes into the view with the iconDesc id.
        binding.iconDesc.setText(listBean.getName());

        // Rebinding replaces the previous listener, so the callback receives the entry currently
        // bound to this row.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.run(listBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }


}
