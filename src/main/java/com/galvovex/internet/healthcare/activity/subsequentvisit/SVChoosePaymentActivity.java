/*
 * Lets the user pick Alipay, WeChat Pay or UnionPay for a follow-up visit charge, asks the view
 * model for a payment order, then hands that order to the matching payment SDK. initView reads the
 * order from the intent and wires the pay button, which for pay types 01, 05 and 16 first posts a
 * pricing request; the huaJiaStatus observer then requests the pay order, while type 12 requests
 * it directly. The payOrderInfoStatus observer stores the trade number, sends zero-amount orders
 * straight to the success page, or otherwise starts the SDK and shows PayResultDialog, whose
 * buttons query the order status. SDK callbacks and orderPayStatus end in SVPayResultActivity
 * through goPayResultActivity. A countdown of 30 minutes from CreateTime is rebuilt in onResume,
 * cancelled in onStop, and disables the pay button when it runs out.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.AppConfig;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVChoosePaymentViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.PayResultDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivitySvChoosePaymentBinding;
import com.galvovex.internet.healthcare.repository.entity.PayOrderInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.SVCreateOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.SVPayOrderEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.welrilio.pay.SxPay;
import com.welrilio.pay.alipay.AliPay;
import com.welrilio.pay.alipay.AlipayInfoImpli;
import com.welrilio.pay.callback.IPayCallback;
import com.welrilio.pay.unionpay.Mode;
import com.welrilio.pay.unionpay.UnionPay;
import com.welrilio.pay.unionpay.UnionPayInfoImpli;
import com.welrilio.pay.wxpay.WXPay;
import com.welrilio.pay.wxpay.WXPayInfoImpli;

/*
 * 复诊服务-支付方式选择
 * */
public class SVChoosePaymentActivity extends BaseActivity<ActivitySvChoosePaymentBinding, SVChoosePaymentViewModel> {
    /**
     * Channel currently highlighted; only choosPayMethod changes it, and it starts as Alipay.
     */
    private String platform = AppConfig.ZFB;
    /**
     * Copy of platform taken just before each pay order request; the payOrderInfoStatus observer
     * picks the SDK from this copy, so tapping another channel while a request is pending does not
     * change which SDK receives the returned order data.
     */
    private String orderPlatform = AppConfig.ZFB;
    private PayResultDialog payResultDialog;//支付结果弹窗
    /**
     * Filled from the pay order response; both dialog buttons pass it to the status query.
     */
    private String out_trade_no = "";
    /**
     * Parsed by TimeUtils.string2Millis in showTimeCount; when the intent's order has no create
     * time, the current time is used, giving the full 30 minutes.
     */
    private String CreateTime;  //之前的账单时间
    private CountDownTimer payTimer;  //倒计时，30分钟
    /**
     * Minutes and seconds of the remaining time, recomputed on every tick; ts holds ss padded to
     * two digits.
     */
    private long MM = 0;
    private long ss = 0;
    private String ts;
    private String type = ""; //页面来源类别
    private String pay_type = "";//支付项目
    private String consultation_id = "";//复诊记录id
    /**
     * Parsed from the JSON string extra "orderData"; initView dereferences it at once, so the
     * extra must be present and parsable.
     */
    private SVCreateOrderEntity.DataBean orderData;

