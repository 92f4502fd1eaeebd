/*
 * Shows the result of identifying a person through the anti-wandering feature: the name, the
 * emergency contact and the address lines parsed from the "oldmanVerifyResult" JSON extra.
 * initData parses the extra once. A missing, unparsable or empty object hides the result block and
 * shows the empty text instead. The page has no presenter and sends no requests; its only action
 * is going back.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base.BasePresenter;

/**
 * 爱心防走失识别结果：显示刷脸识别到的老人姓名、紧急联系人与地址；没有结果（oldmanVerifyResult 为空）时提示未识别到。
 */
public class DigitalIdentityOldManLostIdentifyResultActivity extends BaseMvpActivity {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public LinearLayout resultLayout;
    public TextView nameText;
    public TextView contactText;
    public TextView addressText;
    public TextView emptyText;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_oldman_lost_identify_result;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        resultLayout = findViewById(R.id.xaid_oldman_result_ll);
        nameText = findViewById(R.id.xaid_oldman_result_tv_name);
        contactText = findViewById(R.id.xaid_oldman_result_tv_contact);
        addressText = findViewById(R.id.xaid_oldman_result_tv_address);
        emptyText = findViewById(R.id.xaid_oldman_result_tv_empty);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleText.setText("识别结果");
        String result = getIntent().getStringExtra("oldmanVerifyResult");
        JSONObject json = null;
        // An unparsable string only prints the exception and leaves json null, which the check
        // below treats the same as no result.
        if (!TextUtils.isEmpty(result)) {
            try {
                json = new JSONObject(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // An object with no keys, such as "{}", also counts as no result.
        if (json == null || json.length() == 0) {
            resultLayout.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            return;
        }
        // optString gives an empty string for a missing key, so a missing field shows blank rather
        // than "null".
        nameText.setText(json.optString("userName"));
        // Name and phone are joined by two spaces; with no contact data the text is just those two
        // spaces.
        contactText.setText(json.optString("contactName") + "  " + json.optString("contactPhone"));
        StringBuilder addresses = new StringBuilder();
        // Each address becomes one line, with the area followed directly by the detail text and no
        // separator between them. Example: entries ("X","1") and ("Y","2") give "X1\nY2". A
        // missing addresslist leaves the text empty.
        JSONArray list = json.optJSONArray("addresslist");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject address = list.optJSONObject(i);
            // The newline goes before every entry except the first, so the text has no trailing
            // line break.
            if (addresses.length() > 0) {
                addresses.append('\n');
            }
            addresses.append(address.optString("addressArea")).append(address.optString("address"));
        }
        addressText.setText(addresses);
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        if (!isFastClick && view.getId() == R.id.fl_title_back) {
            finish();
        }
    }
}
