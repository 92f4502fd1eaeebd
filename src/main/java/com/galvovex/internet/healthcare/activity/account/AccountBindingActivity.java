/*
 * Account binding screen with two rows, one for a WX account and one for the XA identity, each
 * switching between bind and unbind. Every action goes through the view model and ends in a
 * LiveData event. Bind and unbind events trigger a fresh status query, and its result redraws both
 * rows from isBinding and isBindingXaId. WX binding opens WXEntryActivity and is posted when an
 * RxBus message with id 111 arrives. XA binding runs through the SDK quick-login callback, which
 * stores the openId before posting.
 */
package com.galvovex.internet.healthcare.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.account.viewmodel.AccountBindingViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.ActivityAccountBindingBinding;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.xaxwyypatient.wxapi.WXEntryActivity;
import com.lorriren.xaid.common.callback.DigitalIdentityOpenIdCallBack;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;

/**
 * 账号绑定页面
 */
public class AccountBindingActivity extends BaseActivity<ActivityAccountBindingBinding, AccountBindingViewModel> {

    /**
     * Each dialog is built on the first click of its row and reused after that.
     */
    private CommonDialog commonDialog;
    private CommonDialog xaDialog;

    @Override
    public void initLiveDataObservable() {
        viewModel.wechatBindingStatusEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // Both rows are redrawn from the view model flags; the event value itself is
                // ignored.
                if (viewModel.isBinding) {
                    binding.bindingTv.setText("解绑");
                    binding.bindingTv.setTextColor(mActivity.getResources().getColor(R.color.text_gray));
                    binding.nickTv.setText(RequestUtils.getMapValue("nickname"));
                } else {
                    binding.bindingTv.setText("立刻绑定");
                    binding.bindingTv.setTextColor(mActivity.getResources().getColor(R.color.lightBlue));
                    binding.nickTv.setText("微信账号");
                    // Clears the cached profile, so a later view does not show the old nickname
                    // for an unbound account.
                    RequestUtils.saveMap("headimgurl", "");
                    RequestUtils.saveMap("nickname", "");
                }
                if (viewModel.isBindingXaId) {
                    binding.xaBindingTv.setText("解绑");
                    binding.xaBindingTv.setTextColor(mActivity.getResources().getColor(R.color.text_gray));
                } else {
                    binding.xaBindingTv.setText("立刻绑定");
                    binding.xaBindingTv.setTextColor(mActivity.getResources().getColor(R.color.lightBlue));
                }
            }
        });
        viewModel.unBindingStatusEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // Re-queries instead of flipping a flag locally, so the rows show the queried
                // status after an unbind.
                viewModel.queryWechatBindingStatus(mActivity);
            }
        });
        viewModel.bindingWechatStatusEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                viewModel.queryWechatBindingStatus(mActivity);
            }
        });
    }

    @Override
    public void initView() {
        binding.bindingLl.setOnClickListener(v -> {
            if (viewModel.isBinding) {
                // Each row's dialog is built on its first click and reused on later clicks.
                if (commonDialog == null)
                    commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "解除微信绑定", "确定解除与微信账号的绑定吗?", new String[]{"解除绑定", "暂不解除"},
                            o -> commonDialog.dismiss(),
                            o -> {
                                viewModel.postUnBindingWechat(mActivity);
                                commonDialog.dismiss();
                            });
                commonDialog.show();
            } else {
                startBindingWechat();
            }
        });
        binding.xaBindingLl.setOnClickListener(v -> {
            if (viewModel.isBindingXaId) {
                if (xaDialog == null)
                    xaDialog = new CommonDialog(mActivity, R.style.fullDialog, "解除微信绑定", "确定解除与雄安一卡通账号的绑定吗?", new String[]{"解除绑定", "暂不解除"},
                            o -> xaDialog.dismiss(),
                            o -> {
                                viewModel.postUnBindingXaId(mActivity);
                                xaDialog.dismiss();
                            });
                xaDialog.show();
            } else {
                startBindingXaId();
            }
        });

        // Initial query when the screen opens; until its event arrives, the rows show the layout's
        // defaults.
        viewModel.queryWechatBindingStatus(mActivity);

    }

    public void startBindingWechat() {
        Intent intent = new Intent(mActivity, WXEntryActivity.class);
        // Set before startActivity so the value is already in place when WXEntryActivity starts.
        HomeApplication.getInstance().setWechatType("绑定微信");
        startActivity(intent);
    }


    public void startBindingXaId() {
        // 打开雄安一卡通授权页面，通过 DigitalIdentityOpenIdCallBack 接收 openId
        DigitalIdentityReceiveHelper.getInstance().doDigitalIdentityQuickLogin(mActivity, 0, new DigitalIdentityOpenIdCallBack() {
            @Override
            public void openIdOnCallBackEvent(String openId) {
                LogTools.e("DigitalIdentityOpenIdCallBack:" + openId);
                // A null or empty openId, or one of five characters or fewer, counts as failure.
                // For example, "abc12" is rejected, while "abc123" is saved under xa_openid and a
                // bind request is posted.
                if (!TextUtils.isEmpty(openId) && openId.length() > 5) {
                    RequestUtils.saveMap("xa_openid", openId);
                    viewModel.postBindingXaId(mActivity);
                } else {
                    ToastTool.show("雄安一卡通授权失败");
                }
            }
        });
    }


    /**
     * 消息通知
     * @param messageSocket
     */
    @Override
    public void rxBusCall(MessageSocket messageSocket) {
        super.rxBusCall(messageSocket);
        // Only id 111 posts the WX bind; every other id gets just the base class handling.
        if (messageSocket.id == 111) viewModel.postBindingWechat(mActivity);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_binding;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
