package com.welrilio.pay.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;

/**
 * Window-less activity that starts the UnionPay control with the order and passes its
 * onActivityResult answer (extra "pay_result") on to UnionPay, then finishes.
 */
public class UnionPayAssistActivity extends Activity {
    static final String EXTRA_TN = "tn";
    static final String EXTRA_MODE = "mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            UPPayAssistEx.startPay(this, null, null, getIntent().getStringExtra(EXTRA_TN), getIntent().getStringExtra(EXTRA_MODE));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UnionPay.onResult(data == null ? null : data.getStringExtra("pay_result"));
        finish();
    }
}
