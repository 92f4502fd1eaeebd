/*
 * Receives WeChat SDK callbacks for login, account binding, sharing and mini-program payment,
 * routes each result, then closes itself. initView and onNewIntent pass the intent to the shared
 * IWXAPI, which calls onResp. An auth code goes through getWeChatData to WXEntryViewModel, and the
 * getWeChatInfoStatus observer picks the screen to notify over RxBus using wechatType.
 * Mini-program replies are decoded from extMsg and posted to the registration payment page.
 */
package com.galvovex.xaxwyypatient.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityWxentryBinding;
import com.galvovex.internet.healthcare.repository.entity.WXAppletEntity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.galvovex.xaxwyypatient.R;
import com.galvovex.xaxwyypatient.wxapi.viewmodel.WXEntryViewModel;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends BaseActivity<ActivityWxentryBinding, WXEntryViewModel> implements IWXAPIEventHandler {

    /**
     * Read from HomeApplication in initView. The observer compares it with the login and binding
     * values, and the empty start value matches neither.
     */
    String wechatType = "";

    /**
     * These are compared with resp.getType(), not errCode. A type 1 reply is read as a
     * SendAuth.Resp for its code, and a type 2 reply is handled as a share.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享
    /**
     * Static so that onNewIntent can reach the instance stored by initView.
     */
    public static IWXAPI api;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wxentry;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        api = UtilsTools.getApi();
        try {
            // Any failure is rethrown unchecked, so it propagates out of initView instead of being
            // ignored.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        wechatType = HomeApplication.getInstance().getWechatType();
        try {
            // In login or binding mode, a getWeChatLogin() result of 0 closes the activity at
            // once. Exceptions from this check are swallowed.
            if ("微信登录".equals(wechatType) || "绑定微信".equals(wechatType)) {
                int weChatLogin = UtilsTools.getWeChatLogin();
                if (weChatLogin == 0) {
                    finish();
                }
            }
        } catch (Exception e) {

        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls see this intent, not the one that created the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        LogTools.e("微信回掉成功 WXEntryActivity:" + resp.toString());
        // 19: 小程序返回
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // extMsg is parsed as a WXAppletEntity. "1000" posts 1000, "0000" posts 2000, any
            // other non-empty code posts 3000, and an unparsable message posts 3000. An empty
            // errCode posts nothing.
            String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
            WXAppletEntity wxAppletEntity = UtilsTools.getBean(extMsg, WXAppletEntity.class);
            if (wxAppletEntity != null) {
                if (!TextUtils.isEmpty(wxAppletEntity.getErrCode())) {
                    if ("1000".equals(wxAppletEntity.getErrCode())) {
                        RxBus.getInstance().post("GuaHaoChoosePaymentActivity", new MessageSocket(1000, null, null));
                    } else if ("0000".equals(wxAppletEntity.getErrCode())) {
                        RxBus.getInstance().post("GuaHaoChoosePaymentActivity", new MessageSocket(2000, null, null));
                    } else {
                        RxBus.getInstance().post("GuaHaoChoosePaymentActivity", new MessageSocket(3000, null, null));
                    }
                    ToastTool.show(wxAppletEntity.getErrStr());
                    LogTools.e("小程序微信支付返回----" + extMsg);
                }
            } else {
                RxBus.getInstance().post("GuaHaoChoosePaymentActivity", new MessageSocket(3000, null, null));
            }
            // The errCode switch below still runs for this reply. For example, a cancelled type 19
            // reply also shows the denial toast, because its type is not 2.
            this.finish();
        }

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED: //拒绝授权
            case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
            case BaseResp.ErrCode.ERR_BAN:
                if (RETURN_MSG_TYPE_SHARE != resp.getType()) {
                    ToastTool.show("拒绝微信授权");
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK: //同意授权
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        // An empty code only shows a toast and leaves the activity open. A
                        // non-empty code starts the request, and the getWeChatInfoStatus observer
                        // finishes the activity later.
                        String code = ((SendAuth.Resp) resp).code;
                        if (TextUtils.isEmpty(code)) {
                            ToastTool.show("获取微信授权码失败");
                        } else {
                            getWeChatData(code);
                        }
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取微信个人信息
     */
    public void getWeChatData(String code) {
        LogTools.e("WXEntryActivity getWeChatUserInfo");
        viewModel.getWeChatUserInfo(code, mActivity);
    }

    @Override
    public void initLiveDataObservable() {

        viewModel.getWeChatInfoStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // true arrives after a 1000 response, and false arrives on any other code or on an
                // error. Both outcomes finish the activity. A success outside login or binding
                // mode only shows the toast.
                boolean status = (boolean) o;
                if (status) {
                    ToastTool.show("微信授权成功!");
                    if ("微信登录".equals(wechatType)) {
                        RxBus.getInstance().post("LoginActivity", new MessageSocket(110, null, null, null));
                    } else if ("绑定微信".equals(wechatType)) {
                        RxBus.getInstance().post("AccountBindingActivity", new MessageSocket(111, null, null, null));
                    }
                    finish();
                } else {
                    ToastTool.show("微信登录授权失败!");
                    finish();
                }
            }
        });
    }

}
