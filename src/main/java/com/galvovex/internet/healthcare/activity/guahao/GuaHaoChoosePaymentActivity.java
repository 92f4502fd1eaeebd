/*
 * Runs the payment step for a booking: it reads the booking from one of three intent payloads,
 * lets the user pick the WX, ZFB or YSF method, and shows the price. Tapping pay calls
 * viewModel.postHuaJia. The huaJiaStatus observer then asks for pay-order data on the chosen
 * platform. The payOrderInfoStatus observer either launches that platform's payment or, for a zero
 * price, opens GuaHaoPayResultActivity directly. Results come back through SDK callbacks,
 * mHandler, rxBus message ids, or the PayResultDialog buttons that call queryOrder. Most of these
 * paths go through goPayResultActivity, and all of them share out_trade_no and orderPlatform.
 */
package com.galvovex.internet.healthcare.activity.guahao;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.AppConfig;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.entity.PayResult;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoChoosePaymentViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.PayResultDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityGuaHaoChoosePaymentBinding;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordListEntity;
import com.galvovex.internet.healthcare.repository.entity.LockRegisteredEntity;
import com.galvovex.internet.healthcare.repository.entity.PayOrderInfoEntity;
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

import java.util.Map;

/**
 * The binding, viewModel and mActivity used throughout are not declared here, so they come from
 * BaseActivity, which also calls the init* overrides below.
 */
public class GuaHaoChoosePaymentActivity extends BaseActivity<ActivityGuaHaoChoosePaymentBinding, GuaHaoChoosePaymentViewModel> {

    /**
     * platform tracks the method currently ticked in the UI, while orderPlatform is copied from it
     * only when the order request is sent. The observers therefore launch the method the order was
     * made for, even if the user taps another method afterwards.
     */
    private String platform = AppConfig.ZFB;
    private String orderPlatform = AppConfig.ZFB;

    private LockRegisteredEntity lockRegisteredEntity;
    private GuaHaoRecordDetailEntity.DataBean dataBean;
    private GuaHaoRecordListEntity.DataBean recordItemData;
    private String type;//挂号、挂号列表、挂号详情
    private String price;
    private String code_pat;
    private String dept_sn;
    private String code_srv;
    private String apt_id;
    private String id_apt;
    private String out_trade_no;
    private String ts;
    private PayResultDialog payResultDialog;

    private long MM = 0;
    private String CreateTime;
    private CountDownTimer payTimer;
    private long ss = 0;

