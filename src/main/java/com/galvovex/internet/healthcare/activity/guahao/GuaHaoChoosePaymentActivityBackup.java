/*
 * Shows a registration payment screen with a countdown to the order's payment deadline, and hands
 * payment to WeChat, Alipay or UnionPay through SxPay. Each outcome goes to
 * GuaHaoPayResultActivity. initView reads the order's creation time from one of three bean extras,
 * chosen by the "type" extra. onResume then builds a countdown from that time and onStop cancels
 * it, so the timer restarts from the current remaining time whenever the screen returns. Results
 * come either from the SxPay callbacks or from rxBusCall messages, and both feed
 * goPayResultActivity.
 */
package com.galvovex.internet.healthcare.activity.guahao;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.AppConfig;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoChoosePaymentViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.PayResultDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityGuaHaoChoosePaymentBinding;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordListEntity;
import com.galvovex.internet.healthcare.repository.entity.LockRegisteredEntity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.welrilio.pay.SxPay;
import com.welrilio.pay.callback.IPayCallback;
import com.welrilio.pay.unifyali.UniAliPay;
import com.welrilio.pay.unifyali.UniAliPayInfoImpli;
import com.welrilio.pay.unifywx.UniWXPay;
import com.welrilio.pay.unifywx.UniWXPayInfoImpli;
import com.welrilio.pay.unionpay.Mode;
import com.welrilio.pay.unionpay.UnionPay;
import com.welrilio.pay.unionpay.UnionPayInfoImpli;

/**
 * @描述: 预约挂号支付页面
 */
public class GuaHaoChoosePaymentActivityBackup extends BaseActivity<ActivityGuaHaoChoosePaymentBinding, GuaHaoChoosePaymentViewModel> {


    /**
     * Set only when the "type" extra is "挂号"; in that case it supplies the creation time.
     */
    private LockRegisteredEntity lockRegisteredEntity;

    /**
     * The live countdown. showTimeCount cancels any previous one before building a new one, and
     * onStop cancels and clears it.
     */
    private CountDownTimer payTimer;
    /**
     * Minutes and seconds left, recomputed on every tick from the remaining milliseconds.
     */
    private long MM = 0;
    private long ss = 0;
    /**
     * Seconds as text, padded to two digits for display.
     */
    private String ts;
    /**
     * Selected pay channel; starts as AppConfig.WX and is replaced by choosPayMethod.
     */
    private String platform = AppConfig.WX;
    private String price;
    private String apt_id;
    private String out_trade_no;
    private String code_srv;
    /**
     * Built in choosPayMethod; the cancel paths of the three pay methods and rxBusCall dismiss it.
     */
    private PayResultDialog payResultDialog;
    private GuaHaoRecordDetailEntity.DataBean dataBean;
    private GuaHaoRecordListEntity.DataBean recordItemData;
    private String id_apt;
    /**
     * Order creation time as text. It stays null if the matching extra is absent or cannot be
     * converted, because initView only logs the exception.
     */
    private String CreateTime;
    private String code_pat;
    private String dept_sn;
    private String type;

    @Override
    public void initView() {
        // Chooses which extra holds the order: "挂号" reads a LockRegisteredEntity, while "挂号详情" and
        // "挂号列表" read the detail and list beans. Any other value leaves CreateTime unset.
        type = getIntent().getStringExtra("type");
        try {
            if ("挂号".equals(type)) {
                lockRegisteredEntity = UtilsTools.getBean(getIntent().getStringExtra("LockRegisteredEntity"), LockRegisteredEntity.class);
                CreateTime = lockRegisteredEntity.getData().getCreate_time();
            } else if ("挂号详情".equals(type)) {
                dataBean = UtilsTools.getBean(getIntent().getStringExtra("GuaHaoRecordDetailEntity.DataBean"), GuaHaoRecordDetailEntity.DataBean.class);
                CreateTime = dataBean.getCreateTime();
            } else if ("挂号列表".equals(type)) {
                recordItemData = UtilsTools.getBean(getIntent().getStringExtra("GuaHaoRecordListEntity.DataBean"), GuaHaoRecordListEntity.DataBean.class);
                CreateTime = recordItemData.getCreateTime();
            }
        } catch (Exception e) {
            // A missing or malformed extra is only logged, so the screen still opens without a
            // creation time.
            LogTools.e(e.toString());
        }
    }


