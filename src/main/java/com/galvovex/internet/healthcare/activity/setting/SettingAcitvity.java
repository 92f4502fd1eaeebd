/*
 * Settings screen with three actions: change password, log out, and clear cache. Logout and
 * cache-clear each build a confirmation CommonDialog on the first tap and reuse it afterwards.
 * Confirming logout sends the logout request, then 1000 ms later clears RequestUtils, posts a
 * message with id 98 to "MainActivity" on RxBus, and finishes. rxBusCall also closes this screen
 * when a message with id 98 arrives.
 */
package com.galvovex.internet.healthcare.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CleanUtils;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.setting.viewmodel.SettingViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.ActivitySettingAcitvityBinding;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;

public class SettingAcitvity extends BaseActivity<ActivitySettingAcitvityBinding, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_acitvity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        binding.changePasswordLl.setOnClickListener(view -> {
            Intent intent=new Intent(this, ChangePasswordActivity.class);
            startActivity(intent);
        });
        binding.logoutTv.setOnClickListener(view -> {
            if (null == commonDialog) {
                // The confirm button is the first listener and cancel is the second; both refer to
                // the field, which is already assigned by the time either runs.
                commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "退出提示", "确定要退出账号么？", new String[]{"取消", "确定"}, o -> {
                    viewModel.logoutPost(mActivity);
                    commonDialog.dismiss();
                    // The delay is fixed: the cleanup and finish run after 1 second whether or not
                    // the logout request has finished.
                    binding.logoutTv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RequestUtils.clearAll();
                            RxBus.getInstance().post("MainActivity", new MessageSocket(98, null, null, null));
                            finish();
                        }
                    }, 1000);
                }, o -> commonDialog.dismiss());
            }
            commonDialog.show();

        });
        binding.clearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearCacheDialog == null) {
                    clearCacheDialog = new CommonDialog(mActivity, R.style.fullDialog, "提示", "是否清空APP中的缓存？", new String[]{"取消", "确定"}, o -> {
                        // Internal cache, internal files and external cache are cleared in turn;
                        // their return values are ignored, so the success toast always shows.
                        CleanUtils.cleanInternalCache();
                        CleanUtils.cleanInternalFiles();
                        CleanUtils.cleanExternalCache();
                        ToastTool.show("清理缓存成功");
                        clearCacheDialog.dismiss();
                    }, o -> clearCacheDialog.dismiss());
                }
                clearCacheDialog.show();
            }
        });
    }

    /**
     * Kept as fields so each dialog is built once and shown again on later taps.
     */
    public CommonDialog commonDialog;
    public CommonDialog clearCacheDialog;

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void rxBusCall(MessageSocket msg) {
        super.rxBusCall(msg);
        // 98 is the same id that logout posts, so this screen closes whenever that message reaches
        // it.
        if (msg.id == 98) {
            finish();
        }
    }
}
