/*
 * Starts a payment for a digital identity in one of two ways: doPay opens a web checkout page, and
 * doPayNative queries identity info and authorities, checks the identity status and then opens the
 * pay index screen if the stored authorities allow it. Both entry points first reset the open-ID
 * timestamp when needed, save the pay info locally and set shared session fields. They then
 * validate the order and store the caller's callback. The native path runs as a chain:
 * doPayNative, then PayCtidInfoListener.onSuccess, then PayBidStatusListener.onSuccess, then
 * doPayEvent. All state lives on one shared instance, so each new payment overwrites the fields of
 * the previous one.
 */
package com.lorriren.xaid.module.receive.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.callback.DigitalIdentityPayCallBack;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayInfoEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveAuthorityQueryEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityPayIndexActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityWebviewActivity;

import java.util.List;

import app.display.ToastUtils;
import app.config.ApiPaths;
import app.config.UserSession;
import app.identity.store.AuthorityStore;

public class DigitalIdentityPayIndexHelper
{

    /**
     * The instance is built when this holder class is first initialized, which the JVM does once,
     * so every caller shares one helper.
     */
    public static class SingletonHolder
    {
        public static final DigitalIdentityPayIndexHelper INSTANCE = new DigitalIdentityPayIndexHelper();

        public static DigitalIdentityPayIndexHelper getInstance()
        {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder; because the instance is shared, the fields below carry state from
     * one payment call to the next.
     */
    public static DigitalIdentityPayIndexHelper getInstance()
    {
        return SingletonHolder.getInstance();
    }

    /**
     * Set by each pay call; doPayEvent starts the pay index screen with it, so a pay call must
     * have run before doPayEvent.
     */
    Context mContext;
    /**
     * Assigned before the required-field check, so it changes even when validation fails. A null
     * entity leaves the value from an earlier call in place.
     */
    String mOpenID;
    /**
     * Replaced on every pay call and may be null, so each use checks it first.
     */
    public DigitalIdentityPayCallBack mPayResultCallBack;
    private DigitalIdentityReceiveUserInfoEntity mUserInfoEntity;

    private DigitalIdentityPayIndexHelper()
    {

    }

    /**
     * Session flag, local save and mode string are all set before the required-field check. A
     * failed check therefore returns with payInProgress already true and with no callback invoked,
     * only a toast.
     */
    public void doPay(Context context, DigitalIdentityPayInfoEntity entity, DigitalIdentityPayCallBack callBack)
    {

        // Must run before UserSession.userInfo is replaced below, because it compares the incoming
        // openId with the current session user's openId.
        compareOpenIdValue(entity);

        this.mPayResultCallBack = callBack;

        UserSession.payInProgress = true;
        mContext = context;
        //将支付信息保存到本地
        AuthorityStore authorityStore = AuthorityStore.getInstance(XaidApplication.getContext());
        authorityStore.savePayInfo(entity);
        // Shared static mode string read by the receive helper; doPayNative also passes it into
        // the identity query.
        DigitalIdentityReceiveHelper.mFlag = "doPay";
        if (entity != null)
        {
            //支付订单信息
            mOpenID = entity.getOpenId();
            String accessType = entity.getAccessType();
            String amount = entity.getAmount();
            String bizType = entity.getBizType();
            String remark = entity.getGoodsDesc();
            String orderNo = entity.getGoodsId();
            String orderName = entity.getGoodsName();
            String goodsCount = entity.getGoodsNum();
            String merchantID = entity.getMerId();
            String merchantName = entity.getMerName();
            String underTakeID = entity.getDecpMerId();
            String partnerOrderId = entity.getPartnerOrderId();
            // Only these six values are required; goods ID, goods count, merchant ID, merchant
            // name and decpMerId may be empty.
            if (TextUtils.isEmpty(accessType) || TextUtils.isEmpty(amount) || TextUtils.isEmpty(bizType) || TextUtils.isEmpty(remark) ||
                    TextUtils.isEmpty(orderName) || TextUtils.isEmpty(partnerOrderId))
            {
                ToastUtils.show("支付订单信息必填项不能为空");
                return;
            }
            // Replaces the session user with a new entity holding only the openId, dropping any
            // earlier session user data.
            mUserInfoEntity = new DigitalIdentityReceiveUserInfoEntity();
            mUserInfoEntity.setOpenId(mOpenID);
            UserSession.userInfo = mUserInfoEntity;
        }
        // Either an empty openId or a null entity with no earlier openId reaches the else branch:
        // toast plus failure code 8001.
        if (!TextUtils.isEmpty(mOpenID))
        {
            // Opens the web checkout with the "doPay" flag; the result is not reported here.
            thirdJumpToh5(context, "在线支付", "doPay");

        } else
        {

            ToastUtils.show("数字身份注销或者不存在");
            if (mPayResultCallBack != null)
            {
                mPayResultCallBack.payOnCallBackFail("8001",
                        "数字身份注销或者不存在");
            }
        }
    }

    /**
     * Runs the same checks as doPay, but queries identity info and authorities instead of opening
     * the web page. The result is handled in PayCtidInfoListener.
     */
    public void doPayNative(Context context, DigitalIdentityPayInfoEntity entity, DigitalIdentityPayCallBack callBack)
    {
        // Same ordering reason as in doPay: the comparison needs the session user from before this
        // call.
        compareOpenIdValue(entity);

        this.mPayResultCallBack = callBack;

        UserSession.payInProgress = true;
        mContext = context;
        //将支付信息保存到本地
        AuthorityStore authorityStore = AuthorityStore.getInstance(XaidApplication.getContext());
        authorityStore.savePayInfo(entity);
        DigitalIdentityReceiveHelper.mFlag = "doPay";
        if (entity != null)
        {
            //支付订单信息
            mOpenID = entity.getOpenId();
            String accessType = entity.getAccessType();
            String amount = entity.getAmount();
            String bizType = entity.getBizType();
            String remark = entity.getGoodsDesc();
            String orderNo = entity.getGoodsId();
            String orderName = entity.getGoodsName();
            String goodsCount = entity.getGoodsNum();
            String merchantID = entity.getMerId();
            String merchantName = entity.getMerName();
            String underTakeID = entity.getDecpMerId();
            String partnerOrderId = entity.getPartnerOrderId();
            if (TextUtils.isEmpty(accessType) || TextUtils.isEmpty(amount) || TextUtils.isEmpty(bizType) || TextUtils.isEmpty(remark) ||
                    TextUtils.isEmpty(orderName) || TextUtils.isEmpty(partnerOrderId))
            {
                ToastUtils.show("支付订单信息必填项不能为空");
                return;
            }
            mUserInfoEntity = new DigitalIdentityReceiveUserInfoEntity();
            mUserInfoEntity.setOpenId(mOpenID);
            UserSession.userInfo = mUserInfoEntity;
        }
        if (!TextUtils.isEmpty(mOpenID))
        {
            // Passes the "doPay" mode and two false options; on success, control continues in
            // PayCtidInfoListener.onSuccess.
            DigitalIdentityReceiveHelper.getInstance().getCtidInfoAndAuthorityQuery(context, DigitalIdentityReceiveHelper.mFlag, false, false, new PayCtidInfoListener(context));
        } else
        {
            // Closes a progress indicator owned by another helper before reporting the failure.
            SignVerifyHelper.getInstance().dismissProgress();
            ToastUtils.show("数字身份注销或者不存在");
            if (mPayResultCallBack != null)
            {
                mPayResultCallBack.payOnCallBackFail("8001",
                        "数字身份注销或者不存在");
            }
        }
    }

    /**
     * 传入的openId为空、当前无用户信息或与当前用户的openId不相同时，将openId记录时间清零
     */
    private void compareOpenIdValue(DigitalIdentityPayInfoEntity entity)
    {
        if (!TextUtils.isEmpty(entity.getOpenId()))
        {
            if (UserSession.userInfo != null)
            {
                // equals is called on the incoming openId, so a null openId on the session user
                // counts as different and resets the time. For example, "A" against "A" keeps the
                // time; "A" against "B" resets it to 0.
                if (!entity.getOpenId().equals(UserSession.userInfo.getOpenId()))
                {
                    UserSession.openIDTime = 0L;
                }
            } else
            {
                UserSession.openIDTime = 0L;
            }
        } else
        {
            UserSession.openIDTime = 0L;
        }
    }

    /**
     * Copied from the session user in PayBidStatusListener.onSuccess and kept on the shared
     * instance.
     */
    String mBidStatus;
    String mXidStatus;

    private List<DigitalIdentityReceiveAuthorityQueryEntity> mAuthorityQueryInfo;

    /**
     * 根据本地权限列表判断支付权限，有电子钱包权限时打开支付首页
     */
    public void doPayEvent()
    {
        // Entries are read in list order. A "0080" entry with status "0" returns at once, so
        // entries after it are never read. The e-wallet flag is reset here; the other flags are
        // fields and are not reset, so a status other than "0" or "1" keeps their earlier value.
        mHasEwalletAuth = false;
        // Re-read from the local store on each call, so authorities saved elsewhere take effect on
        // the next call.
        mAuthorityQueryInfo = AuthorityStore.getInstance(XaidApplication.getContext()).getAuthorityList();
        for (int i = 0; i < mAuthorityQueryInfo.size(); i++)
        {
            DigitalIdentityReceiveAuthorityQueryEntity authorityQueryEntity = mAuthorityQueryInfo.get(i);
            String functionCode = authorityQueryEntity.getFunctionCode();
            String functionName = authorityQueryEntity.getFunctionName();
            String status = authorityQueryEntity.getEnable();
            switch (functionCode)
            {
                // One entry drives all three flags together. For example, status "1" makes
                // smallWallet, payCard and digitalRMB all true, and they become the extras below.
                case "0050":
                    if ("0".equals(status))
                    {
                        mHasSmallWalletAuth = false;
                        mHasPayCardAuth = false;
                        mHasDigitalRMBAuth = false;
                    } else if ("1".equals(status))
                    {
                        mHasSmallWalletAuth = true;
                        mHasPayCardAuth = true;
                        mHasDigitalRMBAuth = true;
                    }
                    break;
                case "0080":
                    //电子钱包权限
                    if ("0".equals(status))
                    {
                        ToastUtils.show("无电子钱包权限");
                        return;

                    } else if ("1".equals(status))
                    {
                        mHasEwalletAuth = true;
                    }
                    break;
                default:
                    break;
            }
        }

        // With no "0080" entry, or one whose status is neither "0" nor "1", nothing opens and no
        // callback fires. For example, [0050:"1", 0080:"1"] opens the screen with all three extras
        // true, and [0080:"1", 0050:"0"] opens it with all three false.
        if (mHasEwalletAuth)
        {
            Intent intent = new Intent(mContext, DigitalIdentityPayIndexActivity.class);
            intent.putExtra("smallWalletAuth", mHasSmallWalletAuth);
            intent.putExtra("payCardAuth", mHasPayCardAuth);
            intent.putExtra("digitalRMBAuth", mHasDigitalRMBAuth);
            mContext.startActivity(intent);
        }
    }

    /**
     * Instance fields that persist across calls; only mHasEwalletAuth is reset at the start of
     * doPayEvent.
     */
    private boolean mHasSmallWalletAuth;
    private boolean mHasPayCardAuth;
    private boolean mHasDigitalRMBAuth;
    private boolean mHasEwalletAuth;


    /**
     * Launches the web page at the configured pay desk URL with the top bar, title and loading
     * progress hidden. The third flag tells the page which flow to run.
     */
    private void thirdJumpToh5(Context context, String webviewTitle, String webviewThirdFlag)
    {
        Intent intent = new Intent(context, DigitalIdentityWebviewActivity.class);
        intent.putExtra("isShowTopBar", false);
        intent.putExtra("webviewTitle", webviewTitle);
        intent.putExtra("webviewUrl", ApiPaths.payDeskUrl);
        intent.putExtra("webviewThirdFlag", webviewThirdFlag);
        intent.putExtra("isShowLoadingProgress", false);
        intent.putExtra("isShowTitle", false);
        context.startActivity(intent);
    }

    /**
     * First link of the native chain; it keeps the context passed to doPayNative and hands it on
     * to the status listener.
     */
    private class PayCtidInfoListener implements DigitalIdentityReceiveHelper.OnGetCtidInfoResultListener
    {
        private final Context context;

        PayCtidInfoListener(Context context)
        {
            this.context = context;
        }

        @Override
        public void onFailure(String msg, String code)
        {
        }

        @Override
        public void onSuccess()
        {
            // Checks status with mContext but gives the listener its own context. The two are the
            // same object unless another pay call replaced mContext in the meantime.
            DigitalIdentityReceiveHelper.getInstance().checkOpenIDStatus(mContext, false, true, new PayBidStatusListener(context));
        }
    }

    /**
     * Second link of the native chain; it maps the session user's identity status to the next step
     * or to a failure code.
     */
    private class PayBidStatusListener implements DigitalIdentityReceiveHelper.BidStatusListener
    {
        private final Context context;

        PayBidStatusListener(Context context)
        {
            this.context = context;
        }

        @Override
        public void onFailure(String msg, String code)
        {
            if (mPayResultCallBack != null)
            {
                mPayResultCallBack.payOnCallBackFail(code, msg);
            }

        }

        @Override
        public void onSuccess()
        {
            // Levels 2 and 3 stop here with a toast and no callback, before any status is read.
            int szsfLevel = UserSession.userInfo.getSzsfLevel();
            if (szsfLevel == 2 || szsfLevel == 3)
            {
                ToastUtils.show("请先升级数字身份");
                return;
            }

            mBidStatus = UserSession.userInfo.getSzsfBidStatus();
            mXidStatus = UserSession.userInfo.getSzsfStatus();
            // Decision table from (bid, xid): (1,1) checks authorities; (2,1) fails with 8002; bid
            // 0 fails with 8001 whatever xid is; (1,-1) runs unbind handling; (1,0) runs a quick
            // identity query with mOpenID; (2,0) fails with 8003. Any other pair does nothing.
            if ("1".equals(mBidStatus) && "1".equals(mXidStatus))
            {
                doPayEvent();
            } else if ("2".equals(mBidStatus) && "1".equals(mXidStatus))
            {
                ToastUtils.show("\u6570\u5b57\u8eab\u4efd\u5df2\u51bb\u7ed3\uff0c\u8bf7\u89e3\u51bb\u540e\u91cd\u8bd5");
                if (mPayResultCallBack != null)
                {
                    mPayResultCallBack.payOnCallBackFail("8002", "\u6570\u5b57\u8eab\u4efd\u5df2\u51bb\u7ed3\uff0c\u8bf7\u89e3\u51bb\u540e\u91cd\u8bd5");
                }
            } else if ("0".equals(mBidStatus))
            {
                ToastUtils.show("\u6570\u5b57\u8eab\u4efd\u6ce8\u9500\u6216\u8005\u4e0d\u5b58\u5728");
                if (mPayResultCallBack != null)
                {
                    mPayResultCallBack.payOnCallBackFail("8001", "\u6570\u5b57\u8eab\u4efd\u6ce8\u9500\u6216\u8005\u4e0d\u5b58\u5728");
                }
            } else if ("1".equals(mBidStatus) && "-1".equals(mXidStatus))
            {
                // Casts the stored context to Activity, so for this branch the context given to
                // doPayNative must be an Activity.
                DigitalIdentityReceiveHelper.getInstance().handlerXidUnbindStatus((Activity) context, UserSession.userInfo);
            } else if ("1".equals(mBidStatus) && "0".equals(mXidStatus))
            {
                DigitalIdentityReceiveHelper.getInstance().quickQueryDigitalIdentityGet(context, false, false, mOpenID, "");
            } else if ("2".equals(mBidStatus) && "0".equals(mXidStatus))
            {
                ToastUtils.show("\u6570\u5b57\u8eab\u4efd\u5df2\u51bb\u7ed3\uff0c\u8bf7\u524d\u5f80\u539f\u8bbe\u5907\u8fdb\u884c\u89e3\u51bb");
                if (mPayResultCallBack != null)
                {
                    mPayResultCallBack.payOnCallBackFail("8003", "\u6570\u5b57\u8eab\u4efd\u5df2\u51bb\u7ed3\uff0c\u8bf7\u524d\u5f80\u539f\u8bbe\u5907\u8fdb\u884c\u89e3\u51bb");
                }
            }

        }
    }
}
