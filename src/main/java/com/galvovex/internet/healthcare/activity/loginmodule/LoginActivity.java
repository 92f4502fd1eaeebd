/*
 * Runs the login screen. It takes a phone number with either a password or a verification code, or
 * starts a WeChat or digital-identity login, and passes the actual requests to
 * LoginActivityViewModel. The loginType string is shared state: each entry button sets it before
 * goNext reads it, and it also decides how the agreement dialog's callback and the WeChat result
 * in rxBusCall continue. Click handlers only check the agreement checkbox, while goNext validates
 * input and dispatches by type. Results come back through LiveData observed in
 * initLiveDataObservable (code countdown, login outcome) and through the RxBus message handled in
 * rxBusCall.
 */
package com.galvovex.internet.healthcare.activity.loginmodule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.loginmodule.dialog.AgreementDialog;
import com.galvovex.internet.healthcare.activity.loginmodule.other.NoUnderLineSpan;
import com.galvovex.internet.healthcare.activity.loginmodule.viewmodel.LoginActivityViewModel;
import com.galvovex.internet.healthcare.activity.setting.NoticeActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.LoginActivityDataBinding;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.galvovex.xaxwyypatient.wxapi.WXEntryActivity;
import com.lorriren.xaid.common.callback.DigitalIdentityOpenIdCallBack;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * The binding, viewModel and mActivity fields used throughout are not declared here and come from
 * BaseActivity, which receives the binding and view model types.
 */
public class LoginActivity extends BaseActivity<LoginActivityDataBinding, LoginActivityViewModel> {
    //1 验证码登录 0 密码登录 2微信登录 4雄安一卡通
    private String loginType = "1";
    /**
     * Whether the password is shown in plain text. It starts false to match the masked field, and
     * the eye button flips it.
     */
    private boolean isShow = false;
    /**
     * Created once in initView. Its confirm callback reuses whatever loginType the tapped button
     * set before calling show(), so the same login method resumes after the user agrees.
     */
    private AgreementDialog agreementDialog;

