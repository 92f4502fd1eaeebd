/*
 * Collects a patient's name, ID document type and number, sex and birth date, validates them, and
 * asks the view model whether the patient is already registered. It then routes by the reply code.
 * initView reads the filing type extra. That extra either fixes the document type (codes "11" or
 * "99") or requests the type list, whose observer sets the default type and installs the type
 * picker. idCardTypeCode is the shared state: initView, the list observer, the picker and the
 * 1003/1004 dialog callbacks all write it. setEnableClick must follow each write so that sex and
 * birthday are locked for code "01", where the text watcher fills them, and chosen by hand
 * otherwise.
 */
package com.galvovex.internet.healthcare.activity.patientmodule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.faceidentification.FaceIdentificationActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientQueryPatientViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.SexDialogView;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityAddPatientQueryPatientBinding;
import com.galvovex.internet.healthcare.repository.entity.BuildPatientInfoEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.Calendar;

/**
 * 建档页面  是否在互联网医院体系注册
 */
public class AddPatientQueryPatientActivity extends BaseActivity<ActivityAddPatientQueryPatientBinding, AddPatientQueryPatientViewModel> {

    /**
     * Built on the first birthday tap and reused afterwards, so its default date is computed only
     * once.
     */
    private TimePickerView pickerView;
    private OptionsPickerView optionsPickerView;
    private SexDialogView sexDialogView;
    /**
     * Code of the current document type. It stays null until initView or the list observer sets
     * it, and only "01" switches sex and birthday to automatic filling.
     */
    private String idCardTypeCode;
    /**
     * getStringExtra returns null when the extra is absent; every later check uses
     * TextUtils.isEmpty or equals, so null behaves like an empty type.
     */
    private String type = "";//建档类型，由上一页面传入
    /**
     * Holds only the most recently created result dialog; each dialog's callbacks dismiss through
     * this field.
     */
    private CommonDialog commonDialog;
    private int number = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_patient_query_patient;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // Fetches the notice prompt; the reply arrives through noticeEvent, observed in
        // initLiveDataObservable.
        viewModel.getNoticeData("lfV4qB", mActivity);
        // The watcher reacts only while the displayed card type is the resident ID name; see
        // CerdenNoCharge.
        binding.cardNumber.addTextChangedListener(new CerdenNoCharge());

        //选择性别
        binding.sex.setOnClickListener(v -> {
            // Created on the first tap and reused for later taps.
            if (sexDialogView == null) {
                sexDialogView = new SexDialogView(mActivity, R.style.fullDialog, binding.sex);
            }
            sexDialogView.show();
        });

