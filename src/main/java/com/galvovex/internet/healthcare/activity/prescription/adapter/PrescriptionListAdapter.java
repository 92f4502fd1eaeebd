/*
 * Shows prescriptions as cards, one per entry in the held list, and sends taps on a card to other
 * screens. onCreateViewHolder inflates a data-bound item layout, and onBindViewHolder gets that
 * binding back from the item view. It then fills the text, colours the pay-type badge and hides
 * every optional row, so that the status switch can show only the rows that fit that status. Click
 * listeners capture the bound entry and start activities with its ids as extras. setDataBeans
 * swaps the list reference without notifying the RecyclerView, so the screen changes only after a
 * notify method is called on the adapter.
 */
package com.galvovex.internet.healthcare.activity.prescription.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.prescription.PrescriptionBuyActivity;
import com.galvovex.internet.healthcare.activity.prescription.PrescriptionSplitActivity;
import com.galvovex.internet.healthcare.activity.prescription.SFRoutesActivity;
import com.galvovex.internet.healthcare.databinding.PrescriptionListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.PrescriptionListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;

import java.util.List;

/**
 * 处方列表adapter
 *
 */
public class PrescriptionListAdapter extends RecyclerView.Adapter<PrescriptionListAdapter.VH> {

    /**
     * Used to inflate rows, to look up colours and drawables, and to start activities from the
     * click listeners.
     */
    private Context context;
    /**
     * Held by reference rather than copied. If it is null, getItemCount reports 0, so no row is
     * ever bound.
     */
    private List<PrescriptionListEntity.DataBean> dataBeans;
    private  PatientListEntity.DataBean patientInfo;

