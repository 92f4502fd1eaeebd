package com.galvovex.internet.healthcare.activity.messagecenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.messagecenter.MessageCenterDetailListActivity;
import com.galvovex.internet.healthcare.databinding.MessageCenterListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.MessageCenterListEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

/**
 * Lists one row per message category. Tapping a row opens the detail list for that category.
 */
public class MessageCenterListAdapter extends RecyclerView.Adapter<MessageCenterListAdapter.VH> {
    private Context context;
    private List<MessageCenterListEntity.DataBean.ListBean> list;

    public MessageCenterListAdapter(Context context, List<MessageCenterListEntity.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageCenterListItemLayoutBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.message_center_list_item_layout, parent, false);
        return new VH(inflate.getRoot());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        MessageCenterListEntity.DataBean.ListBean data = list.get(position);
        MessageCenterListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // childLastMsg must be non-null. It is read here and again for the time and the unread
        // count.
        if (TextUtils.isEmpty(data.getChildLastMsg().getMsg_info())) {
            binding.messageItemContentTv.setText("暂无消息");
        } else {
            binding.messageItemContentTv.setText(data.getChildLastMsg().getMsg_info());
        }
        // The listener captures this position's row and passes it whole as JSON under "data".
        // Rebinding replaces it.
        binding.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MessageCenterDetailListActivity.class);
                intent.putExtra("data", UtilsTools.toJson(data));
                context.startActivity(intent);
            }
        });
        binding.messageItemNameTv.setText(data.getMsg_name());
        binding.messageItemTimeTv.setText(data.getChildLastMsg().getPush_time());
        // The badge shows only for a positive unread count. Zero or a negative count hides it.
        if (data.getChildLastMsg().getUnReadcount() > 0) {
            binding.messageItemNumTv.setVisibility(View.VISIBLE);
            binding.messageItemNumTv.setText(data.getChildLastMsg().getUnReadcount() + "");
        } else {
            binding.messageItemNumTv.setVisibility(View.GONE);
        }
        // Picks the icon by category code. Each branch is labeled with its category.
        if ("1001".equals(data.getMsg_code())) {
            //挂号
            UtilsTools.setBitmap(binding.iconIv, R.mipmap.mc_guahao_icon);
        } else if ("1002".equals(data.getMsg_code())) {
            //到诊
            UtilsTools.setBitmap(binding.iconIv, R.mipmap.mc_daozhen_icon);
        } else if ("gPSZh1".equals(data.getMsg_code())) {
            //住院服务
            UtilsTools.setBitmap(binding.iconIv, R.mipmap.mc_zhuyuanfuwu_icon);
        } else if ("VbbhUK".equals(data.getMsg_code())) {
            //电子处方
            UtilsTools.setBitmap(binding.iconIv, R.mipmap.mc_dianzichufang_icon);
        } else if ("0RMYkb".equals(data.getMsg_code())) {
            //报告推送
            UtilsTools.setBitmap(binding.iconIv, R.mipmap.mc_baogaoxiaoxi_icon);
        } else if ("bEHwFE".equals(data.getMsg_code())) {
            //服务反馈
            UtilsTools.setBitmap(binding.iconIv, R.mipmap.mc_fuwufangkui_icon);
        } else if ("xikg6R".equals(data.getMsg_code())) {
            //系统
            UtilsTools.setBitmap(binding.iconIv, R.mipmap.mc_xitong_icon);
        } else if ("pf8zCw".equals(data.getMsg_code())) {
            //服务
            UtilsTools.setBitmap(binding.iconIv, R.mipmap.mc_fuwu_icon);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        public VH(View itemView) {
            super(itemView);
        }
    }
}