        //选择出生日期
        binding.birthday.setOnClickListener(v -> {
            if (pickerView == null) {
                pickerView = new TimePickerBuilder(AddPatientQueryPatientActivity.this,
                        (date, v1) -> binding.birthday.setText(TimeUtils.date2String(date, "yyyy-MM-dd"))
                ).build();
                //默认时间选择弹窗展示时间
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // The default date is fixed from type or code as they stand when the picker is
                // first built. Newborn filing or code "99" opens on today. Any other case calls
                // set(1990, 1, 1), and because Calendar months are zero-based this opens on
                // 1990-02-01.
                if (!TextUtils.isEmpty(type) && "新生儿建档".equals(type) || !TextUtils.isEmpty(idCardTypeCode) && "99".equals(idCardTypeCode)) {//新生儿建档，出生日期默认为当前日期
                    calendar.set(year, month, day);
                } else {
                    calendar.set(1990, 1, 1);
                }
                pickerView.setDate(calendar);
            }
            pickerView.show();
        });
        //下一步
        binding.nextBtn.setOnClickListener(v -> queryPatientInfo());
        //证件类型传值过来新生儿建档or外国人建档
        if (!TextUtils.isEmpty(type)) {
            // Foreign and newborn filing fix the document type and code and hide the selector
            // arrow and notice. The type list is not requested, so the card type never receives a
            // click listener here.
            if ("外国人建档".equals(type)) {
                binding.cardType.setText("外国人永久居留身份证");
                idCardTypeCode = "11";
                binding.imageArrow.setVisibility(View.GONE);
                binding.noticeTv.setVisibility(View.GONE);
            } else if ("新生儿建档".equals(type)) {
                binding.cardType.setText("新生儿出生医学证明");
                idCardTypeCode = "99";
                binding.imageArrow.setVisibility(View.GONE);
                binding.noticeTv.setVisibility(View.GONE);
            } else {
                // Any other non-empty type behaves like no type: the selector and notice are shown
                // and the list is fetched, with the default applied later by the list observer.
                binding.noticeTv.setVisibility(View.VISIBLE);
                binding.imageArrow.setVisibility(View.VISIBLE);
                viewModel.getIdCardTypeList(this);
            }
            // Sex and birthday become editable or locked from idCardTypeCode as it stands here. It
            // is called again when the list default or a picker choice sets the code.
            setEnableClick();
        } else {//获取证件类型列表
            // Without a filing type, the document type stays empty until the list observer fills
            // in the first entry.
            binding.noticeTv.setVisibility(View.VISIBLE);
            binding.imageArrow.setVisibility(View.VISIBLE);
            viewModel.getIdCardTypeList(this);
        }
        //禁止EditText输入表情
        UtilsTools.setEmojiInputFilter(binding.cardNumber, true);
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast. Only code "01" gets
     * a format check through UtilsTools.isIDCard; numbers of other types are sent as typed.
     */
    private void queryPatientInfo() {
        //1、校验姓名
        if (TextUtils.isEmpty(binding.name.getText())) {
            ToastTool.show("请输入姓名");
            return;
        }
        //  2、校验证件类型
        if (TextUtils.isEmpty(binding.cardType.getText())) {
            ToastTool.show("请选择证件类型");
            return;
        }
        //  3、校验证件号
        if (TextUtils.isEmpty(binding.cardNumber.getText())) {
            ToastTool.show("请输入证件号");
            return;
        }
        //  4、根据证件类型校验证件号格式是否正确
        if ("01".equals(idCardTypeCode)) {//居民身份证
            if (!UtilsTools.isIDCard(binding.cardNumber.getText().toString())) {
                ToastTool.show("身份证号格式不对");
                return;
            }
        }

        //  5、校验性别
        if (TextUtils.isEmpty(binding.sex.getText())) {
            ToastTool.show("请选择性别");
            return;
        }
        //  6、校验出生日期
        if (TextUtils.isEmpty(binding.birthday.getText())) {
            ToastTool.show("请选择生日");
            return;
        }
        // Only name, code and number are sent. Sex, birthday and type name are read again from the
        // views when the reply arrives.
        viewModel.queryPatientInfo(binding.name.getText().toString(), idCardTypeCode, binding.cardNumber.getText().toString(), this);
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.noticeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The prompt content is HTML and is rendered into the notice view through
                    // Html.fromHtml.
                    binding.noticeTv.setText(Html.fromHtml(viewModel.noticeEntity.getData().getPrompt_content()));
                }
            }
        });

        viewModel.idCardTypeListEntitySingleLiveEvent.observe(this, dataBeans -> {
            //默认展示列表第一项证件类型
            try {
                // Defaults to the first list entry. If the list is empty or missing, the exception
                // is caught and the previous text and code remain.
                binding.cardType.setText(viewModel.idCardTypeNameList.get(0));
                idCardTypeCode = viewModel.idCardTypeListEntity.getData().get(0).getCode();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when defaulting failed, so locking follows whatever code is current.
            setEnableClick();
            binding.cardType.setOnClickListener(v -> {
                // The picker is built on the first tap from the name list as it is at that moment,
                // and reused afterwards.
                if (optionsPickerView == null) {
                    //条件选择器
                    optionsPickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v1)
                            -> {
                        binding.cardType.setText(viewModel.idCardTypeNameList.get(options1));
                        // Name and code are read at the same index, so the view model's name list
                        // and entity data pair by position.
                        idCardTypeCode = viewModel.idCardTypeListEntity.getData().get(options1).getCode();
                        setEnableClick();

                        // Clearing number, sex and birthday after a type change stops values
                        // entered or derived under the old type from being sent with the new code.
                        binding.sex.setText("");
                        binding.cardNumber.setText("");
                        binding.birthday.setText("");
                    })
                            .build();
                    optionsPickerView.setPicker(viewModel.idCardTypeNameList);
                }
                optionsPickerView.show();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus can return null when no view has focus, so the keyboard is
                // hidden only when a focused window token exists.
                if (mActivity.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            });
        });

        viewModel.queryPatientInfoEntitySingleLiveEvent.observe(this, queryPatientInfoEntity -> {
            // A dialog left open by an earlier reply is closed first, because the field below
            // only holds the newest one.
            if (commonDialog != null) {
                commonDialog.dismiss();
            }
            // Code 1000 means the patient exists. The entered data, plus the phone number from the
            // reply, is passed as JSON to the phone verification page together with the filing
            // type, which may be null.
            if (1000 == queryPatientInfoEntity.getCode()) { //查询到信息跳转到绑定手机验证码页面
                Intent intent1 = new Intent(mActivity, AddPatientBindingPhoneVerifyActivity.class);

                BuildPatientInfoEntity entity = new BuildPatientInfoEntity();
                entity.setName(binding.name.getText().toString());
                entity.setId_type(idCardTypeCode);
                entity.setId_type_name(binding.cardType.getText().toString());
                entity.setId_num(binding.cardNumber.getText().toString());
                // Sex is sent as "1" for 男 and as "2" for any other text; validation has already
                // rejected an empty value.
                entity.setSex("男".equals(binding.sex.getText().toString()) ? "1" : "2");
                entity.setBirthday(binding.birthday.getText().toString());

                entity.setPhone(queryPatientInfoEntity.getData().getPhone());
                intent1.putExtra("patientInfo", UtilsTools.toJson(entity));
                intent1.putExtra("type", type);
                startActivity(intent1);

            } else if (1001 == queryPatientInfoEntity.getCode()) { //信息缺失展示toast提醒
                // Code 1001 only shows the server message; the form keeps its values.
                ToastTool.show(queryPatientInfoEntity.getMessage());
            } else if (1003 == queryPatientInfoEntity.getCode()) { //未建档，弹窗提示去建档
                // Code 1003 means no record exists. The single-button dialog leads into filing,
                // using the form values as they are when the button is pressed.
                commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "", queryPatientInfoEntity.getMessage(), new String[]{"去建档"}
                        , o -> {
                            LogTools.e("去建档");
                            // Type and code are derived again from the displayed card type name.
                            // For example, choosing 外国人永久居留身份证 from the list sets type to 外国人建档
                            // and routes like entering with that filing type.
                            if (!TextUtils.isEmpty(binding.cardType.getText().toString())) {
                                if ("外国人永久居留身份证".equals(binding.cardType.getText().toString())) {
                                    idCardTypeCode = "11";
                                    type = "外国人建档";
                                } else if ("新生儿出生医学证明".equals(binding.cardType.getText().toString())) {
                                    idCardTypeCode = "99";
                                    type = "新生儿建档";
                                }
                            }
                            BuildPatientInfoEntity entity = new BuildPatientInfoEntity();
                            entity.setName(binding.name.getText().toString());
                            entity.setId_type(idCardTypeCode);
                            entity.setId_type_name(binding.cardType.getText().toString());
                            entity.setId_num(binding.cardNumber.getText().toString());
                            entity.setSex("男".equals(binding.sex.getText().toString()) ? "1" : "2");
                            entity.setBirthday(binding.birthday.getText().toString());

                            // Foreign and newborn filing go straight to the information form with
                            // pat_type "01" and with liveRate and similarity both "100".
                            if (!TextUtils.isEmpty(type) && "外国人建档".equals(type) || "新生儿建档".equals(type)) {
                                entity.setPat_type("01");
                                Intent intent1 = new Intent(mActivity, AddPatientInformationActivity.class);
                                intent1.putExtra("patientInfo", UtilsTools.toJson(entity));
                                intent1.putExtra("liveRate", "100");
                                intent1.putExtra("similarity", "100");
                                intent1.putExtra("filingType", type);
                                startActivity(intent1);
                            } else if (!TextUtils.isEmpty(binding.cardType.getText().toString()) && ("外国人永久居留身份证".equals(binding.cardType.getText().toString()) || "新生儿出生医学证明".equals(binding.cardNumber.getText().toString()))) {
                                //外国人永久居留身份证、新生儿出生医学证明直接填写建档信息
                                entity.setPat_type("01");
                                Intent intent1 = new Intent(mActivity, AddPatientInformationActivity.class);
                                intent1.putExtra("patientInfo", UtilsTools.toJson(entity));
                                intent1.putExtra("filingType", type);
                                intent1.putExtra("liveRate", "100");
                                intent1.putExtra("similarity", "100");
                                startActivity(intent1);
                            } else {
                                // Other document types go to ChooseVerifyMethodActivity with type
                                // "建档" and no pat_type, and the filing type is forwarded as
                                // filingType.
                                Intent intent1 = new Intent(mActivity, ChooseVerifyMethodActivity.class);
                                intent1.putExtra("patientInfo", UtilsTools.toJson(entity));
                                intent1.putExtra("type", "建档");
                                intent1.putExtra("filingType", type);
                                startActivity(intent1);
                            }
                            commonDialog.dismiss();

                        }, null);
                commonDialog.show();
            } else if (1004 == queryPatientInfoEntity.getCode()) { //信息不符合  证件号、固话生日、性别任意一项不符合规范
                // Code 1004 means the number, birthday or sex does not fit the rules. Pressing the
                // button clears those fields and restores the document type for the current filing
                // type.
                commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "系统信息", queryPatientInfoEntity.getMessage(), new String[]{"去修改"}
                        , callback -> {
                    binding.cardNumber.setText("");
                    binding.sex.setText("");
                    binding.birthday.setText("");
                    if (!TextUtils.isEmpty(type) && "外国人建档".equals(type)) {
                        binding.cardType.setText("外国人永久居留身份证");
                        idCardTypeCode = "11";
                    } else if (!TextUtils.isEmpty(type) && "新生儿建档".equals(type)) {
                        binding.cardType.setText("新生儿出生医学证明");
                        idCardTypeCode = "99";
                    } else {
                        // Without a foreign or newborn filing type, the first list entry becomes
                        // the default again, as in the list observer.
                        binding.cardType.setText(viewModel.idCardTypeNameList.get(0));
                        idCardTypeCode = viewModel.idCardTypeListEntity.getData().get(0).getCode();
                    }
                    // Must run after the code is restored so the sex and birthday locks match it.
                    setEnableClick();
                    commonDialog.dismiss();
                }, null);
                commonDialog.show();
            } else if (1005 == queryPatientInfoEntity.getCode()) { //弹窗提示，点“确定”关闭弹窗
                // Code 1005 only shows the message and closes the dialog on its one button.
                commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "系统信息", queryPatientInfoEntity.getMessage(), new String[]{"确定"}
                        , new CommonCallBack() {
                    @Override
                    public void run(Object obj) {
                        commonDialog.dismiss();
                    }
                }, null);
                commonDialog.show();
            } else if (1006 == queryPatientInfoEntity.getCode()) {
                //弹窗提示，可选择人像识别进行确认
                commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "系统信息", queryPatientInfoEntity.getMessage()
                        , new String[]{"再想想", "人像识别"}, new CommonCallBack() {
                    @Override
                    public void run(Object obj) {
                        commonDialog.dismiss();

                        // One callback closes the dialog and opens face identification with the
                        // entered data and type "添加就诊人1006"; the other only logs and closes.
                        Intent intent2 = new Intent(mActivity, FaceIdentificationActivity.class);
                        BuildPatientInfoEntity entity = new BuildPatientInfoEntity();
                        entity.setName(binding.name.getText().toString());
                        entity.setId_type(idCardTypeCode);
                        entity.setId_type_name(binding.cardType.getText().toString());
                        entity.setId_num(binding.cardNumber.getText().toString());
                        entity.setSex("男".equals(binding.sex.getText().toString()) ? "1" : "2");
                        entity.setBirthday(binding.birthday.getText().toString());
                        intent2.putExtra("patientInfo", UtilsTools.toJson(entity));
                        intent2.putExtra("type", "添加就诊人1006");
                        startActivity(intent2);
                    }
                }, new CommonCallBack() {
                    @Override
                    public void run(Object obj) {
                        LogTools.e("再想想");
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();
            } else {
                // Any other code shows the server message as a toast.
                ToastTool.show(queryPatientInfoEntity.getMessage());
            }

        });
    }

    /**
     * Caps a resident ID number at 18 characters and, at exactly 18, fills birthday and sex from
     * it. It checks the displayed type name, not idCardTypeCode.
     */
    class CerdenNoCharge implements TextWatcher {
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置

        CerdenNoCharge() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if ("居民身份证".equals(binding.cardType.getText().toString())) {
                editStart = binding.cardNumber.getSelectionStart();
                editEnd = binding.cardNumber.getSelectionEnd();
                // Over 18 characters, the text is cut back instead of being refused before it is
                // inserted.
                if (s.length() > 18) {
                    ToastTool.show("你输入的字数已经超过了限制！");
                    // Deletes from one before the cursor up to the selection end. setText then
                    // runs this watcher again on the shortened text, which can land in the
                    // 18-character branch.
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    binding.cardNumber.setText(s);
                    // The cursor is put back at the position saved before the deletion.
                    binding.cardNumber.setSelection(tempSelection);
                } else if (s.length() == 18) {
                    String identityCard = binding.cardNumber.getText().toString();
                    // Zero-based characters 6–9, 10–11 and 12–13 give year, month and day. For
                    // example, if the characters from index 6 read 19900307, birthday becomes
                    // 1990-03-07; the date is not checked here.
                    String y = identityCard.substring(6, 10);
                    String m = identityCard.substring(10, 12);
                    String d = identityCard.substring(12, 14);
                    binding.birthday.setText(y + "-" + m + "-" + d);
                    try {
                        // The character at index 16 chooses sex through UtilsTools.isOddEven, with
                        // true giving 女. A non-digit there makes parseInt throw, which shows a
                        // format toast and leaves sex unchanged.
                        int sexDigit = Integer.parseInt(identityCard.substring(16, 17));
                        if (UtilsTools.isOddEven(sexDigit)) {
                            binding.sex.setText("女");
                        } else {
                            binding.sex.setText("男");
                        }
                    } catch (Exception e) {
                        ToastTool.show("您输入的格式不正确");
                    }
                }
            }
        }
    }

    //根据证件类型设置性别、生日是否可选
    private void setEnableClick() {
        // A null code also counts as not "01", so sex and birthday stay selectable until a type
        // code is known.
        if (!"01".equals(idCardTypeCode)) {//非居民身份证，性别、生日手动选择
            binding.sex.setEnabled(true);
            binding.sex.setHint("选择性别");
            binding.birthday.setEnabled(true);
            binding.birthday.setHint("请选择出生日期");
        } else {//居民身份证，性别、生日由证件号自动生成
            // For code "01" both fields are disabled and show hints, because the text watcher
            // writes them from the ID number.
            binding.sex.setEnabled(false);
            binding.sex.setHint("输入身份证号，自动生成");
            binding.birthday.setEnabled(false);
            binding.birthday.setHint("输入身份证号，自动生成");
        }
    }
}
