/*
 * Lets a user who signed in through a third-party account bind a phone number. The screen shows
 * that account's avatar and name, asks the view model for an SMS code, then submits the phone
 * number and code to log in. initView picks one of two login flavours from the application's
 * wechat type and stores it in loginType, which goNext later sends, so initView must run before
 * any submit. The view model answers through two observables: getVerifyCodeStatus drives a
 * 60-second resend countdown, and loginStatus, when true, opens MainActivity and closes this
 * screen.
 */
package com.galvovex.internet.healthcare.activity.loginmodule;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.loginmodule.viewmodel.WechatPhoneBindingViewModel;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityWeChatPhoneBindingBinding;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Description 微信绑定手机号界面
 ***/
public class WeChatPhoneBindingActivity extends BaseActivity<ActivityWeChatPhoneBindingBinding, WechatPhoneBindingViewModel> {


    /**
     * Login type code sent with the bind request. It starts as "2" and initView sets it to "4" for
     * the alternate login flavour.
     */
    private String loginType = "2";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_we_chat_phone_binding;
    }

    @Override
    public void initLiveDataObservable() {
        // A true value means the code was sent, so the button is locked and a countdown starts. A
        // false value re-enables the button so the user can try again.
        viewModel.getVerifyCodeStatus.observe(this, o -> {
            if ((Boolean)o){
                binding.getVerifyTv.setEnabled(false);
                // interval emits 0, 1, 2, … once per second and take(61) stops after the value 60,
                // so the countdown ends by itself after about 61 seconds. bindToLifecycle stops it
                // early if the activity goes away.
                Observable.interval(1,TimeUnit.SECONDS).take(61).compose(RxUtils.<Long>bindToLifecycle(mActivity))
                        .compose(RxUtils.<Long>schedulersTransformer())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                            @Override
                            public void onNext(Long aLong) {
                                // 60-aLong is computed before the string join. The first tick
                                // (aLong 0) shows "60S" and the tick with aLong 59 shows "1S".
                                binding.getVerifyTv.setText(60-aLong+"S");
                                // The last emission, aLong 60, first writes "0S". That text is
                                // replaced at once by the original label, and the button is
                                // enabled for another request.
                                if (aLong==60){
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
            }else {
                binding.getVerifyTv.setEnabled(true);
            }

        });

        viewModel.loginStatus.observe(this, o -> {
            // The instanceof check lets non-Boolean values pass without a cast error; only true
            // triggers navigation.
            if (o instanceof Boolean&& (Boolean)o){
                ToastTool.show("手机号绑定成功");
                startActivity(new Intent(mActivity,MainActivity.class));
                // Posted after MainActivity is started, addressed by the "MainActivity" tag, with
                // code 98 and no payload.
                RxBus.getInstance().post("MainActivity", new MessageSocket(98, null, null, null));
                // Finishing removes the bind screen, so going back from MainActivity does not
                // return here.
                finish();
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Uses the same type check as goNext and sets both the header content and loginType, which
        // keeps the two in step.
        if ("雄安一卡通登录".equals(HomeApplication.getInstance().getWechatType())){
            UtilsTools.setBitmap(binding.headerIv, R.mipmap.xaid_logo);
            loginType = "4";
        }else {
            // In the default flavour, the nickname and avatar URL are read from the map kept by
            // RequestUtils.
            binding.name.setText(RequestUtils.getMapValue("nickname"));
            UtilsTools.setBitmap(binding.headerIv,RequestUtils.getMapValue("headimgurl"));
            loginType = "2";
        }

        initViewClick();
    }


    public void initViewClick(){
        binding.getVerifyTv.setOnClickListener(view -> {
            // Only emptiness is checked here, and the untrimmed text is sent for the code request.
            if (TextUtils.isEmpty(binding.phoneEd.getText().toString())){
                ToastTool.show("请输入手机号");
            }else{
                viewModel.sendVerifyCode(binding.phoneEd.getText().toString(),mActivity);
            }
        });

        binding.loginBtn.setOnClickListener(view -> {
            goNext();
        });

        //手机号输入框
        binding.deletePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.phoneEd.setText("");
            }
        });

        binding.phoneEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the phone field has text and hides again once
                // it is emptied.
                if(editable.length() > 0){
                    binding.deletePhone.setVisibility(View.VISIBLE);
                }else {
                    binding.deletePhone.setVisibility(View.GONE);
                }
            }
        });

        //删除验证码输入框
        binding.deleteVerifyCodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.verifyEd.setText("");
            }
        });
        binding.verifyEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule for the code field: its clear icon is visible only while the field has
                // text.
                if(editable.length() > 0){
                    binding.deleteVerifyCodeIv.setVisibility(View.VISIBLE);
                }else {
                    binding.deleteVerifyCodeIv.setVisibility(View.GONE);
                }
            }
        });

    }


    public void goNext(){

        // Both fields are trimmed before they are checked and sent, so input that is only
        // whitespace counts as empty.
        if (TextUtils.isEmpty(binding.phoneEd.getText().toString().trim())){
            ToastTool.show("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(binding.verifyEd.getText().toString().trim())){
            ToastTool.show("请输入验证码");
            return;
        }

        // The request goes to xaIdLogin or weChatLogin depending on the type. Either way the
        // outcome arrives through loginStatus, which is observed in initLiveDataObservable.
        if ("雄安一卡通登录".equals(HomeApplication.getInstance().getWechatType())){
            viewModel.xaIdLogin(binding.phoneEd.getText().toString().trim(),binding.verifyEd.getText().toString().trim(),loginType,mActivity);
        }else {
            viewModel.weChatLogin(binding.phoneEd.getText().toString().trim(),binding.verifyEd.getText().toString().trim(),loginType,mActivity);
        }



    }


}
