/*
 * Shows the outcome of an inpatient recharge payment. The "type" extra chooses the path: "fail"
 * shows the payment-failure panel with the "msg" extra as its text. Any other value shows the
 * success panel, and each onResume that has an order number starts a timed progress dialog whose
 * callback asks the view model for that order's status. The status observer then fills the success
 * details. When the query reports false, or the launch type is "fail", it instead hides the
 * success panel and picks the business-failure or payment-failure panel from pay_status.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.feedback.FeedbackActivity;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationRechargePayResultViewModel;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationRechargePayResultBinding;
import com.galvovex.internet.healthcare.repository.entity.QueryOrderPayStatusEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * 住院充值结果页面
 */
public class HospitalRegistrationRechargePayResultActivity extends BaseActivity<ActivityHospitalRegistrationRechargePayResultBinding, HospitalRegistrationRechargePayResultViewModel> {
    /**
     * Starts empty until initView reads it; getStringExtra can yield null, and every check uses
     * "fail".equals(type), so null counts as a non-failure launch.
     */
    private String type = "";
    private String msg;


    /** 系统订单号 */
    private String out_trade_no = "";

    @Override
    public void initLiveDataObservable() {
        viewModel.queryOrderPayStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Read before branching because both the success and failure branches use it.
                QueryOrderPayStatusEntity orderPayStatusEntity = viewModel.orderPayStatusEntity;
                if (aBoolean) {
                    // On a "fail" launch even a successful query only selects which failure panel
                    // to show; the success details are not filled.
                    if ("fail".equals(type)) {
                        binding.paySuccessLl.setVisibility(View.GONE);
                        // Pay status 1 shows the business-failure panel; any other value shows the
                        // payment-failure panel.
                        if (orderPayStatusEntity.getData().getPay_status() == 1) {
                            binding.businessFailLl.setVisibility(View.VISIBLE);
                            binding.payFailLl.setVisibility(View.GONE);
                        } else {
                            binding.businessFailLl.setVisibility(View.GONE);
                            binding.payFailLl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.patientNameTv.setText(orderPayStatusEntity.getData().getPatient_name());
                        binding.systemOrderNumTv.setText(orderPayStatusEntity.getData().getOut_trade_no());
                        // The fee is shown as received after the yuan sign, with no number
                        // formatting.
                        binding.payAmountTv.setText("¥" + orderPayStatusEntity.getData().getFee());
                        binding.dxjeTv.setText(orderPayStatusEntity.getData().getAmt_capital());
                        binding.zyhTv.setText(orderPayStatusEntity.getData().getCode_amr_ip());
                        binding.payMethodTv.setText(orderPayStatusEntity.getData().getPay_method());
                    }
                } else {
                    // A failed query applies the same pay_status split, still reading data from
                    // the entity.
                    binding.paySuccessLl.setVisibility(View.GONE);
                    if (orderPayStatusEntity.getData().getPay_status() == 1) {
                        binding.businessFailLl.setVisibility(View.VISIBLE);
                        binding.payFailLl.setVisibility(View.GONE);
                    } else {
                        binding.businessFailLl.setVisibility(View.GONE);
                        binding.payFailLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // The order number comes from application-wide storage rather than the intent; when it is
        // empty, onResume skips the status query.
        out_trade_no = HomeApplication.getOut_trade_no();
        if ("fail".equals(type)) {
            try {
                msg = getIntent().getStringExtra("msg");
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.businessFailLl.setVisibility(View.GONE);
            binding.paySuccessLl.setVisibility(View.GONE);
            binding.payFailLl.setVisibility(View.VISIBLE);
            // msg stays null when the extra is absent, so the failure text may be empty.
            binding.failMsgTv.setText(msg);
            binding.goBackTitleIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            binding.paySuccessLl.setVisibility(View.VISIBLE);
            binding.businessFailLl.setVisibility(View.GONE);
            binding.payFailLl.setVisibility(View.GONE);
            binding.goBackTitleIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back on the success path opens the recharge detail screen and closes this
                    // one.
                    startActivity(new Intent(mActivity, HospitalRegistrationRechargeDetailActivity.class));
                    finish();
                }
            });
        }

        // Opens the main screen but leaves this activity on the back stack.
        binding.goMainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回首页
                Intent intent = new Intent(mActivity, MainActivity.class);
                startActivity(intent);
            }
        });
        binding.goBackFailLlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, HospitalRegistrationRechargeDetailActivity.class));
                finish();
            }
        });
        binding.tryAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我再试试
                finish();
            }
        });
        binding.feedBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //反馈问题
                startActivity(new Intent(mActivity, FeedbackActivity.class));
            }
        });
        binding.goBackBusinessFailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, HospitalRegistrationRechargeDetailActivity.class));
                finish();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen repeats the query while an order
        // number is held and the type is not "fail".
        if (!TextUtils.isEmpty(out_trade_no) && !"fail".equals(type)) {
            LogTools.e("showTimerProgressDialog");
            // The query is deferred into the timed dialog's callback; its result reaches the
            // queryOrderPayStatus observer in initLiveDataObservable.
            UtilsTools.showTimerProgressDialog(mActivity, false, new CommonCallBack() {
                @Override
                public void run(Object obj) {
                    LogTools.e("住院充值结果开始查询");
                    viewModel.queryHRRechargePayOrderInfo(out_trade_no,
                            mActivity);
                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_registration_recharge_pay_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
