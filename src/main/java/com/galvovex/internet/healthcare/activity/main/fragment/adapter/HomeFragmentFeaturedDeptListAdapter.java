/*
 * RecyclerView adapter that shows featured departments as tiles, each with the department name and
 * its icon loaded through UtilsTools. Tapping a tile opens the department info screen with that
 * department's dept_sn. Rows map one-to-one onto the given list, and a null list shows nothing.
 */
package com.galvovex.internet.healthcare.activity.main.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.DeptInfoActivity;
import com.galvovex.internet.healthcare.databinding.FeaturedDeptItemView;
import com.galvovex.internet.healthcare.repository.entity.FeatureDeptEntity.DataBean;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class HomeFragmentFeaturedDeptListAdapter extends RecyclerView.Adapter<HomeFragmentFeaturedDeptListAdapter.VH> {
    Context context;
    List<DataBean> data;

    public HomeFragmentFeaturedDeptListAdapter(List<DataBean> data, Context context) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil so onBindViewHolder can get the binding back from
        // itemView.
        FeaturedDeptItemView view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.featured_dept_list_item, parent, false);
        return new VH(view.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        FeaturedDeptItemView binding = DataBindingUtil.getBinding(holder.itemView);
        DataBean dataBean = data.get(position);
        binding.iconName.setText(dataBean.getDept_name());
        UtilsTools.setBitmap(binding.iconIv,dataBean.getIcon());
        // The listener captures this bind's entry, so a recycled tile opens the department it
        // currently shows.
        binding.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DeptInfoActivity.class);
                intent.putExtra("dept_sn", dataBean.getDept_sn());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws here; the trace is printed and the count falls back to 0.
        try {
            return data.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Holds no fields; the binding is read from itemView when binding.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
