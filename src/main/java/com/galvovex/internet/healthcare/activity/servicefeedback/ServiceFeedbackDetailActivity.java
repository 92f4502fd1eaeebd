/*
 * Shows the detail of one service-feedback request, passed in as JSON, and lets the user cancel it
 * while it is pending. initView parses the bean, builds the cancel confirmation dialog and asks
 * the view model for the result detail. The view model answers through resultEvent and
 * cancelEvent, which initLiveDataObservable turns into view updates. A successful cancel triggers
 * another detail fetch, so the screen redraws from fresh data, and flowRowCount lets each redraw
 * remove the flow rows it added last time. Tapping an evidence thumbnail opens a single reused
 * image dialog.
 */
package com.galvovex.internet.healthcare.activity.servicefeedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.chat.ChatActivity;
import com.galvovex.internet.healthcare.activity.chat.dialog.ImageViewDialog;
import com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.ActivityServiceFeedbackDetailBinding;
import com.galvovex.internet.healthcare.databinding.SfbdItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.ServiceFeedbackListEntity;
import com.galvovex.internet.healthcare.repository.entity.ServiceFeedbackResultDetailEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.Collections;
import java.util.List;

public class ServiceFeedbackDetailActivity extends BaseActivity<ActivityServiceFeedbackDetailBinding, ServiceFeedbackDetailViewModel> {

    /**
     * Parsed from the "data" extra; its feedback number and consultation id key both the detail
     * fetch and the cancel request.
     */
    private ServiceFeedbackListEntity.DataBean dataBean;

    /**
     * Confirmation dialog built in initView; it is shown only from the cancel button, which is
     * made visible for statuses "01" and "04".
     */
    private CommonDialog commonDialog;

