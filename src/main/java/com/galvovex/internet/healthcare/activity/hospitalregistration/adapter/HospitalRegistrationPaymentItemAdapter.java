/*
 * Lists a stay's payment and refund records and, on a tap, passes the row's DataBean to the
 * callback given to the constructor. The from string picks which record fields fill the type,
 * method, time and amount texts, and which icon shows. "住院服务" reads tp_pay and related fields and
 * marks refunds by io_flag, while "住院充值" reads fee and related fields and picks the icon by
 * payment platform. For any other from value those texts and the icon are left unset, but the
 * status text, its color and the tap handler are still applied.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.HospitalRegistrationPaymentItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.AdvanceRecordEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class HospitalRegistrationPaymentItemAdapter extends RecyclerView.Adapter<HospitalRegistrationPaymentItemAdapter.VH> {
    private Context context;
    private List<AdvanceRecordEntity.DataBean> dataBeans;
    /**
     * Receives the tapped record, and is set once in the constructor.
     */
    private CommonCallBack<AdvanceRecordEntity.DataBean> callBack;
    private String from;

    /**
     * The arguments come in this order: list, callback, from, then context.
     */
    public HospitalRegistrationPaymentItemAdapter(List<AdvanceRecordEntity.DataBean> dataBeans, CommonCallBack<AdvanceRecordEntity.DataBean> callBack, String from, Context context) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.callBack = callBack;
        this.from = from;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        HospitalRegistrationPaymentItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.hospital_registration_payment_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        AdvanceRecordEntity.DataBean dataBean = dataBeans.get(position);
        HospitalRegistrationPaymentItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);

        if ("住院服务".equals(from)) {
            //缴费类型
            binding.payTypeTv.setText(dataBean.getTp_pay());
            //缴费方式
            binding.payMethodTv.setText(dataBean.getPay_method());
            //缴费时间
            binding.payTimeTv.setText(dataBean.getRecord_time());
            //缴费金额
            binding.payMoneyTv.setText(dataBean.getAmount());

            // An io_flag of "退" marks a refund, which gets the refund icon, a status hidden with
            // INVISIBLE so it keeps its space, and an orange amount. Any other flag gets the
            // payment icon, a visible status and a black amount.
            if ("退".equals(dataBean.getIo_flag())) {
                UtilsTools.setBitmap(binding.iconIv, R.mipmap.hr_payment_refund_icon);
                //缴费状态
                binding.payStatusTv.setVisibility(View.INVISIBLE);
                //缴费金额
                binding.payMoneyTv.setTextColor(context.getResources().getColor(R.color.text_orange));
            } else {
                UtilsTools.setBitmap(binding.iconIv, R.mipmap.hr_payment_pay_icon);
                //缴费状态
                binding.payStatusTv.setVisibility(View.VISIBLE);
                //缴费金额
                binding.payMoneyTv.setTextColor(context.getResources().getColor(R.color.text_black));
            }

        } else if ("住院充值".equals(from)) {
            //缴费类型
            binding.payTypeTv.setText(dataBean.getFee_type());
            //缴费方式
            binding.payMethodTv.setText(dataBean.getPlatform());
            //缴费时间
            binding.payTimeTv.setText(dataBean.getPay_time());
            //缴费金额
            binding.payMoneyTv.setText(dataBean.getFee());
            // Platform names must match exactly, and an unmatched or null platform gets the
            // generic payment icon.
            if ("支付宝".equals(dataBean.getPlatform())) {
                UtilsTools.setBitmap(binding.iconIv, R.mipmap.hr_payment_zfb_icon);
            } else if ("微信".equals(dataBean.getPlatform())) {
                UtilsTools.setBitmap(binding.iconIv, R.mipmap.hr_payment_wx_icon);
            } else if ("云闪付".equals(dataBean.getPlatform())) {
                UtilsTools.setBitmap(binding.iconIv, R.mipmap.hr_payment_ysf_icon);
            } else {
                UtilsTools.setBitmap(binding.iconIv, R.mipmap.hr_payment_pay_icon);
            }
        }

        //状态
        binding.payStatusTv.setText(dataBean.getStatus_name());
        // A null status_name is switched on as an empty string. The three refund
        // or exception states are red, and every other status is gray.
        switch (dataBean.getStatus_name() == null ? "" : dataBean.getStatus_name()) {
            case "退款拒绝":
            case "退款审核中":
            case "异常订单":
                binding.payStatusTv.setTextColor(context.getResources().getColor(R.color.red));
                break;
            default:
                binding.payStatusTv.setTextColor(context.getResources().getColor(R.color.text_gray));
                break;
        }

        binding.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callBack is called without a null check, so the owner must supply one before any
                // tap.
                callBack.run(dataBean);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list throws here, and the exception is caught and reported as 0 items.
        try {
            return dataBeans.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }

}
