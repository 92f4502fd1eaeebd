/*
 * Collects a new privacy password twice, checks it, and then either submits it directly or hands
 * it on to phone verification. The patient data arrives as JSON in the "CreatePatientEntity"
 * extra, next to the "type" and "privacyStatus" extras. The submit is direct only when
 * privacyStatus is empty and type is "绑定就诊人". Success comes back through setResultEvent, which
 * opens MainActivity and closes this screen. Each of the two fields has a clear icon and a
 * show/hide icon, and the icons appear only while the field holds text. isShow1 and isShow2 keep
 * the show/hide state of the two fields apart.
 */
package com.galvovex.internet.healthcare.activity.privacyagreement;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.phoneverify.PhoneVerifyActivity;
import com.galvovex.internet.healthcare.activity.privacyagreement.viewmodel.PrivacySettingViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.NoticeDialog;
import com.galvovex.internet.healthcare.databinding.ActivityPrivacySettingBinding;
import com.galvovex.internet.healthcare.repository.entity.CreatePatientEntity;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * 设置隐私密码
 */
public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding, PrivacySettingViewModel> {
    /**
     * Starts false, so the first tap on showIcon1 switches field 1 to readable text.
     */
    private boolean isShow1 = false;
    private boolean isShow2 = false;
    /**
     * Parsed once in initView. The direct path reads the patient id and phone from it, and the
     * verification path serializes it back to JSON.
     */
    private CreatePatientEntity createPatientEntity;
    private String type;
    /**
     * Only checked for emptiness here; on the verification path it is forwarded unchanged.
     */
    private String privacyStatus;
    private NoticeDialog dialog;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void initView() {
        createPatientEntity = UtilsTools.getBean(getIntent().getStringExtra("CreatePatientEntity"), CreatePatientEntity.class);
        type = getIntent().getStringExtra("type");
        privacyStatus = getIntent().getStringExtra("privacyStatus");
        // The checks run in order and stop at the first failure with a toast: field 1 empty, then
        // field 2 empty, then a mismatch. For example, "abc" and "abd" pass both empty checks and
        // stop at the mismatch.
        binding.nextBtn.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.passwordEt1.getText().toString())) {
                ToastTool.show("新密码不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.passwordEt2.getText().toString())) {
                ToastTool.show("确认密码不能为空");
                return;
            }
            // String.equals is exact, so a case or whitespace difference counts as a mismatch.
            if (!binding.passwordEt1.getText().toString().equals(binding.passwordEt2.getText().toString())) {
                ToastTool.show("新密码和确认密码不相同");
                return;
            }
            // TextUtils.isEmpty treats null and "" alike, and the constant-first equals is
            // null-safe. So privacyStatus null with type "绑定就诊人" submits directly, while any
            // non-empty privacyStatus goes to phone verification.
            if (TextUtils.isEmpty(privacyStatus) && "绑定就诊人".equals(type)) {
                // The outcome is not returned here; it arrives later through setResultEvent.
                viewModel.setPrivateWPD(createPatientEntity.getData().getPatient_id(), createPatientEntity.getData().getPhone(), binding.passwordEt1.getText().toString(), null, mActivity);
            } else {
                // This screen is not finished here, so it stays in the back stack behind the
                // verification screen.
                Intent intent = new Intent(mActivity, PhoneVerifyActivity.class);
                intent.putExtra("CreatePatientEntity", UtilsTools.toJson(createPatientEntity));
                intent.putExtra("password", binding.passwordEt1.getText().toString());
                // The forwarded type is always "设置隐私保护", whatever type this screen received.
                intent.putExtra("type", "设置隐私保护");
                intent.putExtra("privacyStatus", privacyStatus);
                startActivity(intent);
            }
        });
        binding.goYsxyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only requests the notice text; noticeEvent opens the dialog once the data is in.
                viewModel.getNoticeData("HhNpT8", mActivity);
            }
        });

        //Et框1
        binding.passwordEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The icons follow the text length, so an emptied field hides its clear and
                // show/hide icons.
                if (editable.length() > 0) {
                    binding.deleteIcon1.setVisibility(View.VISIBLE);
                    binding.showIcon1.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteIcon1.setVisibility(View.GONE);
                    binding.showIcon1.setVisibility(View.GONE);
                }
            }
        });
        UtilsTools.setEmojiInputFilter(binding.passwordEt1, false);
        binding.deleteIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged with length 0, which hides both icons
                // of field 1.
                binding.passwordEt1.setText("");
            }
        });
        binding.showIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShow1 = !isShow1;
                if (isShow1) {
                    UtilsTools.setBitmap(binding.showIcon1, R.mipmap.password_open_icon);
                    // TYPE_CLASS_TEXT with the visible-password variation shows plain text, while
                    // the password variation in the else branch masks it.
                    binding.passwordEt1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    UtilsTools.setBitmap(binding.showIcon1, R.mipmap.password_close_icon);
                    binding.passwordEt1.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Puts the cursor back at the end of the text after the input type change.
                binding.passwordEt1.setSelection(binding.passwordEt1.getText().toString().length());
            }
        });
        //Et框2
        binding.passwordEt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as field 1: the icons of field 2 are shown only while it holds text.
                if (editable.length() > 0) {
                    binding.deleteIcon2.setVisibility(View.VISIBLE);
                    binding.showIcon2.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteIcon2.setVisibility(View.GONE);
                    binding.showIcon2.setVisibility(View.GONE);
                }
            }
        });
        UtilsTools.setEmojiInputFilter(binding.passwordEt2, false);
        binding.deleteIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.passwordEt2.setText("");
            }
        });
        binding.showIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This toggle is independent of field 1; isShow2 tracks only passwordEt2.
                isShow2 = !isShow2;
                if (isShow2) {
                    UtilsTools.setBitmap(binding.showIcon2, R.mipmap.password_open_icon);
                    binding.passwordEt2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    UtilsTools.setBitmap(binding.showIcon2, R.mipmap.password_close_icon);
                    binding.passwordEt2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                binding.passwordEt2.setSelection(binding.passwordEt2.getText().toString().length());

            }
        });
    }

    @Override
    public void initLiveDataObservable() {
        // Only a true value counts as success; false leaves the user on this screen to try again.
        viewModel.setResultEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastTool.show("设置隐私密码成功");
                    startActivity(new Intent(mActivity, MainActivity.class));
                    // Finishing after starting MainActivity removes this screen from the back
                    // stack.
                    finish();
                }
            }
        });
        viewModel.noticeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    try {
                        dialog = new NoticeDialog(mActivity);
                        dialog.show();
                        dialog.setDialogTitle("隐私协议");
                        // As with show() above, a null noticeEntity or data is caught after the
                        // dialog is already visible.
                        dialog.setContent(viewModel.noticeEntity.getData().getPrompt_content());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
