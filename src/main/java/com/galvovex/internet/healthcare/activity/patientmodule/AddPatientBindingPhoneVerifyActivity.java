/*
 * Confirms a patient's phone number by SMS code to bind that patient. The patient arrives as JSON
 * in the "patientInfo" extra. Its phone, ID type and ID number feed the view model's send-code and
 * bind calls. Three LiveData observers react to the results: getVerifyCodeStatus drives a resend
 * countdown, bindingPatientStatus opens the result screen on code 1000, and noticeEvent shows a
 * dialog that leads to face identification. For the foreign-resident and newborn types the face
 * option is hidden and a different notice is shown.
 */
package com.galvovex.internet.healthcare.activity.patientmodule;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.faceidentification.FaceIdentificationActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.dialog.BindingPatientNoticeDialog;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientBindingPhoneVerifyViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityAddPatientBindingPhoneVerifyLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.BuildPatientInfoEntity;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 绑定手机号activity
 */
public class AddPatientBindingPhoneVerifyActivity extends BaseActivity<ActivityAddPatientBindingPhoneVerifyLayoutBinding, AddPatientBindingPhoneVerifyViewModel> {


    public String phoneNum;
    public String type;
    public BuildPatientInfoEntity buildPatientInfoEntity;
    public BindingPatientNoticeDialog dialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_patient_binding_phone_verify_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        //拿到某人的实体bean
        String patientInfo = getIntent().getStringExtra("patientInfo");
        // Both phoneNum and the later bind request come from this parsed entity, not from anything
        // the user types.
        buildPatientInfoEntity = UtilsTools.getBean(patientInfo, BuildPatientInfoEntity.class);
        //拿到手机号
        phoneNum = buildPatientInfoEntity.getPhone();
        //拿到识别标识
        type = getIntent().getStringExtra("type");

        // The mask keeps the first three characters and everything from index 7, so 13812345678
        // becomes 138****5678. A null number, or one shorter than seven characters, throws here;
        // the throw is caught, so the screen still opens with the layout's default text.
        try {
            // 隐藏手机号第4到7位
            binding.phone.setText(phoneNum.substring(0, 3) + "****" + phoneNum.substring(7));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //获取验证码
        binding.sendCodeEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.sendVerifyCode(phoneNum, mActivity);
            }
        });

        //提交绑定
        binding.nextBtn.setOnClickListener(v -> {
            // phoneNum comes from the entity, so this only stops an entity that has no phone.
            if (TextUtils.isEmpty(phoneNum)) {
                ToastTool.show("请填写手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.verifyCodeTv.getText().toString())) {
                ToastTool.show("请填写验证码");
                return;
            }
            // Sends the entity's phone, the same value as phoneNum, along with the typed code and
            // the entity's ID type and number.
            viewModel.postBindingPatient(buildPatientInfoEntity.getPhone(), binding.verifyCodeTv.getText().toString(),
                    buildPatientInfoEntity.getId_type(), buildPatientInfoEntity.getId_num(), mActivity);
        });

        binding.goFaceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goFaceMethod();
            }
        });

        //新生儿  和  外国人  无需去刷脸，同时切换须知
        if (!TextUtils.isEmpty(type) && ("外国人建档".equals(type) || "新生儿建档".equals(type))) {
            binding.goFaceTv.setVisibility(View.GONE);
            UtilsTools.setNoticeDataIntoTextView(mActivity, "ZCAC-Z", binding.noticeTv);
        } else {
            //普通用户提供须知
            UtilsTools.setNoticeDataIntoTextView(mActivity, "QiWZBj", binding.noticeTv);
        }

        //清空验证码
        binding.deleteVerifyCodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.verifyCodeTv.setText("");
            }
        });


        //监听输入框
        binding.verifyCodeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The clear icon is shown only while the code field has text.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.deleteVerifyCodeIv.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteVerifyCodeIv.setVisibility(View.GONE);
                }
            }
        });


    }


    //跳转到刷脸页面
    private void goFaceMethod() {
        //通过id获取须知内容
        viewModel.getNoticeData("KbwYJL", mActivity); // 人脸验证
    }


    @Override
    public void initLiveDataObservable() {
        viewModel.getVerifyCodeStatus.observe(this, o -> {
            boolean data = (boolean) o;
            if (data) {
                binding.sendCodeEd.setEnabled(false);
                // interval emits 0 to 60, one per second, and take(61) stops after the 61st value.
                // The label therefore runs from 60S at tick 0 down to 1S at tick 59. At tick 60 it
                // briefly shows 0S, then is at once reset to the send label and the button is
                // enabled again. bindToLifecycle ties the countdown to the activity's lifecycle.
                Observable.interval(1, TimeUnit.SECONDS)
                        .take(61)
                        .compose(RxUtils.bindToLifecycle(mActivity))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                binding.sendCodeEd.setText((60 - aLong) + "S");
                                if (aLong == 60) {
                                    binding.sendCodeEd.setText("获取验证码");
                                    binding.sendCodeEd.setEnabled(true);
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
                // A failed send re-enables the button so the user can try again at once.
                binding.sendCodeEd.setEnabled(true);
            }
        });
        viewModel.bindingPatientStatus.observe(this, o -> {
            boolean data = (boolean) o;
            // Success needs both a true flag and code 1000. The else branch reads the entity's
            // message, so createPatientEntity must be filled before either value is posted.
            if (data && viewModel.createPatientEntity.getCode() == 1000) {
                //建档成功
                Intent intent = new Intent(mActivity, AddPatientResultActivity.class);
                // Forwards the original JSON string as received, together with the plain phone and
                // the serialized bind result.
                intent.putExtra("patientInfo", getIntent().getStringExtra("patientInfo"));
                intent.putExtra("phone", phoneNum);
                intent.putExtra("CreatePatientEntity", UtilsTools.toJson(viewModel.createPatientEntity));
                startActivity(intent);
            } else {
                ToastTool.show(viewModel.createPatientEntity.getMessage());
            }
        });

        viewModel.noticeEvent.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Dismissing any earlier dialog first keeps repeated taps on the face link
                    // from stacking dialogs.
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    dialog = new BindingPatientNoticeDialog(mActivity);
                    dialog.setContent(viewModel.noticeEntity.getData().getPrompt_content());
                    dialog.setCallBack(new CommonCallBack() {
                        @Override
                        public void run(Object o) {
                            //点击去刷脸
                            Intent intent = new Intent(mActivity, FaceIdentificationActivity.class);
                            // The entity is serialized back to JSON. The face screen gets a fixed
                            // type string, not this screen's type.
                            intent.putExtra("patientInfo", UtilsTools.toJson(buildPatientInfoEntity));
                            intent.putExtra("type", "添加就诊人1006");
                            startActivity(intent);
                            // The dialog is closed only after the face activity has been started.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }
}
