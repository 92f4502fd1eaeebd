/*
 * Shows the user's phone number with digits masked, requests a verification code for it, and
 * submits the entered code for one of three flows chosen by the intent's "type" extra: setting the
 * privacy password, changing it, or cancelling the account. initView reads the extras and wires
 * the buttons to PhoneVerifyViewModel calls. initLiveDataObservable reacts to the three events the
 * view model posts. They can start a 60-second resend countdown, open
 * PrivacyPatientManageActivity, or clear stored request values and return to MainActivity.
 */
package com.galvovex.internet.healthcare.activity.phoneverify;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.phoneverify.viewmodel.PhoneVerifyViewModel;
import com.galvovex.internet.healthcare.activity.privacyagreement.PrivacyPatientManageActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityPhoneVerifyBinding;
import com.galvovex.internet.healthcare.repository.entity.CreatePatientEntity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PhoneVerifyActivity extends BaseActivity<ActivityPhoneVerifyBinding, PhoneVerifyViewModel> {
    /**
     * The number the code is sent to and the one shown masked. It comes from the patient entity
     * for the privacy type, otherwise from RequestUtils.
     */
    private String phone;
    private String type;
    private String password;
    /**
     * Read only for the privacy type; a non-empty value sends the next button to changePrivateWPD
     * instead of setPrivateWPD.
     */
    private String privacyStatus;
    /**
     * Assigned only on the privacy branch of initView; both privacy submissions read the patient
     * id from it.
     */
    private CreatePatientEntity createPatientEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_verify;

    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }


    @Override
    public void initView() {
        // The type extra fixes the flow for the whole screen: the privacy branch, the cancellation
        // branch, or the default.
        type = getIntent().getStringExtra("type");
        if ("设置隐私保护".equals(type)) {
            password = getIntent().getStringExtra("password");
            privacyStatus = getIntent().getStringExtra("privacyStatus");
            createPatientEntity = UtilsTools.getBean(getIntent().getStringExtra("CreatePatientEntity"), CreatePatientEntity.class);
            phone = createPatientEntity.getData().getPhone();
        } else {
            phone = RequestUtils.getMapValue("phone");
        }
        if ("注销账号".equals(type)) {
            binding.noticeTv.setVisibility(View.GONE);
        }
        try {
            // Keeps the first four characters and those from index 7 on, so 13812345678 shows as
            // 1381****678. A null or shorter phone makes substring throw, which is caught and
            // leaves the label unchanged.
            binding.phoneTv.setText((phone.substring(0, 4) + "****" + phone.substring(7)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.getVerifyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sends the request; the button is disabled later, when the view model posts
                // true on getVerifyCodeStatus.
                viewModel.sendVerifyCode(phone, mActivity);
            }
        });
        binding.nextBtn.setOnClickListener(view -> {
            // An empty code stops here with a toast, so no request is sent.
            if (TextUtils.isEmpty(binding.verifyCodeEd.getText().toString())) {
                ToastTool.show("验证码不能为空");
            } else {
                // The return keeps the later branches from also running for this case.
                if ("设置隐私保护".equals(type) && !TextUtils.isEmpty(privacyStatus)) {
                    viewModel.changePrivateWPD(createPatientEntity.getData().getPatient_id(), phone, password, binding.verifyCodeEd.getText().toString(), mActivity);
                    return;
                }

                if ("注销账号".equals(type)) {
                    // Reads the phone from RequestUtils again rather than the field; for this type
                    // initView loaded the field from the same key.
                    viewModel.postCancellation(RequestUtils.getMapValue("phone"), binding.verifyCodeEd.getText().toString(), mActivity);
                    return;
                }


                // Reached for the privacy type with an empty privacyStatus, and for any type other
                // than the two above.
                viewModel.setPrivateWPD(createPatientEntity.getData().getPatient_id(), phone, password, binding.verifyCodeEd.getText().toString(), mActivity);
            }
        });
        binding.deleteVerifyCodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.verifyCodeEd.setText("");
            }
        });
        binding.verifyCodeEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text, so tapping it also hides it
                // again.
                if (editable.length() > 0) {
                    binding.deleteVerifyCodeIv.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteVerifyCodeIv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.setResultEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only the privacy flow reacts here; a false value or another type leaves the
                // screen open.
                if (aBoolean && "设置隐私保护".equals(type)) {
                    ToastTool.show("开启成功");
                    startActivity(new Intent(mActivity, PrivacyPatientManageActivity.class));
                    PhoneVerifyActivity.this.finish();

                }
            }
        });

        viewModel.getVerifyCodeStatus.observe(this, o -> {
            if ((boolean) o) {
                binding.getVerifyTv.setEnabled(false);
                // Emits 0 through 60 once a second and shows 60 minus the value, from 60S down to
                // 0S. On the last item, 60, the 0S text is at once replaced by the original label
                // and the button is enabled again, so a resend is possible after about 60 seconds.
                Observable.interval(1, TimeUnit.SECONDS)
                        .take(61)
                        .compose(RxUtils.bindToLifecycle(mActivity)).compose(RxUtils.schedulersTransformer())
                        .subscribe(new io.reactivex.Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                binding.getVerifyTv.setText(60 - aLong + "S");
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
                // A refused send leaves the button enabled so the user can retry.
                binding.getVerifyTv.setEnabled(true);
            }
        });
        viewModel.cancelAccountEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Stored request values are cleared before MainActivity starts, then the
                    // message is posted under the MainActivity tag and this screen closes.
                    RequestUtils.clearAll();
                    startActivity(new Intent(mActivity, MainActivity.class));
                    // notifies MainActivity of the cancelled account
                    RxBus.getInstance().post("MainActivity", new MessageSocket(98, null, null, null));
                    PhoneVerifyActivity.this.finish();
                } else {
                    // The view model assigns cancelAccountEntity before posting false, so the
                    // server's message is available here.
                    ToastTool.show(viewModel.cancelAccountEntity.getMessage());
                }
            }
        });
    }
}
