/*
 * Shows the result of paying for a follow-up visit and confirms it against the server. initView
 * reads "type", "price" and "msg" from the intent, and reads the trade number and consultation id
 * from HomeApplication. A "fail" type shows the failure panel with msg. Any other type shows the
 * success panel and lets onResume start a timed progress dialog, whose callback queries the order
 * status. queryOrderPayStatusEvent then sets the panels and the failure text. The consult button
 * builds chat data from the queried status.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.chat.ChatActivity;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVPayResultViewModel;
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.SVOrderListActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivitySvPayResultBinding;
import com.galvovex.internet.healthcare.repository.entity.ExpertConsultEntity;
import com.galvovex.internet.healthcare.repository.entity.SVOrderStatusEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class SVPayResultActivity extends BaseActivity<ActivitySvPayResultBinding, SVPayResultViewModel> {

    /**
     * These start as empty strings, but getStringExtra returns null for a missing extra, so after
     * initView they may hold null.
     */
    private String type = "";
    private String price = "";
    private String msg="";
    private String out_trade_no = "";
    private String consultation_id="";

    @Override
    public void initLiveDataObservable() {
        // true keeps the success panel; false switches to the failure panel and chooses the
        // message from viewModel.svOrderStatusEntity.
        viewModel.queryOrderPayStatusEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.failLl.setVisibility(View.GONE);
                    binding.successLl.setVisibility(View.VISIBLE);
                } else {
                    binding.failLl.setVisibility(View.VISIBLE);
                    binding.successLl.setVisibility(View.GONE);
                    // Message choice, traced: if code is not 1000, the server message is shown.
                    // Otherwise, pay_status=1 with iih_pay_status=0 gives the first fixed text.
                    // pay_status=0 gives the second text whatever iih_pay_status is. Both equal to
                    // 1 gives the third text.
                    SVOrderStatusEntity svOrderStatusEntity = viewModel.svOrderStatusEntity;
                    if (svOrderStatusEntity.getCode()!=1000){
                        binding.msgTv.setText(viewModel.svOrderStatusEntity.getMessage());
                    }else {
                        if (svOrderStatusEntity.getData().getPay_status()==1&&svOrderStatusEntity.getData().getIih_pay_status()!=1){
                            binding.msgTv.setText("缴费异常，费用将在10个工作日内原路退回您的支付账户，您可尝试重新支付。");
                        }else {
                            if (svOrderStatusEntity.getData().getPay_status()!=1){
                                binding.msgTv.setText("缴费失败,费用将在10个工作日内原路退回您的支付账户，您可尝试重新支付。");
                            }else {
                                binding.msgTv.setText("费用将在10个工作日内原路退回您的支付账户，您可尝试重新支付。");
                            }
                        }
                    }
                    // Installed here as well as in initView, because a failure found by the query
                    // arrives while the success branch's listeners are the only ones set.
                    binding.tryAgainBtn.setOnClickListener((view) -> {
                        finish();
                    });
                    binding.goBackBtn.setOnClickListener((view) -> {
                        Intent intent = new Intent(mActivity, MainActivity.class);
                        // CLEAR_TOP removes activities above an existing MainActivity in the task,
                        // and finish also closes this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        try {
            price = getIntent().getStringExtra("price");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            msg = getIntent().getStringExtra("msg");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These come from application-level getters, not from the intent; onResume skips the
        // status query when the trade number is empty.
        out_trade_no = HomeApplication.getOut_trade_no();
        consultation_id = HomeApplication.getConsultation_id();
        // Only the exact string "fail" selects the failure panel; null or any other value shows
        // success.
        if ("fail".equals(type)) {
            binding.failLl.setVisibility(View.VISIBLE);
            binding.msgTv.setText(msg);
            binding.successLl.setVisibility(View.GONE);
            binding.tryAgainBtn.setOnClickListener((view) -> {
                finish();
            });
            binding.goBackBtn.setOnClickListener((view) -> {
                Intent intent = new Intent(mActivity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            });
            binding.goBackTitleIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            binding.failLl.setVisibility(View.GONE);
            binding.successLl.setVisibility(View.VISIBLE);
            // On success, the title back arrow goes to the main screen, while on failure it only
            // finishes.
            binding.goBackTitleIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mActivity, MainActivity.class));
                    finish();
                }
            });
            binding.goListBtn.setOnClickListener((view) -> {
                startActivity(new Intent(mActivity, SVOrderListActivity.class));
                finish();
            });
            binding.beginBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception while building the chat data, such as svOrderStatusEntity or
                    // its data not being filled yet by the query, is caught and sends the user to
                    // the main screen instead.
                    try {
                        Intent intent = new Intent(mActivity, ChatActivity.class);
                        ExpertConsultEntity.DataBean weJoinUnExpertConsultEntity = new ExpertConsultEntity.DataBean();
                        weJoinUnExpertConsultEntity.setConsultation_id(consultation_id);
                        weJoinUnExpertConsultEntity.setChat_id(viewModel.svOrderStatusEntity.getData().getChat_id());
                        weJoinUnExpertConsultEntity.setCode_pat(viewModel.svOrderStatusEntity.getData().getCode_pat());

                        weJoinUnExpertConsultEntity.setPatient_name(viewModel.svOrderStatusEntity.getData().getPatient_name());
                        // The user's IM account comes from RequestUtils; the doctor's IM account
                        // comes from the queried order data.
                        weJoinUnExpertConsultEntity.setUser_im_account(RequestUtils.getIMAccount());
                        weJoinUnExpertConsultEntity.setDoctor_name(viewModel.svOrderStatusEntity.getData().getDoctor_name());
                        weJoinUnExpertConsultEntity.setDoctor_id(viewModel.svOrderStatusEntity.getData().getDoctor_id());
                        weJoinUnExpertConsultEntity.setPatient_id(viewModel.svOrderStatusEntity.getData().getPatient_id());
                        weJoinUnExpertConsultEntity.setDoctor_im_account(viewModel.svOrderStatusEntity.getData().getDoctor_im_account());
                        // ChatActivity receives the whole bean as one JSON string under
                        // "chatData".
                        intent.putExtra("chatData", UtilsTools.toJson(weJoinUnExpertConsultEntity));
                        LogTools.e("开始咨询:"+weJoinUnExpertConsultEntity);
                        mActivity.startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogTools.e("开始咨询:"+e);
                        startActivity(new Intent(mActivity, MainActivity.class));
                        finish();
                    }

                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sv_pay_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Runs on every resume, so returning to this screen repeats the query. The query needs a
     * non-empty trade number and a type other than "fail".
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogTools.e("SVPayResultActivity onResume");
        if (!TextUtils.isEmpty(out_trade_no)&&!"fail".equals(type)) {
            LogTools.e("showTimerProgressDialog");
            // Only the exact strings "0.00" and "0" count as free. For example, "0.0" or a null
            // price takes the paid branch, while "0" changes the dialog texts and passes true to
            // the timer dialog.
            if (!"0.00".equals(price) && !"0".equals(price)) {
                UtilsTools.showTimerProgressDialog(mActivity, false, new CommonCallBack() {
                    @Override
                    public void run(Object object) {
                        LogTools.e("开始执行查询结果querySVPayOrderInfo");
                        // The query runs in the dialog's callback, not immediately; its outcome
                        // arrives through queryOrderPayStatusEvent.
                        viewModel.querySVPayOrderInfo(out_trade_no,consultation_id, mActivity);
                    }
                });
            } else {
                binding.titleTv.setText("业务查询");
                binding.contentTv.setText("订单提交成功");
                UtilsTools.showTimerProgressDialog(mActivity, true, new CommonCallBack() {
                    @Override
                    public void run(Object object) {
                        LogTools.e("开始执行查询结果querySVPayOrderInfo");
                        viewModel.querySVPayOrderInfo(out_trade_no,consultation_id, mActivity);
                    }
                });
            }

        }

    }

}
