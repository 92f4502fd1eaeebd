/*
 * Shows the outcome of an outpatient payment. initView reads the "type" and "msg" extras plus the
 * trade number and outpatient id held by HomeApplication; a "fail" type shows the failure panel
 * with msg at once, any other type shows the success panel. onResume, when a trade number exists
 * and the type is not "fail", opens a timed progress dialog whose callback asks the view model to
 * query the order. The orderPayStatusEvent observer then fills in the paid order's details or
 * switches to the failure panel with the server's message. Back navigation leads to the payment
 * list.
 */
package com.galvovex.internet.healthcare.activity.outpatientpayment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.feedback.FeedbackActivity;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentPayResultViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityOutpatientPaymentPayResultBinding;
import com.galvovex.internet.healthcare.repository.entity.OutpatientPaymentOrderStatusEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class OutPatientPaymentPayResultActivity extends BaseActivity<ActivityOutpatientPaymentPayResultBinding, OutPatientPaymentPayResultViewModel> {
    /**
     * getStringExtra can replace this default with null; every check uses "fail".equals(type), so
     * null counts as not failed.
     */
    private String type = "";
    private String msg;
    private String out_trade_no = "";
    private String outpatient_id = "";

    @Override
    public void initLiveDataObservable() {
        viewModel.orderPayStatusEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // On success every shown field comes from the queried order, e.g. an amount of
                    // 12.50 is shown as "12.50元".
                    OutpatientPaymentOrderStatusEntity.DataBean data = viewModel.orderPayStatusEntity.getData();
                    binding.failLl.setVisibility(View.GONE);
                    binding.paySuccessLl.setVisibility(View.VISIBLE);
                    binding.systemOrderNumTv.setText(data.getOut_trade_no());
                    binding.payMethodTv.setText(data.getPay_method());
                    binding.payAmountTv.setText(data.getAmt() + "元");
                    binding.dxjeTv.setText(data.getAmt_capital());
                    binding.patientNameTv.setText(data.getPatient_name());
                } else {
                    // The success path in initView attached no feedback or back-button listeners,
                    // so a failed query attaches them here; goBackTitleIv keeps its success-path
                    // listener.
                    binding.failLl.setVisibility(View.VISIBLE);
                    binding.msgTv.setText(viewModel.orderPayStatusEntity.getMessage());
                    binding.paySuccessLl.setVisibility(View.GONE);
                    binding.postFeedbackBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mActivity, FeedbackActivity.class));
                        }
                    });

                    binding.goBackBtn.setOnClickListener(v -> {
                        Intent mainIntent  = new Intent(mActivity, MainActivity.class);
                        // CLEAR_TOP removes activities above an existing MainActivity in the task
                        // and brings it forward.
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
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
            msg = getIntent().getStringExtra("msg");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read once here; onResume relies on these values to decide whether to query and what to
        // query.
        out_trade_no = HomeApplication.getOut_trade_no();
        outpatient_id = HomeApplication.getOutpatient_id();

        // A "fail" type skips the order query entirely and shows the passed msg.
        if ("fail".equals(type)) {
            binding.failLl.setVisibility(View.VISIBLE);
            binding.msgTv.setText(msg);
            binding.paySuccessLl.setVisibility(View.GONE);
            binding.postFeedbackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mActivity, FeedbackActivity.class));
                }
            });

            binding.goBackBtn.setOnClickListener(v -> {
                Intent mainIntent  = new Intent(mActivity, MainActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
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
            binding.paySuccessLl.setVisibility(View.VISIBLE);
            // Unlike the failure path, this opens MainActivity without CLEAR_TOP before finishing.
            binding.goMainBtn.setOnClickListener(v -> {
                startActivity(new Intent(mActivity, MainActivity.class));
                finish();
            });

            // On success, the title back button returns to the list (singleTask, so this screen
            // above it closes). On failure, it only finishes.
            binding.goBackTitleIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, OutPatientPaymentListActivity.class);
                    mActivity.startActivity(intent);
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        LogTools.e("onResume");
        // onResume runs each time the screen returns to the foreground, so the order is queried
        // again on every resume while a trade number is set.
        if (!TextUtils.isEmpty(out_trade_no) && !"fail".equals(type)) {
            LogTools.e("showTimerProgressDialog");
            // The query runs from the dialog's callback rather than immediately.
            UtilsTools.showTimerProgressDialog(mActivity, false, new CommonCallBack() {
                @Override
                public void run(Object obj) {
                    LogTools.e("开始执行查询结果queryPresPayOrderInfo");
                    viewModel.queryOutpatientPaymentPayOrderInfo(out_trade_no, outpatient_id, mActivity);
                }
            });
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_outpatient_payment_pay_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the list once and closes this screen.
        if (keyCode == event.KEYCODE_BACK) {
            // Only the first key-down starts the list; held-key repeats are consumed by returning
            // true, so the back key never reaches the superclass.
            if (event.getRepeatCount() == 0) {
                Intent intent = new Intent(mActivity, OutPatientPaymentListActivity.class);
                mActivity.startActivity(intent);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The superclass runs first, then the list screen is started.
        super.onBackPressed();
        Intent intent = new Intent(mActivity, OutPatientPaymentListActivity.class);
        mActivity.startActivity(intent);
    }

}
