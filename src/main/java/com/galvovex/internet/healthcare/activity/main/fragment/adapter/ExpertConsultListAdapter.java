package com.galvovex.internet.healthcare.activity.main.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.chat.ChatActivity;
import com.galvovex.internet.healthcare.databinding.ExpertConsultListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.ExpertConsultEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

/**
 * List of expert consultations with doctor, patient, last-message preview, time and unread badge.
 * Tapping a row opens the chat with the item as JSON.
 */
public class ExpertConsultListAdapter  extends RecyclerView.Adapter<ExpertConsultListAdapter.VH> {

    private Context context;
    private List<ExpertConsultEntity.DataBean> dataBeans;


    public ExpertConsultListAdapter(Context context, List<ExpertConsultEntity.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans=dataBeans;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExpertConsultListItemLayoutBinding expertConsultListItemLayoutBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expert_consult_list_item_layout, parent, false);
        return new VH(expertConsultListItemLayoutBinding.getRoot());
    }

    /**
     * Swaps the list only; the caller must notify the adapter for rows to refresh.
     */
    public void setDataBeans(List<ExpertConsultEntity.DataBean> dataBeans){
        this.dataBeans=dataBeans;
    }
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ExpertConsultEntity.DataBean dataBean=dataBeans.get(position);
        LogTools.e("position:"+position+"  :"+dataBean.getLastMessage());
        ExpertConsultListItemLayoutBinding expertConsultListItemLayoutBinding =
                DataBindingUtil.getBinding(holder.itemView);
        UtilsTools.setBitmap(expertConsultListItemLayoutBinding.headerIv,dataBean.getDoctor_avatar(),R.mipmap.doctor_head);
        expertConsultListItemLayoutBinding.doctorNameTv.setText(dataBean.getDoctor_name());
        expertConsultListItemLayoutBinding.deptNameTv.setText(dataBean.getDept_name());
        expertConsultListItemLayoutBinding.doctorTitleTv.setText(dataBean.getDoctor_title());
        expertConsultListItemLayoutBinding.patientNameTv.setText(dataBean.getPatient_name());
        expertConsultListItemLayoutBinding.createTimeTv.setText(dataBean.getCreateTime());
        String  message=getLastMessage(dataBean);
        expertConsultListItemLayoutBinding.messageTv.setText(message);

        // Wrapped because the last message may be null. On failure the recycled row keeps its
        // previous time text.
        try {
            expertConsultListItemLayoutBinding.latestMessageTimeTv.setText(dataBean.getLastMessage().getSend_time());
        }catch (Exception e){
            e.printStackTrace();
        }

        // INVISIBLE keeps the badge's space so the row layout does not shift. The count text is
        // set in both cases.
        if(dataBean.getUnreadCount()==0){
            expertConsultListItemLayoutBinding.unreadNumTv.setVisibility(View.INVISIBLE);
        }else {
            expertConsultListItemLayoutBinding.unreadNumTv.setVisibility(View.VISIBLE);
        }

        expertConsultListItemLayoutBinding.unreadNumTv.setText(dataBean.getUnreadCount()+"");
        expertConsultListItemLayoutBinding.cardLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, ChatActivity.class);
                intent.putExtra("chatData", UtilsTools.toJson(dataBean));
                context.startActivity(intent);
            }
        });

    }

    /**
     * Builds the preview text. It is empty when there is no last message or pattern. A withdrawn
     * message takes priority over its pattern. Pattern "01" maps by message type, and an unknown
     * type stays empty. Pattern "03" is a card, and any other pattern counts as a system message.
     * On an exception the value built so far is returned.
     */
    private String getLastMessage(ExpertConsultEntity.DataBean dataBean) {
        String  type="";
        try {
            if(dataBean.getLastMessage()==null){
                return type;
            }
            if(TextUtils.isEmpty(dataBean.getLastMessage().getMsg_pattern())){
                return type;
            }

            if(dataBean.getLastMessage().getWithdraw_flag()==1){

                return "[撤回一条消息]";
            }

            if("01".equals(dataBean.getLastMessage().getMsg_pattern())){
                if("01".equals(dataBean.getLastMessage().getMsg_type())){
                    type= dataBean.getLastMessage().getMsg_content();
                }else if("02".equals(dataBean.getLastMessage().getMsg_type())){
                    type="[图片]";
                }else if("03".equals(dataBean.getLastMessage().getMsg_type())){
                    type="[语音]";
                }else if("04".equals(dataBean.getLastMessage().getMsg_type())){
                    type="[表情]";
                }else if("05".equals(dataBean.getLastMessage().getMsg_type())){
                    type="[小视频]";
                }else if("06".equals(dataBean.getLastMessage().getMsg_type())){
                    type="[自定义]";
                }
            }else {
                if("02".equals(dataBean.getLastMessage().getMsg_pattern())){
                    type="[系统消息]";
                }else if("03".equals(dataBean.getLastMessage().getMsg_pattern())){
                    type="[卡片消息]";
                }else {
                   type="[系统消息]";
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return  type;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        if(dataBeans==null){
            return 0;
        }
        return dataBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View v) {
            super(v);

        }
    }
}
