/*
 * Collects payment order fields from a form screen and submits them through the payment helper
 * singleton, as an H5 payment or a native payment depending on which button was tapped. onCreate
 * reads the user info extra from the launching intent and binds every input and both buttons, and
 * onClick then routes to doNativePay or doH5Pay. Both paths call buildPayInfo, which copies the
 * trimmed field texts into a new pay info entity at tap time. Both paths also write the callback
 * outcome into the result field.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.callback.DigitalIdentityPayCallBack;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayInfoEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityPayIndexHelper;

import app.display.ToastUtils;

public class XaidOrderActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set from the launching intent in onCreate. buildPayInfo reads its open id without a null
     * check, so the intent must carry the digitalIdentityUserInfo extra before either pay button
     * is tapped.
     */
    public DigitalIdentityReceiveUserInfoEntity userInfo;
    public EditText amountEdit;
    public EditText goodsNameEdit;
    public EditText goodsNumEdit;
    public EditText goodsIdEdit;
    public EditText merIdEdit;
    public EditText decpMerIdEdit;
    public EditText partnerOrderIdEdit;
    /**
     * Used for output rather than input: both pay callbacks overwrite its text with the latest
     * success or failure message.
     */
    public EditText resultView;
    public EditText merNameEdit;
    public EditText bizTypeEdit;
    public EditText goodsDescEdit;
    public EditText accessTypeEdit;
    public Button doPayButton;
    public Button h5DoPayButton;

    @Override
    public void onClick(View v) {
        // Both buttons register this activity as their listener, so the click is dispatched by
        // view id. Clicks from any other view fall through and do nothing.
        if(v.getId()==R.id.btn_do_pay){
            doNativePay();
        }else if(v.getId()==R.id.btn_h5_do_pay){
            doH5Pay();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xaid_activity_order);
        userInfo = (DigitalIdentityReceiveUserInfoEntity)getIntent().getSerializableExtra("digitalIdentityUserInfo");
        amountEdit = findViewById(R.id.xaid_et_amount);
        goodsNameEdit = findViewById(R.id.xaid_et_good_name);
        goodsNumEdit = findViewById(R.id.xaid_et_good_num);
        goodsIdEdit = findViewById(R.id.xaid_et_good_id);
        merIdEdit = findViewById(R.id.xaid_et_merid);
        decpMerIdEdit = findViewById(R.id.xaid_et_decp_merid);
        partnerOrderIdEdit = findViewById(R.id.xaid_et_partner_order_id);
        resultView = findViewById(R.id.xaid_tv_result);
        merNameEdit = findViewById(R.id.xaid_et_merName);
        bizTypeEdit = findViewById(R.id.xaid_et_biz_type);
        goodsDescEdit = findViewById(R.id.xaid_et_goods_desc);
        accessTypeEdit = findViewById(R.id.xaid_et_access_type);
        doPayButton = findViewById(R.id.btn_do_pay);
        h5DoPayButton = findViewById(R.id.btn_h5_do_pay);
        doPayButton.setOnClickListener(this);
        h5DoPayButton.setOnClickListener(this);
    }

    /**
     * Reads the fields at call time, so each tap sends whatever is on screen at that moment. Every
     * value is trimmed, so whitespace-only input is sent as an empty string.
     */
    public final DigitalIdentityPayInfoEntity buildPayInfo(){
        DigitalIdentityPayInfoEntity build = new DigitalIdentityPayInfoEntity();
        build.setOpenId(userInfo.getOpenId());
        build.setAmount(amountEdit.getText().toString().trim());
        build.setMerName(merNameEdit.getText().toString().trim());
        build.setGoodsId(goodsIdEdit.getText().toString().trim());
        build.setGoodsName(goodsNameEdit.getText().toString().trim());
        build.setGoodsNum(goodsNumEdit.getText().toString().trim());
        build.setMerId(merIdEdit.getText().toString().trim());
        build.setBizType(bizTypeEdit.getText().toString().trim());
        build.setGoodsDesc(goodsDescEdit.getText().toString().trim());
        build.setAccessType(accessTypeEdit.getText().toString().trim());
        build.setPartnerOrderId(partnerOrderIdEdit.getText().toString().trim());
        build.setDecpMerId(decpMerIdEdit.getText().toString().trim());
        String type ="";
        // The control type depends only on which merchant id fields are blank after trimming. For
        // example, merId "M1" with decpMerId empty gives "1", and merId empty with decpMerId "D1"
        // gives "2". Both filled or both empty fall through to "3".
        if(!TextUtils.isEmpty(merIdEdit.getText().toString().trim())&&TextUtils.isEmpty(decpMerIdEdit.getText().toString().trim())){
            type = "1";
        }else if(TextUtils.isEmpty(merIdEdit.getText().toString().trim())&&!TextUtils.isEmpty(decpMerIdEdit.getText().toString().trim())){
            type = "2";
        }else{
            type = "3";
        }
        build.setControType(type);
        return build;
    }

    public final void doH5Pay(){
        DigitalIdentityPayInfoEntity entity = buildPayInfo();
        // The outcome arrives only through this callback. The result field keeps its previous text
        // until the helper calls one of the two callback methods.
        DigitalIdentityPayIndexHelper.getInstance().doPay(this, entity, new DigitalIdentityPayCallBack() {
            @Override
            public void payOnCallBackFail(String errorCode, String errorMsg) {
                // The error code and message are joined directly into a single line of text.
                resultView.setText("支付失败--errorCode:"+errorCode+"errorMsg:"+errorMsg);
            }

            @Override
            public void payOnCallBackSuccess(String orderId, String result) {
                ToastUtils.showToast("来自支付结果回调：支付成功");
                resultView.setText("支付成功:"+orderId);
            }
        });
    }

    public final void doNativePay(){
        DigitalIdentityPayInfoEntity entity = buildPayInfo();
        // Builds the entity and handles the callback the same way as doH5Pay; only the helper
        // entry point differs.
        DigitalIdentityPayIndexHelper.getInstance().doPayNative(this, entity, new DigitalIdentityPayCallBack() {
            @Override
            public void payOnCallBackFail(String errorCode, String errorMsg) {
                resultView.setText("支付失败--errorCode:"+errorCode+"errorMsg:"+errorMsg);
            }

            @Override
            public void payOnCallBackSuccess(String orderId, String result) {
                ToastUtils.showToast("来自支付结果回调：支付成功");
                resultView.setText("支付成功:"+orderId);
            }
        });
    }
}
