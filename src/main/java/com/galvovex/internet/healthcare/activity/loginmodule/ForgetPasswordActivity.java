/*
 * Drives the password reset screen. The user requests a verification code for a phone number, then
 * submits the code and a new password, and two view model events steer the UI. A true verify-code
 * result locks the send button behind a 60-second countdown, and false unlocks it at once. Any
 * setPasswordStatus value shows a success toast and closes the screen. All input checks run here
 * before the view model is called.
 */
package com.galvovex.internet.healthcare.activity.loginmodule;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.loginmodule.viewmodel.ForgetPasswordViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityForgetPasswordBinding;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.getVerifyCodeStatus.observe(this, aBoolean -> {
            if ((Boolean) aBoolean) {
                binding.sendCode.setEnabled(false);
                // interval emits 0, 1, 2 and so on, one second apart, with the first value after
                // one second. take(61) stops after the value 60, so the countdown runs about 60
                // seconds and completes by itself.
                Observable.interval(1, TimeUnit.SECONDS).take(61).compose(RxUtils.bindToLifecycle(mActivity))
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer()).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The subtraction runs before the string join, so value 0 shows 60S, value
                        // 15 shows 45S and value 59 shows 1S.
                        binding.sendCode.setText(60 - aLong + "S");
                        // At the final value, the 0S text just set is replaced by the send label
                        // and the button is enabled again.
                        if (aLong == 60) {
                            binding.sendCode.setText("发送");
                            binding.sendCode.setEnabled(true);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                // A failed code request re-enables the button right away, so the user can retry
                // without waiting.
                binding.sendCode.setEnabled(true);

            }

        });

        // The emitted value is ignored, so any event here is treated as success.
        viewModel.setPasswordStatus.observe(this, aBoolean -> {
            ToastTool.show("重置密码成功，快去登录吧");

            finish();

        });
    }

    @Override
    public void initView() {
        binding.sendCode.setOnClickListener(view -> {

            // An empty phone field shows a prompt and sends no request. The format of the number
            // is not checked here.
            if (TextUtils.isEmpty(binding.phone.getText().toString())) {
                ToastTool.show("请输入手机号");
            } else {
                viewModel.sendVerifyCode(binding.phone.getText().toString(), mActivity);
            }
        });
        binding.postPwd.setOnClickListener(view -> goNext());
        UtilsTools.setEmojiInputFilter(binding.newPwd, false);
        UtilsTools.setEmojiInputFilter(binding.pwdConfirm, false);
        // The clear icon empties the code field, and the watcher below then hides the icon.
        binding.deleteVerifyCodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.verifyCodeTv.setText("");
            }
        });
        binding.verifyCodeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field holds text, whether that text was
                // typed, pasted or cleared.
                if (editable.length() > 0) {
                    binding.deleteVerifyCodeIv.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteVerifyCodeIv.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * The checks run in a fixed order and stop at the first failure, each with its own toast:
     * phone, code, new password, confirmation, then whether the two passwords match. For example,
     * with every field filled but the passwords different, only the mismatch toast appears.
     */
    private void goNext() {
        if (TextUtils.isEmpty(binding.phone.getText().toString())) {
            ToastTool.show("请输入手机号");
        } else if (TextUtils.isEmpty(binding.verifyCodeTv.getText().toString())) {
            ToastTool.show("请输入验证码");
        } else if (TextUtils.isEmpty(binding.newPwd.getText().toString())) {
            ToastTool.show("请输入新密码");
        } else if (TextUtils.isEmpty(binding.pwdConfirm.getText().toString())) {
            ToastTool.show("请再次输入确认密码");

        } else if (!binding.newPwd.getText().toString().equals(binding.pwdConfirm.getText().toString())) {
            ToastTool.show("新密码和确认密码不相同!");

        } else {
            // The confirmation field is sent as the new password. The check above means it equals
            // newPwd at this point.
            viewModel.postNewPassword(binding.phone.getText().toString(),
                    binding.verifyCodeTv.getText().toString(),
                    binding.pwdConfirm.getText().toString(), mActivity);

        }
    }

}