    @Override
    public void initLiveDataObservable() {

        // The view model posts a boolean here; true opens the success result screen and false
        // opens the failure screen.
        viewModel.orderPayStatus.observe(this, o -> {
            boolean isSuccess = (boolean) o;
            if (isSuccess) {
                goPayResultActivity("支付成功", "支付成功");
            } else {
                goPayResultActivity("支付失败", "支付失败");
            }
        });
        // This fires after postHuaJia finishes. The order is requested with the price and id_apt
        // the server returned in huaJiaEntity, not the values read from the intent.
        viewModel.huaJiaStatus.observe(this, o -> {
            orderPlatform = platform;
            viewModel.getPayOrderData(viewModel.huaJiaEntity.getData().getPrice(), viewModel.huaJiaEntity.getData().getId_apt(), orderPlatform, mActivity);
        });


        // The pay source is set before the result is checked, so it is recorded for both success
        // and failure.
        viewModel.payOrderInfoStatus.observe(this, o -> {
            HomeApplication.getInstance().setPayFrom("挂号");
            boolean aBoolean = (boolean) o;
            if (aBoolean) {
                // If type is not one of the three known strings, a successful order response does
                // nothing at all.
                if ("挂号".equals(type) || "挂号详情".equals(type) || "挂号列表".equals(type)) {
                    // out_trade_no is kept locally because the dialog callbacks query the order
                    // with it. It is also stored in HomeApplication alongside id_apt.
                    out_trade_no = viewModel.payOrderInfoEntity.getData().getOut_trade_no();
                    HomeApplication.setOut_trade_no(out_trade_no);
                    HomeApplication.setId_apt(id_apt);
                    // Only the exact strings "0.00" and "0" count as free. For example, "0.0"
                    // takes the paid branch and launches an SDK.
                    if ("0.00".equals(viewModel.huaJiaEntity.getData().getPrice()) || "0".equals(viewModel.huaJiaEntity.getData().getPrice())) {
                        Intent intent = new Intent(mActivity, GuaHaoPayResultActivity.class);
                        intent.putExtra("type", "success");
                        intent.putExtra("price", "0.00");
                        startActivity(intent);
                    } else {
                        // If orderPlatform matches none of the three constants, no payment is
                        // started, but the dialog below is still shown.
                        if (orderPlatform.equals(AppConfig.WX)) {
                            PayOrderInfoEntity.DataBean.WxOrderInfoBean wx_order_info = viewModel.payOrderInfoEntity.getData().getWx_order_info();
                            UtilsTools.sendWxPay(mActivity, wx_order_info.getPartnerid(), wx_order_info.getPrepayid(), wx_order_info.getPackageX(), wx_order_info.getNoncestr(), wx_order_info.getTimestamp(), wx_order_info.getSign());
                        } else if (orderPlatform.equals(AppConfig.ZFB)) {
                            UtilsTools.sendZFBPay(mActivity, viewModel.payOrderInfoEntity.getData().getZfb_order_info(), mHandler);
                        } else if (orderPlatform.equals(AppConfig.YSF)) {
                            UnionPayMethod(viewModel.payOrderInfoEntity.getData().getUnion_order_info());
                        }
                        // The dialog is shown after the SDK is launched so the user can confirm
                        // the result when they come back; any exception from show() is printed and
                        // ignored.
                        try {
                            payResultDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // A failed order response opens the failure screen with the server's message as
                // the "msg" extra.
                if ("挂号".equals(type) || "挂号详情".equals(type) || "挂号列表".equals(type)) {
                    LogTools.e("挂号生成订单失败");
                    Intent intent = new Intent(mActivity, GuaHaoPayResultActivity.class);
                    intent.putExtra("type", "fail");
                    intent.putExtra("msg", viewModel.payOrderInfoEntity.getMessage());
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gua_hao_choose_payment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        //获得传值 判断是挂号 挂号详情 挂号记录
        type = getIntent().getStringExtra("type");
        // Any exception while parsing, such as a missing extra, is only logged. The booking fields
        // stay null and the screen still continues to set up.
        try {
            if ("挂号".equals(type)) {
                String beanStr = getIntent().getStringExtra("LockRegisteredEntity");
                lockRegisteredEntity = UtilsTools.getBean(beanStr, LockRegisteredEntity.class);
                code_pat = lockRegisteredEntity.getData().getCode_pat();
                dept_sn = lockRegisteredEntity.getData().getDept_sn();
                code_srv = lockRegisteredEntity.getData().getCode_srv();
                apt_id = lockRegisteredEntity.getData().getApt_id();
                id_apt = lockRegisteredEntity.getData().getId_apt();
                price = lockRegisteredEntity.getData().getPrice();
                // The booking entity exposes getCreate_time, while the two record beans below
                // expose getCreateTime.
                CreateTime = lockRegisteredEntity.getData().getCreate_time();
            } else if ("挂号详情".equals(type)) {
                String beanStr = getIntent().getStringExtra("GuaHaoRecordDetailEntity.DataBean");
                dataBean = UtilsTools.getBean(beanStr, GuaHaoRecordDetailEntity.DataBean.class);
                code_pat = dataBean.getCode_pat();
                dept_sn = dataBean.getDept_sn();
                code_srv = dataBean.getCode_srv();
                apt_id = dataBean.getApt_id();
                id_apt = dataBean.getId_apt();
                price = dataBean.getPrice();
                out_trade_no = dataBean.getOut_trade_no();
                CreateTime = dataBean.getCreateTime();
            } else if ("挂号列表".equals(type)) {
                String beanStr = getIntent().getStringExtra("GuaHaoRecordListEntity.DataBean");
                recordItemData = UtilsTools.getBean(beanStr, GuaHaoRecordListEntity.DataBean.class);
                code_pat = recordItemData.getCode_pat();
                dept_sn = recordItemData.getDept_sn();
                code_srv = recordItemData.getCode_srv();
                apt_id = recordItemData.getApt_id();
                id_apt = recordItemData.getId_apt();
                price = recordItemData.getPrice();
                out_trade_no = recordItemData.getOut_trade_no();
                CreateTime = recordItemData.getCreateTime();
            }
        } catch (Exception e) {
            LogTools.e(e.toString());
        }
        // The tap clears canCheckPayBtn and a task restores it 3000 ms later. So taps at 0 s and 2
        // s send one postHuaJia, and a tap at 3.5 s sends another.
        binding.payBtn.setOnClickListener(v -> {
            if (viewModel.canCheckPayBtn) {
                viewModel.canCheckPayBtn = false;
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.canCheckPayBtn = true;
                    }
                }, 3000);

                viewModel.postHuaJia(code_pat, dept_sn, code_srv, id_apt, apt_id, price, mActivity);
            }
        });
        //微信
        binding.wechatLl.setOnClickListener(v -> choosPayMethod(AppConfig.WX));
        //支付宝
        binding.zfbLl.setOnClickListener(v -> choosPayMethod(AppConfig.ZFB));
        //云闪付
        binding.ysfLl.setOnClickListener(v -> choosPayMethod(AppConfig.YSF));

        binding.priceTv.setText(price);
        UtilsTools.setNoticeDataIntoTextView(mActivity, "0AG-Rz", binding.noticeTv);

        choosPayMethod(AppConfig.ZFB);

        if ("0.00".equals(price) || "0".equals(price)) {
            viewModel.postHuaJia(code_pat, dept_sn, code_srv, id_apt, apt_id, price, mActivity);
        }
    }

    /**
     * Switches the three check icons so only the chosen method shows as checked, then records the
     * choice in platform; an unknown string leaves the icons unchanged but is still stored.
     */
    private void choosPayMethod(String str) {
        if (str.equals(AppConfig.ZFB)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
        } else if (str.equals(AppConfig.WX)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
        } else if (str.equals(AppConfig.YSF)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
        }
        // Only platform changes here; orderPlatform keeps its old value until huaJiaStatus fires
        // again.
        platform = str;


        // A new dialog replaces the old one on every selection. Both buttons run the same code:
        // they query the order by the out_trade_no held at click time, so the server decides the
        // final status, and then dismiss the dialog.
        payResultDialog = new PayResultDialog(mActivity, R.style.fullDialog, new CommonCallBack() {
            @Override
            public void run(Object obj) {
                viewModel.queryOrder(out_trade_no, mActivity);
                payResultDialog.dismiss();
            }
        }, new CommonCallBack() {
            @Override
            public void run(Object obj) {
                viewModel.queryOrder(out_trade_no, mActivity);
                payResultDialog.dismiss();
            }
        });
    }

    /**
     * Hands the order string to SxPay as WX pay data. success and failed go to
     * goPayResultActivity, cancel closes the dialog, and unSureFailed does nothing.
     */
    private void WXPayMethod(String orderInfo) {
        UniWXPay uniWXPay = new UniWXPay();
        UniWXPayInfoImpli uniWXPayInfoImpli = new UniWXPayInfoImpli();
        Log.e("微信支付-----", orderInfo);
        uniWXPayInfoImpli.setPayData(orderInfo);
        SxPay.pay(uniWXPay, this, uniWXPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                goPayResultActivity("支付成功", "支付成功");

            }

            @Override
            public void failed() {
                goPayResultActivity("支付失败", "支付失败");
            }

            @Override
            public void cancel() {
                payResultDialog.dismiss();
                // The toast is posted on payBtn with a 1000 ms delay instead of being shown
                // immediately.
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
     * Same callback mapping as the WX method, but the order string is wrapped for UniAliPay.
     */
    private void ZFBPayMethod(String orderInfo) {
        Log.e("支付宝----", orderInfo);
        UniAliPay uniAliPay = new UniAliPay();
        UniAliPayInfoImpli uniAliPayInfoImpli = new UniAliPayInfoImpli();
        uniAliPayInfoImpli.setPayData(orderInfo);
        SxPay.pay(uniAliPay, this, uniAliPayInfoImpli, new IPayCallback() {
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void UnionPayMethod(String orderInfo) {
        UnionPay unionPay = new UnionPay();
        UnionPayInfoImpli unionPayInfoImpli = new UnionPayInfoImpli();
        unionPayInfoImpli.setTn(orderInfo);
        unionPayInfoImpli.setMode(Mode.RELEASE);
        SxPay.pay(unionPay, this, unionPayInfoImpli, new IPayCallback() {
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
                // Cancel only closes the dialog; the order is not queried, so its server status
                // stays unknown here.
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
     * Only the exact status "支付成功" counts as success, and any other string is handled as failure.
     * On failure the toast shows msg, but the "msg" extra comes from viewModel.payOrderInfoEntity.
     */
    private void goPayResultActivity(String status, String msg) {
        if ("支付成功".equals(status)) {
            LogTools.e("挂号 支付成功");
            Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mActivity, GuaHaoPayResultActivity.class);
            intent.putExtra("type", "success");
            startActivity(intent);
        } else {
            LogTools.e("挂号 支付失败");
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mActivity, GuaHaoPayResultActivity.class);
            intent.putExtra("type", "fail");
            intent.putExtra("msg", viewModel.payOrderInfoEntity.getMessage());
            startActivity(intent);
        }
    }

    /**
     * Receives the Zhifubao result posted by UtilsTools.sendZFBPay. Only what == SDK_PAY_FLAG is
     * handled, and msg.obj must be a Map<String, String> of result fields.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UtilsTools.SDK_PAY_FLAG: {
                    // The cast is unchecked, so an obj of any other type fails when it is cast
                    // here.
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mActivity, GuaHaoPayResultActivity.class);
                        intent.putExtra("type", "success");
                        startActivity(intent);
                    } else {
                        Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mActivity, GuaHaoPayResultActivity.class);
                        intent.putExtra("type", "fail");
                        intent.putExtra("msg", payResult.getResult());
                        startActivity(intent);
                    }
                    break;
                }
                // Messages with what == 2 are accepted and ignored, like any other unknown code.
                case 2: {
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payTimer is cancelled and cleared when the activity stops, if it is set.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (null != payTimer) {
            payTimer.cancel();
            payTimer = null;
        }
    }

    @Override
    public void rxBusCall(MessageSocket message) {
        super.rxBusCall(message);
        switch (message.id) {
            case 1000://取消
                payResultDialog.dismiss();
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                }, 1000);
                break;
            case 2000://成功
                goPayResultActivity("支付成功", "支付成功");
                break;
            case 3000://失败
                goPayResultActivity("支付失败", "支付失败");
                break;
        }
    }
}
