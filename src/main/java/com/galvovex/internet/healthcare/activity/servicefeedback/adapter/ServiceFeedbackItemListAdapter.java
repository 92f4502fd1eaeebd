/*
 * Renders service feedback rows in a RecyclerView in one of two modes chosen by type. Pending rows
 * show an end date and either a link to the submission screen or an expired-period notice. History
 * rows show a feedback date and a colored status that opens the detail screen. Rows are inflated
 * through data binding in onCreateViewHolder and filled in onBindViewHolder from the shared list.
 * setType and setData only swap fields, so the caller must notify the adapter afterwards for the
 * change to show. One dialog, created in the constructor, is shared by every expired row.
 */
package com.galvovex.internet.healthcare.activity.servicefeedback.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.feedback.FeedbackActivity;
import com.galvovex.internet.healthcare.activity.servicefeedback.ServiceFeedbackCommitActivity;
import com.galvovex.internet.healthcare.activity.servicefeedback.ServiceFeedbackDetailActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.ServiceFeedbackListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.ServiceFeedbackListEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class ServiceFeedbackItemListAdapter extends RecyclerView.Adapter<ServiceFeedbackItemListAdapter.VH> {

    /**
     * Row source; it may be null, and getItemCount then reports zero rows.
     */
    private List<ServiceFeedbackListEntity.DataBean> data;

    Context context;
    /**
     * 1 selects the pending mode in onBindViewHolder; any other value selects the history mode.
     */
    int type;//类型 表示待反馈还是反馈历史
    /**
     * Built once here and reused by every row whose can value is not 1.
     */
    private CommonDialog commonDialog;
    public ServiceFeedbackItemListAdapter(Context context, List<ServiceFeedbackListEntity.DataBean> data,int type) {
        this.context = context;
        this.data = data;
        this.type = type;
        // The listeners read the commonDialog field only when clicked, and by then the assignment
        // has finished, so the field is already set. One listener only dismisses; the other opens
        // FeedbackActivity first and then dismisses.
        commonDialog=new CommonDialog(context, R.style.fullDialog, "温馨提示", "抱歉，您已错过反馈时间，如果您还有相关疑问，可以填写意见反馈", new String[]{"去填写", "取消"},
                dialog -> {
                    commonDialog.dismiss();
                },
                dialog -> {
                context.startActivity(new Intent(context, FeedbackActivity.class));

                    commonDialog.dismiss();
                });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view.
        // onBindViewHolder depends on this to get the binding back with getBinding, since VH keeps
        // no reference to it.
        ServiceFeedbackListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.service_feedback_list_item_layout, parent, false);
        VH holder = new VH(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Holders are recycled, so each branch below sets statusTv's text, compound drawables and
        // click listener again, and nothing from a previous row carries over.
        ServiceFeedbackListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        ServiceFeedbackListEntity.DataBean dataBean = data.get(position);
        if (type == 1) {
            binding.timeTypeTv.setText("结束时间");
            try {
                // Keeps the first 10 characters, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd".
                // A null or shorter value throws, the exception is logged, and endTimeTv is
                // cleared.
                binding.endTimeTv.setText(dataBean.getConsult_e_time().substring(0, 10));
            } catch (Exception e) {
                e.printStackTrace();
                binding.endTimeTv.setText("");

            }

            // A can value of 1 shows the blue submit link; any other value, including 0, shows the
            // gray notice, the reminder icon and the shared dialog.
            if (1==dataBean.getCan()){
                binding.statusTv.setText("去反馈  >");
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.lightBlue));
                // Clears the reminder icon that a recycled expired row may have left.
                binding.statusTv.setCompoundDrawables(null, null, null, null);
                binding.statusTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, ServiceFeedbackCommitActivity.class);
                        // The whole row is passed as a JSON string under the key "data".
                        intent.putExtra("data", UtilsTools.toJson(dataBean));
                        context.startActivity(intent);
                    }
                });
            }else{
                binding.statusTv.setText("该商品超过反馈期");
                binding.statusTv.setTextColor(context.getColor(R.color.text_gray));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_feed_back_remind);
                // setCompoundDrawables draws with the drawable's own bounds, which start at zero
                // size, so without this call the icon would not appear.
                drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.statusTv.setCompoundDrawables(null,null,drawable,null);
                binding.statusTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonDialog.show();
                    }
                });
            }


        } else {
            // Clears any reminder icon left over from the pending mode.
            binding.statusTv.setCompoundDrawables(null, null, null, null);
            binding.timeTypeTv.setText("反馈时间");
            try {
                // Uses the same 10-character date truncation as the pending branch, applied here
                // to the feedback time.
                binding.endTimeTv.setText(dataBean.getFeedback_time().substring(0, 10));

            } catch (Exception e) {
                e.printStackTrace();
                binding.endTimeTv.setText("");

            }

            binding.statusTv.setText(dataBean.getStatus_name() + "  >");
            binding.statusTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, ServiceFeedbackDetailActivity.class);
                    intent.putExtra("data", UtilsTools.toJson(dataBean));
                    context.startActivity(intent);
                }
            });
            // Maps status codes "01" to "07" to colors. A code outside that set gets no color
            // here, so the view keeps the color it last had.
            switch (dataBean.getStatus()) {
                case "01":
                    binding.statusTv.setTextColor(context.getColor(R.color.lightBlue));
                    break;
                case "02":
                    binding.statusTv.setTextColor(context.getColor(R.color.feedback_green));

                    break;
                case "03":
                    binding.statusTv.setTextColor(context.getColor(R.color.text_gray));

                    break;
                case "04":
                    binding.statusTv.setTextColor(context.getColor(R.color.text_gray));

                    break;
                case "05":
                    binding.statusTv.setTextColor(context.getColor(R.color.red));

                    break;
                case "06":
                    binding.statusTv.setTextColor(context.getColor(R.color.red));

                    break;
                case "07":
                    binding.statusTv.setTextColor(context.getColor(R.color.text_gray));
                    break;
            }


        }
        binding.doctorNameTv.setText(dataBean.getDoctor_name());
        binding.patientNameTv.setText(dataBean.getPatient_name());
        binding.priceTv.setText("\u00a5" + dataBean.getPay_fee());
    }

    /**
     * Takes effect only on later binds; it does not refresh the list itself.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces the list reference without notifying the adapter.
     */
    public void setData(List<ServiceFeedbackListEntity.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null data list throws here, and the catch reports it as zero items.
        try {
            return data.size();

        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Bare holder; the row binding is looked up from itemView at bind time.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public VH(View v) {
            super(v);
        }
    }
}
