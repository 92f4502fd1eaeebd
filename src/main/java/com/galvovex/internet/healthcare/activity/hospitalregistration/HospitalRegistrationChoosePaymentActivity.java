/*
 * Runs the payment screen for an inpatient deposit, using the admission bean passed in the
 * intent's "data" extra. The pay button asks the view model to create an order for the selected
 * platform (WX, ZFB or YSF). When payOrderInfoStatus reports success, the order number and
 * registration id go into HomeApplication, the matching payment SDK is launched, and
 * PayResultDialog is shown. Results can arrive from SDK callbacks, rxBus messages or
 * orderPayStatus, and all of them route through goPayResultActivity. That method opens
 * HospitalRegistrationPayResultActivity with type "success" or "fail". The fields platform and
 * out_trade_no are state shared between the click handlers, the observers and the dialog
 * callbacks.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import static com.galvovex.internet.healthcare.AppConfig.WX;
import static com.galvovex.internet.healthcare.AppConfig.YSF;
import static com.galvovex.internet.healthcare.AppConfig.ZFB;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationChoosePaymentViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.NoticeDialog;
import com.galvovex.internet.healthcare.customview.PayResultDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationChoosePaymentBinding;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitDetailInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.OutpatientPaymentPayOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.PayOrderInfoEntity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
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

/**
 * 住院预交金缴费页面
 */
public class HospitalRegistrationChoosePaymentActivity extends BaseActivity<ActivityHospitalRegistrationChoosePaymentBinding, HospitalRegistrationChoosePaymentViewModel> {

    /**
     * Starts as ZFB to match the choosPayMethod(ZFB) call at the end of initView. It is read when
     * the order response arrives, not when pay is tapped, so changing the selection in between
     * changes which SDK gets launched.
     */
    private String platform = ZFB;
    private NoticeDialog dialog;
    /**
     * Stays empty until an order is created successfully, so a status query made from the dialog
     * before then passes "".
     */
    private String out_trade_no = "";
    /**
     * Created in initView; every payment callback and rxBusCall dismisses or cancels it, so none
     * of them may run before initView.
     */
    private PayResultDialog payResultDialog;
    /**
     * Parsed once from the intent and dereferenced throughout without a null check, so the
     * activity requires a "data" extra that parses.
     */
    private AdmisPermitDetailInfoEntity.DataBean admisPermitDetailInfoEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_registration_choose_payment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // UtilsTools.getBean turns the "data" string extra into a DataBean.
        admisPermitDetailInfoEntity = UtilsTools.getBean(getIntent().getStringExtra("data"), AdmisPermitDetailInfoEntity.DataBean.class);

        // The deposit amount string is shown unchanged, and the same string is sent when the order
        // is created.
        binding.priceTv.setText(admisPermitDetailInfoEntity.getAmt_deposit());

