/*
 * Shows the about screen, bound to an AboutViewModel. All wiring happens in initView: it sets a
 * version label, gives two rows click handlers that open NoticeActivity with a title and a prompt
 * id, and gives a third row a confirmation dialog. Only the dialog's confirm button calls the view
 * model to send a revoke request. No LiveData is observed here, so nothing in this class reacts to
 * the outcome of that request.
 */
package com.galvovex.internet.healthcare.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.setting.viewmodel.AboutViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.ActivityAboutBinding;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class AboutActivity extends BaseActivity<ActivityAboutBinding,AboutViewModel> {

    /**
     * Held as a field so the dialog's button callbacks, built in the same constructor call, can
     * reach and dismiss it; each tap on the revoke row replaces it with a new dialog.
     */
    public CommonDialog commonDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void initView() {
        try {
            // The label reads "版本:" (Version:) plus the version name; if getVersionName throws,
            // the exception is only printed and the label keeps whatever text the layout gave it.
            binding.versionNumTv.setText("版本:"+UtilsTools.getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.ysxyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both notice rows open the same activity and differ only in the "title" and
                // "prompt_id" extras, both passed as strings.
                Intent intent=new Intent(mActivity,NoticeActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("prompt_id",  "1004");
                startActivity(intent);
            }
        });
        binding.yhfwxyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mActivity,NoticeActivity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("prompt_id",  "1003");
                startActivity(intent);
            }
        });
        binding.revokeAuthLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //撤销授权
                commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "温馨提示","本次操作将撤回用户同意收集个人信息。", new String[]{"取消","确定"}, dialog -> {
                    // Confirm closes the dialog first, then has the view model send the revoke
                    // request with this activity as its context; cancel only closes the dialog.
                    commonDialog.dismiss();
                    viewModel.postRevokeAuth(mActivity);


                }, dialog -> {
                    commonDialog.dismiss();
                });
                commonDialog.show();
            }
        });

    }
}
