/*
 * Binds message-center entries to the rows of a RecyclerView, where each row is a data-bound
 * layout holding several detail panels. On every bind, the row's time, title and content come from
 * the entry. hideAllView then collapses every panel, and the entry's message code picks at most
 * one panel to show and fill from the message body. For four of those codes, initTextView
 * recolours a fixed phrase inside the content text. Several panels get click listeners that open
 * another screen with an extra taken from the body or with a fixed type string.
 */
package com.galvovex.internet.healthcare.activity.messagecenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.feedback.FeedbackDetailActivity;
import com.galvovex.internet.healthcare.activity.guahao.GuaHaoRecordDetailActivity;
import com.galvovex.internet.healthcare.activity.loginmodule.other.NoUnderLineSpan;
import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.activity.serviceevaluation.DoctorServiceEvaluationActivity;
import com.galvovex.internet.healthcare.databinding.MessageCenterDetailListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.MessageCenterDetailItemListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

/**
 * Adapter whose rows all use one layout; the visible content of a row depends only on the message
 * code of the bound entry.
 */
public class MessageCenterDetailListAdapter extends RecyclerView.Adapter<MessageCenterDetailListAdapter.VH> {
    /**
     * Used to inflate rows, to read colours and drawables, and to start the activities opened from
     * row clicks.
     */
    private Context context;
    /**
     * Backing entries, held by reference rather than copied; getItemCount reads its size, so it
     * must not be null when the RecyclerView asks for a count.
     */
    private List<MessageCenterDetailItemListEntity.DataBean> list;

