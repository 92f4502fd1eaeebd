/*
 * Account deletion screen that loads a notice through the view model and shows it as HTML. The
 * agreement box must be ticked before a confirmation dialog appears. Confirming deletes nothing
 * here: it opens PhoneVerifyActivity with the extra "type" set to "注销账号".
 */
package com.galvovex.internet.healthcare.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.account.viewmodel.AccountRemoveViewModel;
import com.galvovex.internet.healthcare.activity.phoneverify.PhoneVerifyActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.ActivityAccountRemoveBinding;
import com.galvovex.internet.healthcare.utils.ToastTool;

/**
 * 注销账号
 */
public class AccountRemoveActivity extends BaseActivity<ActivityAccountRemoveBinding, AccountRemoveViewModel> {

    private CommonDialog commonDialog;

    @Override
    public void initLiveDataObservable() {
        viewModel.noticeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // Only a true event fills the notice; a false one leaves the text as it was.
                if (o) binding.noticeTv.setText(Html.fromHtml(viewModel.noticeEntity.getData().getPrompt_content()));
            }
        });
    }

    @Override
    public void initView() {
        binding.doneBtn.setOnClickListener(v -> checkAgreement());
        // The notice is requested by this fixed key, and its text appears only once noticeEvent
        // fires true.
        viewModel.getNoticeData("tN5AlS", mActivity);
    }

    private void checkAgreement() {
        // Without the ticked box a toast is shown and no dialog is built.
        if (!binding.agree.isChecked()) {
            ToastTool.show("请先勾选已阅读并同意");
        } else {
            if (commonDialog == null)
                commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "账号注销提示", "注销账号会清空所有信息和数据，请您再次确认是否注销账号。", new String[]{"确定注销", "我再想想"},
                        o -> commonDialog.dismiss(),
                        o -> {
                            // The dialog is dismissed before the verification screen starts, so it
                            // is not left open behind that screen.
                            commonDialog.dismiss();
                            Intent intent = new Intent(mActivity, PhoneVerifyActivity.class);
                            intent.putExtra("type", "注销账号");
                            startActivity(intent);
                        });
            commonDialog.show();
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_remove;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
