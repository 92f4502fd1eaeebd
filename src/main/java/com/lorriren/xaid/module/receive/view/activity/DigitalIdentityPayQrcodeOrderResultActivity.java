/*
 * Shows the outcome of a QR code payment and, while the result is still pending, keeps asking the
 * server until a final answer arrives or 30 seconds pass. start packs the result code, message,
 * order entity, roundId and openId into the intent; initData reads them back, renders the state
 * through showOrderState and then starts the countdown. A pending code (1600) sends a query
 * through the presenter, and each response or failure comes back to onQuerySuccess or
 * onQueryFailed, which either query again or render a final state. The polling flag is the shared
 * stop signal: final states, the end of the countdown and onDestroy all clear it.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayQrcodeOrderResultEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.Logger;
import app.display.ToastUtils;

import presenter.OrderResultPresenter;

import contract.QrcodeOrderResultView;

import timer.OrderCountDownListener;
import timer.OrderCountDownTimer;

import log.DebugLogger;

public class DigitalIdentityPayQrcodeOrderResultActivity extends BaseEwalletActivity<QrcodeOrderResultView, OrderResultPresenter> implements QrcodeOrderResultView {
    public FrameLayout titleBackView;
    public TextView titleView;

    public LinearLayout successLayout;
    public TextView totalAmountView;
    public TextView goodsNameView;
    public TextView successTimeView;
    public TextView orderIdView;
    public TextView merNameView;

    public LinearLayout processingLayout;
    public ImageView statusImageView;
    public TextView statusTextView;
    public TextView reasonTextView;

    public TextView finishTextView;

    /**
     * Bounds the polling window; its onFinish only clears polling, so a request already sent still
     * completes.
     */
    public OrderCountDownTimer countDownTimer;

    public String retCode;
    public String retMsg;

    public DigitalIdentityPayQrcodeOrderResultEntity orderResultEntity;

    public String roundId;
    public String openId;

    /**
     * Read by the query callbacks to decide whether to query again; set true for code 1600 and
     * cleared by final states, the countdown end and onDestroy.
     */
    public boolean polling = true;

    @Override
    public void loadData() {
        titleBackView.setOnClickListener(this);
        finishTextView.setOnClickListener(this);
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();

        titleBackView = findViewById(R.id.fl_title_back);
        titleView = findViewById(R.id.toolbar_title);

        successLayout = findViewById(R.id.xaid_pay_qrcode_order_result_success_ll);//支付详情view
        totalAmountView = findViewById(R.id.xaid_pay_qrcode_order_result_total_amt_tv);//支付的总金额
        goodsNameView = findViewById(R.id.xaid_pay_qrcode_order_result_goods_name_tv);//商品名
        successTimeView = findViewById(R.id.xaid_pay_qrcode_order_result_success_time_tv);//交易成功时间
        orderIdView = findViewById(R.id.xaid_pay_qrcode_order_result_order_tv);//订单号
        merNameView = findViewById(R.id.xaid_pay_qrcode_order_result_mername_tv);//收款公司

        processingLayout = findViewById(R.id.xaid_pay_qrcode_order_result_fail_or_being_processed_ll);//交易处理中、交易失败
        statusImageView = findViewById(R.id.xaid_pay_qrcode_order_result_fail_or_being_processed_iv);//交易结果图标
        statusTextView = findViewById(R.id.xaid_pay_qrcode_order_result_fail_or_being_processed_status_tv);//交易的状态
        reasonTextView = findViewById(R.id.xaid_pay_qrcode_order_result_fail_or_being_processed_reason_tv);//交易的失败原因

        finishTextView = findViewById(R.id.xaid_pay_qrcode_order_result_finish_tv);//完成按钮
    }

    public final void initTitle() {
        titleView.setText(getString(R.string.xaid_pay_result_title));
    }

    @Override
    public OrderResultPresenter createPresenter() {
        return new OrderResultPresenter();
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        // With no intent or a missing extra, these fields stay null.
        if (intent != null) {
            retCode = intent.getStringExtra("retCode");
            retMsg = intent.getStringExtra("retMsg");
            orderResultEntity = (DigitalIdentityPayQrcodeOrderResultEntity) intent.getSerializableExtra("entity");
            roundId = intent.getStringExtra("roundId");
            openId = intent.getStringExtra("openId");
        }
    }

    public final void showOrderState() {
        // retCode must not be null here, since a switch on a null String throws
        // NullPointerException.
        switch (retCode) {
            case "1602"://交易成功
                // Final states clear polling and dismiss the progress shown by the first query, so
                // later responses start no further queries.
                polling = false;
                SignVerifyHelper.getInstance().dismissProgress();
                statusImageView.setBackgroundResource(R.mipmap.xaid_qrcode_common_success);
                if (orderResultEntity!=null){
                    // The minus sign marks the amount as paid out, e.g. a total of "12.30" shows
                    // as "-12.30"; the details stay unset if no entity came with the code.
                    totalAmountView.setText("-"+orderResultEntity.getTotalAmt());
                    goodsNameView.setText(orderResultEntity.getGoodsName());
                    successTimeView.setText(orderResultEntity.getSuccessTime());
                    orderIdView.setText(orderResultEntity.getOrderId());
                    merNameView.setText(orderResultEntity.getMerName());
                }
                successLayout.setVisibility(View.VISIBLE);//支付详情view

                processingLayout.setVisibility(View.GONE);
                finishTextView.setVisibility(View.VISIBLE);
                break;
            case "1601"://交易失败
                polling = false;
                SignVerifyHelper.getInstance().dismissProgress();
                statusImageView.setBackgroundResource(R.mipmap.xaid_qrcode_common_fail);
                statusTextView.setText("交易失败");
                reasonTextView.setText(retMsg);
                successLayout.setVisibility(View.GONE);

                processingLayout.setVisibility(View.VISIBLE);
                finishTextView.setVisibility(View.VISIBLE);
                break;
            case "1600"://交易处理中

                // Hides the finish button and sends the first query with progress shown; from
                // initData this runs before the countdown starts, so the 30 seconds begin after
                // this request is sent.
                polling = true;

                statusImageView.setBackgroundResource(R.mipmap.xaid_qrcode_common_doing);
                statusTextView.setText("交易处理中");
                reasonTextView.setText("已提交申请，等待支付结果……");
                successLayout.setVisibility(View.GONE);
                finishTextView.setVisibility(View.GONE);

                processingLayout.setVisibility(View.VISIBLE);
                queryOrder(true,false);
                break;
            // Any other code, including error codes passed on by the query callbacks, is rendered
            // as a failure with retMsg as the reason.
            default:
                polling = false;
                SignVerifyHelper.getInstance().dismissProgress();
                statusImageView.setBackgroundResource(R.mipmap.xaid_qrcode_common_fail);
                statusTextView.setText("交易失败");
                reasonTextView.setText(retMsg);
                successLayout.setVisibility(View.GONE);

                processingLayout.setVisibility(View.VISIBLE);
                finishTextView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public static void start(Context context, String retCode, String retMsg, DigitalIdentityPayQrcodeOrderResultEntity orderResultEntity, String roundId, String openId) {
        Intent intent = new Intent(context, DigitalIdentityPayQrcodeOrderResultActivity.class);
        intent.putExtra("retCode", retCode);
        intent.putExtra("retMsg", retMsg);
        intent.putExtra("entity", orderResultEntity);
        intent.putExtra("roundId", roundId);
        intent.putExtra("openId", openId);
        context.startActivity(intent);
    }

    @Override
    public void onViewClick(View v, boolean isDoubleClick) {
        int viewId = v.getId();
        if (isDoubleClick)
            return;
        if (viewId == R.id.fl_title_back) {
            finish();

        } else if (viewId == R.id.xaid_pay_qrcode_order_result_finish_tv) {//完成
            finish();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_digital_identity_pay_qrcode_order_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        readIntentExtras();
        initTitle();
        showOrderState();

        if (countDownTimer == null) {
            // 30000 ms in total, with a tick every 1000 ms.
            countDownTimer = new OrderCountDownTimer(30000, 1000);
        }
        countDownTimer.setOnCountDownTimerListener(new OrderCountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining seconds are only logged, e.g. 12500 ms gives "12s"; nothing on
                // screen shows the countdown.
                long time = millisUntilFinished / 1000;
                String countDownStr = time + "s";
                DebugLogger.log("orderResult", "mCountDownTimer onTick " + countDownStr);
            }

            @Override
            public void onCancel() {
                DebugLogger.log("orderResult", "mCountDownTimer onCancel ");
            }

            @Override
            public void onFinish() {
                DebugLogger.log("orderResult", "mCountDownTimer onFinish ");
                polling = false;
            }
        });
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Clearing polling keeps late responses from starting new queries after the screen is
        // gone; cancelling the timer stops its callbacks.
        polling = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public final void queryOrder(boolean isShowProgress, boolean isCloseProgressAfterFinished) {
        try {
            // The query is keyed by openId and roundId from the intent; if building the JSON
            // throws, the error is only printed and no request is sent.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("openId", openId);
            jsonObject.put("roundId", roundId);
            presenter.queryOrder(this, isShowProgress, isCloseProgressAfterFinished, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQuerySuccess(String retCode, String retMsg, DigitalIdentityPayQrcodeOrderResultEntity orderResultEntity) {
        Logger.log("orderResult","queryPayQrcodeOrderResultSuccess errorCode="+retCode+",retMsg="+retMsg);
        // Success and failure codes replace all three fields, including the entity, before
        // rendering.
        if ( "1601".equals(retCode) || "1602".equals(retCode)){
            this.retCode=retCode;
            this.orderResultEntity=orderResultEntity;
            this.retMsg=retMsg;
            showOrderState();
        }else {
            // Still pending: ask again at once without progress while polling is on; once the
            // window has closed, the progress is dismissed and the finish button appears while the
            // processing view stays.
            if ( "1600".equals(retCode)){
                if (polling){
                    queryOrder(false,false);
                }else{
                    SignVerifyHelper.getInstance().dismissProgress();
                    finishTextView.setVisibility(View.VISIBLE);
                }
            }else{
                // Any other code keeps the old entity and falls into the default failure view.
                this.retCode=retCode;
                this.retMsg=retMsg;
                showOrderState();
            }
        }
    }

    @Override
    public void onQueryFailed(String errorCode, String errorMsg) {
        Logger.log("orderResult","queryPayQrcodeOrderResultError errorCode="+errorCode+",errorMsg="+errorMsg);
        // A failed request is retried right away by calling queryOrder again while polling is on.
        if (polling){
            queryOrder(false,false);
        }else{
            // Once polling is off, the error is toasted, with a fixed message when errorMsg is
            // empty, then shown through showOrderState, which renders any errorCode other than
            // 1600, 1601 or 1602 as a failure.
            if (!TextUtils.isEmpty(errorMsg)) ToastUtils.show(errorMsg);
            else ToastUtils.show("服务器接口异常");
            this.retMsg=errorMsg;
            this.retCode=errorCode;
            showOrderState();
        }
    }
}