    public MessageCenterDetailListAdapter(Context context, List<MessageCenterDetailItemListEntity.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, so
        // onBindViewHolder can fetch it back with getBinding instead of storing it in VH.
        // attachToParent is false because the RecyclerView adds the view itself.
        MessageCenterDetailListItemLayoutBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.message_center_detail_list_item_layout, parent, false);
        return new VH(inflate.getRoot());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        MessageCenterDetailItemListEntity.DataBean data = list.get(position);
        // Returns the binding created in onCreateViewHolder for this recycled item view.
        MessageCenterDetailListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);

        binding.time.setText(data.getPush_time());
        binding.titleNameTv.setText(data.getMsg_title());
        binding.contentTv.setText(data.getMsg_info());

        // Rows are recycled, so every panel is hidden before the switch below shows one; without
        // this, a row could still show the panel from its previous entry.
        hideAllView(binding);
        MessageCenterDetailItemListEntity.DataBean.MsgBodyBean msg_body = data.getMsg_body();
        // initTextView reads the text already put on contentTv above, so it must run after that
        // setText. All four of these codes also fall in the prescription (dzcf) case of the
        // switch.
        if ("32377748".equals(data.getMsg_code())) {
            initTextView(binding.contentTv, "物流配送");
        } else if ("12903584".equals(data.getMsg_code())) {
            initTextView(binding.contentTv, "院内自取");
        } else if ("93114225".equals(data.getMsg_code())) {
            initTextView(binding.contentTv, "外配电子处方");
        } else if ("60862052".equals(data.getMsg_code())) {
            initTextView(binding.contentTv, "5天内");
        }

        // Each case group shows exactly one panel. An unmatched code reaches default, which leaves
        // every panel hidden, so only the time, title and content are visible.
        switch (data.getMsg_code()) {
            case "15815651":
            case "16649659":
            case "95666552":
            case "21206060":
            case "36023955":
            case "56822953":
            case "41649335":
            case "69572039":
            case "63830078":
            case "10295991":
                binding.guahaoLl.setVisibility(View.VISIBLE);

                binding.guahaoPatientNameTv.setText(msg_body.getPatient_name());
                binding.guahaoDeptNameTv.setText(msg_body.getDept_name());
                binding.guahaoDoctorNameTv.setText(msg_body.getDoctor_name());
                binding.guahaoHaobieTv.setText(msg_body.getName_srv());
                binding.guahaoVisitTimeTv.setText(msg_body.getDt_sch());
                binding.guahaoNextDoneTv.setText(msg_body.getNext_step());
                binding.guahaoAddressTv.setText(msg_body.getLocation());

                // The last two codes of this group hide the check row and the other eight show it.
                // Both branches set visibility because a recycled row may carry either state.
                if ("63830078".equals(data.getMsg_code()) || "10295991".equals(data.getMsg_code())) {
                    binding.guahaoCheckLl.setVisibility(View.GONE);
                } else {
                    binding.guahaoCheckLl.setVisibility(View.VISIBLE);
                }
                // Captures this bind's msg_body. Setting the listener again on each bind replaces
                // the one from the row's previous entry. The body id is passed under the key
                // "apt_id".
                binding.guahaoCheckLl.setOnClickListener(view -> {
                    Intent intent = new Intent(context, GuaHaoRecordDetailActivity.class);
                    intent.putExtra("apt_id", msg_body.getId());
                    context.startActivity(intent);
                });
                break;
            case "32377748":
            case "12903584":
            case "93114225":
            case "60862052":
            case "84904236":
            case "45515984":
            case "05758153":
                binding.dzcfLl.setVisibility(View.VISIBLE);
                binding.dzcfPatientNameTv.setText(msg_body.getPatient_name());
                binding.dzcfDeptNameTv.setText(msg_body.getDept_name());
                binding.dzcfDoctorNameTv.setText(msg_body.getDoctor_name());
                binding.dzcfFzTimeTv.setText(msg_body.getConsult_time());
                // Only code 60862052 shows the buy button, which opens PatientManageActivity with
                // a fixed type string. Every other code in this group hides it.
                if ("60862052".equals(data.getMsg_code())) {
                    binding.buyDrugTv.setVisibility(View.VISIBLE);
                    binding.buyDrugTv.setOnClickListener(view -> {
                        Intent intent = new Intent(context, PatientManageActivity.class);
                        intent.putExtra("type", "互联网处方");
                        context.startActivity(intent);
                    });
                } else {
                    binding.buyDrugTv.setVisibility(View.GONE);
                }
                // Only these two codes show the address row. They share the address value but
                // differ in the label text put on tvTips.
                if ("12903584".equals(data.getMsg_code()) || "32377748".equals(data.getMsg_code())) {
//                取药或者物流配送
                    binding.dzcfTakeDrugAddressLl.setVisibility(View.VISIBLE);
                    binding.dzcfTakeDrugAddressTv.setText(msg_body.getTake_drug_addr());
                    if ("12903584".equals(data.getMsg_code())) {
                        binding.tvTips.setText("取药地点");
                    } else {
                        binding.tvTips.setText("温馨提示");
                    }
                } else {
                    binding.dzcfTakeDrugAddressLl.setVisibility(View.GONE);
                }
                // These four codes show the effective-date row. The other three codes of the group
                // (12903584, 32377748 and 05758153) hide it.
                if ("93114225".equals(data.getMsg_code()) || "60862052".equals(data.getMsg_code())
                        || "84904236".equals(data.getMsg_code()) || "45515984".equals(data.getMsg_code())) {
                    binding.dzcfPrescriptionPassTimeLl.setVisibility(View.VISIBLE);
                    binding.dzcfPrescriptionPassTimeTv.setText(msg_body.getEffective_date());
                } else {
                    binding.dzcfPrescriptionPassTimeLl.setVisibility(View.GONE);
                }
                break;
            case "17663468":
            case "74542573":
            case "64815852":
            case "24033505":
                binding.fwfkLl.setVisibility(View.VISIBLE);
                binding.fwfkPatientNameTv.setText(msg_body.getPatient_name());
                binding.fwfkPatientIdTv.setText(msg_body.getCode_pat());
                binding.fwfkDoctorNameTv.setText(msg_body.getDoctor_name());
                binding.fwfkZixunTimeTv.setText(msg_body.getConsult_time());
                binding.fwfkPatientTypeTv.setText(msg_body.getPay_type());
                // The amount is concatenated after a yuan sign as text, with no number formatting.
                binding.fwfkPayAmountTv.setText("¥" + msg_body.getAmount());
                // TextUtils.isEmpty is true for both null and "", so a missing feedback number or
                // consultation number shows as empty text.
                binding.feedbackNoTv.setText(!TextUtils.isEmpty(msg_body.getFeedback_no()) ? msg_body.getFeedback_no() : "");
                binding.feedbackConsultationNoTv.setText(!TextUtils.isEmpty(msg_body.getConsultation_no()) ? msg_body.getConsultation_no() : "");
                break;
            case "65814329":
                binding.fwpjLl.setVisibility(View.VISIBLE);
                binding.fwpjPatientNameTv.setText(msg_body.getPatient_name());
                binding.fwpjDeptNameTv.setText(msg_body.getDept_name());
                binding.fwpjDoctorNameTv.setText(msg_body.getDoctor_name());
                // This time comes from the message's push time, not from a field of the body.
                binding.fwpjZixunTimeTv.setText(data.getPush_time());
                binding.consultationNoTv.setText(data.getMsg_body().getConsultation_no());
                // A status of exactly 1 gets the grey style. Any other value, including 0 or
                // negative numbers, gets the blue style. The listener below is set in both cases,
                // so tapping opens the evaluation screen either way.
                if (msg_body.getEvaluation_status() == 1) {
                    binding.hasEvaluateTv.setText("已评价");
                    binding.hasEvaluateTv.setTextColor(context.getResources().getColor(R.color.text_gray));
                    binding.hasEvaluateTv.setBackground(context.getResources().getDrawable(R.drawable.button_radius_stroke_gray));
                } else {
                    binding.hasEvaluateTv.setText("去评价");
                    binding.hasEvaluateTv.setTextColor(context.getResources().getColor(com.galvovex.xaxwyypatient.R.color.blueLight));
                    binding.hasEvaluateTv.setBackground(context.getResources().getDrawable(R.drawable.button_radius_stroke_blue));
                }
                binding.hasEvaluateTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DoctorServiceEvaluationActivity.class);
                        LogTools.e(msg_body.toString());
                        // Sends the whole body as the string that UtilsTools.toJson returns, under
                        // the key "data".
                        intent.putExtra("data", UtilsTools.toJson(msg_body));
                        context.startActivity(intent);
                    }
                });
                break;
            case "85324160":
            case "59220742":
            case "25539289":
            case "84837884":
            case "52804494":
                binding.zyfwLl.setVisibility(View.VISIBLE);
                binding.zyfwPatientNameTv.setText(msg_body.getPatient_name());
                binding.zyfwDeptNameTv.setText(msg_body.getDept_name());
                binding.zyfwPayTv.setText(msg_body.getAmt_deposit());
                binding.zyfwPayMethodTv.setText(msg_body.getPay_method());
                binding.zyfwPayTimeTv.setText(msg_body.getPay_time());
                binding.zyfwPayOrderNumTv.setText(msg_body.getTrade_no());
                // Every code in this group except 52804494 shows the refund-application time row.
                if (!"52804494".equals(data.getMsg_code())) {
                    binding.zyfwRefundTimeLl.setVisibility(View.VISIBLE);
                    binding.zyfwRefundTimeTv.setText(msg_body.getRd_appli_time());
                } else {
                    binding.zyfwRefundTimeLl.setVisibility(View.GONE);
                }
                // Only code 25539289 shows the cancel-refund time row. Both this row and the one
                // above are set both ways, so recycled rows stay correct.
                if ("25539289".equals(data.getMsg_code())) {
                    binding.zyfwCancelRefundTimeLl.setVisibility(View.VISIBLE);
                    binding.zyfwCancelRefundTimeTv.setText(msg_body.getCancel_rd_appli_time());
                } else {
                    binding.zyfwCancelRefundTimeLl.setVisibility(View.GONE);
                }
                // The target here does not depend on the body: it always opens
                // PatientManageActivity with the same fixed type string.
                binding.zyfwCheckOrderDetailLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PatientManageActivity.class);
                        intent.putExtra("type", "住院服务");
                        context.startActivity(intent);
                    }
                });
                break;
            case "29858148":
                binding.yjfkLl.setVisibility(View.VISIBLE);
                // The whole panel is the click target. It opens FeedbackDetailActivity with the
                // body id under the key "id".
                binding.yjfkLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FeedbackDetailActivity.class);
                        intent.putExtra("id", msg_body.getId());
                        context.startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Sets each of the seven panels to GONE, so a hidden panel also takes up no space. It is
     * called at the start of every bind, before any panel is shown.
     */
    private void hideAllView(MessageCenterDetailListItemLayoutBinding binding) {
        binding.fwpjLl.setVisibility(View.GONE);
        binding.zyfwLl.setVisibility(View.GONE);
        binding.fwfkLl.setVisibility(View.GONE);
        binding.dzcfLl.setVisibility(View.GONE);
        binding.guahaoLl.setVisibility(View.GONE);
        binding.yjfkLl.setVisibility(View.GONE);
        binding.ycddLl.setVisibility(View.GONE);
    }

    /**
     * Only swaps the reference. The RecyclerView redraws only after the caller also calls a notify
     * method on the adapter.
     */
    public void setList(List<MessageCenterDetailItemListEntity.DataBean> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds no fields of its own; the binding is fetched from itemView each time a row is bound.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public VH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Colours only the first occurrence of taget, because indexOf returns the lowest match. For
     * example, if the text is 12 characters and a 4-character target starts at index 5, both spans
     * cover indices 5 up to 9, end exclusive.
     */
    private void initTextView(TextView txView, String taget) {
        //处理不同颜色的字体
        String txStr = txView.getText().toString();
        int strOneIndex = txStr.indexOf(taget);//字符串起始下标
        // A missing target (-1) fails this test, and then the text is left plain.
        if (strOneIndex >= 0) {
            SpannableStringBuilder sb = new SpannableStringBuilder();//创建一个SpannableStringBuilder对象,是一个字符串的包装类
            sb.append(txStr);

            sb.setSpan(new NoUnderLineSpan(),
                    strOneIndex, strOneIndex + taget.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //setSpan(CharacterStyle what, int start, int end, int flags)
            //CharacterStyle what  要设置的效果
            //int start 字符串的起始下标
            //int end   字符串的结束下标
            //Spanned.SPAN_EXCLUSIVE_EXCLUSIVE:       不包括开始下标,也不包括结束下标
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#3CA0FF")),
                    strOneIndex, strOneIndex + taget.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //设置文字为蓝色

            // LinkMovementMethod routes taps to any clickable spans in the text. A highlight
            // colour of 0 is fully transparent, so a tapped span shows no pressed background.
            txView.setMovementMethod(LinkMovementMethod.getInstance());
            txView.setHighlightColor(0);
            // Replaces the plain string with the spanned copy. The characters stay the same and
            // only the styling over the target range is added.
            txView.setText(sb);
        }
    }
}
