/*
 * Shows health content items in a RecyclerView. Each row is inflated as a data-binding item and
 * filled from a DataDTO: headline, summary, creation time and an optional cover image. Tapping a
 * row opens NoticeActivity with the item's headline, id and type. setData replaces the whole list
 * and redraws it.
 */
package com.galvovex.internet.healthcare.activity.healthmanagement.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.setting.NoticeActivity;
import com.galvovex.internet.healthcare.databinding.HealthManageListItem;
import com.galvovex.internet.healthcare.repository.entity.HomeInfoContentListEntity;

import java.util.ArrayList;
import java.util.List;

public class HealthManageListAdapter extends RecyclerView.Adapter<HealthManageListAdapter.VH> {
    private List<HomeInfoContentListEntity.DataDTO> homeInfoContentList = new ArrayList<>();
    private Activity context;

    public HealthManageListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * 赋值
     */
    public void setData(List<HomeInfoContentListEntity.DataDTO> list) {
        // Keeps the caller's list reference; a null list is accepted, and getItemCount then
        // reports 0.
        homeInfoContentList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HealthManageListAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, so
        // onBindViewHolder can recover it with getBinding.
        final HealthManageListItem binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_health_manage_list, parent, false);
        return new HealthManageListAdapter.VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull HealthManageListAdapter.VH holder, int position) {
        HealthManageListItem binding = DataBindingUtil.getBinding(holder.itemView);
        HomeInfoContentListEntity.DataDTO data = null;
        if (homeInfoContentList != null && homeInfoContentList.size() != 0) {
            data = homeInfoContentList.get(position);
        }
        // Null or empty fields are shown as empty text, so a recycled row never keeps an old
        // value.
        binding.tvTitle.setText(!TextUtils.isEmpty(data.getHeadline()) ? data.getHeadline() : "");
        binding.tvContent.setText(!TextUtils.isEmpty(data.getSummary()) ? data.getSummary() : "");
        binding.tvCreateTime.setText(!TextUtils.isEmpty(data.getCreateTime()) ? data.getCreateTime() : "");
        // Visibility is set in both branches because rows are recycled: a row that hid its image
        // must show it again for an item that has a cover.
        if (!TextUtils.isEmpty(data.getCover_url())) {
            binding.imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(data.getCover_url()).into(binding.imageView);
        } else {
            binding.imageView.setVisibility(View.GONE);
        }
        // The listener needs an effectively final copy of data to capture it.
        HomeInfoContentListEntity.DataDTO finalData = data;
        binding.llGotoDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NoticeActivity.class);
                intent.putExtra("title", finalData.getHeadline());
                intent.putExtra("prompt_id", finalData.getId());
                // The same label goes to every item, while goType carries each item's own type.
                intent.putExtra("type", "健康资讯");
                intent.putExtra("goType", finalData.getType());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeInfoContentList != null && homeInfoContentList.size() != 0 ? homeInfoContentList.size() : 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
