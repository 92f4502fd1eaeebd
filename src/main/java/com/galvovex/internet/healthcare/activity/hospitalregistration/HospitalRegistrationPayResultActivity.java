/*
 * Shows the result of a hospital registration payment: a success panel filled from a queried
 * order, or one of two failure panels. initView reads the "type" extra and the order number and
 * registration id stored in HomeApplication, chooses the first panel shown and wires every button.
 * On each onResume in the success case, a timer progress dialog's callback asks the view model to
 * query the order. The view model's queryOrderPayStatus LiveData then decides the final panel. The
 * observer reads viewModel.orderPayStatusEntity, so the view model must set that entity before it
 * posts a value.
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
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationPayResultViewModel;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationPayResultBinding;
import com.galvovex.internet.healthcare.repository.entity.QueryOrderPayStatusEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class HospitalRegistrationPayResultActivity extends BaseActivity<ActivityHospitalRegistrationPayResultBinding, HospitalRegistrationPayResultViewModel> {
    /**
     * Compared with "fail".equals, so a null value (no extra in the intent) takes the success
     * path.
     */
    private String type = "";//fail--支付失败
    private String out_trade_no = "";//支付成功的订单号
    private String registration_id = "";
    private String msg;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_registration_pay_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        // True fills the success panel, unless type is "fail"; false always hides the success
        // panel and shows a failure panel.
        viewModel.queryOrderPayStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                QueryOrderPayStatusEntity orderPayStatusEntity = viewModel.orderPayStatusEntity;
                if (isRefresh) {
                    if ("fail".equals(type)) {
                        binding.paySuccessLl.setVisibility(View.GONE);
                        // Uses the same rule as the false branch: pay_status 1 shows the
                        // business-failure panel, and any other value shows the payment-failure
                        // panel.
                        if(orderPayStatusEntity.getData().getPay_status() == 1){
                            binding.businessFailLl.setVisibility(View.VISIBLE);
                            binding.payFailLl.setVisibility(View.GONE);
                        }else{
                            binding.businessFailLl.setVisibility(View.GONE);
                            binding.payFailLl.setVisibility(View.VISIBLE);
                        }
                    } else {//支付成功 现在查询到支付成功了
                        // A null or empty tip is shown as an empty string.
                        binding.tvHospitalizationServicesTips.setText(!TextUtils.isEmpty(orderPayStatusEntity.getData().getTip())?orderPayStatusEntity.getData().getTip():"");
                        // UI控件表示
                        binding.patientNameTv.setText(orderPayStatusEntity.getData().getPatient_name());
                        binding.systemOrderNumTv.setText(orderPayStatusEntity.getData().getOut_trade_no());
                        // Only a yen sign is added to the amount; for example, an amt of 120.5
                        // shows as "¥120.5".
                        binding.payAmountTv.setText("¥" + (orderPayStatusEntity.getData().getAmt()));
                        binding.dxjeTv.setText(orderPayStatusEntity.getData().getAmt_capital());
                        binding.zyhTv.setText(orderPayStatusEntity.getData().getCode_amr_ip());
                        binding.payMethodTv.setText(orderPayStatusEntity.getData().getPay_method());
                    }
                } else {
                    binding.paySuccessLl.setVisibility(View.GONE);
                    // The null check on getData() sends a missing payload to the payment-failure
                    // panel.
                    if(orderPayStatusEntity.getData() != null &&orderPayStatusEntity.getData().getPay_status() == 1){//交易关闭的状态 展示失败页面
                        binding.businessFailLl.setVisibility(View.VISIBLE);
                        binding.payFailLl.setVisibility(View.GONE);
                    }else{//显示正常的支付失败页面
                        binding.businessFailLl.setVisibility(View.GONE);
                        binding.payFailLl.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

    }

    @Override
    public void initView() {
        // Only the type comes from the intent; the order number and registration id come from
        // HomeApplication, so they hold whatever order was stored there last.
        type = getIntent().getStringExtra("type");
        out_trade_no = HomeApplication.getOut_trade_no();
        registration_id = HomeApplication.getRegistration_id();
        if ("fail".equals(type)) {
            try {
                // msg stays null if the extra is absent; failMsgTv then shows that value as it is.
                msg = getIntent().getStringExtra("msg");
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.businessFailLl.setVisibility(View.GONE);
            binding.paySuccessLl.setVisibility(View.GONE);
            binding.payFailLl.setVisibility(View.VISIBLE);
            binding.failMsgTv.setText(msg);

            // In the failure case the title back button only closes this screen; in the success
            // case it opens the registration detail screen first.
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
                    startActivity(new Intent(mActivity, HospitalRegistrationDetailActivity.class));
                    finish();
                }
            });
        }

        // This screen is not finished here; MainActivity is singleTask, so it closes the screens above it.
        binding.goMainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentForward = new Intent(mActivity, MainActivity.class);
                startActivity(intentForward);
            }
        });
        // This button, and goBackBusinessFailBtn below, both open the registration detail screen
        // and then close this one.
        binding.goBackFailLlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, HospitalRegistrationDetailActivity.class));
                finish();
            }
        });

        // Retrying just closes this screen, which returns the user to the screen below it in the
        // back stack.
        binding.tryAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This screen stays open, so back from feedback returns here.
        binding.feedBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, FeedbackActivity.class));
            }
        });
        binding.goBackBusinessFailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity,HospitalRegistrationDetailActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogTools.e("onResume");
        // onResume runs on first display and on every return to this screen, so the order query
        // repeats each time. It runs only when an order number is stored and the type is not
        // "fail".
        if (!TextUtils.isEmpty(out_trade_no) && !"fail".equals(type)) {
            LogTools.e("showTimerProgressDialog");
            // The query starts inside the dialog's callback. Its result reaches this screen only
            // through the queryOrderPayStatus observer registered in initLiveDataObservable.
            UtilsTools.showTimerProgressDialog(mActivity, false, new CommonCallBack() {
                @Override
                public void run(Object data) {
                    LogTools.e("queryOrder挂号");
                    // registration_id can be empty here, because the guard checks only
                    // out_trade_no.
                    viewModel.queryHRPayOrderInfo(out_trade_no, registration_id, mActivity);
                }
            });
        }
    }
}
