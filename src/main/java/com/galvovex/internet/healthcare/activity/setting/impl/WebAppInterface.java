/*
 * Bridges page JavaScript to native navigation: xaClick receives a department value from script
 * and opens the doctor list with it.
 */
package com.galvovex.internet.healthcare.activity.setting.impl;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.galvovex.internet.healthcare.activity.guahao.GuaHaoDoctorListActivity;
import com.galvovex.internet.healthcare.utils.LogTools;

public class WebAppInterface {
    Context mContext;

    public WebAppInterface(Context c) {
        mContext = c;
    }

    @JavascriptInterface
    public void xaClick(String message) {
        LogTools.e("message:" + message);

        // mContext must be a Context that can start an activity, since the intent carries no task
        // flags.
        Intent i = new Intent(mContext, GuaHaoDoctorListActivity.class);
        i.putExtra("selectDept", message);
        i.putExtra("from", "挂号");
        mContext.startActivity(i);


    }
}
