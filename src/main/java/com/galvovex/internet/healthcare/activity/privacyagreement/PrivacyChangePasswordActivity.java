/*
 * Runs a full-screen dialog-style activity that checks or resets a patient's privacy password.
 * TYPE selects one of two panels. In mode 1 the typed password is checked on the server. In mode 2
 * a new password is set using an SMS verify code. A successful check opens the report list or the
 * cloud film screen, chosen by the "type" extra; any other "type" value instead flips the privacy
 * switch on the server. Each request shows the shared progressBarDialog when it is subscribed and
 * hides it when a result or error arrives. The resend countdown's Disposable is kept so onDestroy
 * can stop it.
 */
package com.galvovex.internet.healthcare.activity.privacyagreement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.report.CloudFilmDetailActivity;
import com.galvovex.internet.healthcare.activity.report.ReportListActivity;
import com.galvovex.internet.healthcare.base.Injection;
import com.galvovex.internet.healthcare.customview.ProgressBarDialog;
import com.galvovex.internet.healthcare.databinding.ActivityPrivacyChangePasswordBinding;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CreatePatientEntity;
import com.galvovex.internet.healthcare.repository.entity.PrivatePassWordEntity;
import com.galvovex.internet.healthcare.repository.entity.VerifyCodeEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 *隐私密码
 *
 */
public class PrivacyChangePasswordActivity extends Activity {

