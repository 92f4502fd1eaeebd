/*
 * Shows help-question categories, one row per TypesBean with its name, description and icon, and
 * hands the tapped bean to the caller's callback. The adapter reads straight from the list given
 * to its constructor, so the caller owns that list. Rows are inflated through data binding in
 * onCreateViewHolder, and onBindViewHolder gets that binding back from the item view.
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
import com.galvovex.internet.healthcare.databinding.HelpAllQuestionListItemBinding;
import com.galvovex.internet.healthcare.repository.entity.HelpCenterDataEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class HelpAllQuestionItemAdapter extends RecyclerView.Adapter<HelpAllQuestionItemAdapter.VH> {

    Context context;
    CommonCallBack<HelpCenterDataEntity.DataBean.TypesBean> callBack;
    List<HelpCenterDataEntity.DataBean.TypesBean> types;

    public HelpAllQuestionItemAdapter(List<HelpCenterDataEntity.DataBean.TypesBean> types, Context context, CommonCallBack<HelpCenterDataEntity.DataBean.TypesBean> callBack) {
        this.context = context;
        this.callBack = callBack;
        this.types = types;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil ties the binding to the root view, which lets
        // onBindViewHolder retrieve it with getBinding. attachToParent is false because
        // RecyclerView attaches rows itself.
        HelpAllQuestionListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.help_all_question_list_item, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        HelpAllQuestionListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        HelpCenterDataEntity.DataBean.TypesBean typesBean = types.get(position);

        binding.iconName.setText(typesBean.getName());
        binding.iconDesc.setText(typesBean.getDescription());
        UtilsTools.setBitmap(binding.iconIv,typesBean.getIcon());

        // Each bind replaces the listener left from the row's previous item, so a recycled row
        // reports the bean it now shows.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.run(typesBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size is read live from the caller's list, so it matches what onBindViewHolder
        // indexes into.
        return types.size();
    }



    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }


}
