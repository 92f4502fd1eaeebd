/*
 * Lets the user change a password through three fields: the current password, the new one and a
 * confirmation. The button handler checks the fields in order and calls the view model only when
 * all three are filled and the new and confirmation entries match. It passes the stored "phone"
 * value and both passwords. A true value from modifyPasswordStatusEvent then shows a toast and
 * closes the screen. Each field has the same set of handlers: a watcher that shows its clear and
 * reveal icons only while the field has text, a clear icon, and a reveal icon that toggles masking
 * through its own isShow flag.
 */
package com.galvovex.internet.healthcare.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.setting.viewmodel.ChangePasswordViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityChangePasswordBinding;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel> {
    /**
     * Each flag records whether its matching field shows plain text; false means masked, so the
     * first tap on a reveal icon unmasks the field.
     */
    private boolean isShow1 = false;
    private boolean isShow2 = false;
    private boolean isShow3 = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.modifyPasswordStatusEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true acts here; a false value leaves the screen open and shows no message
                // from this observer.
                if (aBoolean){
                    ToastTool.show("修改密码成功");
                    finish();
                }
            }
        });

    }

    @Override
    public void initView() {
        binding.changeBtn.setOnClickListener(view -> {
            // The checks run in this order and stop at the first failure, so one tap shows at most
            // one toast; a field holding only spaces counts as filled, because TextUtils.isEmpty
            // does not trim.
            if(TextUtils.isEmpty(binding.passwordEt1.getText().toString())){
                ToastTool.show("请输入原始密码");
            }else if(TextUtils.isEmpty(binding.passwordEt2.getText().toString())){
                ToastTool.show("请输入新密码");
            }else if(TextUtils.isEmpty(binding.passwordEt3.getText().toString())){
                ToastTool.show("请输入确认密码");
            }else if (!binding.passwordEt2.getText().toString().equals(binding.passwordEt3.getText().toString())){
                ToastTool.show("新密码和确认密码不相同");
            }else {
                // The current password is not compared with the new one, so an old and new
                // password that are the same still get sent.
                viewModel.postModifyPassword(RequestUtils.getMapValue("phone"),binding.passwordEt1.getText().toString(),binding.passwordEt2.getText().toString(),mActivity);
            }
        });
        binding.passwordEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after every edit, including the setText("") from the clear icon, so
                // clearing the field also hides both of its icons.
                if (editable.length() > 0) {
                    binding.deleteIcon1.setVisibility(View.VISIBLE);
                    binding.showIcon1.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteIcon1.setVisibility(View.GONE);
                    binding.showIcon1.setVisibility(View.GONE);
                }
            }
        });
        //输入框禁止输入表情
        UtilsTools.setEmojiInputFilter(binding.passwordEt1, false);
        binding.deleteIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the field; the watcher above then hides this icon and the reveal icon.
                binding.passwordEt1.setText("");
            }
        });
        binding.showIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before the branch, so the icon and the input type always
                // follow the new value of isShow1.
                isShow1 = !isShow1;
                if (isShow1) {
                    UtilsTools.setBitmap(binding.showIcon1, R.mipmap.password_open_icon);
                    // The visible-password variation shows the characters; the else branch
                    // restores masking with the password variation, and both keep the text class.
                    binding.passwordEt1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    UtilsTools.setBitmap(binding.showIcon1, R.mipmap.password_close_icon);
                    binding.passwordEt1.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Puts the cursor after the last character once the input type has changed, so
                // further typing appends at the end.
                binding.passwordEt1.setSelection(binding.passwordEt1.getText().toString().length());
            }
        });
        // Same show/hide rule as the first field, applied to passwordEt2 and its own clear and
        // reveal icons.
        binding.passwordEt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    binding.deleteIcon2.setVisibility(View.VISIBLE);
                    binding.showIcon2.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteIcon2.setVisibility(View.GONE);
                    binding.showIcon2.setVisibility(View.GONE);
                }
            }
        });
        //输入框禁止输入表情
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
                // Same toggle as the first field, but tracked by isShow2, so each field's
                // visibility changes independently of the others.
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

        // The confirmation field repeats the pattern; its icons and isShow3 are separate from the
        // first two fields.
        binding.passwordEt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    binding.deleteIcon3.setVisibility(View.VISIBLE);
                    binding.showIcon3.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteIcon3.setVisibility(View.GONE);
                    binding.showIcon3.setVisibility(View.GONE);
                }
            }
        });
        //输入框禁止输入表情
        UtilsTools.setEmojiInputFilter(binding.passwordEt3, false);
        binding.deleteIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing here also hides deleteIcon3 and showIcon3, through the watcher above.
                binding.passwordEt3.setText("");
            }
        });
        binding.showIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShow3 = !isShow3;
                if (isShow3) {
                    UtilsTools.setBitmap(binding.showIcon3, R.mipmap.password_open_icon);
                    binding.passwordEt3.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    UtilsTools.setBitmap(binding.showIcon3, R.mipmap.password_close_icon);
                    binding.passwordEt3.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // The cursor goes back to the end of the text after the input type has changed, as
                // in the other two fields.
                binding.passwordEt3.setSelection(binding.passwordEt3.getText().toString().length());
            }
        });
    }
}
