/*
 * Renders a fixed menu of four hospital-service entries from three parallel arrays of icons,
 * titles and subtitles; no data is passed in. A tap hands the entry's title string to the
 * callback, so the caller tells entries apart by that exact text.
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
import com.galvovex.internet.healthcare.databinding.HospitalCenterListItemBinding;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class HospitalCenterAdapter extends RecyclerView.Adapter<HospitalCenterAdapter.VH> {

    Context context;
    CommonCallBack<String> callBack;

    /**
     * icon, name and desc are read at the same position, so they must stay the same length and in
     * the same order. getItemCount uses icon.length, so a missing name or desc entry throws
     * ArrayIndexOutOfBoundsException when that row binds.
     */
    int[] icon = new int[]{R.mipmap.tzxx_hos, R.mipmap.jzzn_hop, R.mipmap.yydh_hop, R.mipmap.lxwm_hop};
    String[] name = new String[]{"停诊信息", "帮助中心", "医院导航", "联系我们"};
    String[] desc = new String[]{"医生停诊信息查询", "挂号/就诊说明", "交通路线/医院导航", "网址/电话/邮箱"};

    public HospitalCenterAdapter(Context context, CommonCallBack<String> callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HospitalCenterListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hospital_center_list_item, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        HospitalCenterListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);

        binding.iconName.setText(name[position]);
        binding.iconDesc.setText(desc[position]);
        UtilsTools.setBitmap(binding.iconIv,icon[position]);


        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback receives the displayed title itself; for example, tapping position
                // 2 sends name[2]. Changing a title string changes what the caller must match
                // against.
                callBack.run(name[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return icon.length;
    }



    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }


}