    /**
     * BaseActivity inflates this layout and binds the view model under BR.viewModel, returned by
     * initVariableId.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sv_choose_payment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Reads the intent, fills the price, wires the click listeners, may start payment at once for
     * a zero fee, builds the result dialog, fixes CreateTime and preselects Alipay.
     */
    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        pay_type = getIntent().getStringExtra("pay_type");
        orderData = UtilsTools.getBean(getIntent().getStringExtra("orderData"), SVCreateOrderEntity.DataBean.class);
        LogTools.e("orderData:" + orderData.toString());
        // Pay types 01, 05 and 16 show order_amount and type 12 shows now_fee; any other pay_type
        // leaves priceTv unchanged.
        if ("01".equals(pay_type) || "05".equals(pay_type) || "16".equals(pay_type)) {
            //划价-》收费
            binding.priceTv.setText(orderData.getOrder_amount());
        } else if ("12".equals(pay_type)) {
            binding.priceTv.setText(orderData.getNow_fee());
        }
        consultation_id = orderData.getConsultation_id();
        if ("在线复诊".equals(type)) {
        } else if ("在线复诊列表".equals(type)) {
        }
        //支付按钮点击事件
        binding.payBtn.setOnClickListener(v -> {
            // Types 01, 05 and 16 go through postSVHuaJia first and reach the pay order only
            // through the huaJiaStatus observer; type 12 requests the pay order directly with
            // now_fee. Any other pay_type makes the button do nothing.
            if ("01".equals(pay_type) || "05".equals(pay_type) || "16".equals(pay_type)) {
                //划价-》收费
                viewModel.postSVHuaJia(orderData.getCode_srv(), pay_type, consultation_id, orderData.getConsultation_no(), orderData.getDept_sn(), orderData.getCode_pat(), mActivity);

            } else if ("12".equals(pay_type)) {
                orderPlatform = platform;
                viewModel.getSVPayOrderData(orderData.getNow_fee(), consultation_id, orderData.getConsultation_no(), orderPlatform, mActivity);
            }
        });
        //微信选择点击事件
        binding.wechatLl.setOnClickListener(v -> {
            choosPayMethod(AppConfig.WX);
        });
        //支付宝选择点击事件
        binding.zfbLl.setOnClickListener(v -> {
            choosPayMethod(AppConfig.ZFB);
        });
        //银联选择点击事件
        binding.ysfLl.setOnClickListener(v -> {
            choosPayMethod(AppConfig.YSF);
        });
        // A fee of exactly "0.00" or "0" sends the same request as a tap, without waiting for the
        // user; the match is by string, so "0.0" does not trigger it. The payOrderInfoStatus
        // observer then routes such an order to the success page.
        if ("0.00".equals(orderData.getNow_fee()) || "0".equals(orderData.getNow_fee())) {
            if ("01".equals(pay_type) || "05".equals(pay_type) || "16".equals(pay_type)) {
                //划价-》收费
                viewModel.postSVHuaJia(orderData.getCode_srv(), pay_type, consultation_id, orderData.getConsultation_no(), orderData.getDept_sn(), orderData.getCode_pat(), mActivity);

            } else if ("12".equals(pay_type)) {
                orderPlatform = platform;
                viewModel.getSVPayOrderData(orderData.getNow_fee(), consultation_id, orderData.getConsultation_no(), orderPlatform, mActivity);
            }
        }
        // Both dialog buttons do the same thing: query the order by out_trade_no and
        // consultation_id, then dismiss; the answer arrives through orderPayStatus.
        payResultDialog = new PayResultDialog(mActivity, R.style.fullDialog, new CommonCallBack() {
            @Override
            public void run(Object obj) {
                //查询支付结果-》左侧
                viewModel.querySVPayOrderInfo(out_trade_no, consultation_id, mActivity);
                payResultDialog.dismiss();
            }
        }, new CommonCallBack() {
            @Override
            public void run(Object obj) {
                //查询支付结果-》右侧
                viewModel.querySVPayOrderInfo(out_trade_no, consultation_id, mActivity);
                payResultDialog.dismiss();
            }
        });
        if (TextUtils.isEmpty(orderData.getCreateTime())) {
            CreateTime = TimeUtils.getNowString();
        } else {
            CreateTime = orderData.getCreateTime();
        }
        // Fills noticeTv with notice text looked up by the given key.
        UtilsTools.setNoticeDataIntoTextView(mActivity, "Ro9f4o", binding.noticeTv);
        // Preselects Alipay so the check icons agree with the default value of platform.
        choosPayMethod(AppConfig.ZFB);
    }

    @Override
    public void initLiveDataObservable() {
        // The value is cast to Boolean: true opens the success page, false the failure page.
        viewModel.orderPayStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //支付异步回调查询支付结果
                if ((Boolean) o) {
                    goPayResultActivity("支付成功", "支付成功");
                } else {
                    goPayResultActivity("支付失败", "支付失败");
                }
            }
        });
        // On success, chains into the pay order request using the price and consultation number
        // returned by the pricing call rather than those in orderData; on failure, shows the
        // server message.
        viewModel.huaJiaStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    orderPlatform = platform;
                    viewModel.getSVPayOrderData(viewModel.huaJiaEntity.getData().getPrice(), consultation_id, viewModel.huaJiaEntity.getData().getConsultation_no(), orderPlatform, mActivity);
                } else {
                    ToastTool.show(viewModel.huaJiaEntity.getMessage());
                }
            }
        });
        viewModel.payOrderInfoStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ((Boolean) o) {
                    // Trade number and consultation id are also stored in HomeApplication, so code
                    // outside this activity can read them after the SDK returns.
                    out_trade_no = viewModel.payOrderInfoEntity.getData().getOut_trade_no();
                    HomeApplication.setConsultation_id(consultation_id);
                    HomeApplication.setOut_trade_no(out_trade_no);
                    // The zero check covers both the intent's now_fee and the priced amount, with
                    // null guards because huaJiaEntity is filled only on the pricing path.
                    // Example: pay type 05, now_fee "12.00" and priced "0.00" open the success
                    // page with price "0.00", with no SDK call and no dialog.
                    if ("0.00".equals(orderData.getNow_fee()) || "0".equals(orderData.getNow_fee())
                            || (viewModel.huaJiaEntity != null && viewModel.huaJiaEntity.getData() != null && ("0.00".equals(viewModel.huaJiaEntity.getData().getPrice()) || "0".equals(viewModel.huaJiaEntity.getData().getPrice())))
                    ) {
                        HomeApplication.getInstance().setPayFrom("在线复诊");
                        Intent intent = new Intent(mActivity, SVPayResultActivity.class);
                        LogTools.e("启动支付查询页面 0元成功");
                        intent.putExtra("type", "success");
                        intent.putExtra("price", "0.00");
                        startActivity(intent);
                        return;
                    }
                    HomeApplication.getInstance().setPayFrom("在线复诊");
                    // The channel the order was requested with decides which SDK starts.
                    if (orderPlatform.equals(AppConfig.WX)) {
                        // WeChat orders go through UtilsTools.sendWxPay rather than SxPay, so no
                        // IPayCallback is registered here; the outcome is learned through the
                        // dialog's status query or orderPayStatus.
                        SVPayOrderEntity.DataBean.WxOrderInfoBean wx_order_info = viewModel.payOrderInfoEntity.getData().getWx_order_info();
                        //微信支付
                        UtilsTools.sendWxPay(mActivity, wx_order_info.getPartnerid(), wx_order_info.getPrepayid(),
                                wx_order_info.getPackageX(), wx_order_info.getNoncestr(), wx_order_info.getTimestamp(), wx_order_info.getSign());
                    } else if (orderPlatform.equals(AppConfig.ZFB)) {
                        //支付宝支付
                        ZFBPayMethod(viewModel.payOrderInfoEntity.getData().getZfb_order_info());
                    } else if (orderPlatform.equals(AppConfig.YSF)) {
                        //银联支付
                        UnionPayMethod(viewModel.payOrderInfoEntity.getData().getUnion_order_info());
                    }

                    //显示支付结果弹窗
                    try {
                        // The dialog is shown right after the SDK is launched so the user can
                        // trigger the status query on returning; any exception from show is
                        // printed and ignored.
                        payResultDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Order creation failed: opens the result page with type "fail" and the
                    // server's message.
                    Intent intent = new Intent(mActivity, SVPayResultActivity.class);
                    intent.putExtra("type", "fail");
                    intent.putExtra("msg", viewModel.payOrderInfoEntity.getMessage());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Sets exactly one of the three check icons for a known channel, then records the choice in
     * platform; an unknown value leaves the icons as they were but is still stored.
     */
    private void choosPayMethod(String paly) {
        if (paly.equals(AppConfig.ZFB)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));

        } else if (paly.equals(AppConfig.WX)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
        } else if (paly.equals(AppConfig.YSF)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
        }

        platform = paly;
    }

    //微信支付
    private void WXPayMethod(PayOrderInfoEntity.DataBean.WxOrderInfoBean order_info) {
        // When check returns false the method returns without starting a payment or calling any
        // callback.
        WXPay wxpay = WXPay.getInstance(this, "YOUR_WX_APP_ID");
        if (!wxpay.check()) {
            return;
        }
        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
        wxPayInfoImpli.setTimestamp(order_info.getTimestamp());
        wxPayInfoImpli.setSign(order_info.getSign());
        wxPayInfoImpli.setPrepayId(order_info.getPrepayid());
        wxPayInfoImpli.setPartnerid(order_info.getPartnerid());
        wxPayInfoImpli.setAppid(order_info.getAppid());
        wxPayInfoImpli.setNonceStr(order_info.getNoncestr());
        wxPayInfoImpli.setPackageValue(order_info.getPackageX());
        // Success and failure open the result page; cancel dismisses the result dialog and shows a
        // toast one second later through payBtn's handler; unSureFailed is ignored.
        SxPay.pay(wxpay, this, wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                //支付成功跳转
                goPayResultActivity("支付成功", "支付成功");
            }

            @Override
            public void failed() {
                goPayResultActivity("支付失败", "支付失败");
            }

            @Override
            public void cancel() {
                payResultDialog.dismiss();
                binding.payBtn.postDelayed(new Runnable() {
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
    private void ZFBPayMethod(String orderinfo) {
        // The order string from the server is handed to the Alipay SDK unchanged.
        AliPay aliPay = new AliPay();
        AlipayInfoImpli alipayInfo = new AlipayInfoImpli();
        alipayInfo.setOrderInfo(orderinfo);
        SxPay.pay(aliPay, this, alipayInfo, new IPayCallback() {
            @Override
            public void success() {
                goPayResultActivity("支付成功", "支付成功");
            }

            @Override
            public void failed() {
                //支付失败跳转
                goPayResultActivity("支付失败", "支付失败");
            }

            @Override
            public void cancel() {
                LogTools.e("cancel");
                payResultDialog.dismiss();
                binding.payBtn.postDelayed(new Runnable() {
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

    //银联支付
    private void UnionPayMethod(String orderid) {
        UnionPay unionpay = new UnionPay();
        UnionPayInfoImpli unionPayInfo = new UnionPayInfoImpli();
        unionPayInfo.setTn(orderid);
        // The server's transaction number is sent with Mode.RELEASE; the callbacks mirror the
        // Alipay ones, with extra logging.
        unionPayInfo.setMode(Mode.RELEASE);
        SxPay.pay(unionpay, this, unionPayInfo, new IPayCallback() {
            @Override
            public void success() {
                LogTools.e("云闪付:success");
                goPayResultActivity("支付成功", "支付成功");
            }

            @Override
            public void failed() {
                LogTools.e("云闪付:failed");
                //支付失败跳转
                goPayResultActivity("支付失败", "支付失败");
            }

            @Override
            public void cancel() {
                payResultDialog.dismiss();
                binding.payBtn.postDelayed(new Runnable() {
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


    /**
     * Cancelling here stops the timer from updating views while the screen is hidden; onResume
     * rebuilds it from CreateTime, so the shown time stays right after time spent in the
     * background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (payTimer != null) {
            payTimer.cancel();
            payTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showTimeCount();

    }

    //跳转到支付结果页
    private void goPayResultActivity(String success, String msg) {
        // Both branches show the first argument as a toast and open SVPayResultActivity, adding
        // msg only for failure; this method does not finish the current activity.
        if ("支付成功".equals(success)) {
            Toast.makeText(mActivity, success, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mActivity, SVPayResultActivity.class);
            LogTools.e("启动支付查询页面 success");
            intent.putExtra("type", "success");
            startActivity(intent);
        } else {
            Toast.makeText(mActivity, success, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mActivity, SVPayResultActivity.class);
            LogTools.e("启动支付查询页面 fail");
            intent.putExtra("type", "fail");
            intent.putExtra("msg", msg);
            startActivity(intent);
        }
    }

    //显示支付倒计时，30分钟
    private void showTimeCount() {
        // Cancelling first keeps repeated onResume calls from running two timers on the same
        // TextView.
        if (payTimer != null) {
            payTimer.cancel();
            payTimer = null;//取消之前的定时任务
        }
        Long timeOut = 30 * 60 * 1000l; //30分钟的过期时间
        // The deadline is 30 minutes after CreateTime. For example, an order created at 10:00:00
        // and viewed at 10:12:30 gives remaining = 1,050,000 ms, shown as "17分30秒".
        Long timeOutFinal = TimeUtils.string2Millis(CreateTime) + timeOut; //最终的过期时间
        Long curtentTime = TimeUtils.getNowMills(); //现在的时间
        Long remaining = timeOutFinal - curtentTime; // 定时任务的总时常
        if (timeOutFinal - remaining > 0) {
            // Ticks once per second, counting down from the remaining time computed above.
            payTimer = new CountDownTimer(remaining, 1000) {
                @Override
                public void onTick(long m) {
                    // Example: m = 65,400 ms gives 65 s, so MM = 1 and ss = 5, shown as "1分05秒".
                    // Minutes are not padded, so nine minutes show as "9分".
                    MM = (m / 1000) / 60;
                    ss = (m / 1000) % 60;
                    if (ss < 10) {
                        ts = "0" + ss;
                    } else {
                        ts = ss + "";
                    }
                    binding.timeCountTv.setText(MM + "分" + ts + "秒");
                }

                @Override
                public void onFinish() {
                    // Shows zero and disables the pay button; no code in this class sets it
                    // enabled again.
                    binding.timeCountTv.setText("00分00秒");
                    binding.payBtn.setEnabled(false);
                    cancel();
                }
            }.start();
        } else {
            // Same end state as onFinish, set at once without starting a timer.
            binding.timeCountTv.setText("00分00秒");
            binding.payBtn.setEnabled(false);
        }

    }


}
