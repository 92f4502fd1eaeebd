/*
 * Shows the outcome of a registration payment and, for a paid or free order, asks the server for
 * the booked appointment's details. initView reads the result type, price and message from the
 * intent, takes the order number and appointment id from HomeApplication, and shows either the
 * failure layout or the success layout. Each onResume with a non-empty order number and a
 * non-"fail" type opens a timed progress dialog whose callback calls viewModel.queryOrder. The
 * observer in initLiveDataObservable then fills in the appointment fields, or switches to the
 * failure layout when the query reports false. The back key and back arrow open MainActivity.
 */
package com.galvovex.internet.healthcare.activity.guahao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoPayResultViewModel;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityGuaHaoPayResultBinding;
import com.galvovex.internet.healthcare.repository.entity.QueryOrderPayStatusEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class GuaHaoPayResultActivity extends BaseActivity<ActivityGuaHaoPayResultBinding, GuaHaoPayResultViewModel> {
    /**
     * "fail" selects the failure layout and skips the order query; any other value, null included,
     * takes the success path.
     */
    private String type = "";
    private String msg = "";
    /**
     * Compared as the exact strings "0.00" or "0" in onResume, so a value such as "0.0" takes the
     * paid branch.
     */
    private String price = "";
    /**
     * Filled from HomeApplication, not from the intent; an empty order number suppresses the query
     * in onResume.
     */
    private String out_trade_no = "";
    private String id_apt = "";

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
        // Reads viewModel.orderPayStatusEntity directly, so the view model must set that entity
        // before it posts true.
        viewModel.queryOrderPayStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    QueryOrderPayStatusEntity.DataBean dataBean = viewModel.orderPayStatusEntity.getData();
                    binding.deptName.setText(dataBean.getDept_name());
                    binding.doctorName.setText(dataBean.getDoctor_name());
                    // Date, weekday and slot name are joined with single spaces, and the time
                    // range with "-"; the price gets a currency suffix.
                    binding.dtSch.setText(   dataBean.getDt_sch() + " " + dataBean.getDay_of_week() + " " +
                            dataBean.getName_dayslottp());
                    binding.timeEnt.setText(dataBean.getT_b_ticks() + "-" + dataBean.getT_e_ticks());
                    binding.price.setText(dataBean.getPrice() + "元");
                } else {
                    showFailScreen("订单异常，可在意见反馈中反馈问题");
                }
            }
        });
    }

    @Override
    public void initView() {
        // getStringExtra returns null for a missing extra, which replaces the "" defaults above.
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
        out_trade_no  = HomeApplication.getOut_trade_no();
        id_apt = HomeApplication.getId_apt();
        // Both branches set a back-arrow listener, but only the success branch wires okBtn and
        // shows the notice area.
        if ("fail".equals(type)) {
            showFailScreen(msg);
        } else {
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

        // Runs for both outcomes, even though showFailScreen hides the notice container.
        UtilsTools.setNoticeDataIntoTextView(mActivity, "0AG-Rz", binding.noticeTv);

    }


    /**
     * Called from initView with the intent's message and from the observer when the query fails;
     * tryAgain finishes this activity, while the back arrow opens MainActivity.
     */
    public void showFailScreen(String msg) {
        binding.failLl.setVisibility(View.VISIBLE);
        binding.successLl.setVisibility(View.GONE);
        binding.noticeLl.setVisibility(View.GONE);
        binding.tryAgain.setOnClickListener(view -> finish());

        try {

            binding.msgTv.setText(msg);
        } catch (Exception e) {
            // Any exception from setText is wrapped unchecked and propagates instead of being
            // swallowed.
            throw new RuntimeException(e);
        }
        binding.goBackTitleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, MainActivity.class));
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        LogTools.e("挂号自费 结果页面 onResume");
        // onResume runs on every return to this screen, so the dialog and query repeat each time.
        if (!(TextUtils.isEmpty(out_trade_no)) && !("fail".equals(type))) {
            LogTools.e("showTimerProgressDialog");
            // The two branches differ only in the title and in the flag passed to the dialog; both
            // callbacks issue the same query.
            if ("0.00".equals(price) || "0".equals(price)) {
                binding.titleTv.setText("业务查询");
                UtilsTools.showTimerProgressDialog(mActivity, true, new CommonCallBack() {
                    @Override
                    public void run(Object object) {
                        LogTools.e("queryOrder挂号");
                        viewModel.queryOrder(out_trade_no, id_apt, mActivity);
                    }
                });
            } else {
                binding.titleTv.setText("支付结果");
                UtilsTools.showTimerProgressDialog(mActivity, false, new CommonCallBack() {
                    @Override
                    public void run(Object object) {
                        LogTools.e("queryOrder挂号");
                        viewModel.queryOrder(out_trade_no, id_apt, mActivity);
                    }
                });
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key after opening MainActivity, so the default back handling never
        // runs; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(mActivity, MainActivity.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