    /**
     * Number of flow rows currently inserted into itemLl after its first child. It starts at 0, so
     * the first redraw removes nothing, and each later redraw removes exactly the rows the
     * previous one added.
     */
    private int flowRowCount;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_feedback_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // The "data" extra must carry the list item serialized as JSON; every later step in this
        // screen reads from the parsed bean.
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("data"), ServiceFeedbackListEntity.DataBean.class);
        binding.doctorNameTv.setText(dataBean.getDoctor_name() + "医生问诊服务反馈");
        // The first callback sends the cancel request for this feedback and closes the dialog; the
        // second only closes it. The outcome of the cancel arrives later through cancelEvent.
        commonDialog = new CommonDialog(this, R.style.fullDialog, "温馨提示", "您确定要取消服务反馈么？", new String[]{"取消", "确定"}, (observer) -> {
            viewModel.cancelServiceFeedback(dataBean.getFeedback_no(), dataBean.getConsultation_id(), mActivity);
            commonDialog.dismiss();
        }, (observer -> {
            commonDialog.dismiss();
        }));
        LogTools.e("databean:" + dataBean);

        // Initial fetch; the result is delivered through resultEvent.
        viewModel.getServiceFeedbackResultDetail(dataBean.getFeedback_no(), mActivity);

    }

    @Override
    public void initLiveDataObservable() {
        // Cancel outcome: true re-fetches the detail so that the status icon and buttons are
        // redrawn from the server's new state; false shows the server's message from cancelEntity.
        viewModel.cancelEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewModel.getServiceFeedbackResultDetail(dataBean.getFeedback_no(), mActivity);
                } else {
                    ToastTool.show(viewModel.cancelEntity.getMessage());
                }
            }
        });
        // Redraws the whole screen from resultEntity. Only true values are handled, so a failed
        // fetch leaves the previous content in place.
        viewModel.resultEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                ServiceFeedbackResultDetailEntity.DataBean data = viewModel.resultEntity.getData();
                binding.reasonForApplying.setText("申请原因  " + data.getReason());
                // Both the chat link and the cancel button are hidden first, so a redraw after a
                // status change does not keep them. Only statuses "01"/"04", or a flow node
                // containing "赠送", turn them back on.
                binding.goChatScreenLl.setVisibility(View.GONE);
                binding.canclelTv.setVisibility(View.GONE);
                // The status code picks the icon. For example, "03" shows the refund icon and the
                // refund block, while an unlisted code hides the icon entirely.
                switch (data.getStatus()) {
                    case "04":
                    case "01":
                        UtilsTools.setBitmap(binding.statusIconIv, R.mipmap.sfb_dsh_icon);
                        binding.goChatScreenLl.setVisibility(View.VISIBLE);
                        binding.canclelTv.setVisibility(View.VISIBLE);
                        binding.canclelTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                commonDialog.show();
                            }
                        });
                        break;
                    case "06":
                        UtilsTools.setBitmap(binding.statusIconIv, R.mipmap.sfb_wtg_icon);

                        break;
                    case "03":
                    case "05":
                        UtilsTools.setBitmap(binding.statusIconIv, R.mipmap.sfb_ytk_icon);
                        // The refund block shows the refund time and refund order number that are
                        // filled in below.
                        binding.refundLl.setVisibility(View.VISIBLE);
                        break;
                    case "02":
                        UtilsTools.setBitmap(binding.statusIconIv, R.mipmap.sfb_ywc_icon);
                        break;
                    default:
                        binding.statusIconIv.setVisibility(View.INVISIBLE);
                        binding.goChatScreenLl.setVisibility(View.GONE);
                        break;
                }

                binding.afterSaleTime.setText(data.getFeedback_time());
                binding.sfbReason.setText(data.getReason());
                binding.sfbReasonDetail.setText(data.getFk_desc());
                // The container is cleared before refilling, so repeated results do not duplicate
                // thumbnails. Each thumbnail is 200×200 pixels. A null or empty image list leaves
                // picsLl as it was.
                if (data.getDesc_imgs() != null && data.getDesc_imgs().size() > 0) {
                    binding.picsLl.setVisibility(View.VISIBLE);
                    binding.picsLl.removeAllViews();
                    for (int i = 0, size = data.getDesc_imgs().size(); i < size; i++) {
                        ImageView imageView = new ImageView(mActivity);
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(200, 200);
                        imageView.setLayoutParams(layoutParams);
                        UtilsTools.setBitmap(imageView, data.getDesc_imgs().get(i).toString(), R.mipmap.ps_image_placeholder, R.mipmap.ps_image_placeholder);
                        // Effectively final copy of the loop index, so the anonymous listener can
                        // capture it.
                        int finalI = i;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A failure while opening the preview is only printed, so one bad
                                // entry does not crash the screen.
                                try {
                                    showPic(data.getDesc_imgs().get(finalI).toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        binding.picsLl.addView(imageView);
                    }
                }
                binding.sfbOrderIdTv.setText(data.getFeedback_no());
                binding.doctorNameDetailTv.setText(data.getDoctor_name());
                binding.patientNameTv.setText(data.getPatient_name());
                binding.payAmountTv.setText("¥" + data.getPay_fee());
                binding.orderNumTv.setText(data.getOut_trade_no());
                binding.orderStartTimeTv.setText(data.getConsul_e_time());
                binding.endTimeTv.setText(data.getConsul_e_time());
                binding.refundTimeTv.setText(data.getRefund_time());
                binding.refundOrderNumTv.setText(data.getRd_out_trade_no());

                // The list is reversed in place and then each row is inserted at index 1, which
                // restores the server's order on screen. For example, [A,B,C] becomes [C,B,A];
                // inserting C, then B, then A at index 1 yields header,A,B,C.
                List<ServiceFeedbackResultDetailEntity.DataBean.FlowListBean> flowList = data.getFlowList();
                Collections.reverse(flowList);
                // Index 1 keeps itemLl's first child. The count comes from the previous redraw and
                // is 0 the first time.
                binding.itemLl.removeViews(1, flowRowCount);
                flowRowCount = flowList.size();
                for (int i = 0, size = flowList.size(); i < size; i++) {
                    ServiceFeedbackResultDetailEntity.DataBean.FlowListBean flowListBean = flowList.get(i);
                    SfbdItemLayoutBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.sfbd_item_layout, null, false);
                    layoutBinding.nodeTimeTv.setText(flowListBean.getFlow_time());
                    layoutBinding.nodeNameTv.setText(flowListBean.getSurname());
                    layoutBinding.nodeStatusContentTv.setText(flowListBean.getNode());
                    layoutBinding.nodeDealNameTv.setText(flowListBean.getDisplay_content());
                    if (TextUtils.isEmpty(flowListBean.getReject_reason())) {
                        layoutBinding.nodeRejectReasonTv.setVisibility(View.GONE);
                    } else {
                        layoutBinding.nodeRejectReasonTv.setVisibility(View.VISIBLE);
                        layoutBinding.nodeRejectReasonTv.setText(flowListBean.getReject_reason());
                    }
                    // After the reversal, element 0 ends up as the bottom row, so its connector
                    // line is hidden.
                    if (i == 0) {
                        layoutBinding.lineV.setVisibility(View.GONE);
                    }
                    // The node text sets the row colour. A "赠送" node is blue and also reveals the
                    // chat link, which opens ChatActivity with the whole detail bean as JSON under
                    // "chatData". Rejected nodes are red and refunded nodes are blue. Any other
                    // node is blue only when it is the sole entry.
                    if (flowListBean.getNode().contains("赠送")) {
                        layoutBinding.nodeStatusContentTv.setTextColor(getColor(R.color.lightBlue));
                        binding.goChatScreenLl.setVisibility(View.VISIBLE);
                        binding.goChatScreenTv.setVisibility(View.VISIBLE);

                        binding.goChatScreenTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mActivity, ChatActivity.class);
                                intent.putExtra("chatData", UtilsTools.toJson(data));
                                mActivity.startActivity(intent);
                            }
                        });
                    } else if (flowListBean.getNode().contains("已拒绝")) {
                        layoutBinding.nodeStatusContentTv.setTextColor(getColor(R.color.red));
                    } else if (flowListBean.getNode().contains("已退款")) {
                        layoutBinding.nodeStatusContentTv.setTextColor(getColor(R.color.lightBlue));
                    } else {
                        if (flowList.size() == 1) {
                            layoutBinding.nodeStatusContentTv.setTextColor(getColor(R.color.lightBlue));
                        }
                    }

                    // Inserting at index 1 places each new row directly under the first child,
                    // ahead of the rows added before it.
                    binding.itemLl.addView(layoutBinding.getRoot(), 1);
                }
            }
        });
    }

    /**
     * Created lazily on the first tap and reused afterwards; later taps only swap its URL.
     */
    private ImageViewDialog imageViewDialog;

    private void showPic(String url) {
        if (imageViewDialog == null) {
            imageViewDialog = new ImageViewDialog(mActivity, url);
        } else {
            imageViewDialog.setUrl(url);
        }
        imageViewDialog.show();
    }
}