    private void showTimeCount() {

        // Cancelling first keeps repeated onResume calls from leaving two timers writing to the
        // same text view.
        if (payTimer != null) {
            payTimer.cancel();
            payTimer = null;
        }

        // 下单时间起30分钟内可支付
        Long plusTime = TimeUtils.string2Millis(CreateTime);
        // Adds 30 minutes (1,800,000 ms) to the creation time to get the deadline; value is the
        // time left. For example, an order created 17 min 26 s ago leaves 754,000 ms.
        plusTime+=60 * 30 * 1000;
        Long mills = TimeUtils.getNowMills();
        Long value = plusTime - mills;

        // If the deadline has already passed, no timer starts: the text shows zero and the button
        // is disabled and grayed at once.
        if (value > 0) {
            // Ticks once a second over the remaining time; when it finishes, the pay button is
            // disabled.
            payTimer = new CountDownTimer(value, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 754,000 ms gives 754 s, so MM is 12 and ss is 34, shown as
                    // "12分34秒". With 5 seconds left over, ts becomes "05".
                    long seconds = millisUntilFinished / 1000;
                    MM = seconds / 60;
                    ss = seconds % 60;
                    if (ss < 10) {
                        GuaHaoChoosePaymentActivityBackup.this.ts = "0" + ss;
                    } else
                        GuaHaoChoosePaymentActivityBackup.this.ts = "" + ss;

                    ((ActivityGuaHaoChoosePaymentBinding) binding).timeCountTv.setText(MM + "分" + ts + "秒");
                }

                @Override
                public void onFinish() {
                    ((ActivityGuaHaoChoosePaymentBinding) binding).timeCountTv.setText("00分00秒");
                    ((ActivityGuaHaoChoosePaymentBinding) binding).payBtn.setEnabled(false);
                    cancel();
                }

            }.start();
        } else {
            ((ActivityGuaHaoChoosePaymentBinding) binding).timeCountTv.setText("00分00秒");
            ((ActivityGuaHaoChoosePaymentBinding) binding).payBtn.setEnabled(false);
            ((ActivityGuaHaoChoosePaymentBinding) binding).payBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_gray));
        }

        ((ActivityGuaHaoChoosePaymentBinding) binding).imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the screen. This listener is attached again on every
                // resume, because it lives in showTimeCount.
                finish();
            }
        });
    }

    private void choosPayMethod(String type) {

        // For AppConfig.ZFB or AppConfig.WX, the chosen icon gets the checked image and the others
        // the unchecked one. Any other value leaves the icons alone but is still stored in
        // platform.
        if (type.equals(AppConfig.ZFB)) {
            ((ActivityGuaHaoChoosePaymentBinding) binding).zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            ((ActivityGuaHaoChoosePaymentBinding) binding).wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            ((ActivityGuaHaoChoosePaymentBinding) binding).ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));

        } else if (type.equals(AppConfig.WX)) {
            ((ActivityGuaHaoChoosePaymentBinding) binding).zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            ((ActivityGuaHaoChoosePaymentBinding) binding).wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            ((ActivityGuaHaoChoosePaymentBinding) binding).ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));

        }

        platform = type;

        // A new dialog is built on each selection. Both of its buttons ask the view model to query
        // the order by out_trade_no, then close the dialog.
        payResultDialog = new PayResultDialog(mActivity, R.style.fullDialog, new CommonCallBack() {
            @Override
            public void run(Object o) {
                ((GuaHaoChoosePaymentViewModel) viewModel).queryOrder(out_trade_no, mActivity);
                payResultDialog.dismiss();
            }
        }, new CommonCallBack() {
            @Override
            public void run(Object o) {
                ((GuaHaoChoosePaymentViewModel) viewModel).queryOrder(out_trade_no, mActivity);
                payResultDialog.dismiss();
            }
        });

    }

    @Override
    public void initLiveDataObservable() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gua_hao_choose_payment;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;
    }

    //微信支付
    private void WXPayMethod(String order_info) {
        // order_info is passed unchanged as the WeChat pay data, and SxPay reports back through
        // IPayCallback.
        UniWXPay uniWXPay = new UniWXPay();
        UniWXPayInfoImpli wxPayInfoImpli = new UniWXPayInfoImpli();
        Log.e("微信支付-----", order_info);
        wxPayInfoImpli.setPayData(order_info);
        SxPay.pay(uniWXPay, this, wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                // Success and failure both go through goPayResultActivity, which opens the result
                // screen with the outcome.
                goPayResultActivity("支付成功", "支付成功");
            }

            @Override
            public void failed() {
                goPayResultActivity("支付失败", "支付失败");
            }

            @Override
            public void cancel() {
                // Cancelling closes the dialog created in choosPayMethod, then shows the "取消支付"
                // toast one second later, posted on the pay button.
                payResultDialog.dismiss();
                ((ActivityGuaHaoChoosePaymentBinding) binding).payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                }, 1000);

            }

            @Override
            public void unSureFailed() {

            }
        });
    }

    //支付宝支付
    private void ZFBPayMethod(String zfb_order_info) {
        // Same flow as WXPayMethod, using the Alipay order string as pay data.
        Log.e("支付宝----", zfb_order_info);
        UniAliPay uniAliPay = new UniAliPay();
        UniAliPayInfoImpli aliPayInfoImpli = new UniAliPayInfoImpli();
        aliPayInfoImpli.setPayData(zfb_order_info);
        SxPay.pay(uniAliPay, this, aliPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                LogTools.e("ZFBPayMethod Success");
                goPayResultActivity("支付成功", "支付成功");
            }

            @Override
            public void failed() {
                goPayResultActivity("支付失败", "支付失败");
            }

            @Override
            public void cancel() {
                payResultDialog.dismiss();
                ((ActivityGuaHaoChoosePaymentBinding) binding).payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                }, 1000);
            }

            @Override
            public void unSureFailed() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the countdown on each return to the screen, since onStop cancels it.
        showTimeCount();
    }

    //中国银联支付
    private void UnionPayMethod(String orderid) {
        UnionPay unionPay = new UnionPay();
        UnionPayInfoImpli impli = new UnionPayInfoImpli();
        // The UnionPay transaction number goes in as tn, in release mode.
        impli.setTn(orderid);
        impli.setMode(Mode.RELEASE);
        SxPay.pay(unionPay, this, impli, new IPayCallback() {
            @Override
            public void success() {
                LogTools.e("云闪付:success");
                goPayResultActivity("支付成功", "支付成功");
            }

            @Override
            public void failed() {
                LogTools.e("云闪付:failed");
                goPayResultActivity("支付失败", "支付失败");
            }

            @Override
            public void cancel() {
                payResultDialog.dismiss();
                ((ActivityGuaHaoChoosePaymentBinding) binding).payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                }, 1000);
            }

            @Override
            public void unSureFailed() {

            }
        });
    }

    private void goPayResultActivity(String message, String failReason) {


        // Branches on the exact text "支付成功"; any other message is handled as a failure.
        if ("支付成功".equals(message)) {
            LogTools.e("挂号 支付成功");
            Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mActivity, GuaHaoPayResultActivity.class);
            // The result screen learns the outcome from the "type" extra: "success" here, "fail"
            // below.
            intent.putExtra("type", "success");
            startActivity(intent);
        } else {
            LogTools.e("挂号 支付失败");
            Toast.makeText(mActivity, failReason, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mActivity, GuaHaoPayResultActivity.class);
            intent.putExtra("type", "fail");
            // The failure detail shown on the result screen comes from the view model's
            // payOrderInfoEntity message.
            intent.putExtra("msg", ((GuaHaoChoosePaymentViewModel) viewModel).payOrderInfoEntity.getMessage());
            startActivity(intent);

        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the timer keeps ticks from updating the view while the screen is hidden.
        if (payTimer != null) {
            payTimer.cancel();
            payTimer = null;
        }
    }

    @Override
    public void rxBusCall(MessageSocket messageSocket) {
        super.rxBusCall(messageSocket);

        // Payment results can also arrive by message id: 3000 means failure, 2000 success and 1000
        // cancel. Other ids get only the base class handling.
        switch (messageSocket.id) {
            case 3000:
                goPayResultActivity("支付失败", "支付失败");
                break;
            case 2000:
                goPayResultActivity("支付成功", "支付成功");
                break;
            case 1000:

                // The dialog exists only once choosPayMethod has run, so it is checked before
                // being dismissed.
                if (payResultDialog != null) {
                    payResultDialog.dismiss();
                }
                ((ActivityGuaHaoChoosePaymentBinding) binding).payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                }, 1000);
                break;
        }
    }
}
