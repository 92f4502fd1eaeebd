/*
 * Shows the signed-in user's bank cards in a list and opens a card's detail screen when a row is
 * tapped. On each resume it asks BankListPresenter for the cards, sending operType "1" and the
 * session openId. The result comes back through showBankList, which stores it in bankList and
 * hands it to the adapter; showError only toasts the message. The add-card row opens
 * DigitalIdentityBindCardActivity, and initData sets the row's visibility once from the cached
 * authority list.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankListEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankListEntity.BankInfo;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveAuthorityQueryEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.ToastUtils;

import app.identity.view.BankListView;

import app.identity.store.AuthorityStore;

import app.receive.adapter.BankCardAdapter;

import app.identity.sign.BankListPresenter;

import app.config.UserSession;

public class DigitalIdentityCardListActivity extends BaseEwalletActivity<BankListView, BankListPresenter> implements BankListView {
    public FrameLayout titleBack;
    public TextView titleView;
    public LinearLayout addCardLayout;
    public RecyclerView cardRecyclerView;
    public BankCardAdapter cardAdapter;
    /**
     * Null until the first showBankList call. The row click handler reads this field, so a click
     * position indexes the list the presenter delivered most recently.
     */
    public List<BankInfo> bankList;

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_bank_card_list_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying on every resume refreshes the list after the user comes back from the bind or
        // card-manager screens, where cards can be added or removed.
        queryCardList();
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();

        // loadData and initData dereference these fields, so they depend on this lookup having run
        // first.
        titleBack = findViewById(R.id.fl_title_back);
        titleView = findViewById(R.id.toolbar_title);
        addCardLayout = findViewById(R.id.xaid_ll_add_card);
        cardRecyclerView = findViewById(R.id.xaid_card_list_rv);
    }

    @Override
    public void loadData() {
        titleBack.setOnClickListener(this);
        addCardLayout.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleView.setText(getString(R.string.xaid_bank_card));
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // bankList may still be null here; the real data reaches the adapter later, through
        // updateBankList in showBankList.
        cardAdapter = new BankCardAdapter(this, bankList);
        cardRecyclerView.setAdapter(cardAdapter);
        cardAdapter.setListener(new BankCardAdapter.BankCardClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BankInfo bankInfo = bankList.get(position);
                Intent digitalIdentityCardManagerActivity = new Intent(DigitalIdentityCardListActivity.this, DigitalIdentityCardManagerActivity.class);
                // The whole BankInfo goes as the "cardInfo" extra, which
                // DigitalIdentityCardManagerActivity reads back with getSerializableExtra.
                digitalIdentityCardManagerActivity.putExtra("cardInfo", bankInfo);
                startActivity(digitalIdentityCardManagerActivity);
            }
        });
        updateAddCardVisibility();
    }

    @Override
    public void onViewClick(View view, boolean skip) {
        int viewId = view.getId();
        if (skip) return;
        if (viewId == R.id.fl_title_back) {
            finish();
        }
        if (viewId == R.id.xaid_ll_add_card) {
            // Opens the binding screen in bind mode, not restricted to cash cards. A newly bound
            // card appears here when onResume queries again.
            Intent intent = new Intent(this, DigitalIdentityBindCardActivity.class);
            intent.putExtra("payType", "bind");
            intent.putExtra("isOnlyCashCard", false);
            intent.putExtra("isNeedNs", true);
            intent.putExtra("nsOperType", "1");
            startActivity(intent);
        }
    }

    public final void queryCardList() {
        JSONObject jsonObject = new JSONObject();
        DigitalIdentityReceiveUserInfoEntity userInfo = UserSession.userInfo;
        try {
            jsonObject.put("operType", "1");
            jsonObject.put("openId", userInfo.getOpenId());
            presenter.queryBankList(DigitalIdentityCardListActivity.this, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据功能权限的配置，设置添加银行卡入口的可见性
     */
    public final void updateAddCardVisibility() {
        List<DigitalIdentityReceiveAuthorityQueryEntity> authorityList = AuthorityStore.getInstance(XaidApplication.getContext()).getAuthorityList();
        int length = authorityList.size();
        // Stops at the first authority entry with function code "0050", so later duplicates are
        // ignored. An enable value of "0" hides the add-card row and "1" shows it. Any other
        // value, or no matching entry, leaves the row's visibility unchanged.
        for (int i = 0; i < length; i++) {
            DigitalIdentityReceiveAuthorityQueryEntity digitalReceiveAuthorityqueryEntity = authorityList.get(i);
            String functionCode = digitalReceiveAuthorityqueryEntity.getFunctionCode();
            if ("0050".equals(functionCode)) {
                String enable = digitalReceiveAuthorityqueryEntity.getEnable();
                if ("0".equals(enable)) {
                    addCardLayout.setVisibility(View.GONE);
                } else if ("1".equals(enable)) {
                    addCardLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public void showBankList(DigitalIdentityBankListEntity bankListEntity) {
        bankList = bankListEntity.getList();
        // The adapter gets the same list instance that the click handler reads, so row positions
        // and bankList stay in step.
        cardAdapter.updateBankList(bankList);
    }

    @Override
    public void showError(String code, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public BankListPresenter createPresenter() {
        return new BankListPresenter();
    }
}
