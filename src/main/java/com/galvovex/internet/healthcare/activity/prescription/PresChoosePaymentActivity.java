/*
 * Lets a patient pay for a prescription through one of three channels, then hands off to the
 * result screen. initView reads the prescription id, price and patient type from the launching
 * intent, asks the view model to price the prescription and wires the channel rows. Tapping pay
 * requests a pay order for the selected channel. When payOrderInfoStatus reports success, the
 * order number and prescription id are stored on HomeApplication for the result screen, the
 * matching payment SDK is launched and a waiting dialog lets the user ask the server for the order
 * status. SDK callbacks and server status replies all end in goPayResultActivity.
 */
package com.galvovex.internet.healthcare.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.AppConfig;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.PresChoosePaymentViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.PayResultDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityPresChoosePaymentBinding;
import com.galvovex.internet.healthcare.repository.entity.PayOrderInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.PresPayOrderEntity;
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

public class PresChoosePaymentActivity extends BaseActivity<ActivityPresChoosePaymentBinding, PresChoosePaymentViewModel> {

    /**
     * Highlighted channel, rewritten by choosPayMethod on each row tap; it starts as ZFB to match
     * the default selection made at the end of initView.
     */
    private String platform = AppConfig.ZFB;//微信WX，支付宝ZFB，银联YSF
    /**
     * Channel the last pay order was requested for; the order observer branches on this value, not
     * on platform.
     */
    private String orderPlatform = AppConfig.ZFB;
    private PayResultDialog payResultDialog;
    /**
     * Order number from the last successful pay order; it stays empty until then and is sent with
     * every status check from the dialog.
     */
    private String out_trade_no = "";
    private String prescription_id = "";
    /**
     * Starts as the intent extra and is replaced by the server price once huaJiaStatus reports
     * success; the pay button sends whichever value is held at the moment of the tap.
     */
    private String price = "";
    private String patientType;

    @Override
    public void initView() {
        prescription_id = getIntent().getStringExtra("prescription_id");
        price = getIntent().getStringExtra("price");
        patientType = getIntent().getStringExtra("patientType");
        // Comparing from the literal means a missing extra (null) just hides the section instead
        // of throwing.
        if ("自费".equals(patientType)) {
            binding.zifeiLl.setVisibility(View.VISIBLE);
        } else {
            binding.zifeiLl.setVisibility(View.GONE);
        }
        binding.priceTv.setText(price);
        // Pricing request; its answer arrives through huaJiaStatus and may replace the price just
        // shown.
        viewModel.postPresHuaJia(prescription_id, mActivity);
        binding.payBtn.setOnClickListener(v -> {
            // Copying the selection here means a channel picked while the order request is in
            // flight does not change which SDK the reply is routed to.
            orderPlatform = platform;
            viewModel.postPresCreatePayOrder(price, prescription_id, orderPlatform, mActivity);
        });
        binding.wechatLl.setOnClickListener(v -> {
            choosPayMethod(AppConfig.WX);
        });
        binding.zfbLl.setOnClickListener(v -> {
            choosPayMethod(AppConfig.ZFB);
        });
        binding.ysfLl.setOnClickListener(v -> {
            choosPayMethod(AppConfig.YSF);
        });
        // Both dialog buttons do the same thing: query the server for out_trade_no and close the
        // dialog. The reply comes back through queryOrderPayStatus, which opens the result page.
        payResultDialog = new PayResultDialog(mActivity, R.style.fullDialog, new CommonCallBack() {
                    @Override
                    public void run(Object object) {
                        viewModel.postPresCheckPayOrder(out_trade_no, prescription_id, mActivity);
                        payResultDialog.dismiss();
                    }
                },
                new CommonCallBack() {
                    @Override
                    public void run(Object object) {
                        viewModel.postPresCheckPayOrder(out_trade_no, prescription_id, mActivity);
                        payResultDialog.dismiss();
                    }
                });
        UtilsTools.setNoticeDataIntoTextView(mActivity, "d-frEY", binding.noticeTv);
        // Selects ZFB by default so the check icons agree with the initial platform value.
        choosPayMethod(AppConfig.ZFB);

    }

