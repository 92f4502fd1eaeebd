/*
 * Lets the user pick a hospital-stay recharge amount and a payment channel, asks the view model to
 * create a payment order, and then launches the matching payment SDK. The amount typed into
 * moneyEd is clamped and mirrored into moneyCnTv through UtilsTools.operation. The chosen channel
 * is held in platform and is read again when the order data arrives. Results from the SDK
 * callbacks, from the view model's order query and from rxBusCall messages all end in
 * goPayResultActivity, which opens HospitalRegistrationRechargePayResultActivity. payResultDialog
 * stays on screen while a payment is in flight and re-queries the order by out_trade_no when
 * either of its buttons is used.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.AppConfig;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationRechargeChoosePaymentViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.NoticeDialog;
import com.galvovex.internet.healthcare.customview.PayResultDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationRechargeChoosePaymentBinding;
import com.galvovex.internet.healthcare.repository.entity.HRRechargeDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.OutpatientPaymentPayOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.PayOrderInfoEntity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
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

/**
 * 住院充值支付
 */
public class HospitalRegistrationRechargeChoosePaymentActivity extends BaseActivity<ActivityHospitalRegistrationRechargeChoosePaymentBinding, HospitalRegistrationRechargeChoosePaymentViewModel> {
    /**
     * Built afresh on every noticeEvent, so this field only keeps the latest notice dialog.
     */
    private NoticeDialog dialog;
    /**
     * Starts as ZFB, and initView also selects ZFB, so the check icons and this value agree from
     * the start; choosPayMethod is the only place that changes it.
     */
    private String platform = AppConfig.ZFB;//支付方式：ZFB、WX、YSF
    /**
     * Parsed from the JSON "data" extra in initView; its fields are sent unchanged as the
     * order-creation parameters.
     */
    private HRRechargeDetailEntity.DataBean data;
    private String patient_id;
    private String code_pat;
    private PayResultDialog payResultDialog;
    /**
     * Stays empty until an order is created successfully, so a query made from payResultDialog
     * before then sends "".
     */
    private String out_trade_no = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_registration_recharge_choose_payment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // If the "data" extra cannot be parsed into a DataBean, the toString call on the next line
        // fails, so callers must pass it.
        data = UtilsTools.getBean(getIntent().getStringExtra("data"), HRRechargeDetailEntity.DataBean.class);
        patient_id = getIntent().getStringExtra("patient_id");
        code_pat = getIntent().getStringExtra("code_pat");
        LogTools.e("住院充值数据：" + data.toString());
        binding.moneyEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each setText or replace made here fires this watcher again with the new text, and
            // that second pass falls through to the last branch.
            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();
                int length = s.toString().length();
                // A leading zero deletes the character at index 1, so typing "05" leaves "0"
                // rather than "5".
                if (length > 1 && editable.startsWith("0")) {
                    s.replace(1, 2, "");
                    binding.moneyCnTv.setText(UtilsTools.operation(s.toString()));
                } else if (length > 1 && (length > 6 || Integer.valueOf(s.toString()) > 100000)) {
                    binding.moneyEd.setText("100000");
                    binding.moneyCnTv.setText(UtilsTools.operation("100000"));
                } else {
                    binding.moneyCnTv.setText(UtilsTools.operation(s.toString()));
                }
            }
        });

        // Each preset button only writes its amount into moneyEd, and the watcher then updates
        // moneyCnTv.
        binding.money1000Tv.setOnClickListener(v -> {
            binding.moneyEd.setText("1000");

        });
        binding.money3000Tv.setOnClickListener(v -> {
            binding.moneyEd.setText("3000");
        });
        binding.money5000Tv.setOnClickListener(v -> {
            binding.moneyEd.setText("5000");
        });
        binding.money8000Tv.setOnClickListener(v -> {
            binding.moneyEd.setText("8000");
        });
        binding.money10000Tv.setOnClickListener(v -> {
            binding.moneyEd.setText("10000");
        });
        binding.money20000Tv.setOnClickListener(v -> {
            binding.moneyEd.setText("20000");
        });

        binding.payBtn.setOnClickListener(view -> {
            // The text must be non-empty, not "0", and greater than zero; canCheckPayBtn must also
            // be true, since it is cleared for three seconds after each accepted tap.
            if (viewModel.canCheckPayBtn && !("0").equals(binding.moneyEd.getText().toString()) && !TextUtils.isEmpty(binding.moneyEd.getText().toString()) && Integer.valueOf(binding.moneyEd.getText().toString()) > 0) {
                viewModel.canCheckPayBtn = false;
                //防止连续点击
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.canCheckPayBtn = true;
                    }
                }, 3000);
                // The platform passed here is the channel at tap time, but the observer that
                // handles the reply reads platform again.
                viewModel.postCreateHRRechargePayOrderInfo(data.getAdmis_dep(),
                        data.getAdmis_ward(),
                        data.getInp_recharge_id(),
                        data.getCode_ent(),
                        data.getCode_amr_ip(),
                        data.getTimes_ip(),
                        data.getPatient_name(),
                        code_pat,
                        patient_id,
                        binding.moneyEd.getText().toString(),
                        platform,
                        mActivity);
            }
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

        //支付结果弹窗
        payResultDialog = new PayResultDialog(mActivity, R.style.fullDialog, new CommonCallBack() {
            @Override
            public void run(Object o) {
                viewModel.queryHRRechargePayOrderInfo(out_trade_no, mActivity);
                payResultDialog.dismiss();
            }
        }, new CommonCallBack() {
            @Override
            public void run(Object o) {
                viewModel.queryHRRechargePayOrderInfo(out_trade_no, mActivity);
                payResultDialog.dismiss();
            }
        });

        // Both notice requests run on every initView; their replies arrive on noticeEvent and
        // noticeEvent1.
        viewModel.getNoticeData("u9B_le", mActivity);
        viewModel.getNoticeData1("4qKHQL", mActivity);
        // Sets the default icons and the default platform together.
        choosPayMethod(AppConfig.ZFB);

    }

    @Override
    public void initLiveDataObservable() {
        // The notice arrives as plain content for the dialog, while noticeEvent1 below treats its
        // content as HTML for noticeTv.
        viewModel.noticeEvent.observe(this, unused -> {
            dialog = new NoticeDialog(mActivity);
            dialog.show();
            dialog.setDialogTitle("住院充值须知");
            dialog.setContent(viewModel.noticeEntity.getData().getPrompt_content());
        });
        viewModel.noticeEvent1.observe(this, unused -> {
            binding.noticeTv.setText(Html.fromHtml(viewModel.noticeEntity1.getData().getPrompt_content()));
        });

        // Fires after a query from payResultDialog, with true sending the user to the success
        // screen and false to the failure screen.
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


        viewModel.payOrderInfoStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The order number is saved both here and on HomeApplication together with the
                // "住院充值" tag before any SDK starts.
                if ((boolean) o) {//支付信息生成成功
                    HomeApplication.getInstance().setPayFrom("住院充值");
                    out_trade_no = viewModel.payOrderInfoEntity.getData().getOut_trade_no();
                    HomeApplication.setOut_trade_no(out_trade_no);
                    // The branch is chosen from platform at the time the reply arrives, so a
                    // channel picked after the tap decides which SDK runs.
                    if (platform.equals(AppConfig.WX)) {//微信支付
                        OutpatientPaymentPayOrderEntity.DataBean.WxOrderInfoBean info = viewModel.payOrderInfoEntity.getData().getWx_order_info();
                        // This branch hands the fields to UtilsTools.sendWxPay and has no callback
                        // here; the result has to come back another way, such as the rxBusCall
                        // messages handled below.
                        UtilsTools.sendWxPay(mActivity,
                                info.getPartnerid(),
                                info.getPrepayid(),
                                info.getPackageX(),
                                info.getNoncestr(),
                                info.getTimestamp(),
                                info.getSign());

                    } else if (platform.equals(AppConfig.ZFB)) {
                        String zfb_order_info = viewModel.payOrderInfoEntity.getData().getZfb_order_info();
                        ZFBPayMethod(zfb_order_info);

                    } else if (platform.equals(AppConfig.YSF)) {
                        UnionPayMethod(viewModel.payOrderInfoEntity.getData().getUnion_order_info());
                    }

                    // The dialog is shown right after the SDK is started; an exception from show
                    // is caught and printed so the flow carries on.
                    try {
                        payResultDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {//生成支付信息失败
                    // On a failed order the server message from payOrderInfoEntity is passed on as
                    // "msg".
                    Intent intent = new Intent(mActivity, HospitalRegistrationRechargePayResultActivity.class);
                    intent.putExtra("type", "fail");
                    intent.putExtra("msg", viewModel.payOrderInfoEntity.getMessage());
                    startActivity(intent);
                }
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
     * 选择支付方式
     */
    private void choosPayMethod(String payFrom) {
        // Only one of the three icons is set to checked, and a value that matches none of ZFB, WX
        // or YSF changes no icon but is still stored in platform.
        if (payFrom.equals(AppConfig.ZFB)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
        } else if (payFrom.equals(AppConfig.WX)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
        } else if (payFrom.equals(AppConfig.YSF)) {
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
        }
        platform = payFrom;
    }

    private void WXPayMethod(PayOrderInfoEntity.DataBean.WxOrderInfoBean order_info) {
        WXPay wxPay = WXPay.getInstance(this, "YOUR_WX_APP_ID");
        if (!wxPay.check()) {
            return;
        }
        WXPayInfoImpli info = new WXPayInfoImpli();
        info.setTimestamp(order_info.getTimestamp());
        info.setSign(order_info.getSign());
        info.setPrepayId(order_info.getPrepayid());
        info.setPartnerid(order_info.getPartnerid());
        info.setAppid(order_info.getAppid());
        info.setNonceStr(order_info.getNoncestr());
        info.setPackageValue(order_info.getPackageX());
        SxPay.pay(wxPay, HospitalRegistrationRechargeChoosePaymentActivity.this, info, new IPayCallback() {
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
     * Passes the server-built order string as it is to the AliPay channel; nothing in the string
     * is checked here.
     */
    private void ZFBPayMethod(String order_info) {
        AliPay aliPay = new AliPay();
        AlipayInfoImpli infoImpli = new AlipayInfoImpli();
        LogTools.e("支付宝---参数--" + order_info);
        infoImpli.setOrderInfo(order_info);

        // Success and failure go to the result screen, and cancel only closes payResultDialog so
        // the user stays on this page to try again.
        SxPay.pay(aliPay, HospitalRegistrationRechargeChoosePaymentActivity.this, infoImpli, new IPayCallback() {
            @Override
            public void success() {
                goPayResultActivity("支付成功", "支付成功");
            }

            @Override
            public void failed() {//支付失败
                goPayResultActivity("支付失败", "支付失败");
            }

            @Override
            public void cancel() {//支付取消
                payResultDialog.dismiss();
                // The cancel toast is posted 1000 ms later via payBtn's handler, after the dialog
                // has been dismissed.
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                }, 1000);

            }

            // An uncertain result does nothing here, so payResultDialog stays open and its buttons
            // remain the way to query the order.
            @Override
            public void unSureFailed() {

            }
        });
    }

    /**
     * The order string is used as the tn value, with Mode.RELEASE chosen for the UnionPay call.
     */
    private void UnionPayMethod(String oid) {
        UnionPay unionPay = new UnionPay();
        UnionPayInfoImpli info = new UnionPayInfoImpli();
        info.setTn(oid);
        info.setMode(Mode.RELEASE);
        // Its callbacks handle success, failure, cancel and an uncertain result just as
        // ZFBPayMethod does.
        SxPay.pay(unionPay, HospitalRegistrationRechargeChoosePaymentActivity.this, info, new IPayCallback() {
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
     * Only the exact text "支付成功" counts as success; any other result opens the failure screen,
     * with the reason passed as "msg". The success path sends no reason.
     */
    private void goPayResultActivity(String result, String reason) {
        // Closes the in-flight dialog first, so a result from any source leaves no dialog behind
        // when the result screen opens.
        payResultDialog.cancel();
        if ("支付成功".equals(result)) {
            Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mActivity, HospitalRegistrationRechargePayResultActivity.class);
            intent.putExtra("type", "success");
            startActivity(intent);
        } else {
            Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mActivity, HospitalRegistrationRechargePayResultActivity.class);
            intent.putExtra("type", "fail");
            intent.putExtra("msg", reason);
            startActivity(intent);
        }
    }

    /**
     * The parent handler runs first; this page then reacts only to ids 1000, 2000 and 3000 and
     * ignores all others.
     */
    @Override
    public void rxBusCall(MessageSocket message) {//支付结果监听
        super.rxBusCall(message);
        switch (message.id) {
            // 1000 is handled like an SDK cancel: the dialog closes, and a "取消支付" toast appears a
            // second later.
            case 1000:
                payResultDialog.dismiss();
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                }, 1000);
                break;
            // 2000 and 3000 lead to the same success and failure screens as the SDK callbacks.
            case 2000:
                goPayResultActivity("支付成功", "支付成功");
                break;
            case 3000:
                goPayResultActivity("支付失败", "支付失败");
                break;
        }
    }
}
