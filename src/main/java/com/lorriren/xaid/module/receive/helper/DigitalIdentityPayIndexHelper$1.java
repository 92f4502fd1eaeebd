package com.lorriren.xaid.module.receive.helper;

import android.content.Context;

/**
 * After the identity query succeeds, this checks the openId status using the helper's mContext.
 * Query failures are ignored here.
 */
public class DigitalIdentityPayIndexHelper$1 implements DigitalIdentityReceiveHelper.OnGetCtidInfoResultListener {
   public final DigitalIdentityPayIndexHelper this$0;
   public final Context val$context;

   public DigitalIdentityPayIndexHelper$1(DigitalIdentityPayIndexHelper helper, Context context) {
      this.this$0 = helper;
      this.val$context = context;
   }

   @Override
   public void onFailure(String msg, String code) {
   }

   @Override
   public void onSuccess() {
      DigitalIdentityReceiveHelper.getInstance().checkOpenIDStatus(this.this$0.mContext, false, true, new DigitalIdentityPayIndexHelper$1$1(this));
   }
}