    @Override
    public void initLiveDataObservable() {
        viewModel.huaJiaStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any exception here, such as a missing data object, is only printed, and the
                // price already on screen stays.
                try {
                    if (aBoolean) {
                        price = viewModel.huaJiaEntity.getData().getPrice();
                        binding.priceTv.setText(price);
                    } else {
                        ToastTool.show(viewModel.huaJiaEntity.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        viewModel.queryOrderPayStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Server-confirmed status from a dialog check; neither outcome finishes this
                // screen, so it stays under the result page.
                if (aBoolean) {
                    goPayResultActivity("支付成功", "支付成功");
                } else {
                    goPayResultActivity("支付失败", "支付失败");
                }
            }
        });
        viewModel.payOrderInfoStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                // Raw observer, so the value is cast; the view model must post a non-null Boolean
                // here because unboxing null throws.
                boolean aBoolean = (boolean) object;
                if (aBoolean) {
                    out_trade_no = viewModel.payOrderInfoEntity.getData().getOut_trade_no();
                    // Stored on the application because PresPayResultActivity reads the order
                    // number and prescription id from there, not from its intent.
                    HomeApplication.setOut_trade_no(out_trade_no);
                    HomeApplication.setPrescription_id(prescription_id);
                    HomeApplication.getInstance().setPayFrom("处方支付");
                    // The channel is the one that was chosen when pay was tapped.
                    if (orderPlatform.equals(AppConfig.WX)) {
                        PresPayOrderEntity.DataBean.WxOrderInfoBean order_info = viewModel.payOrderInfoEntity.getData().getWx_order_info();
                        // WX orders go through UtilsTools.sendWxPay with the server's fields;
                        // unlike the ZFB and YSF branches, no IPayCallback is passed here.
                        UtilsTools.sendWxPay(mActivity, order_info.getPartnerid(), order_info.getPrepayid(), order_info.getPackageX(), order_info.getNoncestr(), order_info.getTimestamp(), order_info.getSign());
                    } else if (orderPlatform.equals(AppConfig.ZFB)) {
                        ZFBPayMethod(viewModel.payOrderInfoEntity.getData().getZfb_order_info());
                    } else if (orderPlatform.equals(AppConfig.YSF)) {
                        UnionPayMethod(viewModel.payOrderInfoEntity.getData().getUnion_order_info());
                    }
                    // The dialog is shown right after the SDK is launched, so it is already
                    // waiting when the user returns; any exception from show is only printed.
                    try {
                        payResultDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Order creation failed: the server message becomes the reason shown on the
                    // failure page, and no SDK is launched.
                    goPayResultActivity("支付失败", viewModel.payOrderInfoEntity.getMessage());
                }
            }
        });
    }

    /*选择支付渠道*/
    private void choosPayMethod(String platform) {
        // Only the three known constants update the icons; any other value is still stored in
        // platform below, and the previous check marks stay on screen.
        if (platform.equals(AppConfig.ZFB)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
        } else if (platform.equals(AppConfig.WX)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
        } else if (platform.equals(AppConfig.YSF)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
        }
        this.platform = platform;
    }

    /*微信支付*/
    private void WXPayMethod(PayOrderInfoEntity.DataBean.WxOrderInfoBean wx_order_info) {
        WXPay wxPay = WXPay.getInstance(this, "YOUR_WX_APP_ID");
        // When check() returns false, the method ends silently, with no SDK call and no result
        // page.
        if (!wxPay.check()) {
            //拉起微信没有自己手机上没有安装微信
            return;
        }

        // Every field comes straight from the server's order, including the sign; none is computed
        // on the device.
        WXPayInfoImpli wxPayInfo = new WXPayInfoImpli();
        wxPayInfo.setTimestamp(wx_order_info.getTimestamp());
        wxPayInfo.setSign(wx_order_info.getSign());
        wxPayInfo.setPrepayId(wx_order_info.getPrepayid());
        wxPayInfo.setPartnerid(wx_order_info.getPartnerid());
        wxPayInfo.setAppid(wx_order_info.getAppid());
        wxPayInfo.setNonceStr(wx_order_info.getNoncestr());
        wxPayInfo.setPackageValue(wx_order_info.getPackageX());

        SxPay.pay(wxPay, this, wxPayInfo, new IPayCallback() {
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
                // Cancelling closes the waiting dialog, and the toast is posted through the pay
                // button so it runs on the UI thread 1000 ms later.
                payResultDialog.dismiss();
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                }, 1000);
                //您已取消微信支付
            }

            @Override
            public void unSureFailed() {
            }
        });
    }

    /*支付宝支付*/
    private void ZFBPayMethod(String zfb_order_info) {
        AliPay ali = new AliPay();
        AlipayInfoImpli alipayInfo = new AlipayInfoImpli();
        // The server-built order string is passed to the SDK unchanged.
        alipayInfo.setOrderInfo(zfb_order_info);
        SxPay.pay(ali, this, alipayInfo, new IPayCallback() {

            @Override
            public void success() {
                //您已支付成功!
                goPayResultActivity("支付成功", "支付成功");
            }

            @Override
            public void failed() {
                //很抱歉,支付失败!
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
                //您已取消支付！
            }

            // An uncertain outcome takes no action, which leaves the waiting dialog to settle it
            // with a status check.
            @Override
            public void unSureFailed() {
            }
        });
    }

    /*云闪付支付*/
    private void UnionPayMethod(String orderid) {
        UnionPay unionPay = new UnionPay();
        UnionPayInfoImpli upInfo = new UnionPayInfoImpli();
        // The union_order_info string from the server is used as the transaction number tn.
        upInfo.setTn(orderid);
        upInfo.setMode(Mode.RELEASE);
        SxPay.pay(unionPay, this, upInfo, new IPayCallback() {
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

    /*
     * 支付结果的页面跳转
     * */
    private void goPayResultActivity(String result, String reason) {
        // Only the exact result text 支付成功 counts as success; every other value, including null,
        // goes to the failure page with reason as its message.
        if ("支付成功".equals(result)) {
            Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mActivity, PresPayResultActivity.class);
            intent.putExtra("type", "success");
            try {
                // Delivery extras are forwarded from this screen's own intent; a missing extra
                // arrives as null on the result page.
                intent.putExtra("peisong", getIntent().getStringExtra("peisong"));
                intent.putExtra("peisongAddress", getIntent().getStringExtra("peisongAddress"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result page uses patientType to decide whether to query the order status on
            // resume.
            intent.putExtra("patientType", getIntent().getStringExtra("patientType"));
            startActivity(intent);

        } else {
            Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mActivity, PresPayResultActivity.class);
            // The failure page gets no patientType or delivery extras because it needs only the
            // message.
            intent.putExtra("type", "fail");
            intent.putExtra("msg", reason);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pres_choose_payment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
