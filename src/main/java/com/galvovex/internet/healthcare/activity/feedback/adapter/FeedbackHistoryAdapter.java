/*
 * Binds each feedback history entry into a data-bound row. A row shows the question text, time,
 * type, a pending-reply label, an optional reply block and two rows of image thumbnails. Tapping a
 * row starts FeedbackDetailActivity with the entry's id as the "id" extra. Tapping a thumbnail
 * passes its URL to the showImageCallBack supplied by the owning activity. The list is kept as
 * given and its size drives getItemCount.
 */
package com.galvovex.internet.healthcare.activity.feedback.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.feedback.FeedbackDetailActivity;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.FeedbackHistoryListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.FeedBackHistoryEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class FeedbackHistoryAdapter extends RecyclerView.Adapter<FeedbackHistoryAdapter.VH> {
    /**
     * Must not be null, because getItemCount calls size on it on every layout pass.
     */
    private List<FeedBackHistoryEntity.DataBean> data;
    /**
     * Used to inflate rows, to create thumbnail views and to start the detail activity.
     */
    private Context context;
    private CommonCallBack<String> showImageCallBack;


    public FeedbackHistoryAdapter(List<FeedBackHistoryEntity.DataBean> data, CommonCallBack<String> showImageCallBack, Context context) {
        this.context = context;
        this.data = data;
        this.showImageCallBack=showImageCallBack;
    }


    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Rows are inflated through DataBindingUtil in onCreateViewHolder, so the binding can be
        // recovered from the item view here instead of being stored in VH.
        FeedbackHistoryListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        FeedBackHistoryEntity.DataBean dataBean = data.get(position);
        binding.contentTv.setText(dataBean.getContent());
        binding.timeTv.setText(dataBean.getCreateTime());

        binding.askTypeTv.setText(dataBean.getContent_type());

        // Reply status 0 shows the pending-reply label; any other value hides it, which also
        // clears a label left over from a recycled row.
        if (dataBean.getReply_status() == 0) {
            binding.replayStatusTv.setText("待回复");
            binding.replayStatusTv.setVisibility(View.VISIBLE);
        } else {
            binding.replayStatusTv.setVisibility(View.GONE);
        }

        // Both branches set visibility, so a recycled row never keeps the reply block of an
        // earlier entry.
        if (!TextUtils.isEmpty(dataBean.getReply_content())) {
            binding.replyTv.setText("回复：" + dataBean.getReply_content());
            binding.replyLl.setVisibility(View.VISIBLE);
        } else {
            binding.replyLl.setVisibility(View.GONE);
        }

        // The listener is set again on every bind so that the captured dataBean matches the entry
        // now shown in this recycled row.
        binding.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FeedbackHistoryAdapter.this.context, FeedbackDetailActivity.class);
                intent.putExtra("id", dataBean.getId());
                FeedbackHistoryAdapter.this.context.startActivity(intent);
            }
        });



        // Recycled rows still hold the thumbnails of their previous entry. The container is
        // cleared first; otherwise images would pile up across binds.
        binding.picsLl.removeAllViews();
        if (dataBean.getImages() != null && dataBean.getImages().size() > 0) {
            binding.picsLl.setVisibility(View.VISIBLE);
            int size = dataBean.getImages().size();
            for (int i = 0; i < size; i++) {
                ImageView imageView=new ImageView(context);
                // Sizes are raw pixels, 200 by 200, not dp.
                ViewGroup.LayoutParams ivBasketImgParams = new ViewGroup.LayoutParams(200, 200);
                imageView.setLayoutParams(ivBasketImgParams);
                UtilsTools.setBitmap(imageView,dataBean.getImages().get(i).toString(),R.mipmap.ps_image_placeholder, R.mipmap.ps_image_placeholder);
                // The loop index is copied into a local because the anonymous listener can only
                // capture effectively final variables.
                int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Any exception, including one from a null callback, is printed and
                        // swallowed so the tap does nothing.
                        try{
                            showImageCallBack.run(dataBean.getImages().get(finalI).toString());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                binding.picsLl.addView(imageView);
            }
        } else {
            binding.picsLl.setVisibility(View.GONE);
        }

        // Cleared for the same recycling reason as picsLl before the reply thumbnails are added.
        binding.replyPicsLl.removeAllViews();
        if (dataBean.getReply_images() != null && dataBean.getReply_images().size() > 0) {
            binding.replyPicsLl.setVisibility(View.VISIBLE);
            int size = dataBean.getReply_images().size();
            for (int i = 0; i < size; i++) {
                ImageView imageView=new ImageView(context);
                ViewGroup.LayoutParams ivBasketImgParams = new ViewGroup.LayoutParams(200, 200);
                imageView.setLayoutParams(ivBasketImgParams);
                UtilsTools.setBitmap(imageView,dataBean.getReply_images().get(i).toString(),R.mipmap.ps_image_placeholder, R.mipmap.ps_image_placeholder);
                int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            showImageCallBack.run(dataBean.getReply_images().get(finalI).toString());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                binding.replyPicsLl.addView(imageView);
            }
        } else {
            binding.replyPicsLl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        FeedbackHistoryListItemLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.feedback_history_list_item_layout,
                parent,
                false);
        return new VH(itemBinding.getRoot());
    }


    /**
     * Holds only the item view; the binding is looked up from that view at bind time.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public VH(View v) {
            super(v);
        }
    }
}
