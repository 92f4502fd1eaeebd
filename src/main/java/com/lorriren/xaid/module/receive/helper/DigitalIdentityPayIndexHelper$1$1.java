package com.lorriren.xaid.module.receive.helper;

import android.app.Activity;

import com.lorriren.xaid.common.callback.DigitalIdentityPayCallBack;

import app.display.ToastUtils;
import app.config.UserSession;

/**
 * Handles the checkOpenIDStatus result by reading the status fields of UserSession.userInfo, which
 * must be non-null.
 */
public class DigitalIdentityPayIndexHelper$1$1 implements DigitalIdentityReceiveHelper.BidStatusListener {
   public final DigitalIdentityPayIndexHelper$1 this$1;

   public DigitalIdentityPayIndexHelper$1$1(DigitalIdentityPayIndexHelper$1 outer) {
      this.this$1 = outer;
   }

   @Override
   public void onFailure(String msg, String code) {
      if(this.this$1.this$0.mPayResultCallBack != null) {
         this.this$1.this$0.mPayResultCallBack.payOnCallBackFail(code, msg);
      }

   }

   @Override
   public void onSuccess() {
      // Levels 2 and 3 stop here with a toast, and the callback is not invoked.
      int szsfLevel = UserSession.userInfo.getSzsfLevel();
      if(szsfLevel == 2 || szsfLevel == 3) {
         ToastUtils.show("请先升级数字身份");
         return;
      }

      this.this$1.this$0.mBidStatus = UserSession.userInfo.getSzsfBidStatus();
      this.this$1.this$0.mXidStatus = UserSession.userInfo.getSzsfStatus();
      // Only bid "1" with xid "1" goes on to doPayEvent. Bid "2" reports 8002 or 8003 depending on
      // xid, and bid "0" reports 8001. Other combinations do nothing.
      if("1".equals(this.this$1.this$0.mBidStatus) && "1".equals(this.this$1.this$0.mXidStatus)) {
         this.this$1.this$0.doPayEvent();
      } else if("2".equals(this.this$1.this$0.mBidStatus) && "1".equals(this.this$1.this$0.mXidStatus)) {
         ToastUtils.show("\u6570\u5b57\u8eab\u4efd\u5df2\u51bb\u7ed3\uff0c\u8bf7\u89e3\u51bb\u540e\u91cd\u8bd5");
         if(this.this$1.this$0.mPayResultCallBack != null) {
            this.this$1.this$0.mPayResultCallBack.payOnCallBackFail("8002", "\u6570\u5b57\u8eab\u4efd\u5df2\u51bb\u7ed3\uff0c\u8bf7\u89e3\u51bb\u540e\u91cd\u8bd5");
         }
      } else if("0".equals(this.this$1.this$0.mBidStatus)) {
         ToastUtils.show("\u6570\u5b57\u8eab\u4efd\u6ce8\u9500\u6216\u8005\u4e0d\u5b58\u5728");
         if(this.this$1.this$0.mPayResultCallBack != null) {
            this.this$1.this$0.mPayResultCallBack.payOnCallBackFail("8001", "\u6570\u5b57\u8eab\u4efd\u6ce8\u9500\u6216\u8005\u4e0d\u5b58\u5728");
         }
      } else if("1".equals(this.this$1.this$0.mBidStatus) && "-1".equals(this.this$1.this$0.mXidStatus)) {
         // The cast requires the context passed to doPayNative to be an Activity.
         DigitalIdentityReceiveHelper.getInstance().handlerXidUnbindStatus((Activity)this.this$1.val$context, UserSession.userInfo);
      } else if("1".equals(this.this$1.this$0.mBidStatus) && "0".equals(this.this$1.this$0.mXidStatus)) {
         DigitalIdentityReceiveHelper.getInstance().quickQueryDigitalIdentityGet(this.this$1.val$context, false, false, this.this$1.this$0.mOpenID, "");
      } else if("2".equals(this.this$1.this$0.mBidStatus) && "0".equals(this.this$1.this$0.mXidStatus)) {
         ToastUtils.show("\u6570\u5b57\u8eab\u4efd\u5df2\u51bb\u7ed3\uff0c\u8bf7\u524d\u5f80\u539f\u8bbe\u5907\u8fdb\u884c\u89e3\u51bb");
         if(this.this$1.this$0.mPayResultCallBack != null) {
            this.this$1.this$0.mPayResultCallBack.payOnCallBackFail("8003", "\u6570\u5b57\u8eab\u4efd\u5df2\u51bb\u7ed3\uff0c\u8bf7\u524d\u5f80\u539f\u8bbe\u5907\u8fdb\u884c\u89e3\u51bb");
         }
      }

   }
}