    @Override
    public void initView() {
        initTextView();
        agreementDialog = new AgreementDialog(this, (message) -> {
            agreementDialog.dismiss();
            //点击用户已同意
            binding.agree.setChecked(true);
            goNext();
        });
        //登录
        binding.loginBtn.setOnClickListener(v -> {
            //根据切换按钮当前文字判断登录方式
            if ("帐号密码登录 >".equals(binding.changeLoginTypeTv.getText())) {
                // The login button works out loginType again from the toggle label, because the
                // WeChat and card buttons overwrite it with 2 or 4. While the label still offers a
                // switch to password login, the code form is showing, so the type is 1; otherwise
                // it is 0.
                loginType = "1";
            } else {
                loginType = "0";
            }
            //判断是否勾选用户服务协议
            if (!binding.agree.isChecked()) {
                // Without consent the dialog opens instead. Accepting it ticks the box and calls
                // goNext, so the login goes on without a second tap.
                agreementDialog.show();
            } else {
                goNext();
            }
        });
        //微信登录
        binding.wechatIv.setOnClickListener(v -> {
            // Set before the consent check so that goNext takes the WeChat branch, whether it is
            // called directly or from the dialog.
            loginType = "2";
            if (!binding.agree.isChecked()) {
                agreementDialog.show();
            } else {
                goNext();
            }
        });
        //一卡通登录
        binding.xaidIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginType = "4";
                if (!binding.agree.isChecked()) {
                    agreementDialog.show();
                } else {
                    goNext();
                }
            }
        });
        //切换账号登录和快捷登录
        binding.changeLoginTypeTv.setOnClickListener(v -> {
            // The label text is the only record of which form is showing. The login button
            // compares against this same string, so changing one label means changing that
            // comparison too.
            if ("帐号密码登录 >".equals(binding.changeLoginTypeTv.getText())) {
                binding.changeLoginTypeTv.setText("验证码登录 >");
                binding.verifyLl.setVisibility(View.GONE);
                binding.passwordLl.setVisibility(View.VISIBLE);
                binding.forgetPwdTv.setVisibility(View.VISIBLE);
                //参数做相应处理
                loginType = "0";
            } else {
                binding.changeLoginTypeTv.setText("帐号密码登录 >");
                binding.verifyLl.setVisibility(View.VISIBLE);
                binding.passwordLl.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the forgot-password link's space in the layout
                // while it is hidden.
                binding.forgetPwdTv.setVisibility(View.INVISIBLE);
                //参数做相应处理
                loginType = "1";
            }
        });
        //点击忘记密码
        binding.forgetPwdTv.setOnClickListener(v -> startActivity(new Intent(mActivity, ForgetPasswordActivity.class)));
        //获取验证码
        binding.getVerifyTv.setOnClickListener(v -> {
            // Only checks for empty text, without trimming, so a value of spaces still reaches
            // sendVerifyCode. The countdown starts only when getVerifyCodeStatus reports success.
            if (TextUtils.isEmpty(binding.phoneEd.getText().toString())) {
                ToastTool.show("请输入手机号");
            } else {
                viewModel.sendVerifyCode(binding.phoneEd.getText().toString(), mActivity);
            }
        });
        //清空手机号
        binding.deletePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.phoneEd.setText("");
            }
        });
        //清空验证码
        binding.deleteVerifyCodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.verifyEd.setText("");
            }
        });
        //清空密码登录密码
        binding.deletePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.passwordEd.setText("");
            }
        });
        //显示隐藏密码
        binding.showPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = !isShow;
                // Hiding combines the password variation with the text class. In both branches the
                // cursor is then moved to the end of the text so that further typing appends.
                if (isShow) {
                    UtilsTools.setBitmap(binding.showPwd, R.mipmap.password_open_icon);
                    binding.passwordEd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    UtilsTools.setBitmap(binding.showPwd, R.mipmap.password_close_icon);
                    // The password variation masks the characters again.
                    binding.passwordEd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                //设置光标位置在最后
                binding.passwordEd.setSelection(binding.passwordEd.getText().toString().length());
            }
        });
        //手机号输入框
        binding.phoneEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each clear icon is visible only while its field has text, and it hides again
                // when the field is emptied.
                if (s.length() > 0) {
                    binding.deletePhone.setVisibility(View.VISIBLE);
                } else {
                    binding.deletePhone.setVisibility(View.GONE);
                }
            }
        });
        //验证码输入框
        binding.verifyEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.deleteVerifyCodeIv.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteVerifyCodeIv.setVisibility(View.GONE);
                }
            }
        });
        //密码输入框
        binding.passwordEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The show/hide password icon follows the same rule as the clear icon, so neither
                // shows over an empty password.
                if (s.length() > 0) {
                    binding.deletePwd.setVisibility(View.VISIBLE);
                    binding.showPwd.setVisibility(View.VISIBLE);
                } else {
                    binding.deletePwd.setVisibility(View.GONE);
                    binding.showPwd.setVisibility(View.GONE);
                }
            }
        });
        //禁止输入emoji表情
        UtilsTools.setEmojiInputFilter(binding.passwordEd, false);
    }

    //下一步操作
    public void goNext() {
        // Types 1 and 0 share the phone check. After it, type 0 needs a password and type 1 a
        // code. All fields are checked after trim, so blank-only input is rejected. Any other type
        // value matches no branch and nothing happens.
        if ("1".equals(loginType) || "0".equals(loginType)) {
            //手机号登录
            //手机号非空判断
            if (TextUtils.isEmpty(binding.phoneEd.getText().toString().trim())) {
                ToastTool.show("请输入手机号");
                return;
            }
            //密码登录
            if ("0".equals(loginType) && TextUtils.isEmpty(binding.passwordEd.getText().toString().trim())) {
                ToastTool.show("请输入密码");
                return;
            }
            //验证码登录
            if ("1".equals(loginType) && TextUtils.isEmpty(binding.verifyEd.getText().toString().trim())) {
                ToastTool.show("请输入验证码");
                return;
            }
            //登录
            HomeApplication.getInstance().initAllSdk();
            // initAllSdk runs only after validation passes. The second argument is the password
            // for type 0 and the code otherwise, for example the trimmed phone and code for type
            // 1.
            viewModel.Login(binding.phoneEd.getText().toString().trim(), "0".equals(loginType) ? binding.passwordEd.getText().toString().trim() : binding.verifyEd.getText().toString().trim(), loginType, mActivity);
        } else if ("2".equals(loginType)) {
            //微信登录
            Intent intent = new Intent(mActivity, WXEntryActivity.class);
            // This branch does not log in by itself. WXEntryActivity is started, and the outcome
            // returns as RxBus message 110, handled in rxBusCall, which calls weChatLogin with the
            // loginType still held, normally 2.
            HomeApplication.getInstance().setWechatType("微信登录");
            HomeApplication.getInstance().initAllSdk();
            startActivity(intent);
        } else if ("4".equals(loginType)) {
            LogTools.e("雄安一卡通登录---");
            // The same application-level setter records this flow too, before the SDKs are
            // initialised.
            HomeApplication.getInstance().setWechatType("雄安一卡通登录");
            HomeApplication.getInstance().initAllSdk();
            //雄安一卡通登录
            DigitalIdentityReceiveHelper.getInstance().doDigitalIdentityQuickLogin(mActivity, 0, new DigitalIdentityOpenIdCallBack() {
                @Override
                public void openIdOnCallBackEvent(String s) {
                    LogTools.e("DigitalIdentityOpenIdCallBack:" + s);
                    // An id is accepted only if it has more than five characters. A 6-character
                    // value is saved under xa_openid and xaIdLogin runs with type 4, while an
                    // empty or 5-character value shows the failure toast.
                    if (!TextUtils.isEmpty(s) && s.length() > 5) {
                        RequestUtils.saveMap("xa_openid", s);
                        viewModel.xaIdLogin("4", mActivity);
                    } else {
                        ToastTool.show("雄安一卡通授权失败");
                    }
                }
            });
        }
    }

    @Override
    public void initLiveDataObservable() {
        //倒计时
        viewModel.getVerifyCodeStatus.observe(this, aBoolean -> {
            // After a successful send the button is disabled at once. It is enabled again only by
            // the countdown's last tick or by a failed request.
            if (aBoolean) {
                //请求成功
                binding.getVerifyTv.setEnabled(false);
                // interval emits 0, 1, 2 and so on, starting one second after subscription, and
                // take(61) stops after 60. The label therefore reads 60S at the first tick and
                // counts down to 0S. At tick 60 that text is replaced at once by the original
                // prompt and the button is enabled.
                Observable.interval(1, TimeUnit.SECONDS).take(61).compose(RxUtils.bindToLifecycle(mActivity))
                        .compose(RxUtils.schedulersTransformer()).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        binding.getVerifyTv.setText((60 - aLong) + "S");
                        if (aLong == 60) {
                            binding.getVerifyTv.setText("获取验证码");
                            binding.getVerifyTv.setEnabled(true);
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
                //请求失败
                binding.getVerifyTv.setEnabled(true);
            }
        });

        viewModel.loginStatus.observe(this, o -> {
            showDialog();
            LogTools.e("------------- loginStatus:" + o);
            // A Boolean true means login succeeded: message 98 is posted under the key
            // MainActivity and this screen closes. False leaves the screen as it is. Any other
            // value matters only for types 2 and 4, where the Integer 1002 opens
            // WeChatPhoneBindingActivity.
            if (o instanceof Boolean) {
                if ((Boolean) o) {
                    //登录成功
                    RxBus.getInstance().post("MainActivity", new MessageSocket(98, null, null, null));
                    finish();
                }
            } else {
                if ("2".equals(loginType) || "4".equals(loginType)) {
                    if (o instanceof Integer && 1002 == (Integer) o) {
                        LogTools.e("绑定手机号");
                        //绑定手机号
                        startActivity(new Intent(mActivity, WeChatPhoneBindingActivity.class));
                    }
                }
            }
        });
    }

    //初始化协议提示文字
    private void initTextView() {
        // The span offsets below are character indices into this exact string. 9 to 15 covers
        // 《隐私政策》 (indices 9 to 14) and 16 to 22 covers 《服务协议》 (indices 16 to 21), so editing the
        // text means recomputing every offset.
        String noticeStr = "我已阅读须知并同意《隐私政策》及《服务协议》。";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(noticeStr);

        // Both clickable spans open NoticeActivity with a title and a prompt_id extra; only those
        // two values differ between them.
        ClickableSpan yinsiClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent noticeIntent = new Intent(mActivity, NoticeActivity.class);
                noticeIntent.putExtra("title", "隐私协议");
                noticeIntent.putExtra("prompt_id", "1004");
                startActivity(noticeIntent);
            }
        };

        ClickableSpan fuwuClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent noticeIntent = new Intent(mActivity, NoticeActivity.class);
                noticeIntent.putExtra("title", "用户服务协议");
                noticeIntent.putExtra("prompt_id", "1003");
                startActivity(noticeIntent);
            }
        };

        spannableStringBuilder.setSpan(yinsiClickSpan, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(fuwuClickSpan, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //去掉下划线
        spannableStringBuilder.setSpan(new NoUnderLineSpan(), 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new NoUnderLineSpan(), 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3CA0FF")), 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3CA0FF")), 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
        // highlight colour hides the background drawn on a tapped span.
        binding.noticeTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.noticeTv.setHighlightColor(Color.TRANSPARENT);
        binding.noticeTv.setText(spannableStringBuilder);
    }

    @Override
    public void rxBusCall(MessageSocket message) {
        // The base handling runs first. This screen then reacts only to id 110, which arrives
        // after the WeChat flow started in goNext.
        super.rxBusCall(message);
        if (message.id == 110) {
            //微信登录成功
            LogTools.e("收到登录提示 110");
            viewModel.weChatLogin(loginType, mActivity);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        // Returns the generated id of the viewModel variable declared in the layout.
        return BR.viewModel;
    }
}
