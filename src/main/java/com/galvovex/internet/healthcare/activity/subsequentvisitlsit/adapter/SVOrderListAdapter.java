/*
 * Binds a list of order records into RecyclerView rows and turns taps on each row into screen
 * launches or callbacks. onBindViewHolder fills the row's text from one DataBean, wires the click
 * targets, then calls setStatus, which hides every action button and re-shows only those the
 * record's status code allows. A pay tap either opens the payment screen with a JSON copy of the
 * order or hands the record to the yibaoPay callback. A cancel tap goes to commonCallBack as a
 * prefixed string. The list is shared with the caller by reference and is set by the constructor
 * or setDataBeans.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisitlsit.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.serviceevaluation.DoctorServiceEvaluationActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVChoosePaymentActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.SVOrderDetailActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.SvOrderListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.SVCreateOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.SVOrderListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class SVOrderListAdapter extends RecyclerView.Adapter<SVOrderListAdapter.VH> {
    /**
     * Hosting activity, used to inflate rows, start every screen opened from a row and look up the
     * status text colors.
     */
    private BaseActivity context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show on the next
     * bind; null is allowed and counts as empty in getItemCount.
     */
    private List<SVOrderListEntity.DataBean> dataBeans;
    /**
     * Receives cancel requests as the string built in the cancel click handler.
     */
    private CommonCallBack<String> commonCallBack;
    /**
     * Receives the whole record in place of opening the payment screen when pay_type is "12" and
     * need_divide_tag is "1".
     */
    private CommonCallBack<SVOrderListEntity.DataBean> yibaoPay;

    public SVOrderListAdapter(BaseActivity context, List<SVOrderListEntity.DataBean> list, CommonCallBack<String> commonCallBack, CommonCallBack<SVOrderListEntity.DataBean> yibaoPay) {
        this.context = context;
        this.dataBeans = list;
        this.commonCallBack = commonCallBack;
        this.yibaoPay = yibaoPay;
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which lets
        // onBindViewHolder recover it with getBinding from holder.itemView.
        SvOrderListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sv_order_list_item_layout, parent, false);
        return new SVOrderListAdapter.VH(binding.getRoot());
    }

    /**
     * Only swaps the reference and calls no notify method, so the caller must trigger a refresh
     * afterwards for the rows to change.
     */
    public void setDataBeans(List<SVOrderListEntity.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // dataBean is final because every click listener below captures it; each bind installs
        // fresh listeners, so a recycled row's taps act on the record it currently shows.
        final SVOrderListEntity.DataBean dataBean = dataBeans.get(position);
        LogTools.e("dataBean:" + position + ":" + dataBean.toString());
        SvOrderListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        UtilsTools.setBitmap(binding.headerIv, dataBean.getDoctor_avatar(), R.mipmap.doctor_head);
        binding.doctorNameTv.setText(dataBean.getDoctor_name());
        binding.deptNameTv.setText(dataBean.getDept_name());
        binding.doctorTitleTv.setText(dataBean.getDoctor_title());
        binding.patientNameTv.setText(dataBean.getPatient_name());
        // The pay type name is wrapped in full-width brackets, e.g. a name X shows as （X）.
        binding.patientTypeTv.setText("（" + dataBean.getPay_type_name() + "）");
        binding.createTimeTv.setText(dataBean.getCreateTime());
        // The row shows order_amount, while the pay handlers below pass price as the amount to
        // pay.
        binding.totalPriceTv.setText(dataBean.getOrder_amount());
        binding.goDetailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SVOrderDetailActivity.class);
                intent.putExtra("consultation_id", dataBean.getConsultation_id());
                context.startActivity(intent);
            }
        });
        binding.goPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay types "01" and "05" open the payment screen with that same type, and "12"
                // depends on need_divide_tag; any other pay type makes the tap do nothing.
                if ("01".equals(dataBean.getPay_type())) {
                    Intent intent = new Intent(context, SVChoosePaymentActivity.class);
                    intent.putExtra("pay_type", "01");
                    intent.putExtra("type", "在线复诊列表");
                    // The record is serialized to JSON and read back as the order-creation bean,
                    // so fields with matching names carry over; amount and current fee are then
                    // both overwritten with price.
                    SVCreateOrderEntity.DataBean orderData = UtilsTools.getBean(UtilsTools.toJson(dataBean), SVCreateOrderEntity.DataBean.class);
                    orderData.setOrder_amount(dataBean.getPrice());
                    orderData.setNow_fee(dataBean.getPrice());
                    intent.putExtra("orderData", UtilsTools.toJson(orderData));
                    context.startActivity(intent);
                } else if ("05".equals(dataBean.getPay_type())) {
                    Intent intent = new Intent(context, SVChoosePaymentActivity.class);
                    intent.putExtra("pay_type", "05");
                    intent.putExtra("type", "在线复诊列表");
                    SVCreateOrderEntity.DataBean orderData = UtilsTools.getBean(UtilsTools.toJson(dataBean), SVCreateOrderEntity.DataBean.class);
                    orderData.setOrder_amount(dataBean.getPrice());
                    orderData.setNow_fee(dataBean.getPrice());
                    intent.putExtra("orderData", UtilsTools.toJson(orderData));
                    context.startActivity(intent);
                } else if ("12".equals(dataBean.getPay_type())) {
                    // Example: pay_type "12" with need_divide_tag "1" calls
                    // yibaoPay.run(dataBean); with any other tag the payment screen opens exactly
                    // as for "01", including pay_type "01".
                    if ("1".equals(dataBean.getNeed_divide_tag())) {
                        yibaoPay.run(dataBean);
                    } else {
                        Intent intent = new Intent(context, SVChoosePaymentActivity.class);
                        intent.putExtra("pay_type", "01");
                        intent.putExtra("type", "在线复诊列表");
                        SVCreateOrderEntity.DataBean orderData = UtilsTools.getBean(UtilsTools.toJson(dataBean), SVCreateOrderEntity.DataBean.class);
                        orderData.setOrder_amount(dataBean.getPrice());
                        orderData.setNow_fee(dataBean.getPrice());
                        intent.putExtra("orderData", UtilsTools.toJson(orderData));
                        context.startActivity(intent);
                    }
                }
            }
        });
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets a fixed prefix joined to the id, e.g. id 42 yields "取消-42", so
                // action and id arrive in one string.
                commonCallBack.run("取消-" + dataBean.getConsultation_id());
            }
        });
        binding.goEvaluateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorServiceEvaluationActivity.class);
                intent.putExtra("data", UtilsTools.toJson(dataBean));
                context.startActivity(intent);
            }
        });
        binding.statusTv.setText(dataBean.getStatus_name());
        // setStatus must run before the evaluation check below because it hides hasEvaluateTv;
        // reversing the order would hide that button again for evaluated records.
        setStatus(binding, dataBean);
        // Only evaluation_status 1 shows the view-evaluation button; any other value leaves it
        // hidden by setStatus.
        if (dataBean.getEvaluation_status() == 1) {
            binding.hasEvaluateTv.setVisibility(View.VISIBLE);
            binding.hasEvaluateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DoctorServiceEvaluationActivity.class);
                    intent.putExtra("data", UtilsTools.toJson(dataBean));
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Each call starts by hiding all four action buttons so a recycled row never keeps buttons
     * from its previous record; each case then re-shows only what its status allows and picks the
     * status text color. Example: status "01" shows cancel and pay in red, "03" shows only cancel,
     * "07" shows the evaluate button only when evaluation_status is 0, and an unlisted status
     * falls to default, drawn red with no buttons.
     */
    private void setStatus(SvOrderListItemLayoutBinding binding, SVOrderListEntity.DataBean dataBean) {
        binding.hasEvaluateTv.setVisibility(View.GONE);
        binding.goEvaluateTv.setVisibility(View.GONE);
        binding.cancelTv.setVisibility(View.GONE);
        binding.goPayTv.setVisibility(View.GONE);
        switch (dataBean.getStatus()) {
            case "-1":
            case "-03":
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.red));
                break;
            case "18":
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.lightBlue));
                break;
            case "01":
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.red));
                binding.cancelTv.setVisibility(View.VISIBLE);
                binding.goPayTv.setVisibility(View.VISIBLE);
                break;
            case "02":
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.text_gray));
                break;
            case "03":
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.lightBlue));
                binding.cancelTv.setVisibility(View.VISIBLE);
                break;
            case "04":
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.lightBlue));
                break;
            case "08":
            case "05":
            case "06":
            case "10":
            case "11":
            case "12":
            case "13":
            case "14":
            case "15":
            case "09":
            case "16":
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.text_gray));
                break;
            case "07":
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.text_gray));
                if (dataBean.getEvaluation_status() == 0) {
                    binding.goEvaluateTv.setVisibility(View.VISIBLE);
                }
                break;
            default:
                binding.statusTv.setTextColor(context.getResources().getColor(R.color.red));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        if (dataBeans == null) {
            return 0;
        } else {
            return dataBeans.size();
        }
    }

    /**
     * Holds no fields; the row's binding is fetched from itemView on each bind.
     */
    public static class VH extends RecyclerView.ViewHolder{
        public VH(View view){
            super(view);
        }
    }
}
