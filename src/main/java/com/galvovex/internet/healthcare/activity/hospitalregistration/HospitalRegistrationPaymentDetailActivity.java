/*
 * Shows the details of one hospital payment or recharge record and lets the user request a refund
 * or cancel a pending one. initView reads the "from", "data" and "admis_status" intent extras into
 * fields and, based on "from", asks the view model for the record's details. The detail observer
 * then fills the views and shows at most one action button, chosen by the record's status name.
 * The refund and cancel-refund dialogs post through the view model, and their success observers
 * fetch the details again so the screen redraws for the new status.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.feedback.FeedbackActivity;
import com.galvovex.internet.healthcare.activity.hospitalregistration.dialog.RefundDialog;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationPaymentDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationPaymentDetailBinding;
import com.galvovex.internet.healthcare.databinding.HrPaymentRefundItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.AdvanceRecordDetailInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.AdvanceRecordEntity;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * 缴费详情
 */
public class HospitalRegistrationPaymentDetailActivity extends BaseActivity<ActivityHospitalRegistrationPaymentDetailBinding, HospitalRegistrationPaymentDetailViewModel> {
    /**
     * Record parsed from the JSON "data" extra; its record id keys the detail fetch, the refetches
     * after a refund action and new refund applications.
     */
    private AdvanceRecordEntity.DataBean data;
    /**
     * Decides which detail request initView makes and whether the observer fills payment method
     * and amount from pay_method/amount or from platform/fee.
     */
    private String from;
    private RefundDialog refundDialog;
    private CommonDialog cancelRefundDialog;
    /**
     * Read from the intent only on the "住院服务" path, so it stays null on the "住院充值" path; any value
     * other than "N", null included, hides both refund buttons after each detail update.
     */
    private String admis_status;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_registration_payment_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        from = getIntent().getStringExtra("from");
        // The parsed record is dereferenced right away on both request paths, so the "data" extra
        // must parse to a record that has a record id.
        data = UtilsTools.getBean(getIntent().getStringExtra("data"), AdvanceRecordEntity.DataBean.class);
        if ("住院服务".equals(from)) {
            admis_status = getIntent().getStringExtra("admis_status");
            // The result arrives asynchronously through advanceRecordDetailInfoEvent and is drawn
            // by the observer in initLiveDataObservable.
            viewModel.getAdvanceRecordDetailInfo(data.getRecord_id(), mActivity);
            // The refund and cancel dialogs are created on both request paths. The button
            // listeners below use them.
            initDialog();
        } else if ("住院充值".equals(from)) {
            // The observer's "住院充值" branch reads platform, fee and status_name_sub from the detail
            // entity, so this response must fill those fields.
            viewModel.getRechargeRecordDetailInfo(data.getRecord_id(), mActivity);
            initDialog();
        }
        // The first refund and a refund after rejection both open the same dialog, so both post a
        // new application for this record.
        binding.refundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refundDialog.show();
            }
        });

        binding.refundAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refundDialog.show();
            }
        });

        binding.feedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //意见反馈
                Intent intent = new Intent(mActivity, FeedbackActivity.class);
                startActivity(intent);
            }
        });

        // Opens the confirmation dialog; the cancel request is sent only when the user confirms
        // it.
        binding.cancelRefundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelRefundDialog.show();
            }
        });


    }

    /**
     * The two dialogs are created once and reused on every button tap.
     */
    private void initDialog(){
        // The first callback posts the cancel request using the record id of the detail already
        // fetched, so it depends on a detail response having arrived. The second callback only
        // closes the dialog.
        cancelRefundDialog = new CommonDialog(mActivity, R.style.fullDialog, "提示", "您将取消退款申请。", new String[]{"取消", "确定"}, o -> {
            viewModel.postCancelAdvanceRAppliRD(viewModel.advanceRecordDetailInfoEntity.getData().getRecord_id(), mActivity);
            cancelRefundDialog.dismiss();
        }, o -> {
            cancelRefundDialog.dismiss();
        });

        refundDialog = new RefundDialog(mActivity, R.style.fullDialog, new CommonCallBack() {
            @Override
            public void run(Object data) {
                refundDialog.dismiss();
                // The callback's parameter named data hides the activity field, so the outer class
                // qualifier is needed to reach the record. The parameter carries the reason text
                // from RefundDialog and is cast to String. The dialog is dismissed before the
                // request is posted.
                viewModel.postAdvanceRAppliRD(HospitalRegistrationPaymentDetailActivity.this.data.getRecord_id(), (String) data, mActivity);
            }
        }, new CommonCallBack() {
            @Override
            public void run(Object data) {
                refundDialog.dismiss();
            }
        });
    }

    @Override
    public void initLiveDataObservable() {
        // Runs for each detail response and redraws the status area from scratch.
        viewModel.advanceRecordDetailInfoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                AdvanceRecordDetailInfoEntity advanceRecordDetailInfoEntity = viewModel.advanceRecordDetailInfoEntity;
                // A true event with a loaded entity and payload is rendered. Otherwise the
                // entity's message is shown as a toast, and nothing happens if no entity has been
                // stored.
                if (aBoolean && advanceRecordDetailInfoEntity != null && advanceRecordDetailInfoEntity.getData() != null) {
                    binding.systemOrderNumTv.setText(advanceRecordDetailInfoEntity.getData().getOut_trade_no());
                    binding.platformOrderNumTv.setText(advanceRecordDetailInfoEntity.getData().getTrade_no());
                    binding.payTime.setText(advanceRecordDetailInfoEntity.getData().getPay_time());
                    if ("住院服务".equals(from)) {
                        binding.payMethod.setText(advanceRecordDetailInfoEntity.getData().getPay_method());
                        binding.payAmount.setText(advanceRecordDetailInfoEntity.getData().getAmount() + "元");
                    } else if ("住院充值".equals(from)) {
                        binding.payMethod.setText(advanceRecordDetailInfoEntity.getData().getPlatform());
                        binding.payAmount.setText(advanceRecordDetailInfoEntity.getData().getFee() + "元");
                        binding.statusContentTv.setText(advanceRecordDetailInfoEntity.getData().getStatus_name_sub());
                    }

                    // Every button and refund row is hidden first, so a refetch after a refund
                    // action cannot leave buttons from the previous status visible; each status
                    // branch below then re-enables only what it needs.
                    binding.feedbackBtn.setVisibility(View.GONE);
                    binding.refundBtn.setVisibility(View.GONE);
                    binding.refundAgainBtn.setVisibility(View.GONE);
                    binding.cancelRefundBtn.setVisibility(View.GONE);
                    binding.refundSuccessTimeLl.setVisibility(View.GONE);
                    binding.refundAmountLl.setVisibility(View.GONE);
                    binding.refundAmountLl.setVisibility(View.GONE);
                    binding.refundConentLl.setVisibility(View.GONE);
                    // Status names are compared as exact strings. A status that matches no branch
                    // leaves all buttons hidden and the status icon and title unchanged.
                    if ("缴费成功".equals(advanceRecordDetailInfoEntity.getData().getStatus_name())) {
                        binding.refundBtn.setVisibility(View.VISIBLE);
                        // On the "住院充值" path this overwrites the status_name_sub text set above,
                        // so that text only survives for statuses that do not set it.
                        binding.statusContentTv.setText("您已缴费成功");
                        binding.statusTv.setText("缴费成功");
                        UtilsTools.setBitmap(binding.statusIv, R.mipmap.jfxq_success_icon_iv);
                        binding.statusTv.setTextColor(mActivity.getResources().getColor(R.color.lightBlue));
                    } else if ("异常订单".equals(advanceRecordDetailInfoEntity.getData().getStatus_name())) {
                        binding.feedbackBtn.setVisibility(View.VISIBLE);
                        binding.statusContentTv.setText("扣款成功，回写业务系统失败");
                        binding.statusTv.setText("异常订单");
                        binding.statusTv.setTextColor(mActivity.getResources().getColor(R.color.red));
                        UtilsTools.setBitmap(binding.statusIv, R.mipmap.jfxq_fail_icon_iv);
                    } else if ("退款申请中".equals(advanceRecordDetailInfoEntity.getData().getStatus_name())) {
                        binding.cancelRefundBtn.setVisibility(View.VISIBLE);
                        binding.statusContentTv.setText("您的退款申请正在审核中，请耐心等待");
                        binding.statusTv.setText("退款申请中");
                        UtilsTools.setBitmap(binding.statusIv, R.mipmap.jfxq_success_icon_iv);
                        binding.statusTv.setTextColor(mActivity.getResources().getColor(R.color.lightBlue));
                        // Rebuilds the list of refund applications so the pending request can be
                        // seen under the status.
                        initRefundConent(advanceRecordDetailInfoEntity);
                    } else if ("退款拒绝".equals(advanceRecordDetailInfoEntity.getData().getStatus_name())) {
                        binding.refundAgainBtn.setVisibility(View.VISIBLE);
                        binding.statusContentTv.setText("审核未通过，您的退款申请已被拒绝");
                        binding.statusTv.setText("退款拒绝");
                        UtilsTools.setBitmap(binding.statusIv, R.mipmap.jfxq_fail_icon_iv);
                        binding.statusTv.setTextColor(mActivity.getResources().getColor(R.color.red));
                        initRefundConent(advanceRecordDetailInfoEntity);
                    } else if ("退款成功".equals(advanceRecordDetailInfoEntity.getData().getStatus_name())) {
                        binding.statusContentTv.setText("审核成功，您已退款成功");
                        binding.statusTv.setText("退款成功");
                        UtilsTools.setBitmap(binding.statusIv, R.mipmap.jfxq_success_icon_iv);
                        binding.statusTv.setTextColor(mActivity.getResources().getColor(R.color.lightBlue));

                        // The history is rebuilt before the time and amount rows are shown, which
                        // the reset above hid.
                        initRefundConent(advanceRecordDetailInfoEntity);

                        binding.refundSuccessTimeLl.setVisibility(View.VISIBLE);
                        binding.refundAmountLl.setVisibility(View.VISIBLE);
                        binding.refundSuccessTimeTv.setText(advanceRecordDetailInfoEntity.getData().getRefund_time());
                        binding.refundAmount.setText(advanceRecordDetailInfoEntity.getData().getRd_amount());
                    }
                    // Runs after the status branch, so it overrides any refund button the branch
                    // turned on. For example, on the "住院充值" path admis_status is null, so
                    // "N".equals(null) is false and both refund buttons stay hidden.
                    if(!"N".equals(admis_status)){
                        binding.refundBtn.setVisibility(View.GONE);
                        binding.refundAgainBtn.setVisibility(View.GONE);
                    }
                } else if (advanceRecordDetailInfoEntity != null) {
                    ToastTool.show(advanceRecordDetailInfoEntity.getMessage());
                }
            }
        });


        viewModel.refundEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On success the details are requested again, and the detail observer above then
                // shows the buttons for the new status. On failure the message comes from the view
                // model's refundEntity.
                if (aBoolean) {
                    ToastTool.show("申请退款成功！");
                    viewModel.getAdvanceRecordDetailInfo(data.getRecord_id(), mActivity);
                } else {
                    ToastTool.show(viewModel.refundEntity.getMessage());
                }
            }
        });

        viewModel.cancelRefundEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Follows the same pattern as the refund observer, but the failure message comes
                // from cancelRefundEntity.
                if (aBoolean) {
                    ToastTool.show("取消申请退款成功！");
                    viewModel.getAdvanceRecordDetailInfo(data.getRecord_id(), mActivity);
                } else {
                    ToastTool.show(viewModel.cancelRefundEntity.getMessage());
                }
            }
        });


    }

    /**
     * Clears the container first so repeated detail responses do not stack duplicate rows, then
     * adds one item per application record in list order. A null or empty list leaves the
     * container empty.
     */
    public void initRefundConent(AdvanceRecordDetailInfoEntity data) {
        binding.refundConentLl.removeAllViews();
        if (data.getData().getAppliRecord() != null && data.getData().getAppliRecord().size() > 0) {
            int size = data.getData().getAppliRecord().size();
            for (int i = 0; i < size; i++) {
                AdvanceRecordDetailInfoEntity.DataBean.AppliRecordBean appliRecordBean = data.getData().getAppliRecord().get(i);

                // Each row is inflated without a parent and is attached by the addView call at the
                // end of the loop body.
                HrPaymentRefundItemLayoutBinding refundItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.hr_payment_refund_item_layout, null, false);

                refundItemLayoutBinding.refundTimeTv.setText(appliRecordBean.getAppli_time());
                refundItemLayoutBinding.refundContentTv.setText(appliRecordBean.getAppli_reason());
                // The audit time and refusal reason rows are shown only when the audit time
                // is non-empty.
                if(!TextUtils.isEmpty(appliRecordBean.getAudit_time())){
                    refundItemLayoutBinding.checkTimeLl.setVisibility(View.VISIBLE);
                    refundItemLayoutBinding.checkRefuseReasonLl.setVisibility(View.VISIBLE);
                    refundItemLayoutBinding.checkRefuseReasonTv.setText(appliRecordBean.getAudit_refuse_reason());
                    refundItemLayoutBinding.checkTimeTv.setText(appliRecordBean.getAudit_time());
                }

                // Rows are appended in the order of the appliRecord list, so the first application
                // record ends up at the top of the container.
                binding.refundConentLl.addView(refundItemLayoutBinding.getRoot());
            }
        }

    }
}
