/*
 * Shows the outcome of an appointment submission, chosen by the "type" intent extra. "fail" shows
 * the failure panel with the "msg" text, and both its retry and back controls just close the
 * screen. Any other type shows the success and notice panels, whose OK and back controls open
 * MainActivity. On each resume after a non-failure result that has a stored trade number, a timed
 * progress dialog appears, titled by whether "price" is zero.
 */
package com.galvovex.internet.healthcare.activity.examineappointment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityGuaHaoPayResultBinding;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class ExamAppointmentResultActivity extends BaseActivity<ActivityGuaHaoPayResultBinding, BaseViewModel> {
    private String type = "";
    private String msg = "";
    private String price = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gua_hao_pay_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
    }


    /**
     * Read from HomeApplication in initView; while empty, onResume shows no progress dialog.
     */
    private String out_trade_no = "";


    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // A missing extra gives null, which matches neither zero price in onResume.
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

        out_trade_no = HomeApplication.getOut_trade_no();


        // Only the exact string "fail" selects this branch; a null type shows success.
        if ("fail".equals(type)) {
            // 创建失败的跳转页
            binding.failLl.setVisibility(View.VISIBLE);
            binding.successLl.setVisibility(View.GONE);
            binding.noticeLl.setVisibility(View.GONE);
            binding.tryAgain.setOnClickListener(view -> {
                finish();
            });
            binding.msgTv.setText(msg);

            binding.goBackTitleIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            // 创建成功的跳转页
            binding.goBackTitleIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mActivity, MainActivity.class));
                }
            });
            binding.failLl.setVisibility(View.GONE);
            binding.successLl.setVisibility(View.VISIBLE);
            binding.noticeLl.setVisibility(View.VISIBLE);
            binding.okBtn.setOnClickListener(view -> {
                startActivity(new Intent(mActivity, MainActivity.class));
            });
        }

        // The notice text is filled for both outcomes, though its panel is only visible on
        // success.
        UtilsTools.setNoticeDataIntoTextView(mActivity, "0AG-Rz", binding.noticeTv);

    }


    @Override
    protected void onResume() {
        super.onResume();
        LogTools.e("挂号自费 结果页面 onResume");
        // onResume runs on every return to the foreground, so the dialog can appear again each
        // time.
        if (!TextUtils.isEmpty(out_trade_no) && !"fail".equals(type)) {
            LogTools.e("showTimerProgressDialog");

            // The price is compared as text: "0.00" or "0" gives the query title and a true flag,
            // while any other value, including "0.0", gives the submit title and false. Both
            // callbacks only log.
            if ("0.00".equals(price) || "0".equals(price)) {
                binding.titleTv.setText("业务查询");
                UtilsTools.showTimerProgressDialog(mActivity, true, new CommonCallBack() {
                    @Override
                    public void run(Object mObject) {
                        LogTools.e("queryOrder挂号");
                    }
                });
            } else {
                binding.titleTv.setText("提交结果");
                UtilsTools.showTimerProgressDialog(mActivity, false, new CommonCallBack() {
                    @Override
                    public void run(Object mObject) {
                        LogTools.e("queryOrder挂号");
                    }
                });
            }


        }
    }


}
