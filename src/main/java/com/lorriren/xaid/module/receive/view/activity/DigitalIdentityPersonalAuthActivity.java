/*
 * Shows and changes three authorization scenes for the signed-in user or, when
 * UserSession.isOtherPerson is set, for another person whose openId is taken from the same user
 * info. initData asks the presenter for the state of every scene, and onSceneAuthLoaded turns the
 * answer into row visibility, switch images and cached status fields. loadData routes taps to
 * onViewClick, which revokes at once or asks for confirmation in a dialog before granting.
 * Prevent-loss changes go through updateFindable to ApiPaths.findable, the other two through
 * updateSceneAuth to ApiPaths.sceneAuth, and each success callback updates the cached field and
 * the switch image.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentitySceneAuthEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import app.display.ToastUtils;
import app.identity.sign.SceneAuthQueryPresenter;
import app.identity.view.DigitalIdentityAuthView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiPaths;
import app.config.UserSession;

/**
 * 数字身份老人防丢失功能授权
 */

public class DigitalIdentityPersonalAuthActivity extends BaseMvpActivity<DigitalIdentityAuthView,
        SceneAuthQueryPresenter>
        implements DigitalIdentityAuthView {
    /**
     * Activity where the user, or the person whose data is being viewed when UserSession.isOtherPerson
     * is set, grants or revokes three scenes: common_segment, health_code and prevent_loss.
     */
    public FrameLayout titleBackLayout;
    public TextView titleText;
    /**
     * Switch image for the prevent_loss scene; tapping it calls updateFindable rather than
     * updateSceneAuth.
     */
    public ImageView lostLockSwitch;
    public DigitalIdentityReceiveUserInfoEntity userInfo;
    /**
     * Written only in the success callback of updateFindable, where it mirrors the value just
     * sent.
     */
    public String findableStatus;
    /**
     * Decides whether a tap on lostLockSwitch revokes directly or opens the grant dialog; set by
     * onSceneAuthLoaded and by a successful updateFindable.
     */
    public boolean preventLossEnabled;

    // 雄安身份档案和健康码授权相关视图
    public RelativeLayout commonSegmentLayout;
    public RelativeLayout healthCodeLayout;
    public ImageView commonSegmentSwitch;
    public ImageView healthCodeSwitch;
    public TextView permissionsText;
    /**
     * The three auth fields hold the server's "1" or "0" strings and stay null until
     * onSceneAuthLoaded sees the matching scene, so a tap before loading is treated as "not
     * granted".
     */
    public String commonSegmentAuth;
    public String healthCodeAuth;
    public String preventLossAuth;
    /**
     * Shown in permissionsText and reused as the body of the common_segment grant dialog.
     */
    public String commonSegmentContent;

    public RelativeLayout preventLossLayout;

    /**
     * These names must equal the scene strings sent in querySceneAuth, because onSceneAuthLoaded
     * matches the server's scene values against them.
     */
    public final String COMMON_SEGMENT = "common_segment";
    public final String HEALTH_CODE = "health_code";
    public final String PREVENT_LOSS = "prevent_loss";
    /**
     * Auth and show flags are compared as strings, so any value other than "1" or "0" leaves the
     * related view unchanged.
     */
    public final String VALUE_ON = "1";
    public final String VALUE_OFF = "0";

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        // loadData registers listeners on these views and onSceneAuthLoaded updates them, so the
        // lookups here must run before either.
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        lostLockSwitch = findViewById(R.id.xaid_oldman_lost_lock_setting_iv);
        commonSegmentLayout = findViewById(R.id.xaid_rl_szsf_permissions_common);
        preventLossLayout = findViewById(R.id.xaid_rl_szsf_permissions_prevent_loss);
        permissionsText = findViewById(R.id.xaid_tv_permissions);
        commonSegmentSwitch = findViewById(R.id.xaid_szsf_common_permissions_setting_iv);
        healthCodeSwitch = findViewById(R.id.xaid_health_code_setting_iv);
        healthCodeLayout = findViewById(R.id.xaid_rl_health_code);
    }

    @Override
    public SceneAuthQueryPresenter createPresenter() {
        return new SceneAuthQueryPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_oldman_lost_auth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The openId for every request comes from this user. Which of its ids is used depends on
        // UserSession.isOtherPerson at the time the request is built.
        userInfo = UserSession.userInfo;
        titleText.setText(getString(R.string.xaid_oldman_auth));
        //获取雄安身份档案和健康码接口授权
        querySceneAuth();
    }

    /**
     * Builds a request such as {"openId": <id>, "scenes":
     * ["common_segment","health_code","prevent_loss"], "authAppId": <appId>}; on a JSONException
     * the stack trace is printed and no request is sent.
     */
    public final void querySceneAuth() {
        try {
            JSONObject requestJson = new JSONObject();
            // 判断用户是本人还是他人，如果是他人调用他人的openId
            if (UserSession.isOtherPerson) {
                requestJson.put("openId", userInfo.getOtherPersonOpenId());
            } else {
                requestJson.put("openId", userInfo.getOpenId());
            }
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("common_segment");//普通数据接口场景
            jsonArray.put("health_code");//健康码
            jsonArray.put("prevent_loss");//防遗失
            requestJson.put("scenes", jsonArray);
            requestJson.put("authAppId", XaidApplication.appId);
            // The presenter reports back through the view callbacks onSceneAuthLoaded or
            // onSceneAuthError.
            presenter.querySceneAuth(this, requestJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSceneAuthLoaded(DigitalIdentitySceneAuthEntity data) {
        // Entries may come in any order and unknown scene names are skipped; a scene missing from
        // the list keeps its null field and its layout's current visibility.
        for (int i = 0; i < data.batchQueryResult.size(); i++) {
            DigitalIdentitySceneAuthEntity.SceneAuthBean bean = data.batchQueryResult.get(i);
            //common_segment普通数据
            if (COMMON_SEGMENT.equals(bean.scene)) {
                commonSegmentAuth = bean.isAuth;
                commonSegmentContent = bean.showContent;
                // isShow "0" hides the row and "1" shows it; for example {scene:"health_code",
                // isShow:"0", isAuth:"1"} hides the health code row but still sets its switch to
                // on.
                if (VALUE_OFF.equals(bean.isShow)) {
                    commonSegmentLayout.setVisibility(View.GONE);
                } else if (VALUE_ON.equals(bean.isShow)) {
                    commonSegmentLayout.setVisibility(View.VISIBLE);
                }
                if (VALUE_OFF.equals(commonSegmentAuth)) {
                    commonSegmentSwitch.setImageResource(R.mipmap.xaid_switch_off);
                } else if (VALUE_ON.equals(commonSegmentAuth)) {
                    commonSegmentSwitch.setImageResource(R.mipmap.xaid_switch_on);
                }
                // Set even when showContent is absent, in which case the text is whatever setText
                // does with null.
                permissionsText.setText(commonSegmentContent);
            } else if (HEALTH_CODE.equals(bean.scene)) {//health_code健康码
                healthCodeAuth = bean.isAuth;
                if (VALUE_OFF.equals(bean.isShow)) {
                    healthCodeLayout.setVisibility(View.GONE);
                } else if (VALUE_ON.equals(bean.isShow)) {
                    healthCodeLayout.setVisibility(View.VISIBLE);
                }
                if (VALUE_OFF.equals(healthCodeAuth)) {
                    healthCodeSwitch.setImageResource(R.mipmap.xaid_switch_off);
                } else if (VALUE_ON.equals(healthCodeAuth)) {
                    healthCodeSwitch.setImageResource(R.mipmap.xaid_switch_on);
                }
            } else if (PREVENT_LOSS.equals(bean.scene)) {
                //防丢失授权状态
                preventLossAuth = bean.isAuth;
                if (VALUE_OFF.equals(bean.isShow)) {
                    preventLossLayout.setVisibility(View.GONE);
                } else if (VALUE_ON.equals(bean.isShow)) {
                    preventLossLayout.setVisibility(View.VISIBLE);
                }
                // preventLossEnabled changes only for "0" or "1", so another isAuth value keeps
                // its previous state and image.
                if (VALUE_OFF.equals(preventLossAuth)) {
                    preventLossEnabled = false;
                    lostLockSwitch.setImageResource(R.mipmap.xaid_switch_off);
                } else if (VALUE_ON.equals(preventLossAuth)) {
                    preventLossEnabled = true;
                    lostLockSwitch.setImageResource(R.mipmap.xaid_switch_on);
                }
            }
        }
    }

    /*
     * 防丢失开关授权
     * */
    public final void updateFindable(final String findable) {
        try {
            JSONObject requestJson = new JSONObject();
            // 判断用户是本人还是他人，如果是他人调用他人的openId，isOther==true
            if (UserSession.isOtherPerson) {
                requestJson.put("openId", userInfo.getOtherPersonOpenId());
            } else {
                requestJson.put("openId", userInfo.getOpenId());
            }
            // Unlike updateSceneAuth, this request carries no authAppId or scene, only the openId
            // and the findable flag.
            requestJson.put("findable", findable);

            SignVerifyHelper.getInstance().sendRequestWithChannel(this, true, true, ApiPaths.findable, requestJson, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject dataObj, JSONObject ext) {
                    // If findable is neither "0" nor "1", findableStatus keeps its earlier value
                    // and the block below acts on that stale value.
                    if (VALUE_OFF.equals(findable)) {
                        findableStatus = VALUE_OFF;
                    } else if (VALUE_ON.equals(findable)) {
                        findableStatus = VALUE_ON;
                    }
                    if (VALUE_OFF.equals(findableStatus)) {
                        lostLockSwitch.setImageResource(R.mipmap.xaid_switch_off);
                        ToastUtils.show("取消授权成功");
                        preventLossEnabled = false;
                    } else if (VALUE_ON.equals(findableStatus)) {
                        ToastUtils.show("授权成功");
                        lostLockSwitch.setImageResource(R.mipmap.xaid_switch_on);
                        preventLossEnabled = true;
                    }
                }

                @Override
                public void onError(String errCode, String errMsg) {
                    // On failure nothing local changes, so the switch still shows the last
                    // confirmed state.
                    showErrorMessage(errCode, errMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 雄安数字身份授权
     */
    public final void updateSceneAuth(final String scene, final boolean enabled) {
        try {
            JSONObject requestJson = new JSONObject();
            // 判断用户是本人还是他人，如果是他人调用他人的openId
            if (UserSession.isOtherPerson) {
                requestJson.put("openId", userInfo.getOtherPersonOpenId());
            } else {
                requestJson.put("openId", userInfo.getOpenId());
            }
            requestJson.put("authAppId", XaidApplication.appId);
            // For example updateSceneAuth(HEALTH_CODE, false) sends isEnable "0"; on success
            // healthCodeAuth becomes "0", the switch turns off and the revoke toast shows.
            requestJson.put("isEnable", enabled ? "1" : "0");//是否授权状态，1授权，0取消
            requestJson.put("scene", scene);

            SignVerifyHelper.getInstance().sendRequestWithChannel(DigitalIdentityPersonalAuthActivity.this, true, true, ApiPaths.sceneAuth, requestJson, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject dataObj, JSONObject ext) {
                    // Success for any other scene updates nothing and shows no toast.
                    if (COMMON_SEGMENT.equals(scene)) {
                        // The cached status is derived from the requested value, not from dataObj,
                        // so it reflects what was asked for once the server accepts it.
                        commonSegmentAuth = enabled ? VALUE_ON : VALUE_OFF;
                        if (VALUE_OFF.equals(commonSegmentAuth)) {
                            commonSegmentSwitch.setImageResource(R.mipmap.xaid_switch_off);
                            ToastUtils.show("取消授权成功");
                        } else {
                            commonSegmentSwitch.setImageResource(R.mipmap.xaid_switch_on);
                            ToastUtils.show("授权成功");
                        }
                    } else if (HEALTH_CODE.equals(scene)) {
                        healthCodeAuth = enabled ? VALUE_ON : VALUE_OFF;
                        if (VALUE_OFF.equals(healthCodeAuth)) {
                            healthCodeSwitch.setImageResource(R.mipmap.xaid_switch_off);
                            ToastUtils.show("取消授权成功");
                        } else {
                            healthCodeSwitch.setImageResource(R.mipmap.xaid_switch_on);
                            ToastUtils.show("授权成功");
                        }
                    }
                }

                @Override
                public void onError(String errCode, String errMsg) {
                    showErrorMessage(errCode, errMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSceneAuthError(String errCode, String errMsg) {
        // Errors from the batch query leave every switch at its layout default and every cached
        // status null.
        showErrorMessage(errCode, errMsg);
    }

    @Override
    public void loadData() {
        // Only these four views send clicks to onViewClick; the layout rows themselves are not
        // clickable here.
        titleBackLayout.setOnClickListener(this);
        lostLockSwitch.setOnClickListener(this);
        commonSegmentSwitch.setOnClickListener(this);
        healthCodeSwitch.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        int id = view.getId();
        // Repeated quick taps are dropped before any request or dialog is started.
        if (isFastClick) {
            return;
        }
        //网络检测
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show("网络异常，请稍后重试");
            return;
        }

        if (id == R.id.fl_title_back) {
            finish();
        } else if (id == R.id.xaid_oldman_lost_lock_setting_iv) {
            // Revoking needs no confirmation, while granting goes through a dialog and only its
            // confirm button sends the request.
            if (preventLossEnabled) {
                updateFindable(VALUE_OFF);
            } else {
                DialogUtils.showOldmanLostDialog(this, "授权", "取消", new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        updateFindable(VALUE_ON);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        } else if (id == R.id.xaid_szsf_common_permissions_setting_iv) {
            // commonSegmentAuth is compared with "1", so both "0" and a not-yet-loaded null open
            // the grant dialog.
            if ("1".equals(commonSegmentAuth)) {
                updateSceneAuth(COMMON_SEGMENT, false);
            } else {
                DialogUtils.showSpecialAuthDialog(this, "雄安数字身份", commonSegmentContent,
                        "《用户个人数据信息授权协议》",
                        "授权", "取消", new DialogUtils.ClickCallback() {
                            @Override
                            public void onConfirm() {
                                updateSceneAuth(COMMON_SEGMENT, true);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }, new DialogUtils.AgreementCallback() {
                            @Override
                            public void onAgreementClick() {
                            }
                        });
            }

        } else if (id == R.id.xaid_health_code_setting_iv) {
            // Same rule as the row above in reverse order: anything but "1" opens the grant
            // dialog, "1" revokes directly.
            if (!"1".equals(healthCodeAuth)) {
                DialogUtils.showSpecialAuthDialog(this, "雄安数字身份",
                        "需获取您的防疫相关数据",
                        "《用户个人数据信息授权协议》",
                        "授权", "取消", new DialogUtils.ClickCallback() {
                            @Override
                            public void onConfirm() {
                                updateSceneAuth(HEALTH_CODE, true);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, new DialogUtils.AgreementCallback() {
                            @Override
                            public void onAgreementClick() {
                            }
                        });
            } else {
                updateSceneAuth(HEALTH_CODE, false);
            }
        }
    }
}
