/*
 * RecyclerView adapter that shows one row per appointment record held in the entity's data list,
 * with each row's text, fee visibility, status color and action buttons driven by the record's
 * fields. onBindViewHolder fills the text, then calls hideView to hide the action views and attach
 * fresh click listeners for the current record, then switches on visit_flag to make only the
 * matching actions visible. Cancel and 退号 do not act here: they tag the record with an action
 * string and hand it to the shared callback. The detail, pay and re-book actions start other
 * activities with the record's data as extras.
 */
package com.galvovex.internet.healthcare.activity.main.fragment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.GuaHaoChoosePaymentActivity;
import com.galvovex.internet.healthcare.activity.guahao.GuaHaoDoctorListActivity;
import com.galvovex.internet.healthcare.activity.guahao.GuaHaoRecordDetailActivity;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.GuahaoListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.DeptmentListEntity.DataBean.ChildrenBean;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordListEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordListEntity.DataBean;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class GuaHaoRecordListAdapter extends RecyclerView.Adapter<GuaHaoRecordListAdapter.VH> {
    Activity context;
    GuaHaoRecordListEntity recordListEntity;
    /**
     * Receives the bound record for both cancel and 退号; the receiver tells them apart by the
     * record's action field.
     */
    CommonCallBack callBack;

    public GuaHaoRecordListAdapter(Activity context, GuaHaoRecordListEntity data, CommonCallBack callBack) {
        this.context = context;
        this.recordListEntity = data;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which lets
        // onBindViewHolder recover it with getBinding, so VH needs no fields.
        GuahaoListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.guahao_list_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Position indexes the list directly, so the list must be non-null here; getItemCount
        // reports 0 rows when it is null.
        DataBean bean = recordListEntity.getData().get(position);
        GuahaoListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Detail opens only when the channel code is empty or "15": "15" or "" opens it with
        // apt_id, while "16" just shows a toast.
        binding.goDetail.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(bean.getCode_chltp()) && !"15".equals(bean.getCode_chltp())) {
                ToastTool.show("暂不支持查看其他渠道的预约记录详情");
            } else {
                Intent intent = new Intent(context, GuaHaoRecordDetailActivity.class);
                intent.putExtra("apt_id", bean.getApt_id());
                context.startActivity(intent);
            }
        });
        binding.doctorName.setText(bean.getDoctor_name());
        binding.deptNameTitle.setText(bean.getDept_name() + "|" + bean.getName_srv());
        binding.name.setText(bean.getPatient_name());
        // Reads as schedule date, then begin-end ticks, then the day-slot name, with single spaces
        // between.
        binding.time.setText(bean.getDt_sch() + " " + bean.getT_b_ticks() + "-" + bean.getT_e_ticks() + " " + bean.getName_dayslottp());
        binding.channel.setText(bean.getChltp_name());
        binding.guahaoTime.setText(bean.getCreateTime());
        // An empty price gives empty text rather than leaving the text alone, so a recycled row
        // never shows the previous record's price.
        String suffix = "";
        if (!TextUtils.isEmpty(bean.getPrice())) {
            suffix = "￥" + bean.getPrice();
        }
        binding.priceTv.setText(suffix);
        // Hidden by default on each bind; only flag "3" with pat_type "01" shows it again.
        binding.zxqhNoticeLl.setVisibility(View.GONE);
        binding.status.setText(bean.getVisit_flag_name());
        // Must run before the switch, because the switch only ever sets views VISIBLE; without
        // this reset a recycled row would keep buttons from the record it showed before.
        hideView(binding, bean);
        // Unlike the detail check, an empty channel code also hides the fee row; only exactly "15"
        // shows it.
        if (!"15".equals(bean.getCode_chltp())) {
            binding.llFuwufei.setVisibility(View.GONE);
        } else {
            binding.llFuwufei.setVisibility(View.VISIBLE);
        }
        // Switching on a String throws NullPointerException when visit_flag is null; a flag not
        // listed, such as "6", shows no action and leaves the status color as it was.
        switch (bean.getVisit_flag()) {
            // Unpaid-style state: red status, with cancel, pay and the payment notice shown
            // together.
            case "1":
                binding.status.setTextColor(context.getResources().getColor(R.color.red));
                binding.cancelTv.setVisibility(View.VISIBLE);
                binding.goPayTv.setVisibility(View.VISIBLE);
                binding.payNoticeLl.setVisibility(View.VISIBLE);
                break;
            case "2":
                binding.status.setTextColor(context.getResources().getColor(R.color.text_gray));
                binding.goGuahaoTv.setVisibility(View.VISIBLE);
                break;
            // Shows the 退号 button; the notice row also appears when pat_type is "01".
            case "3":
                binding.status.setTextColor(context.getResources().getColor(R.color.lightBlue2));
                binding.tuihaoTv.setVisibility(View.VISIBLE);
                if ("01".equals(bean.getPat_type())) {
                    binding.zxqhNoticeLl.setVisibility(View.VISIBLE);
                }
                break;
            case "4":
                binding.status.setTextColor(context.getResources().getColor(R.color.lightBlue2));
                break;
            case "5":
                binding.status.setTextColor(context.getResources().getColor(R.color.text_gray));
                break;
            case "7":
                binding.status.setTextColor(context.getResources().getColor(R.color.text_gray));
                break;
            case "8":
                binding.status.setTextColor(context.getResources().getColor(R.color.text_gray));
                break;
            case "9":
                binding.status.setTextColor(context.getResources().getColor(R.color.text_gray));
                break;
            case "10":
                binding.status.setTextColor(context.getResources().getColor(R.color.text_gray));
                break;
            // Flags "11" and "12" bind identically: red status plus the feedback button.
            case "11":
                binding.status.setTextColor(context.getResources().getColor(R.color.red));
                binding.feedbackTv.setVisibility(View.VISIBLE);
                break;
            case "12":
                binding.status.setTextColor(context.getResources().getColor(R.color.red));
                binding.feedbackTv.setVisibility(View.VISIBLE);
                break;
            case "13":
                binding.status.setTextColor(context.getResources().getColor(R.color.red));
                binding.tuikuanTv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Re-attaching each listener on every bind makes the click capture the record now bound, not
     * the one a recycled row showed earlier.
     */
    public void hideView(GuahaoListItemLayoutBinding binding, DataBean bean) {
        binding.goGuahaoTv.setVisibility(View.GONE);
        binding.goGuahaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GuaHaoDoctorListActivity.class);
                // The record's department fields are copied into a department selection, sent as
                // JSON in "selectDept". The later setters overwrite location, is_prompt and
                // tg_selfpay, so the next screen always gets "" and 0 for those.
                ChildrenBean selectDept = new ChildrenBean();
                selectDept.setDept_name(bean.getDept_name());
                selectDept.setDept_sn(bean.getDept_sn());
                selectDept.setArea_code(bean.getArea_code());
                selectDept.setLocation(bean.getLocation());
                selectDept.setPrompt(bean.getPrompt());
                selectDept.setDoctor_sn(bean.getDoctor_sn());
                selectDept.setIs_prompt(bean.getIs_prompt());
                selectDept.setPrompt_time(bean.getPrompt_time());
                selectDept.setTg_selfpay(bean.getTg_selfpay());
                selectDept.setLocation("");
                selectDept.setIs_prompt(0);
                selectDept.setTg_selfpay(0);
                intent.putExtra("selectDept", UtilsTools.toJson(selectDept));
                intent.putExtra("from", "关注医生");
                context.startActivity(intent);
            }
        });
        binding.cancelTv.setVisibility(View.GONE);
        binding.cancelTv.setOnClickListener(v -> {
            // The action is set on the list's own record object before the callback, so the item
            // keeps the last action chosen.
            bean.setAction("取消挂号");
            callBack.run(bean);
        });
        binding.tuikuanTv.setVisibility(View.GONE);
        binding.feedbackTv.setVisibility(View.GONE);
        binding.goPayTv.setVisibility(View.GONE);
        binding.payNoticeLl.setVisibility(View.GONE);
        binding.goPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment screen gets a "type" marker plus the whole record serialized as
                // JSON.
                Intent intent = new Intent(context, GuaHaoChoosePaymentActivity.class);
                intent.putExtra("type", "挂号列表");
                intent.putExtra("GuaHaoRecordListEntity.DataBean", UtilsTools.toJson(bean));
                context.startActivity(intent);
            }
        });
        binding.tuihaoTv.setVisibility(View.GONE);
        binding.tuihaoTv.setOnClickListener(v -> {
            bean.setAction("退号");
            callBack.run(bean);
        });
    }

    @Override
    public int getItemCount() {
        // A null entity or null data list throws here and is counted as zero rows.
        try {
            return recordListEntity.getData().size();
        } catch (Exception e) {
            return 0;
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
