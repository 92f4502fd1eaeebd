/*
 * Receives WeChat SDK callbacks for WeChat login, account binding and sharing. It closes itself
 * once the outcome is known. initView hands the launching intent to the shared IWXAPI, and
 * onNewIntent does the same for later intents; the SDK then calls onResp. A successful login
 * response passes its code to the view model. The view model's getWeChatInfoStatus LiveData drives
 * the observer, which shows a toast, posts an RxBus message chosen by wechatType and finishes.
 * Cancelled, denied, banned and share responses finish directly from onResp.
 */
package com.galvovex.xaxwyypatient.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityWxentryBinding;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.galvovex.xaxwyypatient.R;
import com.galvovex.xaxwyypatient.wxapi.viewmodel.WXEntryViewModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXLoginEntryActivity extends BaseActivity<ActivityWxentryBinding, WXEntryViewModel> implements IWXAPIEventHandler {

    /**
     * Static and reassigned on every initView, so onNewIntent uses whatever instance the latest
     * initView fetched.
     */
    public static IWXAPI api; //第三方主程序与微信通讯的接口
    /**
     * Compared against BaseResp.getType() in onResp to tell login responses from share responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录回调
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享回调
    /**
     * Filled from the application in initView. If it matches neither type string, the observer
     * posts nothing but still finishes.
     */
    String wechatType = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wxentry;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.getWeChatInfoStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                boolean status = (boolean) o;
                if (status) {//成功了关闭
                    ToastTool.show("微信授权成功!");
                    if ("微信登录".equals(wechatType)) {
                        // Only the tag and the code (110 for login, 111 for binding) are set;
                        // every other MessageSocket field is null.
                        RxBus.getInstance().post("LoginActivity", new MessageSocket(110, null, null, null));
                    } else if ("绑定微信".equals(wechatType)) {
                        RxBus.getInstance().post("AccountBindingActivity", new MessageSocket(111, null, null, null));
                    }
                    finish();
                } else {//失败了关
                    ToastTool.show("微信登录授权失败!");
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        // 接受微信请求和回应公共接口
        api = UtilsTools.getApi();
        //将intent传过来的参数与IWXAPIEventHandler对象相关联
        api.handleIntent(getIntent(), this);
        wechatType = HomeApplication.getInstance().getWechatType();
        // Any exception from getWeChatLogin is swallowed, so the activity stays open and waits for
        // onResp.
        try {
            if ("微信登录".equals(wechatType) || "绑定微信".equals(wechatType)) {
                // For login or bind flows, a result of 0 closes the activity right after the
                // intent has been handed to the SDK.
                if (0 == UtilsTools.getWeChatLogin()) {
                    finish();
                }
            }
        } catch (Exception e) {
            // 获取失败时不关闭
        }
    }

    //Activity已存在时收到新的intent调用
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see this one and not the launching
        // intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * 微信向第三方应用发送请求或微信应用试试向第三方应用请求业务处理之后，通过该回调将结果返回给第三方应用时调用该接口
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 第三方主动发起请求，微信终端向第三方返回处理结果时调用该接口
     */
    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // ERR_OK responses of any other type match neither case and leave the activity
                // open.
                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN: //发送SendAuth.Req请求的回调，返回登录成功的授权信息
                        // The cast assumes a login-type response is a SendAuth.Resp; its code is
                        // what the view model exchanges for user info.
                        String code = ((SendAuth.Resp) baseResp).code;
                        // The activity stays open here; it finishes only when the view model
                        // reports through getWeChatInfoStatus.
                        getWeChatData(code);
                        break;

                    case RETURN_MSG_TYPE_SHARE: //分享的回调
                        finish();
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
            case BaseResp.ErrCode.ERR_AUTH_DENIED: //授权失败
            case BaseResp.ErrCode.ERR_BAN: //被禁止
                // A failed share closes without a toast; a failed login or bind shows one before
                // closing.
                if (RETURN_MSG_TYPE_SHARE != baseResp.getType()) {//分享失败不提示
                    ToastTool.show("微信授权失败");
                }
                finish();
                break;
            // Any other error code neither toasts nor finishes, so the activity stays on screen.
            default:
                break;
        }
    }

    /**
     * 获取微信用户信息
     */
    public void getWeChatData(String code) {
        // mActivity comes from BaseActivity and is passed through unchanged to the view model.
        viewModel.getWeChatUserInfo(code, mActivity);
    }
}