    /**
     * Set in onCreate by setContentView. Every listener and request reads its views through this
     * binding, so initView must run after it is assigned.
     */
    private ActivityPrivacyChangePasswordBinding binding;
    /**
     * Single source for all four server calls: check password, forgot password, send code and
     * update privacy status.
     */
    public DataRepository dataRepository = Injection.provideDemoRepository();
    /**
     * Parsed from the JSON string extra "CreatePatientEntity". Its data gives the name, phone and
     * patient_id used by the views and every request. initView calls getData() at once, so the
     * extra must be present when the activity starts.
     */
    private CreatePatientEntity createPatientEntity;
    /**
     * Created lazily by showDialog and reused after that. It is null until the first request
     * subscribes.
     */
    private ProgressBarDialog progressBarDialog;
    /**
     * Switched by forgetPwdTv (to 2) and by cancel (back to 1). The confirm button reads it to
     * choose between setNewPassword and CheckPWD.
     */
    private  int TYPE =1;//1输入密码页面   2 忘记密码页面
    /**
     * Each isShowN tracks whether passwordEtN currently shows plain text. It starts false, so the
     * first tap on the matching eye icon switches that field to visible.
     */
    private boolean isShow1=false;
    private boolean isShow2=false;
    private boolean isShow3=false;
    /**
     * Compared against two literal strings in CheckPWD. Any other value, including null when the
     * extra is absent, leads to setPrivacyStatus after a successful check.
     */
    private String type;//查询报告 或 查询影像 时校验后跳转
    /**
     * setPrivacyStatus sends the opposite of this value to the server.
     */
    private String privacyStatus;//1 打开 0 关闭
    /**
     * Captured in the countdown observer's onSubscribe and disposed in onDestroy, so timer ticks
     * stop writing to the views once the activity is gone.
     */
    private Disposable countDownDisposable;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =DataBindingUtil.setContentView(PrivacyChangePasswordActivity.this,R.layout.activity_privacy_change_password);
        // Taps outside the window do not close it. The screen closes only through cancel in mode 1
        // or a successful request.
        setFinishOnTouchOutside(false);
        // ColorDrawable(0) is a fully transparent color, so only the layout's own content is
        // drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        getWindow().setLayout(-1, -1);
        createPatientEntity = UtilsTools.getBean(getIntent().getStringExtra("CreatePatientEntity"), CreatePatientEntity.class);
        // Both extras are read once here and kept for the activity's lifetime.
        type =getIntent().getStringExtra("type");
        privacyStatus  =getIntent().getStringExtra("privacyStatus");
        initView();
        // When HomeApplication's memorial-day flag is "1", a saturation-0 color matrix on a
        // hardware layer renders the whole window in grayscale.
        if ("1".equals(HomeApplication.getIs_national_memorial_day())) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        // Registers the activity in HomeApplication's list. onDestroy removes it by class name.
        HomeApplication.addActivity(this);
    }

    private void initView() {
        // Name and phone come from the patient entity and are shown read-only. The SMS code is
        // sent to this same phone.
        binding.name.setText(createPatientEntity.getData().getName());
        binding.phoneTv.setText(createPatientEntity.getData().getPhone());
        // Switches to the forgot-password panel. The title and the cancel label change with it, so
        // cancel now means going back.
        binding.forgetPwdTv.setOnClickListener(view -> {
            binding.changePwdLl.setVisibility(View.GONE);
            binding.forgetPwdLl.setVisibility(View.VISIBLE);
            binding.title.setText("忘记密码");
            binding.cancel.setText("返回");
            TYPE =2;
        });
        // Cancel has two roles. In mode 2 it restores the password-entry panel, its title and its
        // label. In mode 1 it closes the activity.
        binding.cancel.setOnClickListener(view -> {
            if(2==TYPE){
                binding.changePwdLl.setVisibility(View.VISIBLE);
                binding.forgetPwdLl.setVisibility(View.GONE);
                binding.title.setText("请输入隐私密码");
                binding.cancel.setText("取消");
                TYPE =1;
            }else{
                finish();
            }
        });
        // One confirm button serves both panels. The current TYPE decides which request is
        // validated and sent.
        binding.confirm.setOnClickListener(view -> {
            if(2==TYPE){
              setNewPassword();
            }else{
              CheckPWD();
            }
        });
        // The code goes to the phone stored in the patient entity, not to anything the user types.
        binding.sendVerifyCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerifyCode(createPatientEntity.getData().getPhone());
            }
        });

        // The delete and eye icons appear only while the field has text. For example, clearing the
        // field to length 0 hides both again. passwordEt2 and passwordEt3 use the same pattern.
        binding.passwordEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    binding.deleteIcon1.setVisibility(View.VISIBLE);
                    binding.showIcon1.setVisibility(View.VISIBLE);
                }else{
                    binding.deleteIcon1.setVisibility(View.GONE);
                    binding.showIcon1.setVisibility(View.GONE);
                }
            }
        });
        // Applies UtilsTools' emoji input filter to this field. The other two password fields get
        // the same call.
        UtilsTools.setEmojiInputFilter(binding.passwordEt1, false);
        binding.deleteIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.passwordEt1.setText("");
            }
        });
        binding.showIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the state first, then applies the icon and input type that match the new
                // state.
                isShow1=!isShow1;
                if(isShow1){
                    UtilsTools.setBitmap(binding.showIcon1,R.mipmap.password_open_icon);
                    // The password variation masks the characters, the visible-password one
                    // shows them. isShow1 tracks which of the two is applied.
                    binding.passwordEt1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }else{
                    UtilsTools.setBitmap(binding.showIcon1,R.mipmap.password_close_icon);
                    binding.passwordEt1.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Puts the cursor back at the end of the text after the input type change, so
                // typing continues after the last character.
                binding.passwordEt1.setSelection(binding.passwordEt1.getText().toString().length());
            }
        });

        binding.passwordEt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    binding.deleteIcon2.setVisibility(View.VISIBLE);
                    binding.showIcon2.setVisibility(View.VISIBLE);
                }else{
                    binding.deleteIcon2.setVisibility(View.GONE);
                    binding.showIcon2.setVisibility(View.GONE);
                }
            }
        });
        UtilsTools.setEmojiInputFilter(binding.passwordEt2, false);
        binding.deleteIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.passwordEt2.setText("");
            }
        });
        binding.showIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the first field, using isShow2 and passwordEt2.
                isShow2=!isShow2;
                if(isShow2){
                    UtilsTools.setBitmap(binding.showIcon2,R.mipmap.password_open_icon);
                    binding.passwordEt2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }else{
                    UtilsTools.setBitmap(binding.showIcon2,R.mipmap.password_close_icon);
                    binding.passwordEt2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                binding.passwordEt2.setSelection(binding.passwordEt2.getText().toString().length());
            }
        });
        binding.passwordEt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    binding.deleteIcon3.setVisibility(View.VISIBLE);
                    binding.showIcon3.setVisibility(View.VISIBLE);
                }else{
                    binding.deleteIcon3.setVisibility(View.GONE);
                    binding.showIcon3.setVisibility(View.GONE);
                }
            }
        });
        UtilsTools.setEmojiInputFilter(binding.passwordEt3, false);
        binding.deleteIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.passwordEt3.setText("");
            }
        });
        binding.showIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the first field, using isShow3 and passwordEt3.
                isShow3=!isShow3;
                if(isShow3){
                    UtilsTools.setBitmap(binding.showIcon3,R.mipmap.password_open_icon);
                    binding.passwordEt3.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }else{
                    UtilsTools.setBitmap(binding.showIcon3,R.mipmap.password_close_icon);
                    binding.passwordEt3.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                binding.passwordEt3.setSelection(binding.passwordEt3.getText().toString().length());
            }
        });


        // Clears the typed verify code. Its afterTextChanged then hides this icon again.
        binding.deleteVerifyCodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.verifyCodeEd.setText("");
            }
        });
        // The verify code field has only a delete icon, shown while the field is non-empty.
        binding.verifyCodeEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    binding.deleteVerifyCodeIv.setVisibility(View.VISIBLE);
                }else{
                    binding.deleteVerifyCodeIv.setVisibility(View.GONE);
                }
            }
        });

    }

    public void setNewPassword() {
        // Checks run in a fixed order: new password, repeat, equality, then code. The first
        // failure shows a toast and returns before any request is sent. For example, "abc" and
        // "abd" pass both empty checks and stop at the mismatch toast.
        if(TextUtils.isEmpty(binding.passwordEt2.getText().toString())){
            ToastTool.show("请输入新密码");
            return;
        }
        if(TextUtils.isEmpty(binding.passwordEt3.getText().toString())){
            ToastTool.show("请再次输入隐私密码");
            return;
        }
        // String.equals is an exact, case-sensitive comparison, so "Abc" and "abc" count as
        // different.
        if(!binding.passwordEt3.getText().toString().equals(binding.passwordEt2.getText().toString())){
            ToastTool.show("输入的两次密码不相同");
            return;
        }
        if(TextUtils.isEmpty(binding.verifyCodeEd.getText().toString())){
            ToastTool.show("请输入短信验证码");
            return;
        }

        // Only passwordEt2 is sent as newPrivPwd. passwordEt3 serves only for the equality check
        // above.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("patient_id",createPatientEntity.getData().getPatient_id());
        paramsMap.put("newPrivPwd",binding.passwordEt2.getText().toString());
        paramsMap.put("phone",createPatientEntity.getData().getPhone());
        paramsMap.put("verifyCode",binding.verifyCodeEd.getText().toString());
        // The inner params are wrapped by RequestUtils before being turned into the request body.
        // The token is passed separately as its own argument.
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramsMap);
        // doOnSubscribe opens the progress dialog before the request runs. The two transformers
        // apply the shared thread scheduling and error handling.
        dataRepository.postForgetPWD(RequestUtils.getToken(),RequestUtils.getPostRequestBody(postParamMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new DisposableObserver<PrivatePassWordEntity>() {
            @Override
            public void onNext(PrivatePassWordEntity response) {
                dismissDialog();
                // Code 1000 marks success. The activity then finishes without opening another
                // screen. Any other code shows the server's message, and the dialog stays open for
                // another try.
                if (response.getCode() == 1000) {
                    LogTools.e("修改隐私密码成功");
                    finish();
                } else {
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                // Errors that reach here after the exception transformer are shown by their
                // message text.
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                // dismissDialog also runs from onNext. The repeat call goes through the same try
                // block in dismissDialog.
                dismissDialog();
            }
        });
    }

    /**
     * Unlike the other three requests, this one is sent without a token.
     */
    public void sendVerifyCode(String phone) {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone",phone);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.sendVerifyCode(RequestUtils.getPostRequestBody(postParamMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new DisposableObserver<VerifyCodeEntity>() {
            @Override
            public void onNext(VerifyCodeEntity response) {
                dismissDialog();
                if (response.getCode() == 1000) {
                    ToastTool.show("验证码发送成功");
                    // The resend countdown starts only after a success code. A failed send leaves
                    // the button enabled.
                    setVerifyCodeTime();
                } else {
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) { dismissDialog();
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    public void CheckPWD() {
        // Only emptiness is checked here. The server decides whether the password is correct.
        if(TextUtils.isEmpty(binding.passwordEt1.getText().toString())){
            ToastTool.show("请输入隐私密码");
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        // Sends the typed password together with the patient_id from the entity.
        paramsMap.put("patient_id",createPatientEntity.getData().getPatient_id());
        paramsMap.put("privPwd",binding.passwordEt1.getText().toString());
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.postCheckPrivatePWD(RequestUtils.getToken(),RequestUtils.getPostRequestBody(postParamMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new DisposableObserver<PrivatePassWordEntity>() {
            @Override
            public void onNext(PrivatePassWordEntity response) {
                dismissDialog();
                // On success, "type" selects where to go next. Both navigation branches forward
                // the "patientInfo" extra unchanged and close this screen.
                if (response.getCode()==1000) {
                    if("查询报告".equals(type)){
                        Intent intent1 = new Intent(PrivacyChangePasswordActivity.this, ReportListActivity.class);
                        intent1.putExtra("patientInfo", getIntent().getStringExtra("patientInfo"));
                        startActivity(intent1);
                        finish();
                    }else if("查询影像".equals(type)){
                        Intent intent1 = new Intent(PrivacyChangePasswordActivity.this, CloudFilmDetailActivity.class);
                        intent1.putExtra("patientInfo", getIntent().getStringExtra("patientInfo"));
                        startActivity(intent1);
                        finish();
                    }else{
                        // No navigation type was given, so the check serves to confirm a privacy
                        // switch change. The activity stays open until setPrivacyStatus gets its
                        // reply.
                        setPrivacyStatus();
                    }
                }  else {
                    // A wrong password or other server failure keeps the dialog open and shows the
                    // server's message.
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * Counts down about 60 seconds before another code can be requested.
     */
    public void setVerifyCodeTime(){
        // Disabled first, so the button cannot start a second send while the timer runs.
        binding.sendVerifyCodeTv.setEnabled(false);
        // interval emits 0, 1, 2, ... one second apart, and take(61) stops after the value 60. The
        // first tick therefore arrives after one second.
        Observable.interval(1, TimeUnit.SECONDS).take(61).compose(RxUtils.schedulersTransformer()) .subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is stored so onDestroy can stop the ticks.
                countDownDisposable = d;
            }

            @Override
            public void onNext(Long value) {
                // The label is 60 - value. Value 0 shows "60S" and value 59 shows "1S". At value
                // 60 it briefly becomes "0S" and is then replaced below.
                binding.sendVerifyCodeTv.setText((60 - value) + "S");
                // The last value, 60, restores the prompt text and re-enables the button.
                // onComplete does nothing, so this is the only place the button is restored.
                if(value ==60) {
                    binding.sendVerifyCodeTv.setText("获取验证码");
                    binding.sendVerifyCodeTv.setEnabled(true);
                }
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Called only after CheckPWD succeeds with no navigation type, so the switch changes only
     * after the password has been confirmed.
     */
    public void setPrivacyStatus(){

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("patient_id",createPatientEntity.getData().getPatient_id());
        // Sends the opposite of the current status. "1" becomes "0", and any other value,
        // including null, becomes "1".
        paramsMap.put("privacyStatus","1".equals(privacyStatus) ? "0" : "1");
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.postUpdatePrivatePWDStatus(RequestUtils.getToken(),RequestUtils.getPostRequestBody(postParamMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new DisposableObserver<PrivatePassWordEntity>() {
            @Override
            public void onNext(PrivatePassWordEntity response) {
                dismissDialog();
                // On success the activity finishes. The new status is not written back to
                // privacyStatus.
                if (response.getCode() == 1000) {
                    finish();
                } else {
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }
    //关闭加载框
    public void dismissDialog() {
        // If no request has run yet, progressBarDialog is null. The resulting exception is caught
        // here and printed.
        try {
            progressBarDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示加载框
    public void showDialog() {
        try {
            // Creates the dialog once and reuses it for every later request.
            if (progressBarDialog == null) {
                progressBarDialog = new ProgressBarDialog(PrivacyChangePasswordActivity.this);
            }
            progressBarDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running, so no later tick touches the binding after destroy.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        // Removes the entry added in onCreate, matching it by class name.
        HomeApplication.removeActivity(this.getClass().getName());
    }
}
