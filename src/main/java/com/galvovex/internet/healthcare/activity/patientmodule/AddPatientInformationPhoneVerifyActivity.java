/*
 * Handles the phone-verification step of adding a patient: it reads patient details passed in as
 * JSON, collects a phone number and a verification code, and submits them through the view model.
 * Tapping send asks the view model for a code, and its LiveData result either starts a countdown
 * on the send button or re-enables it. Submitting copies phone and code into the carried entity
 * and posts it. The create-patient LiveData then either opens the result screen or shows the
 * server message, so buildPatientInfoEntity, loaded in initView, is shared by goNext and that
 * observer.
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
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientInformationPhoneVerifyViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityAddPatientInformationPhoneVerifyBinding;
import com.galvovex.internet.healthcare.repository.entity.BuildPatientInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.CreatePatientEntity;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AddPatientInformationPhoneVerifyActivity extends BaseActivity<ActivityAddPatientInformationPhoneVerifyBinding, AddPatientInformationPhoneVerifyViewModel> {


    /**
     * Filled from the "patientInfo" extra in initView, completed with phone and code in goNext,
     * then read again when the create result arrives.
     */
    private BuildPatientInfoEntity buildPatientInfoEntity;
    /**
     * The extra read in initView may replace this default with null, which the TextUtils.isEmpty
     * check there tolerates.
     */
    private String filingType="";
    @Override
    public void initLiveDataObservable() {
        viewModel.getVerifyCodeStatus.observe(this, isSuccess ->{
            if (isSuccess){
                // Disabled before the countdown starts so that a second tap cannot request another
                // code while one is pending.
                binding.sendCode.setEnabled(false);
                // interval emits 0, 1, 2 and so on, one per second after a one-second delay, so
                // take(61) yields 61 values from 0 to 60.
                Observable.interval(1, TimeUnit.SECONDS)
                        .take(61)//倒计时60秒，这里要+1
                        .compose(RxUtils.bindToLifecycle(mActivity))
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())// 异常转换
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext( Long aLong) {
                                // Shows the seconds left, for example 60S at tick 0 and 59S at
                                // tick 1; at tick 60 this briefly reads 0S before the branch below
                                // restores the label.
                                binding.sendCode.setText((60-aLong)+"S");
                                if(aLong==60){
                                    binding.sendCode.setText("获取验证码");
                                    binding.sendCode.setEnabled(true);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }else{
                // A failed send leaves no countdown running, so the button is enabled at once for
                // a retry.
                binding.sendCode.setEnabled(true);
            }
        });
        viewModel.createPatientStatus.observe(this, new androidx.lifecycle.Observer<CreatePatientEntity>() {
            @Override
            public void onChanged(CreatePatientEntity createPatientEntity) {
                // Only code 1000 leads to the result screen; any other code shows the server
                // message and keeps the user here.
                if(createPatientEntity.getCode()==1000){
                    Intent intent=new Intent(mActivity, AddPatientResultActivity.class);
                    intent.putExtra("patientType",buildPatientInfoEntity.getPat_type());
                    intent.putExtra("phone",buildPatientInfoEntity.getPhone());
                    // The whole response is passed as a JSON string because the entity is put into
                    // the Intent as text rather than as an object.
                    intent.putExtra("CreatePatientEntity", UtilsTools.toJson(createPatientEntity));
                    startActivity(intent);

                }else {
                    ToastTool.show(createPatientEntity.getMessage());
                }
            }
        });
    }

    @Override
    public void initView() {
        buildPatientInfoEntity= UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), BuildPatientInfoEntity.class);
        filingType=getIntent().getStringExtra("filingType");
        // Either of the two named filing types selects the alternate progress image; a missing or
        // empty filingType falls through to the standard one.
        if (!TextUtils.isEmpty(filingType)&&("外国人建档".equals(filingType)||"新生儿建档".equals(filingType)))
        {
            binding.imageProgress.setBackgroundResource(R.mipmap.progress_wg_3);
        }
        else
        {
            binding.imageProgress.setBackgroundResource(R.mipmap.progress_3);
        }
        binding.nextBtn.setOnClickListener(v->{
            goNext();
        });
        binding.sendCode.setOnClickListener(v->{
            // Only emptiness is checked here; the format of the number is left to the view model
            // or the server.
            if (TextUtils.isEmpty(binding.phoneTv.getText().toString())){
                ToastTool.show("请填写手机号");
            }else {
                viewModel.sendVerifyCode(binding.phoneTv.getText().toString(),mActivity);
            }
        });
        UtilsTools.setNoticeDataIntoTextView(mActivity,"Db8rKz",binding.noticeTv);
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
                // The clear icon is shown only while the code field holds text, so it disappears
                // after being used.
                if (editable.length()>0){
                    binding.deleteVerifyCodeIv.setVisibility(View.VISIBLE);
                }
                else
                    binding.deleteVerifyCodeIv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Checks the phone first and then the code, returning after the first empty field so the user
     * sees one prompt at a time before anything is posted.
     */
    private void goNext() {
        if (TextUtils.isEmpty(binding.phoneTv.getText().toString())){
            ToastTool.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.verifyCodeTv.getText().toString())){
            ToastTool.show("请输入验证码");
            return;
        }
        // The phone is read again at submit time, so a number edited after the code was sent is
        // the one submitted.
        buildPatientInfoEntity.setPhone(binding.phoneTv.getText().toString());
        buildPatientInfoEntity.setVerifyCode(binding.verifyCodeTv.getText().toString());
        viewModel.postCreatePatient(buildPatientInfoEntity,mActivity);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_patient_information_phone_verify;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