        binding.payBtn.setOnClickListener(view -> {
            //防止快速点击
            if (viewModel.canCheckPayBtn) {
                viewModel.canCheckPayBtn = false;
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.canCheckPayBtn = true;
                    }
                }, 3 * 1000);
                // The outcome is reported back through payOrderInfoStatus, observed in
                // initLiveDataObservable.
                viewModel.postCreateHRPayOrderInfo(admisPermitDetailInfoEntity.getAmt_deposit(),
                        admisPermitDetailInfoEntity.getRegistration_id(),
                        platform, mActivity);
            }
        });

        // Each row only changes the selection; no order is created until the pay button is tapped.
        binding.wechatLl.setOnClickListener(view -> {
            choosPayMethod(WX);
        });
        binding.zfbLl.setOnClickListener(view -> {
            choosPayMethod(ZFB);
        });
        binding.ysfLl.setOnClickListener(view -> {
            choosPayMethod(YSF);
        });

        // Both dialog buttons do the same thing: query the order by out_trade_no and registration
        // id, then close the dialog.
        payResultDialog = new PayResultDialog(mActivity, R.style.fullDialog, new CommonCallBack() {
            @Override
            public void run(Object o) {
                viewModel.queryHRPayOrderInfo(out_trade_no, admisPermitDetailInfoEntity.getRegistration_id(), mActivity);
                payResultDialog.dismiss();
            }
        }, new CommonCallBack() {
            @Override
            public void run(Object o) {
                viewModel.queryHRPayOrderInfo(out_trade_no, admisPermitDetailInfoEntity.getRegistration_id(), mActivity);
                payResultDialog.dismiss();
            }
        });

        binding.deptNameTv.setText(admisPermitDetailInfoEntity.getName_dep_op());
        binding.yuanquTv.setText(admisPermitDetailInfoEntity.getAdmis_ward());

        // The first fetch feeds noticeEvent and ends up as a popup dialog; the second feeds
        // noticeEvent1 and ends up as inline text.
        viewModel.getNoticeData("FExVWU", mActivity);
        viewModel.getNoticeData1("8WTe27", mActivity);

        // Sets the initial icon state so it agrees with the default value of platform.
        choosPayMethod(ZFB);
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.noticeEvent.observe(this, o -> {
            // Every emission builds a new NoticeDialog and overwrites the field; the title and
            // content are set only after show().
            dialog = new NoticeDialog(mActivity);
            dialog.show();
            dialog.setDialogTitle("住院预交金缴费须知");
            dialog.setContent(viewModel.noticeEntity.getData().getPrompt_content());
        });

        viewModel.noticeEvent1.observe(this, o -> {
            // The notice content is rendered as HTML rather than plain text.
            binding.noticeTv.setText(Html.fromHtml(viewModel.noticeEntity1.getData().getPrompt_content()));
        });

        viewModel.orderPayStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The LiveData value is cast to boolean: true opens the success page and false
                // opens the failure page.
                if ((boolean) o) {
                    goPayResultActivity("支付成功", "支付成功");
                } else {
                    goPayResultActivity("支付失败", "支付失败");
                }
            }
        });

        viewModel.payOrderInfoStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ((boolean) o) {
                    // These values are copied into application-wide state before any SDK is
                    // launched, so they are already set when the SDK starts.
                    HomeApplication.getInstance().setPayFrom("预交金缴纳");
                    out_trade_no = viewModel.payOrderInfoEntity.getData().getOut_trade_no();
                    HomeApplication.setOut_trade_no(out_trade_no);
                    HomeApplication.setRegistration_id(admisPermitDetailInfoEntity.getRegistration_id());
                    // WX goes through UtilsTools.sendWxPay using fields of the
                    // OutpatientPaymentPayOrderEntity WX bean. ZFB passes the order string to
                    // AliPay, and YSF passes the union order string to UnionPay. Any other value
                    // launches nothing, but the dialog is still shown.
                    if (platform.equals(WX)) {
                        OutpatientPaymentPayOrderEntity.DataBean.WxOrderInfoBean wxOrderInfoBean = viewModel.payOrderInfoEntity.getData().getWx_order_info();
                        UtilsTools.sendWxPay(mActivity,
                                wxOrderInfoBean.getPartnerid(),
                                wxOrderInfoBean.getPrepayid(),
                                wxOrderInfoBean.getPackageX(),
                                wxOrderInfoBean.getNoncestr(),
                                wxOrderInfoBean.getTimestamp(),
                                wxOrderInfoBean.getSign());
                    } else if (platform.equals(ZFB)) {
                        ZFBPayMethod(viewModel.payOrderInfoEntity.getData().getZfb_order_info());
                    } else if (platform.equals(YSF)) {
                        UnionPayMethod(viewModel.payOrderInfoEntity.getData().getUnion_order_info());
                    }
                    // The dialog opens right after the SDK launch. Any exception from show() is
                    // printed and execution continues, so dismissDialog still runs.
                    try {
                        payResultDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(mActivity, HospitalRegistrationPayResultActivity.class);
                    intent.putExtra("type", "fail");
                    // On a failed order creation, the server's message is forwarded as "msg" to
                    // the result page.
                    intent.putExtra("msg", viewModel.payOrderInfoEntity.getMessage());
                    startActivity(intent);
                }
                // Reached on both the success and failure branches.
                dismissDialog();
            }
        });

        viewModel.orderPayStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ((boolean) o) {
                    goPayResultActivity("支付成功", "支付成功");
                } else {
                    goPayResultActivity("支付失败", "支付失败");
                }
            }
        });

    }

    /**
     * Only the three known values update the icons; any other value leaves the icons unchanged but
     * is still stored in platform.
     */
    private void choosPayMethod(String platformNew) {
        if (platformNew.equals(ZFB)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
        } else if (platformNew.equals(WX)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
        } else if (platformNew.equals(YSF)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
        }

        platform = platformNew;
    }

    private void WXPayMethod(PayOrderInfoEntity.DataBean.WxOrderInfoBean wx_order_info) {
        // If check() fails, the method returns without paying and without invoking any callback.
        WXPay wxPay = WXPay.getInstance(this, "YOUR_WX_APP_ID");
        if (!wxPay.check()) {
            return;
        }
        // Copies every field of the PayOrderInfoEntity WX bean, including the appid, into the
        // SDK's request object.
        WXPayInfoImpli info = new WXPayInfoImpli();
        info.setTimestamp(wx_order_info.getTimestamp());
        info.setSign(wx_order_info.getSign());
        info.setPrepayId(wx_order_info.getPrepayid());
        info.setPartnerid(wx_order_info.getPartnerid());
        info.setAppid(wx_order_info.getAppid());
        info.setNonceStr(wx_order_info.getNoncestr());
        info.setPackageValue(wx_order_info.getPackageX());

        SxPay.pay(wxPay, this, info, new IPayCallback() {
            @Override
            public void success() {
                goPayResultActivity("支付成功", "支付成功");
            }

            @Override
            public void unSureFailed() {

            }

            @Override
            public void failed() {
                goPayResultActivity("支付失败", "支付失败");
            }

            @Override
            public void cancel() {
                // Cancelling closes the dialog and stays on this screen; the toast is posted
                // through the pay button 1000 ms later.
                payResultDialog.dismiss();
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                }, 1000);
            }
        });
    }

    /**
     * The whole ZFB order string is handed to AliPay unchanged.
     */
    private void ZFBPayMethod(String zfb_order_info) {
        AliPay aliPay = new AliPay();
        AlipayInfoImpli info = new AlipayInfoImpli();
        info.setOrderInfo(zfb_order_info);

        SxPay.pay(aliPay, this, info, new IPayCallback() {
            @Override
            public void success() {
                goPayResultActivity("支付成功", "支付成功");
            }

            // As with WX, an uncertain result leaves PayResultDialog open for a manual query.
            @Override
            public void unSureFailed() {

            }

            @Override
            public void failed() {
                goPayResultActivity("支付失败", "支付失败");
            }

            @Override
            public void cancel() {
                // Same cancel handling as the other SDKs: close the dialog, then show a delayed
                // toast.
                payResultDialog.dismiss();
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                }, 1000);
            }
        });
    }

    private void UnionPayMethod(String orderid) {
        UnionPay unionPay = new UnionPay();
        UnionPayInfoImpli info = new UnionPayInfoImpli();
        // The union order string is used directly as the transaction number.
        info.setTn(orderid);
        // Mode.RELEASE is passed to UnionPay in place of any other Mode value.
        info.setMode(Mode.RELEASE);

        SxPay.pay(unionPay, this, info, new IPayCallback() {
            @Override
            public void success() {
                goPayResultActivity("支付成功", "支付成功");
            }

            // An uncertain UnionPay result is ignored here, just as it is for the other two
            // platforms.
            @Override
            public void unSureFailed() {

            }

            @Override
            public void failed() {
                goPayResultActivity("支付失败", "支付失败");
            }

            @Override
            public void cancel() {
                // Cancelling a UnionPay payment behaves the same as cancelling through the other
                // SDKs.
                payResultDialog.dismiss();
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                }, 1000);
            }
        });
    }

    /**
     * Only result picks the branch; reason is forwarded only on failure. For example, ("支付失败",
     * "支付失败") produces type "fail" with msg "支付失败".
     */
    private void goPayResultActivity(String result, String reason) {
        // The dialog is cancelled first so it does not stay over the result page.
        payResultDialog.cancel();
        if ("支付成功".equals(result)) {
            // The toast shows result on both branches, not reason.
            Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mActivity, HospitalRegistrationPayResultActivity.class);
            intent.putExtra("type", "success");
            startActivity(intent);
        } else {
            Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mActivity, HospitalRegistrationPayResultActivity.class);
            intent.putExtra("type", "fail");
            intent.putExtra("msg", reason);
            startActivity(intent);
        }
    }

    @Override
    public void rxBusCall(MessageSocket message) {
        // The super call runs first so that BaseActivity's own handling of the message is kept.
        super.rxBusCall(message);
        // 1000: 取消支付, 2000: 支付成功, 3000: 支付失败
        switch (message.id) {
            case 1000:
                // Same as an SDK cancel: close the dialog and post the toast after 1000 ms.
                payResultDialog.dismiss();
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                }, 1000);
                break;
            case 2000:
                goPayResultActivity("支付成功", "支付成功");
                break;
            case 3000:
                goPayResultActivity("支付失败", "支付失败");
                break;
        }
    }
}
