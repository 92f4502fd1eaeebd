/*
 * Lets a patient pay an unpaid outpatient bill: it reads the order detail, list item and patient
 * passed as JSON intent extras, asks the view model to price the bill through huajia, and on the
 * pay button creates a payment order for the chosen platform, then hands that order's data to the
 * WX or ZFB payment call. Results come back by three routes: the mHandler message for ZFB, message
 * ids in rxBusCall, and the SxPay callbacks in the PayMethod helpers. Each success or failure ends
 * in OutPatientPaymentPayResultActivity. The observers read viewModel.huaJiaEntity and
 * payOrderInfoEntity only after the matching status LiveData fires, and out_trade_no links the
 * created order to the result dialog's buttons.
 */
package com.galvovex.internet.healthcare.activity.outpatientpayment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.AppConfig;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.entity.PayResult;
import com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentChoosePaymentViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.PayResultDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityOutPatientPaymentChoosePaymentBinding;
import com.galvovex.internet.healthcare.repository.entity.OPPItem;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.PayOrderInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.UnPaidDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.UnPaidListEntity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OutPatientPaymentChoosePaymentActivity extends BaseActivity<ActivityOutPatientPaymentChoosePaymentBinding, OutPatientPaymentChoosePaymentViewModel> {

    private CountDownTimer payTimer;
    /**
     * Platform currently selected on screen, updated by choosPayMethod; it starts as ZFB, which
     * initView also marks as checked.
     */
    private String platform= AppConfig.ZFB;
    /**
     * Copy of platform taken when the order is created, so the pay-order observer starts the
     * payment for the platform the order was made with even if the user taps another option while
     * the request is in flight.
     */
    private String orderPlatform= AppConfig.ZFB;
    private PayResultDialog payResultDialog;
    /**
     * Set from the created pay order in the payOrderInfoStatus observer; both result-dialog
     * callbacks send it to queryOutpatientPaymentPayOrderInfo to look that order up.
     */
    private String out_trade_no="";
    private UnPaidDetailEntity orderData;
    private UnPaidListEntity.DataBean itemData;
    private PatientListEntity.DataBean patientInfo;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_out_patient_payment_choose_payment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        Intent intent=getIntent();
        // getBean turns each JSON extra into an entity, and the lines below call methods on all
        // three results straight away, so the launching screen must pass orderData, itemData and
        // patientInfo.
        orderData= UtilsTools.getBean(intent.getStringExtra("orderData"),UnPaidDetailEntity.class);
        itemData=UtilsTools.getBean(intent.getStringExtra("itemData"),UnPaidListEntity.DataBean.class);
        patientInfo=UtilsTools.getBean(intent.getStringExtra("patientInfo"),PatientListEntity.DataBean.class);
        LogTools.e("orderData:"+orderData.toString());
        LogTools.e("itemData:"+itemData.toString());
        LogTools.e("patientInfo:"+patientInfo.toString());
        // Shows the first detail row's total_amount until pricing returns and the huaJiaStatus
        // observer replaces it with the priced amount; orderData must hold at least one row.
        binding.priceTv.setText(orderData.getData().get(0).getTotal_amount());
        // Pricing is requested as soon as the screen opens so that huaJiaEntity is usually ready
        // before the first tap on the pay button.
        huajia();
        binding.ysfLl.setVisibility(View.GONE);
        binding.payBtn.setOnClickListener(view -> {
            // canCheckPayBtn lives in the view model and gates repeat taps: the first tap clears
            // it and a runnable posted for 3000 ms later sets it back, so a second tap after one
            // second does nothing.
            if(viewModel.canCheckPayBtn){
                viewModel.canCheckPayBtn=false;
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.canCheckPayBtn=true;
                    }
                },3000);
                // Only create the order once pricing has succeeded; otherwise request pricing again
                if(viewModel.huaJiaEntity!=null&&viewModel.huaJiaEntity.getCode()==1000){
                    // Fixes the platform for this order; the payOrderInfoStatus observer branches
                    // on orderPlatform, not on platform.
                    orderPlatform=platform;
                    // The price and code_pat come from the pricing response rather than from
                    // itemData, so the order is created with the amount the server priced.
                    viewModel.postOutpatientPaymentCreatePayOrder(
                            itemData.getCode_dep_or(),
                            viewModel.huaJiaEntity.getData().getPrice(),
                            itemData.getOutpatient_id(),
                            viewModel.huaJiaEntity.getData().getCode_pat(),
                            orderPlatform,
                            patientInfo.getPatient_id(),
                            itemData.getTimes_op(),
                            itemData.getCode_ent(),
                            mActivity
                    );
                }else {
                    // With no successful pricing yet, the tap re-requests pricing instead of
                    // creating an order; the user taps again once huaJiaStatus reports success.
                    huajia();
                }
            }

        });
        binding.wechatLl.setOnClickListener(view -> {
            choosPayMethod(AppConfig.WX);
        });
        binding.zfbLl.setOnClickListener(view -> {
            choosPayMethod(AppConfig.ZFB);
        });
        binding.ysfLl.setOnClickListener(view -> {
            choosPayMethod(AppConfig.YSF);
        });
        // Both buttons of the dialog do the same thing: ask the view model to query the order by
        // out_trade_no and outpatient id, then close the dialog.
        payResultDialog=new PayResultDialog(mActivity, R.style.fullDialog, new CommonCallBack() {
            @Override
            public void run(Object o) {
                viewModel.queryOutpatientPaymentPayOrderInfo(out_trade_no,
                        itemData.getOutpatient_id(),mActivity);
                payResultDialog.dismiss();
            }
        }, new CommonCallBack() {
            @Override
            public void run(Object o) {
                viewModel.queryOutpatientPaymentPayOrderInfo(out_trade_no,
                        itemData.getOutpatient_id(),mActivity);
                payResultDialog.dismiss();
            }
        });
        UtilsTools.setNoticeDataIntoTextView(mActivity, "Ro9f4o", binding.noticeTv);
        // Selecting ZFB here makes the check icons agree with the initial value of platform.
        choosPayMethod(AppConfig.ZFB);
    }
    /**
     * Builds one OPPItem per detail row from its code_apply, e.g. three rows give three items, and
     * sends them with the item's department, patient and outpatient ids; the response lands in
     * viewModel.huaJiaEntity and is signalled through huaJiaStatus.
     */
    public void huajia(){
        List<OPPItem> uids=new ArrayList<>();
        for (int i=0;i<orderData.getData().size();i++){
            uids.add(new OPPItem(orderData.getData().get(i).getCode_apply()));
        }
        viewModel.postOutpatientPaymentHuaJia(
                itemData.getCode_dep_or(),
                itemData.getCode_pat(),
                uids,
                itemData.getCode_ent(),
                itemData.getOutpatient_id(),
                patientInfo.getPatient_id(),
                itemData.getCode_ent(),
                mActivity);
    }

    /**
     * 支付回调
     */
    @Override
    public void initLiveDataObservable() {
        // The emitted value is cast to Boolean, so the LiveData must carry a Boolean; true leads
        // to the success result screen and false to the failure one.
        viewModel.orderPayStatus.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if ((Boolean)o) {
                    goPayResultActivity("支付成功","支付成功");

                } else {
                    goPayResultActivity("支付失败","支付失败");
                }
            }
        });
        viewModel.huaJiaStatus.observe(this, new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean o){
                if(o){
                    // Replaces the placeholder total from orderData with the priced amount; on
                    // failure the server message is toasted and the price text is left unchanged.
                    binding.priceTv.setText(viewModel.huaJiaEntity.getData().getPrice());
                }else{
                    ToastTool.show(viewModel.huaJiaEntity.getMessage());
                }
            }
        });
        viewModel.payOrderInfoStatus.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if ((Boolean)o) {
                    // Saving the trade number here lets the dialog callbacks query this order
                    // later.
                    out_trade_no=viewModel.payOrderInfoEntity.getData().getOut_trade_no();
                    // The outpatient id, trade number and a pay-from label are also kept on
                    // HomeApplication, so code outside this activity can reach the current order.
                    HomeApplication.setOutpatient_id(itemData.getOutpatient_id());
                    HomeApplication.setOut_trade_no(out_trade_no);
                    HomeApplication.getInstance().setPayFrom("门诊缴费");
                    LogTools.e("支付订单1:"+HomeApplication.getOutpatient_id());
                    LogTools.e("支付订单2:"+HomeApplication.getOut_trade_no());
                    // WX order data is passed field by field to sendWxPay, while ZFB gets a single
                    // order-info string plus mHandler; any other platform value matches neither
                    // branch and only the dialog is shown.
                    if(orderPlatform.equals(AppConfig.WX)){
                        PayOrderInfoEntity.DataBean.WxOrderInfoBean wxOrderInfoBean=viewModel.payOrderInfoEntity.getData().getWx_order_info();
                        UtilsTools.sendWxPay(mActivity,wxOrderInfoBean.getPartnerid(),wxOrderInfoBean.getPrepayid(),
                                wxOrderInfoBean.getPackageX(),wxOrderInfoBean.getNoncestr(),wxOrderInfoBean.getTimestamp(),
                                wxOrderInfoBean.getSign());
                    }else if(orderPlatform.equals(AppConfig.ZFB)){
                        // The Alipay result comes back to mHandler as a message with what ==
                        // SDK_PAY_FLAG.
                        UtilsTools.sendZFBPay(mActivity,viewModel.payOrderInfoEntity.getData().getZfb_order_info(),mHandler);
                    }
                    // Any exception from showing the dialog is caught and printed, so a display
                    // failure does not interrupt the payment that has already been started.
                    try {
                        payResultDialog.show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    // Creating the order failed, so the result screen opens in fail mode with the
                    // server's message.
                    Intent intent=new Intent(mActivity, OutPatientPaymentPayResultActivity.class);
                    intent.putExtra("type","fail");
                    intent.putExtra("msg",viewModel.payOrderInfoEntity.getMessage());
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Marks the chosen option's icon checked and the others unchecked, then records the choice;
     * for a value other than ZFB or WX the icons stay as they were but platform still changes.
     */
    private void choosPayMethod(String platform){
        if(platform.equals(AppConfig.ZFB)){
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
        }else if(platform.equals(AppConfig.WX)){
            binding.zfbIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
            binding.wxIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_checked));
            binding.ysfIv.setImageDrawable(getResources().getDrawable(R.mipmap.guahao_uncheck));
        }
        this.platform=platform;
    }
    /**
     * Starts a payment through SxPay with the UniWXPay channel and the raw order string; success
     * and failure go to goPayResultActivity, cancel closes the dialog and toasts a second later,
     * and unSureFailed has no action.
     */
    private void WXPayMethod(String order_info){
        UniWXPay aliPay = new UniWXPay();
        UniWXPayInfoImpli info = new UniWXPayInfoImpli();
        LogTools.e("微信支付-----"+order_info);
        info.setPayData(order_info);
        SxPay.pay(aliPay, this, info, new IPayCallback() {
            @Override
            public void success() {
                goPayResultActivity("支付成功","支付成功");
            }
            @Override
            public void failed() {
                goPayResultActivity("支付失败","支付失败");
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
                },1000);
            }

            @Override
            public void unSureFailed() {

            }
        });
    }
    /**
     * Same flow as WXPayMethod but through the UniAliPay channel, with the order string set as pay
     * data.
     */
    private void ZFBPayMethod(String order_info){
        LogTools.e("支付宝----"+order_info);
        UniAliPay aliPay = new UniAliPay();
        UniAliPayInfoImpli info = new UniAliPayInfoImpli();
        info.setPayData(order_info);
        SxPay.pay(aliPay, this, info, new IPayCallback() {
            @Override
            public void success() {
                LogTools.e("ZFBPayMethod Success");
                goPayResultActivity("支付成功","支付成功");
            }
            @Override
            public void failed() {
                goPayResultActivity("支付失败","支付失败");
            }
            @Override
            public void cancel() {
                payResultDialog.dismiss();
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                },1000);
            }

            @Override
            public void unSureFailed() {
            }
        });
    }
    /**
     * Same flow through the UnionPay channel: the order string is set as the transaction number
     * and Mode.RELEASE is selected.
     */
    private void UnionPayMethod(String order_info){
        UnionPay unionPay = new UnionPay();
        UnionPayInfoImpli info = new UnionPayInfoImpli();
        info.setTn(order_info);
        info.setMode(Mode.RELEASE);
        SxPay.pay(unionPay, this, info, new IPayCallback() {

            @Override
            public void success() {
                LogTools.e("云闪付:success");
                goPayResultActivity("支付成功","支付成功");
            }
            @Override
            public void failed() {
                LogTools.e("云闪付:failed");
                goPayResultActivity("支付失败","支付失败");

            }


            @Override
            public void cancel() {
                payResultDialog.dismiss();
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                },1000);
            }
            @Override
            public void unSureFailed() {

            }
        });
    }

    /**
     * Stopping the screen cancels any running countdown and drops the reference, so a later onStop
     * finds null and skips the cancel.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (payTimer != null) {
            payTimer.cancel();
            payTimer = null;
        }

    }
    /**
     * Branches on whether result equals the success literal that every caller passes on success;
     * the success intent carries only type, while the failure intent also carries result_msg as
     * msg.
     */
    private void goPayResultActivity(String result,String result_msg){
        if("支付成功".equals(result)){
            Toast.makeText(mActivity,result,Toast.LENGTH_SHORT).show();
            Intent intent=new Intent(mActivity, OutPatientPaymentPayResultActivity.class);
            LogTools.e("启动支付查询页面 success");
            intent.putExtra("type","success");
            startActivity(intent);
        }else {
            Toast.makeText(mActivity,result,Toast.LENGTH_SHORT).show();
            Intent intent=new Intent(mActivity, OutPatientPaymentPayResultActivity.class);
            LogTools.e("启动支付查询页面 fail");
            intent.putExtra("type","fail");
            intent.putExtra("msg",result_msg);
            startActivity(intent);
        }

    }
    /**
     * Receives the ZFB result posted through sendZFBPay; messages with any other what value are
     * ignored.
     */
    @SuppressLint("HandlerLeak")
    private  Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            if (msg.what == UtilsTools.SDK_PAY_FLAG) {
                // msg.obj must be the Map of result fields that PayResult is built from; the cast
                // is unchecked.
                @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(mActivity, OutPatientPaymentPayResultActivity.class);
                    intent.putExtra("type","success");
                    startActivity(intent);
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(mActivity, OutPatientPaymentPayResultActivity.class);
                    intent.putExtra("type","fail");
                    // On failure the result screen gets the raw result text from PayResult as its
                    // message.
                    intent.putExtra("msg",payResult.getResult());
                    startActivity(intent);
                }
            }

        }
    };

    /**
     * After the base class has handled the message, ids select the outcome: 1000 is treated as a
     * cancel (dialog closed, toast after one second), 2000 as success and 3000 as failure; any
     * other id does nothing here.
     */
    @Override
    public void rxBusCall(MessageSocket message) {
        super.rxBusCall(message);
        switch (message.id){
            case 1000:
                payResultDialog.dismiss();
                binding.payBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.show("取消支付");
                    }
                },1000);
                break;
            case 2000:
                goPayResultActivity("支付成功","支付成功");
                break;
            case 3000:
                goPayResultActivity("支付失败","支付失败");
                break;
        }

    }
}
