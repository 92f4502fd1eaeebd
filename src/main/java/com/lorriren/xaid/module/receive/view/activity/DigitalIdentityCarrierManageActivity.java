/*
 * Runs the carrier management screen: a tab pager that cannot be swiped, a carrier list fetched
 * from the presenter on every resume, and carrier unbinding. onCarrierSelected stores the
 * position, id and entity, then asks the presenter to unbind. The presenter answers through
 * onUnbindSuccess, which removes that position from the soft or hard list picked by carrierSource
 * and notifies the matching listener. The back key, the title back button and unbind errors all
 * leave through backToMain, which returns RESULT_OK with a result intent and finishes.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveCarrierManageEntity;
import com.lorriren.xaid.module.receive.view.viewpager.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import app.display.ToastUtils;

import app.identity.sign.view.CarrierManageView;

import app.identity.sign.CarrierManagePresenter;

import app.receive.adapter.CardTypePagerAdapter;

import app.config.UserSession;

/**
 * 载体管理页面
 */
public class DigitalIdentityCarrierManageActivity extends BaseMvpActivity<CarrierManageView, CarrierManagePresenter> implements CarrierManageView {

    public TabLayout tabLayout;
    public FrameLayout titleBackLayout;
    public TextView titleView;
    public NoScrollViewPager viewPager;
    /**
     * Set to false in applyStatusBar and to true once showCarrierList has delivered data;
     * onKeyDown reads it.
     */
    public boolean isHaveData;//标识数据是否加载完成
    public List<DigitalIdentityReceiveCarrierManageEntity> softCarrierList = new ArrayList<>();
    public List<DigitalIdentityReceiveCarrierManageEntity> hardCarrierList = new ArrayList<>();
    public CardTypePagerAdapter cardAdapter;
    /**
     * Index that onUnbindSuccess passes to List.remove(int), so it must still be in range for the
     * chosen list when the response arrives, or remove throws IndexOutOfBoundsException.
     */
    public int unbindPosition;//解绑的位置
    public String carrierId;
    /**
     * Compared with "fromSoftCarrier" and "fromHardCarrier" in onUnbindSuccess; any other value,
     * null included, leaves both lists unchanged.
     */
    public String carrierSource;
    public DigitalIdentityReceiveCarrierManageEntity selectedCarrier;
    /**
     * Set only through the setters below and may be null, so each call site checks it before
     * calling onDataChanged.
     */
    public CarrierDataChangeListener fromHardCarrierListener;
    public CarrierDataChangeListener fromSoftCarrierListener;
    public boolean isRefresh;

    @Override
    public CarrierManagePresenter createPresenter() {
        return new CarrierManagePresenter();
    }


    public void setOnHardCarrierDataChangeListener(CarrierDataChangeListener fromHardCarrierListener) {
        this.fromHardCarrierListener = fromHardCarrierListener;
    }

    public void setOnSoftCarrierDataChangeListener(CarrierDataChangeListener fromSoftCarrierListener) {
        this.fromSoftCarrierListener = fromSoftCarrierListener;
    }

    public final void initIntent() {
        getIntent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_digital_identity_carrier_manage;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidWhite);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleView = findViewById(R.id.toolbar_title);
        // initData and loadData use these views, so they depend on this binding having already
        // happened.
        viewPager = findViewById(R.id.xaid_digital_identity_carrier_manage_viewPager);
        tabLayout = findViewById(R.id.xaid_digital_identity_carrier_manage_tabLayout);
        isHaveData = false;

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initIntent();
        setTitleText();
        viewPager.setNoScroll(true);
        cardAdapter = new CardTypePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(cardAdapter);
        // The TabLayout builds its tabs from the pager's adapter and keeps the tab selection in
        // sync with the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void setTitleText() {
        //设置标题
        titleView.setText(getString(R.string.xaid_carrier_manage_title));
    }

    @Override
    public void showCarrierList(List<DigitalIdentityReceiveCarrierManageEntity> carrierList,int pos) {
        // Swaps in the new list reference and sets the adapter again so the pager rebuilds its
        // pages.
        softCarrierList = carrierList;
        viewPager.setAdapter(cardAdapter);
        isHaveData = true;
    }

    @Override
    public void loadData() {
        titleBackLayout.setOnClickListener(this);

    }

    public void onCarrierSelected(DigitalIdentityReceiveCarrierManageEntity carrierEntity, int pos, String id, String status) {
        unbindPosition = pos;
        carrierId = id;
        selectedCarrier = carrierEntity;
        // The fields set above are the state that onUnbindSuccess reads back when the presenter
        // responds.
        presenter.unbindCarrier(DigitalIdentityCarrierManageActivity.this, true,
                true, status, carrierEntity, id);
    }

    @Override
    public void onUnbindSuccess(String action) {
        // When the refresh flag is set, it is cleared and the session's outLoginTime is stamped
        // with the current time, unless UserSession.isOutLoginTime is already true.
        if (isRefresh) {
            isRefresh = false;
            if (!UserSession.isOutLoginTime) {
                UserSession.outLoginTime = System.currentTimeMillis();
            }
        }
        // Only the "carrierUnbind" action shows the toast and changes a list; any other action
        // gets only the time handling above.
        if ("carrierUnbind".equals(action)) {
            ToastUtils.show("解绑成功");
            if ("fromSoftCarrier".equals(carrierSource)) {
                softCarrierList.remove(unbindPosition);
                if (fromSoftCarrierListener != null) {
                    fromSoftCarrierListener.onDataChanged();
                }
            } else if ("fromHardCarrier".equals(carrierSource)) {
                hardCarrierList.remove(unbindPosition);
                if (fromHardCarrierListener != null) {
                    fromHardCarrierListener.onDataChanged();
                }
            }
        }
    }

    @Override
    public void onUnbindError(String msg, String tradeCodeError, String tag) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
        // Unlike showError, an unbind error also closes the screen after the toast.
        backToMain();
    }

    @Override
    public void showError(String errorMsg, String errorCode, int carrierHardFlag) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

    @Override
    public void onBackPressed() {
        // backToMain has already set the result and called finish; super then runs the default
        // back handling.
        backToMain();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For other keys, and for back before data has loaded, the key is passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isHaveData) {
                backToMain();
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewClick(View view, boolean hasFocus) {
        int id = view.getId();
        // The handler acts only on calls where hasFocus is false.
        if (hasFocus) {
            return;
        } else {
            if (id == R.id.fl_title_back) {
                //返回
                backToMain();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so the list is fetched again each time the
        // user returns from another screen.
        refreshCarriers();
    }

    public final void backToMain() {
        Intent intent = new Intent(DigitalIdentityCarrierManageActivity.this, DigitalIdentityMainActivity.class);
        // The caller receives these extras through setResult: position 2 and bidStatus "1".
        intent.putExtra("position", 2);
        intent.putExtra("bidStatus", "1");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 刷新载体列表
     */
    public final void refreshCarriers() {
        presenter.queryCarrierList(this, true, true, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to every fragment currently attached to the support fragment
        // manager; when there are none, nothing is forwarded.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Callback that onUnbindSuccess fires after it removes an entry from the matching carrier
     * list.
     */
    public interface CarrierDataChangeListener {
        void onDataChanged();
    }


}
