/*
 * Shows the outcome of a prescription payment and, for paid orders, confirms it with the server.
 * initView picks the failure or success panel from the type extra and reads the order number and
 * prescription id that the payment screen stored on HomeApplication. On each resume, unless the
 * page is a failure, the patient type is 医保 or no order number is stored, a timed progress dialog
 * issues a status query. The reply, through queryOrderPayStatus, can switch the page to the
 * failure panel. Back navigation from here opens PrescriptionBuyActivity in order-details mode for
 * the same prescription.
 */
package com.galvovex.internet.healthcare.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.PresPayResultViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityPresPayResultBinding;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class PresPayResultActivity extends BaseActivity<ActivityPresPayResultBinding, PresPayResultViewModel> {
    /**
     * Any value other than fail, including null, shows the success panel and allows the status
     * query.
     */
    private String type = "";
    private String msg;
    /**
     * Delivery code: 01 and 02 each choose a success message, and other values leave the text as
     * laid out.
     */
    private String peisong = "";
    private String peisongAddress = "";
    /**
     * Read from HomeApplication rather than the intent; when it is empty, onResume skips the
     * status query.
     */
    private String out_trade_no = "";
    private String prescription_id = "";
    private String patientType = "";

    @Override
    public void initLiveDataObservable() {
        viewModel.queryOrderPayStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.failLl.setVisibility(View.GONE);
                    binding.successLl.setVisibility(View.VISIBLE);
                } else {
                    binding.failLl.setVisibility(View.VISIBLE);
                    // The failure message comes from the status reply, not from the msg extra.
                    binding.msgTv.setText(viewModel.svOrderStatusEntity.getMessage());
                    binding.successLl.setVisibility(View.GONE);
                    // The buttons are wired again here because a page that opened as success never
                    // got these listeners in initView.
                    binding.tryAgainBtn.setOnClickListener(v -> finish());
                    binding.goBackBtn.setOnClickListener(v -> {
                        Intent intent = new Intent(mActivity, MainActivity.class);
                        // CLEAR_TOP finishes any activities above an existing MainActivity in the
                        // task, so home is reached without the payment screens left on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    });
                }
            }
        });
        viewModel.postLimitStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The success message is set once, in initView, from the pickup address the
                    // buy screen passed on. A value that arrives here does not change the text.
                    peisongAddress = viewModel.data.getData();
                }
            }
        });
    }

    @Override
    public void initView() {
        // Sent first; its result arrives through postLimitStatus.
        viewModel.postLimitParam(mActivity);
        type = getIntent().getStringExtra("type");
        try {
            msg = getIntent().getStringExtra("msg");
        } catch (Exception e) {
            e.printStackTrace();
        }
        patientType = getIntent().getStringExtra("patientType");
        // Set by the payment screen when the pay order was created.
        out_trade_no = HomeApplication.getOut_trade_no();
        prescription_id = HomeApplication.getPrescription_id();
        try {
            peisong = getIntent().getStringExtra("peisong");
            peisongAddress = getIntent().getStringExtra("peisongAddress");
        } catch (Exception e) {
            e.printStackTrace();
        }


        /****************************支付失败页面*******************************************/
        if ("fail".equals(type)) {
            binding.failLl.setVisibility(View.VISIBLE);
            binding.msgTv.setText(msg);
            binding.successLl.setVisibility(View.GONE);
            // Finishing returns to the payment screen when this page was opened from
            // PresChoosePaymentActivity, which does not finish itself.
            binding.tryAgainBtn.setOnClickListener(v -> finish());
            binding.goBackBtn.setOnClickListener(v -> {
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
            /****************************支付成功页面*******************************************/
            binding.failLl.setVisibility(View.GONE);
            binding.successLl.setVisibility(View.VISIBLE);
            binding.goListBtn.setOnClickListener(v -> {
                // No clear-top flag is used here, unlike the failure panel's home button.
                startActivity(new Intent(mActivity, MainActivity.class));
                finish();
            });
            binding.checkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This page is not finished, so it stays under the buy screen, and its
                    // onResume runs again when the user returns, which repeats the status query.
                    Intent intent = new Intent(mActivity, PrescriptionBuyActivity.class);
                    intent.putExtra("prescription_id", prescription_id);
                    intent.putExtra("from", "订单详情");
                    mActivity.startActivity(intent);
                }
            });
            binding.goBackTitleIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, PrescriptionBuyActivity.class);
                    intent.putExtra("prescription_id", prescription_id);
                    intent.putExtra("from", "订单详情");
                    mActivity.startActivity(intent);
                }
            });
            // 01 appends the peisongAddress extra to the pickup text, 02 shows the shipping text,
            // and any other code, including null, leaves successMsgTv unchanged.
            if ("01".equals(peisong)) {
                binding.successMsgTv.setText("您已选择院内自取的方式进行购药，" + peisongAddress);
            } else if ("02".equals(peisong)) {
                binding.successMsgTv.setText("您的订单已提交成功，将尽快为您安排发货，请您耐心等待。");
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogTools.e("onResume");
        // The empty branch is the skip case: no stored order number, a failure page or a 医保
        // patient. The check runs on every resume, so coming back to this page repeats the query.
        if (TextUtils.isEmpty(out_trade_no) || "fail".equals(type)
                ||"医保".equals(patientType)) {
        } else {
            LogTools.e("showTimerProgressDialog");
            //开启进度条 调用查询订单状态的接口
            UtilsTools.showTimerProgressDialog(mActivity, false, new CommonCallBack() {
                @Override
                public void run(Object o) {
                    LogTools.e("开始执行查询结果queryPresPayOrderInfo");
                    viewModel.postPresCheckPayOrder(out_trade_no, prescription_id, mActivity);
                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pres_pay_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A repeat count of 0 limits navigation to the first key-down, so holding back opens
            // one buy screen; returning true consumes every back key-down.
            if (event.getRepeatCount() == 0) {
                Intent intent = new Intent(mActivity, PrescriptionBuyActivity.class);
                intent.putExtra("prescription_id", prescription_id);
                intent.putExtra("from", "订单详情");
                mActivity.startActivity(intent);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this page first, then the buy screen opens, which is the
        // same destination as the back key handler.
        super.onBackPressed();
        Intent intent = new Intent(mActivity, PrescriptionBuyActivity.class);
        intent.putExtra("prescription_id", prescription_id);
        intent.putExtra("from", "订单详情");
        mActivity.startActivity(intent);
    }
}