    /**
     * Holds nothing beyond the item view, because onBindViewHolder recovers the binding with
     * DataBindingUtil.getBinding.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }

    public PrescriptionListAdapter(List<PrescriptionListEntity.DataBean> dataBeans, PatientListEntity.DataBean patientInfo, Context context) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.patientInfo = patientInfo;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil ties the binding to the root view, which lets
        // getBinding find it later. attachToParent is false because RecyclerView attaches item
        // views itself.
        PrescriptionListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.prescription_list_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The entry is final so the anonymous listeners below can capture it. Every bind sets new
        // listeners, so a recycled row never acts on the entry it showed before.
        final PrescriptionListEntity.DataBean dataBean = dataBeans.get(position);
        PrescriptionListItemLayoutBinding prescriptionListItemLayoutBinding = DataBindingUtil.getBinding(holder.itemView);
        LogTools.e("*****:"+dataBean.toString());
        // Joins doctor name and department with a dash: names X and Y give "X-Y". If a getter
        // returns null, string concatenation puts the text "null" in its place.
        prescriptionListItemLayoutBinding.doctorNameTitleTv.setText(dataBean.getPres_doctor_name() + "-" + dataBean.getPres_dept_name());
        prescriptionListItemLayoutBinding.statusTv.setText(dataBean.getPres_status_name());
        prescriptionListItemLayoutBinding.payTypeTv.setText(dataBean.getPres_type_name());
        // Only pay type "01" gets orange text and the orange rounded background. Any other value,
        // including null, gets green, because "01".equals(null) is false rather than throwing.
        if ("01".equals(dataBean.getPres_type())) {
            prescriptionListItemLayoutBinding.payTypeTv.setTextColor(context.getResources().getColor(R.color.text_orange));

            prescriptionListItemLayoutBinding.payTypeTv.setBackground(context.getResources().getDrawable(R.drawable.prescription_pay_type_radius_orange));

        } else {
            prescriptionListItemLayoutBinding.payTypeTv.setTextColor(context.getResources().getColor(R.color.text_green));

            prescriptionListItemLayoutBinding.payTypeTv.setBackground(context.getResources().getDrawable(R.drawable.prescription_pay_type_radius_green));

        }

        prescriptionListItemLayoutBinding.presCateTv.setText(dataBean.getPres_cate());
        prescriptionListItemLayoutBinding.effectiveDateTv.setText(dataBean.getEffective_date());
        // Every optional row is hidden before the switch because rows are recycled. Without this,
        // a row made visible for one status would stay visible when the holder is rebound to an
        // entry with another status.
        prescriptionListItemLayoutBinding.useDateLl.setVisibility(View.GONE);
        prescriptionListItemLayoutBinding.expiryDateLl.setVisibility(View.GONE);
        prescriptionListItemLayoutBinding.refundDateLl.setVisibility(View.GONE);
        prescriptionListItemLayoutBinding.bottomMessageTv.setVisibility(View.GONE);
        prescriptionListItemLayoutBinding.takeDrugAddrTv.setVisibility(View.GONE);
        prescriptionListItemLayoutBinding.goPayNoticeLl.setVisibility(View.GONE);
        prescriptionListItemLayoutBinding.goPayTv.setVisibility(View.GONE);
        //补充订单详情和物流信息和处方单详情
        prescriptionListItemLayoutBinding.orderDetailTv.setVisibility(View.GONE);
        prescriptionListItemLayoutBinding.wuliuTv.setVisibility(View.GONE);
        prescriptionListItemLayoutBinding.feedbackTv.setVisibility(View.GONE);
        // A String switch throws NullPointerException when the status is null. A status outside
        // "01" to "07" leaves every optional row hidden, and statusTv keeps the colour it was
        // given on the row's last bind.
        switch (dataBean.getPres_status()) {
            case "01":
                //待支付（用户待支付）
                prescriptionListItemLayoutBinding.statusTv.setTextColor(context.getResources().getColor(R.color.lightBlue));
                prescriptionListItemLayoutBinding.goPayNoticeLl.setVisibility(View.VISIBLE);
                prescriptionListItemLayoutBinding.goPayTv.setVisibility(View.VISIBLE);
                break;
            // Shows the use date, the order-detail link and the bottom message. After that,
            // purchase way "01" adds the take-drug address, and any other value, null included,
            // adds the wuliuTv link instead.
            case "02":
                //配药、配送/配送中（用户待接收）
                prescriptionListItemLayoutBinding.statusTv.setTextColor(context.getResources().getColor(R.color.text_gray));
                prescriptionListItemLayoutBinding.useDateLl.setVisibility(View.VISIBLE);
                prescriptionListItemLayoutBinding.useDateTv.setText(dataBean.getUse_date());
                prescriptionListItemLayoutBinding.orderDetailTv.setVisibility(View.VISIBLE);
                //点击订单详情---跳到详情界面
                prescriptionListItemLayoutBinding.bottomMessageTv.setVisibility(View.VISIBLE);
                prescriptionListItemLayoutBinding.bottomMessageTv.setText(dataBean.getBottom_message());
                if("01".equals(dataBean.getPurchase_way())){
                    //配送
                    prescriptionListItemLayoutBinding.takeDrugAddrTv.setVisibility(View.VISIBLE);
                    // 显示收货人地址
                    prescriptionListItemLayoutBinding.takeDrugAddrTv.setText(dataBean.getTake_drug_addr());
                }else {
                    //取药
                    prescriptionListItemLayoutBinding.wuliuTv.setVisibility(View.VISIBLE);


                }
                break;
            case "03":
                //配药失败（用户待接收）
                prescriptionListItemLayoutBinding.statusTv.setTextColor(context.getResources().getColor(R.color.text_gray));
                // This status fills the expiry row from use_date; the entry has no separate expiry
                // field here.
                prescriptionListItemLayoutBinding.expiryDateLl.setVisibility(View.VISIBLE);
                prescriptionListItemLayoutBinding.expiryDateTv.setText(dataBean.getUse_date());
                prescriptionListItemLayoutBinding.bottomMessageTv.setVisibility(View.VISIBLE);
                prescriptionListItemLayoutBinding.bottomMessageTv.setText(dataBean.getBottom_message());
                break;

            case "04":
                //已签收（用户待接收）
                prescriptionListItemLayoutBinding.statusTv.setTextColor(context.getResources().getColor(R.color.red));
                prescriptionListItemLayoutBinding.useDateLl.setVisibility(View.VISIBLE);
                prescriptionListItemLayoutBinding.useDateTv.setText(dataBean.getUse_date());
                prescriptionListItemLayoutBinding.bottomMessageTv.setVisibility(View.VISIBLE);
                prescriptionListItemLayoutBinding.bottomMessageTv.setText(dataBean.getBottom_message());
                // Status "04" is the only one that shows the feedback link.
                prescriptionListItemLayoutBinding.feedbackTv.setVisibility(View.VISIBLE);
                break;
            case "05":
                //已退款（用户待接收）
                prescriptionListItemLayoutBinding.statusTv.setTextColor(context.getResources().getColor(R.color.text_gray));
                prescriptionListItemLayoutBinding.useDateLl.setVisibility(View.VISIBLE);
                prescriptionListItemLayoutBinding.useDateTv.setText(dataBean.getUse_date());
                prescriptionListItemLayoutBinding.refundDateLl.setVisibility(View.VISIBLE);
                prescriptionListItemLayoutBinding.refundDateTv.setText(dataBean.getRefund_date());
                prescriptionListItemLayoutBinding.bottomMessageTv.setVisibility(View.VISIBLE);
                prescriptionListItemLayoutBinding.bottomMessageTv.setText(dataBean.getBottom_message());
                break;
            case "06":
                //退款失败（用户待接收）
                prescriptionListItemLayoutBinding.statusTv.setTextColor(context.getResources().getColor(R.color.red));
                prescriptionListItemLayoutBinding.useDateLl.setVisibility(View.VISIBLE);
                prescriptionListItemLayoutBinding.useDateTv.setText(dataBean.getUse_date());
                prescriptionListItemLayoutBinding.bottomMessageTv.setVisibility(View.VISIBLE);
                prescriptionListItemLayoutBinding.bottomMessageTv.setText(dataBean.getBottom_message());
                break;
            case "07":
                //已作废（用户待接收）,显示bottom_message
                prescriptionListItemLayoutBinding.statusTv.setTextColor(context.getResources().getColor(R.color.text_gray));
                prescriptionListItemLayoutBinding.bottomMessageTv.setVisibility(View.VISIBLE);
                prescriptionListItemLayoutBinding.bottomMessageTv.setText(dataBean.getBottom_message());
                break;
        }
        // Listeners are set on every bind even when their view is hidden. A GONE view takes no
        // taps, so only the rows the switch made visible can respond.
        prescriptionListItemLayoutBinding.feedbackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击反馈
                ToastTool.show("提交反馈");
            }
        });
        prescriptionListItemLayoutBinding.wuliuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击顺丰物流跳到路由界面
                //仅显示配送方式为取药的物流信息就可以点击查看
                Intent intent = new Intent(context, SFRoutesActivity.class);
                // The route screen gets bsp_order_no, plus a "name" extra built the same way as
                // the card title.
                intent.putExtra("bsp_order_no", dataBean.getBsp_order_no());
                intent.putExtra("name", dataBean.getPres_doctor_name() + "-" + dataBean.getPres_dept_name());
                context.startActivity(intent);
            }
        });
        prescriptionListItemLayoutBinding.goDetailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check compares the display name with the literal 已过期 (expired). A card with
                // that status name does nothing when tapped; any other card opens
                // PrescriptionSplitActivity with its prescription id.
                if(!"已过期".equals(dataBean.getPres_status_name())){
                    //点整个item进入处方单详情
                    Intent intent = new Intent(context, PrescriptionSplitActivity.class);
                    intent.putExtra("prescription_id", dataBean.getPrescription_id());
                    context.startActivity(intent);
                }
            }
        });

        prescriptionListItemLayoutBinding.orderDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击订单详情---跳到详情界面
                Intent intent = new Intent(context, PrescriptionBuyActivity.class);
                intent.putExtra("prescription_id", dataBean.getPrescription_id());
                // Both the order-detail link and the pay link open PrescriptionBuyActivity with
                // the same prescription id. Only the "from" extra tells them apart: "订单详情" here
                // and "购药" for payment.
                intent.putExtra("from", "订单详情");
                context.startActivity(intent);
            }
        });

        prescriptionListItemLayoutBinding.goPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击去支付---跳到支付界面
                Intent intent = new Intent(context, PrescriptionBuyActivity.class);
                intent.putExtra("prescription_id", dataBean.getPrescription_id());
                intent.putExtra("from", "购药");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list raises NullPointerException in size(), which is caught here so the count
        // falls back to 0.
        try {
            return dataBeans.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Replaces only the reference. No notify call is made, so rows already on screen keep showing
     * the old data until the caller notifies the adapter.
     */
    public void setDataBeans(List<PrescriptionListEntity.DataBean> dataBeans) {
        this.dataBeans = dataBeans;

    }
}
