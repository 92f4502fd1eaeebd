/*
 * Drives a multi-step identity form: the fields on this activity hold the user's inputs and the
 * server tokens that each step hands to the next. updateNextButton re-reads the inputs after every
 * edit or picker choice and sets the submit button's look. A submit goes through the presenter and
 * resumes in onIdNumberVerified, then runs requestFillInfo, requestBasicUniteApply and then
 * submitCertApply or submitFaceApply. The response comes back through the presenter's success
 * callbacks into handleReceiveResult. bsn, randomNum, ctid and userFaceImg are written by earlier
 * steps and read by later ones, and UserSession.userInfo is updated in place. loadIntentData
 * writes to views that applyStatusBar looks up, so those lookups have to happen first.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.anicert.verification.lib_identify.identification.CtidAuthService;
import cn.anicert.verification.lib_identify.identification.IctidAuthService;
import cn.anicert.verification.lib_identify.third.Result;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import android.text.style.StyleSpan;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityDictQueryEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveBasicUniteApplyEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;
import com.lorriren.xaid.module.receive.view.dialog.DateTimeWheelDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.DeviceInfo;
import app.display.Logger;
import app.display.PreferenceStore;
import app.display.ToastUtils;

import app.identity.sign.DigitalIdentityPresenter;

import app.config.UserSession;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import app.identity.face.FaceVerifyManager;

import app.identity.form.IdentityFormView;

import popup.CountryPopupWindow;
import popup.IdTypePopupWindow;
import popup.RelationPopupWindow;

import dict.DictCache;

import app.utils.StatusBarUtils;

import dateformat.DateFormatter;

/**
 * Form for receiving or upgrading a digital identity. fromSource picks the flow (receiveEvent,
 * quickLogin, levelUpdateEvent), and UserSession.isOtherPerson marks receiving for another person.
 * Submitting runs face verification, then basicUniteApply, then a receive request. It ends on the
 * message-code page, or on the main page for proxy receive.
 */
public class DigitalIdentityReceiveActivity  extends BaseMvpActivity<IdentityFormView, DigitalIdentityPresenter> implements IdentityFormView, PermissionCallback{

    /**
     * Created in initData only on Android 6.0 and later; on older platforms it stays null and
     * checkPermissions never touches it.
     */
    public PermissionHelper   permissionHelper;
    /**
     * Starts true. The next button submits only while this is false. checkPermissions clears it
     * when nothing is left to request or the platform has no runtime permissions,
     * onPermissionGranted sets it to true again, and onPermissionDenied clears it.
     */
    public boolean           permissionsGranted = true;

    public ImageView         idTypeArrow;
    /**
     * Built in initData. Only the resident-card branches of submitCertApply and submitFaceApply
     * call it, to turn randomNum and ctid into idcardAuthData.
     */
    public CtidAuthService   ctidAuthService;
    public EditText          nameInput, idNumInput;
    public TextView          nextButton, idTypeText, countryText, expiryDateText, birthDateText, genderText, tipMsgText;
    /**
     * bsn, randomNum and ctid are set when basicUniteApply succeeds and are reused by the later
     * requests, the unfreeze call and the message-code page. idType, expiryDate, birthDate and
     * gender are copied from their text views on every updateNextButton call. nationalityCode
     * stays "CHN" until a country is confirmed in the popup.
     */
    public String            bsn, ctid = "", fromSource, idcardAuthData, randomNum, receiveTag, userFaceImg,
            idType, expiryDate, gender, birthDate, phoneNum, ctidAppId, ctidOrgId, nationalityCode = "CHN";
    public RelationPopupWindow genderPopup;
    public DateTimeWheelDialog expiryDateDialog, birthDateDialog;
    /**
     * userCertType is derived from the chosen id type in updateNextButton. selectedGenderIndex is
     * -1 while no gender is chosen. szsfLevel is copied from the session user in loadIntentData.
     */
    public int                  userCertType, selectedGenderIndex = -1, szsfLevel;
    /**
     * isFirstEntry takes the isFace flag from face verification and is cleared the first time the
     * activity leaves for the main or message-code page.
     */
    public boolean              isFirstEntry, isProxyReceive;
    public LinearLayout         idTypeLayout, countryLayout, expiryDateLayout, birthDateLayout, genderLayout, cardNoLayout,
            twoLevelLayout, tipMsgLayout;

    /**
     * Read together with PERMISSION_DESCRIPTIONS by index: entry i there describes permission i
     * here, four entries in each array.
     */
    public static final String[]            REQUIRED_PERMISSIONS   = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                                                                   Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    public static final String[]            PERMISSION_DESCRIPTIONS = new String[] {"拍照权限，", "读取权限，", "写入权限，", "手机状态权限"};

    public CountryPopupWindow   countryPopup;
    public IdTypePopupWindow    idTypePopup;
    /**
     * Country names in server order, filled by onReceiveDictListSuccess. It stays empty until a
     * pass-type id is first confirmed, because that confirmation is what triggers the query.
     */
    public List<String>         countryNames           = new ArrayList<>();
    /**
     * Id-type names from the user_cert_type dictionary. These feed the id-type popup in the
     * receive and quick-login flows.
     */
    public List<String>         idTypeNames            = new ArrayList<>();
    public ImageView backButton;
    /**
     * Points at the same object as UserSession.userInfo, so the setters in handleReceiveResult and
     * in the unfreeze callback change the session's user directly.
     */
    public DigitalIdentityReceiveUserInfoEntity userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_digital_identity_receive;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent, false, true);
        super.applyStatusBar();
        // Every view reference is assigned here. loadIntentData, run from initData, writes to
        // several of them, so it needs these lookups done first.
        nextButton = findViewById(R.id.receive_tv_next);
        backButton = findViewById(R.id.receive_iv_back);
        idTypeArrow = findViewById(R.id.receive_iv_id_type_right);
        nameInput = findViewById(R.id.receive_et_username);
        idNumInput = findViewById(R.id.receive_et_id_num);
        idTypeText = findViewById(R.id.receive_tv_id_type);
        countryText = findViewById(R.id.receive_tv_country_type);
        expiryDateText = findViewById(R.id.receive_tv_card_expiry_date);
        birthDateText = findViewById(R.id.receive_tv_birth_date);
        genderText = findViewById(R.id.receive_tv_gender);
        idTypeLayout = findViewById(R.id.ll_receive_id_type);
        countryLayout = findViewById(R.id.ll_receive_country);
        cardNoLayout = findViewById(R.id.ll_receive_card_no);
        twoLevelLayout = findViewById(R.id.ll_receive_content_two_level);
        expiryDateLayout = findViewById(R.id.ll_receive_card_expiry_date);
        birthDateLayout = findViewById(R.id.ll_receive_birth_date);
        genderLayout = findViewById(R.id.ll_receive_gender);
        tipMsgLayout = findViewById(R.id.ll_receive_tip_msg);
        tipMsgText = findViewById(R.id.tv_receive_tip_msg);

        // Pushes the back button down by the status bar height. For example, a 72-pixel status bar
        // gives a 72-pixel top margin, so the button is not hidden under the transparent status
        // bar.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        backButton.setLayoutParams(params);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first because it sets fromSource, szsfLevel and isProxyReceive, which the branches
        // below read.
        loadIntentData();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) permissionHelper = new PermissionHelper();
        checkPermissions();
        // The app and org ids are read here once and later passed into every IdCardData built for
        // the resident-card path.
        ctidAuthService = new CtidAuthService(this);
        ctidAppId = XaidApplication.ctidAppId;
        ctidOrgId = XaidApplication.ctidOrgId;

        // Only the upgrade flow looks up the phone number. The result reaches onUserPhoneSuccess
        // and is later forwarded to the message-code page as updatePhoneNum.
        if ("levelUpdateEvent".equals(fromSource)) {
            try {
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("openId", UserSession.userInfo.getOpenId());
                presenter.queryUserPhone(this, jsonObject);
            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }

        // The inner check already limits this to receive and quick login, so the id-type
        // dictionary is fetched only when the user receives their own identity. Proxy receive and
        // the upgrade flow build their choices elsewhere.
        if (!isProxyReceive && !("levelUpdateEvent".equals(fromSource) && szsfLevel == 2)) {
            if ("receiveEvent".equals(fromSource) || "quickLogin".equals(fromSource)) {
                try {
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("dictType", "user_cert_type");
                    presenter.queryDictList(this, true, true, jsonObject, null);
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void loadData() {
        // The activity is passed as the click listener, and the clicks are handled in
        // onViewClicked by checking view ids.
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        idTypeLayout.setOnClickListener(this);
        countryLayout.setOnClickListener(this);

        // Gaining focus clears a masked pre-filled value (one containing '*') so the user types
        // fresh. Installing the filter then stops a new '*' from being typed into the field.
        nameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (nameInput.getText().toString().trim().contains("*")) {
                        nameInput.setText("");
                    }
                    blockAsteriskInput(nameInput);
                }
            }
        });
        idNumInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (idNumInput.getText().toString().trim().contains("*")) {
                        idNumInput.setText("");
                    }
                    blockAsteriskInput(idNumInput);
                }
            }
        });

        // Each text change re-runs updateNextButton, so the button's look follows the name field.
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });

        // Same as for the name field: each change to the id number re-checks whether the form is
        // complete.
        idNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });

        expiryDateLayout.setOnClickListener(this);
        birthDateLayout.setOnClickListener(this);
        genderLayout.setOnClickListener(this);
    }

    /**
     * Reads the flow and the session into fields and then sets the initial form state. In echo
     * mode the fields are pre-filled with masked values. Otherwise they are blank, and the id type
     * is locked to the resident card for proxy receive and for a level-2 upgrade.
     */
    public final void loadIntentData() {
        fromSource = getIntent().getStringExtra("isFrom");
        receiveTag = getIntent().getStringExtra("receiveTag");
        szsfLevel = UserSession.userInfo.getSzsfLevel();
        isProxyReceive = UserSession.isOtherPerson;
        userInfo = UserSession.userInfo;
        String userName = userInfo.getUserName();
        // "receive_echo" shows the tip row and re-uses earlier user data. The masked name and
        // number placed in the inputs are swapped back for the real values when submitting, as
        // long as they still contain '*'.
        if ("receive_echo".equals(receiveTag)) { // 回显参数
            tipMsgLayout.setVisibility(View.VISIBLE);
            SpannableStringBuilder style=new SpannableStringBuilder(tipMsgText.getText().toString());
            // Applies a normal-style span from character 15 to the end of the tip text, so the tip
            // text must be at least 15 characters long.
            style.setSpan(new StyleSpan(Typeface.NORMAL), 15, tipMsgText.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipMsgText.setText(style);
            tipMsgText.setMovementMethod(LinkMovementMethod.getInstance());
            // Masked values are pre-filled only when the session user already has a name.
            // Otherwise both inputs start empty and editable.
            if (!TextUtils.isEmpty(userName)) {
                nameInput.setText(userInfo.getEnUserName());
                nameInput.setEnabled(true);
                nameInput.setClickable(true);
                idNumInput.setText(userInfo.getEnUserCertNo());
                idTypeText.setText("居民身份证");
            } else {
                nameInput.setEnabled(true);
                nameInput.setClickable(true);
            }
            idNumInput.setEnabled(true);
            idNumInput.setClickable(true);
            idTypeArrow.setVisibility(View.VISIBLE);
            idTypeLayout.setEnabled(true);
            idTypeLayout.setClickable(true);
        } else {
            tipMsgLayout.setVisibility(View.GONE);
            nameInput.setText("");
            nameInput.setEnabled(true);
            nameInput.setClickable(true);
            // For proxy receive or a level-2 upgrade the arrow is hidden and the row is disabled,
            // so the resident card is the only type offered and the popup cannot open.
            if (isProxyReceive || ("levelUpdateEvent".equals(fromSource) && szsfLevel == 2)) {
                idTypeArrow.setVisibility(View.GONE);
                idTypeText.setText("居民身份证");
                idTypeLayout.setEnabled(false);
                idTypeLayout.setClickable(false);
            } else {
                idTypeArrow.setVisibility(View.VISIBLE);
                idTypeLayout.setEnabled(true);
                idTypeLayout.setClickable(true);
            }
            idNumInput.setText("");
            idNumInput.setEnabled(true);
            idNumInput.setClickable(true);
        }
        // Sets userCertType and the button's first look from the state just applied.
        updateNextButton();
    }

    @Override
    public void onUserPhoneSuccess(String phoneNum) {
        this.phoneNum = phoneNum;
    }


    /**
     * Validates the form and, as a side effect, refreshes the cached field values, the row
     * visibility and userCertType. It first shows the disabled background and returns early at the
     * first missing required value. The enabled background is set only when every check passes.
     * Only the look changes: the click is never blocked here.
     */
    public final void updateNextButton() {
        nextButton.setBackground(getResources().getDrawable(R.drawable.xaid_shape_unclick_btn_color_bg));
        idType = idTypeText.getText().toString().trim();
        expiryDate = expiryDateText.getText().toString().trim();
        birthDate = birthDateText.getText().toString().trim();
        gender = genderText.getText().toString().trim();
        String country = countryText.getText().toString().trim();

        if (!TextUtils.isEmpty(idType)) {
            // Resident card: only the id number and name are required. For example, with type
            // resident card, number "AB12X" and an empty name, it stops at the name check and the
            // button stays disabled.
            if ("居民身份证".equals(idType)) {
                cardNoLayout.setVisibility(View.VISIBLE);
                twoLevelLayout.setVisibility(View.GONE);
                userCertType = 1;
                if (TextUtils.isEmpty(getIdNumber())) {
                    return;
                }
            } else if ("港澳居民来往内地通行证".equals(idType) || "台湾居民来往大陆通行证".equals(idType) || "外国人永久居留身份证".equals(idType)) {
                cardNoLayout.setVisibility(View.VISIBLE);
                twoLevelLayout.setVisibility(View.VISIBLE);
                // The three pass types map to 516, 511 and 553 in that order. These types also
                // require country, expiry date, birth date and gender, which is why the
                // second-level row is shown.
                userCertType = "港澳居民来往内地通行证".equals(idType)
                        ? 516 : "台湾居民来往大陆通行证".equals(idType) ? 511 : 553;

                if (TextUtils.isEmpty(getIdNumber())) {
                    return;
                }
                if (TextUtils.isEmpty(country)) {
                    return;
                }
                if (TextUtils.isEmpty(expiryDate)) {
                    return;
                }
                if (TextUtils.isEmpty(birthDate)) {
                    return;
                }
                if (TextUtils.isEmpty(gender)) {
                    return;
                }
            } else if ("其他".equals(idType)) {
                cardNoLayout.setVisibility(View.GONE);
                twoLevelLayout.setVisibility(View.GONE);
                userCertType = 3;
            }
        } else {
            return;
        }

        if (TextUtils.isEmpty(nameInput.getText().toString().trim())) {
            return;
        }

        // Reached only when the selected type's required values and the name are all non-empty.
        nextButton.setBackground(getResources().getDrawable(R.drawable.xaid_shape_click_btn_color_bg));
    }

    /**
     * Clicks are acted on only when hasFocus is false. Each id below maps to one action.
     */
    @Override
    public void onViewClicked(View view, boolean hasFocus) {
        int id = view.getId();

        if (!hasFocus) {
            if (id == R.id.receive_tv_next) {
                hideSoftKeyboard(this);
                // Network is checked before anything else, so offline clicks show a toast and
                // neither check permissions nor submit.
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.show("网络异常，请稍后重试");
                    return;
                }
                // 标记为 false 时直接提交，否则重新检查权限
                if (!permissionsGranted) {
                    // presenter.submit starts the chain that comes back through onIdNumberVerified
                    // or the check-error callbacks.
                    presenter.submit(receiveTag);
                } else {
                    // A click while the flag is true only re-checks permissions. If nothing is
                    // left to request, that clears the flag, so the next click submits.
                    checkPermissions();
                }
            } else if (id == R.id.ll_receive_id_type) {
                hideSoftKeyboard(this);
                showIdTypePopup(szsfLevel);
            } else if (id == R.id.ll_receive_country) {
                showCountryPopup();
            } else if (id == R.id.receive_iv_back) {
                hideSoftKeyboard(this);
                finish();
            } else if (id == R.id.ll_receive_card_expiry_date) {
                // Each date dialog is built once and reused. Its starting date is taken from the
                // field text only at creation time.
                if (expiryDateDialog == null) {
                    expiryDateDialog = createDatePickerDialog("请选择证件有效期结束日期", expiryDateText);
                }
                expiryDateDialog.show();
            } else if (id == R.id.ll_receive_birth_date) {
                if (birthDateDialog == null) {
                    birthDateDialog = createDatePickerDialog("请选择出生日期", birthDateText);
                }
                birthDateDialog.show();
            } else if (id == R.id.ll_receive_gender) {
                // 创建性别数据源
                List<String> genderList = new ArrayList<>();
                genderList.add("男");
                genderList.add("女");

                // 恢复之前的选择状态
                String currentGender = genderText.getText().toString();
                // Turns the shown gender back into its index ("男" gives 0, "女" gives 1) so the
                // popup highlights it. Any other text keeps the previous index.
                if ("男".equals(currentGender)) {
                    selectedGenderIndex = 0;
                } else if ("女".equals(currentGender)) {
                    selectedGenderIndex = 1;
                }

                // The popup and its listener are created once. The listener writes the choice,
                // darkens the text from its hint color and re-validates the form.
                if (genderPopup == null) {
                    genderPopup = new RelationPopupWindow(this, genderList, selectedGenderIndex);
                    genderPopup.setOnClickListener(new RelationPopupWindow.RelationSelectListener() {
                        @Override
                        public void onSelected(String relation, int position) {
                            selectedGenderIndex = position;
                            genderText.setText(relation);
                            genderPopup.setData(genderList, selectedGenderIndex);
                            genderPopup.dismiss();
                            genderText.setTextColor(Color.parseColor("#333333"));
                            updateNextButton();
                        }
                    });
                }
                genderPopup.setData(genderList, selectedGenderIndex);
                genderPopup.show();
            }
        }
    }

    /**
     * Builds the id-type choices for the upgrade flow from the session user's bid status and the
     * given level, then shows the popup. The receive and quick-login flows use the server list
     * instead. For any other fromSource the popup keeps whatever data it was last given.
     */
    public final void showIdTypePopup(int sslevel) {
        List<String> idTypeData = new ArrayList<>();
        idTypeData.add("居民身份证");
        // In quick-login mode the popup offers the resident card and the three passes, without
        // "其他".
        if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
            idTypeData.add("港澳居民来往内地通行证");
            idTypeData.add("台湾居民来往大陆通行证");
            idTypeData.add("外国人永久居留身份证");
        } else {
            // Without a bid status, or with status "0", all five types are offered.
            if (TextUtils.isEmpty(userInfo.getSzsfBidStatus())) {
                idTypeData.add("港澳居民来往内地通行证");
                idTypeData.add("台湾居民来往大陆通行证");
                idTypeData.add("外国人永久居留身份证");
                idTypeData.add("其他");
            } else {
                if ("0".equals(userInfo.getSzsfBidStatus())) {
                    idTypeData.add("港澳居民来往内地通行证");
                    idTypeData.add("台湾居民来往大陆通行证");
                    idTypeData.add("外国人永久居留身份证");
                    idTypeData.add("其他");
                } else if ("1".equals(userInfo.getSzsfBidStatus())) {
                    // With status "1", level 0 offers all five types and level 3 offers four,
                    // without "其他". Any other level offers only the resident card, and the same
                    // holds for any non-empty status other than "0" or "1".
                    if (sslevel == 0) {
                        idTypeData.add("港澳居民来往内地通行证");
                        idTypeData.add("台湾居民来往大陆通行证");
                        idTypeData.add("外国人永久居留身份证");
                        idTypeData.add("其他");
                    } else if (sslevel == 3) {//3级
                        idTypeData.add("港澳居民来往内地通行证");
                        idTypeData.add("台湾居民来往大陆通行证");
                        idTypeData.add("外国人永久居留身份证");
                    }
                }
            }
        }

        // Created once. The listener reads fields at click time, so later changes to the form are
        // still seen.
        if (idTypePopup == null) {
            idTypePopup = new IdTypePopupWindow(this);
            idTypePopup.setOnItemClickListener(new IdTypePopupWindow.ItemClickListener() {
                @Override
                public void onItemClick(View view, String idType) {
                    int id = view.getId();
                    if (id == R.id.iv_popwindow_close) {
                        idTypePopup.dismiss();
                        updateNextButton();
                    } else if (id == R.id.tv_popwindow_sure) {
                        idTypeText.setText(idType);

                        idTypePopup.dismiss();

                        if ("港澳居民来往内地通行证".equals(idType) || "台湾居民来往大陆通行证".equals(idType) || "外国人永久居留身份证".equals(idType)) { // 国籍列表未加载时查询
                            // The country list is fetched only the first time a pass type is
                            // confirmed while countryNames is empty. After that the cached list is
                            // reused.
                            if (!(countryNames.size() > 0)) {
                                try {
                                    final JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("dictType", "country");
                                    presenter.queryDictListForReceive(DigitalIdentityReceiveActivity.this, true, true, jsonObject, null);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        updateNextButton();
                    }
                }
            });
        }

        // The receive and quick-login flows show the server's idTypeNames. The upgrade flow shows
        // the list built above.
        if ("receiveEvent".equals(fromSource) || "quickLogin".equals(fromSource)) { // 领取
            idTypePopup.setData(idTypeNames);
        } else if ("levelUpdateEvent".equals(fromSource)) { // 升级逻辑
            idTypePopup.setData(idTypeData);
        }

        idTypePopup.show();
    }

    /**
     * Shows the country picker with the cached names. Confirming a country stores both its code
     * and its name, and closing only re-validates the form.
     */
    public final void showCountryPopup() {

        if (countryPopup == null) {
            countryPopup = new CountryPopupWindow(this);
            countryPopup.setOnItemClickListener(new CountryPopupWindow.ItemClickListener() {
                @Override
                public void onItemClick(View view, String name, String code) {
                    int id = view.getId();
                    if (id == R.id.iv_popwindow_close) {
                        countryPopup.dismiss();
                        updateNextButton();
                    } else if (id == R.id.tv_popwindow_sure) {
                        // The code comes from the popup callback, not from countryNames. Only the
                        // code is sent to the server as nationality.
                        nationalityCode = code;
                        countryText.setText(name);
                        countryPopup.dismiss();
                        updateNextButton();
                    }
                }
            });
        }
        countryPopup.setData(countryNames);
        countryPopup.show();
    }

    @Override
    public String getExpirationDate() {
        return expiryDate;
    }

    @Override
    public String getBirthDate() {
        return birthDate;
    }

    @Override
    public String getSex() {
        return gender;
    }

    @Override
    public String getIdNumber() {
        // Trims, upper-cases and removes inner spaces so comparisons and requests get a single
        // form. For example, " ab 12 x " becomes "AB12X".
        return idNumInput.getText().toString().trim().toUpperCase().replace(" ", "");
    }

    @Override
    public String getUserName() {
        return nameInput.getText().toString().trim();
    }

    @Override
    public int getSelectType() {
        return userCertType;
    }

    @Override
    public String getNationality() {
        return nationalityCode;
    }

    /**
     * Builds a year-month-day wheel picker limited to 1 Jan 1900 through 31 Dec 2100. Confirming
     * writes the formatted date into dateText and re-validates the form.
     */
    public final DateTimeWheelDialog createDatePickerDialog(String dialogTitle, final TextView dateText) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, 1900);
        startCalendar.set(Calendar.MONTH, 0);
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        Date startDate = startCalendar.getTime();
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, 2100);
        endCalendar.set(Calendar.MONTH, 11);
        endCalendar.set(Calendar.DAY_OF_MONTH, 31);
        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        endCalendar.set(Calendar.MINUTE, 0);
        Date endDate = endCalendar.getTime();

        DateTimeWheelDialog datePicker;

        datePicker = new DateTimeWheelDialog(this);
        datePicker.show();
        datePicker.setTitle(dialogTitle);
        datePicker.setWheelMode(2);
        datePicker.setNegativeButton("取消", null);
        datePicker.setPositiveButton("确定", new DateTimeWheelDialog.DateSelectListener() {
            @Override
            public boolean onDateSelected(View v, Date date) {
                // The picked date is written back as text. On the next creation it is parsed again
                // by splitting on '-', and submit strips the dashes.
                dateText.setText(DateFormatter.getInstance().format(date));
                updateNextButton();
                return false;
            }
        });

        datePicker.setDateRange(startDate, endDate, true);

        Calendar calendar = Calendar.getInstance();
        String date = dateText.getText().toString();
        // An empty field starts the wheel in January of the current year, on today's day of the
        // month. A set field such as "2030-05-17" gives year 2030, month index 4 and day 17.
        if (TextUtils.isEmpty(date)) {
            calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            String[] dateInfo = date.split("-");
            calendar.set(Calendar.YEAR, Integer.parseInt(dateInfo[0]));
            calendar.set(Calendar.MONTH, Integer.parseInt(dateInfo[1]) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateInfo[2]));
        }

        datePicker.setDate(calendar.getTime());

        return datePicker;
    }

    @Override
    public void onIdNumberVerified() {
        if (isProxyReceive) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("openIdMain", UserSession.userInfo.getOpenId());
                jsonObject.put("userCertNo", getIdNumber());
                jsonObject.put("userCertType", userCertType);
                jsonObject.put("userName", getUserName());
                jsonObject.put("deviceId", DeviceInfo.getDeviceId(this));
                presenter.queryIdentityStatus(this, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            requestFillInfo();
        }
    }

    /**
     * Starts face verification with a process name chosen from the flow and the proxy flag.
     * Success records the face image and first-entry flag and picks the next request. Failure only
     * hides the progress indicator.
     */
    public final void requestFillInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            String processEn = null;
            // For example, receiveEvent by proxy uses "get-other-fill-information". An unknown
            // fromSource leaves processEn null.
            if ("receiveEvent".equals(fromSource)) {
                processEn = isProxyReceive ? "get-other-fill-information" : "third-fill-information";
            } else if ("quickLogin".equals(fromSource)) {
                processEn = "third-login-fill-information";
            } else if ("levelUpdateEvent".equals(fromSource)) {
                processEn = "upgrade-fill-information";
            }
            jsonObject.put("processEn", processEn);
            FaceVerifyManager.getInstance().startVerify(this, jsonObject, new FaceVerifyManager.FaceVerifyCallback() {
                @Override
                public void onResult(boolean success, String userFaceImg, boolean isFace, String userName, String idNo) {
                    if (success) {
                        DigitalIdentityReceiveActivity.this.userFaceImg = userFaceImg;
                        isFirstEntry = isFace;
                        // Proxy receive always goes on to the unified apply, whatever id type is
                        // selected.
                        if (isProxyReceive) {
                            requestBasicUniteApply(isFirstEntry);
                        } else {
                            if ("receiveEvent".equals(fromSource) || "quickLogin".equals(fromSource)) { // 领取、一键登录
                                if ("居民身份证".equals(idType) || "港澳居民来往内地通行证".equals(idType) || "台湾居民来往大陆通行证".equals(idType) || "外国人永久居留身份证".equals(idType)) {
                                    DigitalIdentityReceiveActivity.this.requestBasicUniteApply(isFirstEntry);
                                } else if ("其他".equals(idType)) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        JSONObject retainParams = new JSONObject();
                                        jsonObject.put("userCertType", userCertType);
                                        jsonObject.put("userName", nameInput.getText().toString().trim());
                                        jsonObject.put("deviceId", DeviceInfo.getDeviceId(DigitalIdentityReceiveActivity.this));
                                        jsonObject.put("deviceName", DeviceInfo.getDeviceName());
                                        jsonObject.put("carrierTypeId", 1);
                                        retainParams.put("userFaceImg", DigitalIdentityReceiveActivity.this.userFaceImg);
                                        presenter.queryReceiveInfo(DigitalIdentityReceiveActivity.this, isFirstEntry, true, jsonObject, retainParams);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if ("levelUpdateEvent".equals(fromSource)) { // 升级
                                DigitalIdentityReceiveActivity.this.requestBasicUniteApply(isFirstEntry);
                            }
                        }

                    } else {
                        SignVerifyHelper.getInstance().dismissProgress();
                    }
                }
            }, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the node process from the flow and id type, calls the unified apply, keeps the
     * returned bsn, randomNum and ctid, and then submits either the receive request or the upgrade
     * request.
     */
    public final void requestBasicUniteApply(boolean face) {
        // Mapping: receive or quick login gives 4001 for the resident card and 6001 for a pass.
        // Upgrade gives 7000 for the resident card and 7001 for a pass. Any other combination
        // keeps 4001.
        String nodeProcess = "4001";
        if ("receiveEvent".equals(fromSource) || "quickLogin".equals(fromSource)) { // 领取
            if ("居民身份证".equals(idType)) {
                nodeProcess = "4001";
            } else if ("港澳居民来往内地通行证".equals(idType) || "台湾居民来往大陆通行证".equals(idType) || "外国人永久居留身份证".equals(idType)) {
                nodeProcess = "6001";
            }
        } else if ("levelUpdateEvent".equals(fromSource)) { // 升级
            if ("居民身份证".equals(idType)) {
                nodeProcess = "7000";
            } else if ("港澳居民来往内地通行证".equals(idType) || "台湾居民来往大陆通行证".equals(idType) || "外国人永久居留身份证".equals(idType)) {
                nodeProcess = "7001";
            }
        }

        DigitalIdentityReceiveHelper.getInstance().basicUniteApply(this, nodeProcess, face, false, new DigitalIdentityReceiveHelper.BasicUniteApplyListener() {
            @Override
            public void onSuccess(DigitalIdentityReceiveBasicUniteApplyEntity basicUniteApplyEntity) {
                bsn = basicUniteApplyEntity.getBsn();
                randomNum = basicUniteApplyEntity.getRandomNum();
                ctid = basicUniteApplyEntity.getCtid();
                // A non-empty ctid is also written to persistent preferences. An empty one leaves
                // the stored value unchanged.
                if (!TextUtils.isEmpty(ctid)) {
                    PreferenceStore.getInstance().put("ctid", ctid, true);
                }
                if ("receiveEvent".equals(fromSource) || "quickLogin".equals(fromSource)) { // 领取、一键登录
                    submitCertApply();
                } else if ("levelUpdateEvent".equals(fromSource)) {
                    submitFaceApply();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // Shows the code argument when it is present, otherwise a generic server-error
                // message.
                if (!TextUtils.isEmpty(code)) {
                    ToastUtils.show(code);
                } else {
                    ToastUtils.show("服务器接口异常");
                }
            }
        });
    }

    /**
     * Builds the receive request body from the form and the tokens from basicUniteApply. The
     * fields depend on the id type: passes add nationality, dates and sex, and the resident card
     * adds the idcardAuthData built locally from randomNum and ctid.
     */
    public final void submitCertApply() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject retainParams = new JSONObject();
            // For proxy receive the main account's openId is attached so the server can link the
            // two identities.
            if (UserSession.isOtherPerson) {
                jsonObject.put("openIdMain", userInfo.getOpenId());
            }
            jsonObject.put("bsn", bsn);
            jsonObject.put("randomNum", randomNum);
            jsonObject.put("userCertType", userCertType);
            // In echo mode an input still holding a masked value is replaced by the real value
            // from the session user, so the request never carries '*'.
            if ("receive_echo".equals(receiveTag)) { // 回显
                if (nameInput.getText().toString().trim().contains("*")) { // 回显的时候*处理
                    jsonObject.put("userName", userInfo.getUserName().trim());
                } else {
                    jsonObject.put("userName", nameInput.getText().toString().trim());
                }
                if (idNumInput.getText().toString().trim().contains("*")) {
                    jsonObject.put("userCertNo", userInfo.getCertNo().trim().toUpperCase());
                } else {
                    jsonObject.put("userCertNo", getIdNumber());
                }
            } else {
                jsonObject.put("userCertNo", getIdNumber());
                jsonObject.put("userName", nameInput.getText().toString().trim());
            }
            jsonObject.put("deviceId", DeviceInfo.getDeviceId(DigitalIdentityReceiveActivity.this));
            jsonObject.put("deviceName", DeviceInfo.getDeviceName());
            jsonObject.put("carrierTypeId", 1);
            if ("港澳居民来往内地通行证".equals(idType) || "台湾居民来往大陆通行证".equals(idType) || "外国人永久居留身份证".equals(idType)) {
                jsonObject.put("nationality", getNationality());
                // Dashes are removed from the dates, so "2030-05-17" is sent as "20300517". Sex is
                // "1" for "男"; any other value, including empty, is sent as "2".
                jsonObject.put("expiryDate", this.expiryDate.replace("-", ""));
                if ("男".equals(gender)) {
                    jsonObject.put("sex", "1");
                } else {
                    jsonObject.put("sex", "2");
                }
                jsonObject.put("birthDate", birthDate.replace("-", ""));
            } else if ("居民身份证".equals(idType)) {
                // Builds the enrollment data for the resident card locally from the server's
                // randomNum and ctid plus the app and org ids. It is attached only when the result
                // code is 0; otherwise its message, or a fallback, is shown.
                IctidAuthService.IdCardData idCardData = new IctidAuthService.IdCardData(ctid, ctidOrgId, ctidAppId);
                Result enrollmentIDCardData = ctidAuthService.getEnrollmentIDCardData(randomNum, idCardData);
                int code = enrollmentIDCardData.code;
                String msg = enrollmentIDCardData.msg;
                idcardAuthData = (String) enrollmentIDCardData.value;

                if (code == 0) {
                    jsonObject.put("idcardAuthData", idcardAuthData);
                } else {
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtils.show("认证控件接口异常");
                    } else {
                        ToastUtils.show(msg);
                    }
                }
            }

            // The face image travels in the retained parameters, not in the request body.
            retainParams.put("userFaceImg", userFaceImg);

            presenter.queryReceiveInfo(this, false, true, jsonObject, retainParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Upgrade counterpart of submitCertApply. The request carries openId and device data, and the
     * personal fields go in the nested authApplyRetainData. bidType is "2" for passes and "1" for
     * the resident card, and the request is sent with queryReceiveResult.
     */
    public final void submitFaceApply() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject retainParams = new JSONObject();
            JSONObject authRetainParams = new JSONObject();

            jsonObject.put("bsn", bsn);
            jsonObject.put("randomNum", randomNum);
            jsonObject.put("openId", UserSession.userInfo.getOpenId());
            jsonObject.put("deviceId", DeviceInfo.getDeviceId(this));
            jsonObject.put("deviceName", DeviceInfo.getDeviceName());
            jsonObject.put("carrierTypeId", 1);

            // Name and number are read straight from the inputs here, with no echo-mode
            // substitution.
            authRetainParams.put("userName", nameInput.getText().toString().trim());
            authRetainParams.put("userCertNo", getIdNumber());
            if ("港澳居民来往内地通行证".equals(idType) || "台湾居民来往大陆通行证".equals(idType) || "外国人永久居留身份证".equals(idType)) {
                // Same conversions as for receive: dashless dates, and sex "1" for "男", otherwise
                // "2".
                jsonObject.put("bidType", "2");
                authRetainParams.put("userCertType", userCertType);
                authRetainParams.put("nationality", getNationality()); // 国籍
                authRetainParams.put("expiryDate", this.expiryDate.replace("-", ""));
                if ("男".equals(gender)) {
                    authRetainParams.put("sex", "1");
                } else {
                    authRetainParams.put("sex", "2");
                }
                authRetainParams.put("birthDate", birthDate.replace("-", ""));
                jsonObject.put("authApplyRetainData", authRetainParams);

            } else if ("居民身份证".equals(idType)) {
                // The resident card sends only name and number in the retained data, plus the
                // locally built idcardAuthData when its code is 0.
                jsonObject.put("authApplyRetainData", authRetainParams);
                jsonObject.put("bidType", "1");
                IctidAuthService.IdCardData idCardData = new IctidAuthService.IdCardData(ctid, ctidOrgId, ctidAppId);
                Result enrollmentIDCardData = ctidAuthService.getEnrollmentIDCardData(randomNum, idCardData);
                int code = enrollmentIDCardData.code;
                String msg = enrollmentIDCardData.msg;
                idcardAuthData = (String) enrollmentIDCardData.value;

                if (code == 0) {
                    jsonObject.put("idcardAuthData", idcardAuthData);
                } else {
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtils.show("认证控件接口异常");
                    } else {
                        ToastUtils.show(msg);
                    }
                }
            }

            retainParams.put("userFaceImg", userFaceImg);

            presenter.queryReceiveResult(this, false, true, jsonObject, retainParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveInfoSuccess(DigitalIdentityReceiveResultEntity receiveInfoEntity) {
        handleReceiveResult(receiveInfoEntity);
    }

    @Override
    public void onReceiveResultSuccess(DigitalIdentityReceiveResultEntity receiveInfoEntity) {
        handleReceiveResult(receiveInfoEntity);
    }

    /**
     * The first exit after a face-verified entry records the switch time, but only for self
     * receive. The main page is then opened on position 1 with the ctid, and this page closes.
     */
    public final void goToMainActivity() {
        if (isFirstEntry) {
            isFirstEntry = false;
            if (!isProxyReceive) { //自己领取
                UserSession.lastSwitchTime = System.currentTimeMillis();
            }
        }
        Intent intent = new Intent(DigitalIdentityReceiveActivity.this, DigitalIdentityMainActivity.class);
        intent.putExtra("position", 1);
        intent.putExtra("ctid", ctid);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requests all four permissions together under code 124 when any of them is missing. Otherwise
     * it marks the state that lets the next click submit.
     */
    public void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionHelper.needRequest(REQUIRED_PERMISSIONS)) {
                // 使用带描述信息的请求方法
                permissionHelper.requestPermissions(this, 124,
                        REQUIRED_PERMISSIONS, PERMISSION_DESCRIPTIONS);
            } else {
                permissionsGranted = false;
            }
        } else {
            permissionsGranted = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 124 matches the request code in checkPermissions and is only logged. Code 2 with
        // RESULT_OK is the message-code page finishing, and this page closes with it.
        if (requestCode == 124) { // 权限请求码
            Logger.log("onPermissionsDenied:" + requestCode);
        } else if (requestCode == 2 && resultCode == RESULT_OK) { // 从短信页返回成功
            finish();
        }
    }

    @Override
    public void onPermissionGranted(int requestCode, String[] permissions, String[] descriptions) {
        // The helper is given the descriptions before the flag is set.
        permissionHelper.handlePermissionResult(this, requestCode, descriptions);
        permissionsGranted = true;
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        permissionsGranted = false;
    }

    /**
     * Opens the message-code page for result code 2 with the tokens and identity data gathered so
     * far. isInnerMsgCode is true after a successful receive or unfreeze and false for server code
     * 1025.
     */
    public final void openMsgCodeActivity(String userName, String cardNo, boolean isInnerMsgCode, String jumpType, String updatePhoneNum) {
        // Like goToMainActivity, the first exit clears isFirstEntry. The switch time is recorded
        // only for self receive with an inner code.
        if (isFirstEntry) {
            isFirstEntry = false;
            if (!isProxyReceive && isInnerMsgCode) { //自己领取且内部验证码
                UserSession.lastSwitchTime = System.currentTimeMillis();
            }
        }

        Intent intent = new Intent(DigitalIdentityReceiveActivity.this, DigitalIdentityReceiveMsgCodeActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("bsn", bsn);
        intent.putExtra("ctid", ctid);
        intent.putExtra("userFaceImg", userFaceImg);
        intent.putExtra("isInnerMsgCode", isInnerMsgCode);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("updatePhoneNum", updatePhoneNum);
        intent.putExtra("idcardAuthData", idcardAuthData);
        // The id type is sent as its display text, while the requests carry the numeric
        // userCertType.
        intent.putExtra("userCertType", idTypeText.getText().toString().trim());
        intent.putExtra("userCertNo", cardNo);
        startActivityForResult(intent, 2);
    }

    /**
     * Works out the real name and number (using the session values in echo mode when an input is
     * still masked), builds a masked name from the last character, and writes the result into the
     * session user. Proxy receive then goes to the main page, and self receive to the message-code
     * page.
     */
    public final void handleReceiveResult(DigitalIdentityReceiveResultEntity receiveInfoEntity) {
        String openId = receiveInfoEntity.getOpenId();
        Logger.log("LOG_DigitalIdentity", "openId receive==" + openId);

        String userName = "";
        String cardNo = "";

        if ("receive_echo".equals(receiveTag)) { // 回显
            if (nameInput.getText().toString().trim().contains("*")) { // 回显的时候*处理
                userName = userInfo.getUserName().trim();
            } else {
                userName = nameInput.getText().toString().trim();
            }
            if (idNumInput.getText().toString().trim().contains("*")) {
                cardNo = userInfo.getCertNo().trim().toUpperCase();
            } else {
                cardNo = getIdNumber();
            }
        } else {
            cardNo = getIdNumber();
            userName = nameInput.getText().toString().trim();
        }

        int szsfLevel = receiveInfoEntity.getSzsfLevel();
        // Keeps only the last character behind two asterisks. For example, "张三丰" becomes "**丰". It
        // reads userName's last character, so userName must not be empty here.
        String enUserName = "**" + userName.charAt(userName.length() - 1);
        // Proxy receive fills only the other-person fields, with status "1", bid status "1" and a
        // fixed level of 1. The main account's own fields stay as they are.
        if (UserSession.isOtherPerson) { // 他人领取  只存储被代领人信息
            userInfo.setOtherPersonUserName(userName);
            userInfo.setOtherPersonEnUserName(enUserName);
            userInfo.setOtherPersonOpenId(openId);
            userInfo.setOtherPersonCtid(ctid);
            userInfo.setOtherPersonCertNo(cardNo);
            userInfo.setOtherPersonSzsfStatus("1");
            userInfo.setOtherPersonSzsfBidStatus("1");
            userInfo.setOtherPersonSzsfLevel(1);
            goToMainActivity();
        } else {
            userInfo.setOpenId(openId);
            userInfo.setUserName(userName);
            userInfo.setEnUserName(enUserName);
            userInfo.setCtid(ctid);
            userInfo.setCertNo(cardNo);
            // When the input still held a masked value, the masked number field is set from the
            // normalized input.
            if (idNumInput.getText().toString().trim().contains("*")) {
                userInfo.setEnUserCertNo(getIdNumber());
            }
            userInfo.setSzsfStatus("1");
            userInfo.setSzsfBidStatus("1");
            userInfo.setSzsfLevel(szsfLevel);

            // The message-code page gets the real name and number and uses fromSource as jumpType.
            openMsgCodeActivity(userName, cardNo, true, fromSource, phoneNum);
        }


    }

    @Override
    public void onNetworkUnavailable() {
        super.onNetworkUnavailable();
        ToastUtils.show("网络异常，请稍后重试");
    }

    @Override
    public void onNetworkChanged(NetworkUtils.NetworkType networkType) {
        super.onNetworkChanged(networkType);
    }

    /**
     * Replaces the field's input filters with one that drops any inserted chunk containing '*'.
     * Typing or pasting "ab*c" inserts nothing, because returning "" discards the whole chunk and
     * returning null accepts it unchanged.
     */
    public final void blockAsteriskInput(EditText editText) {
        editText.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        // 检查是否包含星号
                        Pattern pattern = Pattern.compile("[*]");
                        Matcher matcher = pattern.matcher(source.toString());

                        // 如果包含星号，返回空字符串阻止输入
                        if (matcher.find()) {
                            return "";
                        }
                        return null; // 允许其他字符
                    }
                }
        });
    }

    /**
     * Final gate of the proxy checks. Error code "0" with message "0" continues at once. Message
     * "1" first asks the user to confirm, because the existing identity's payment function will be
     * closed. Error code "1" shows an unpaid-order notice and closes the page. Any other pair does
     * nothing.
     */
    @Override
    public void onPaymentStatusSuccess(String message, String errorCode) {
        if ("0".equals(errorCode)) {
            if ("0".equals(message)) {
                requestFillInfo();
            } else if ("1".equals(message)) {
                DialogUtils.showDialogWithWindow(DigitalIdentityReceiveActivity.this, "系统检测到您已申领数字身份，他人代领操作执行后，将关闭该身份的付款功能，是否继续？", true,
                        "确定", "取消", true, new DialogUtils.ClickCallback() {
                            @Override
                            public void onConfirm() {
                                requestFillInfo();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        } else if ("1".equals(errorCode)) {
            DialogUtils.showTwoTextDialog(DigitalIdentityReceiveActivity.this, "系统检测到当前身份还有未支付订", "单，暂不支持他人身份代领", "关闭", false, new DialogUtils.ClickCallback() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    @Override
    public void onReceiveDictListError(String code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

    @Override
    public void onReceiveInfoError(String code, String msg) {
        if (!TextUtils.isEmpty(code)) {
            ToastUtils.show(code);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

    @Override
    public void onDictListSuccess(DigitalIdentityDictQueryEntity dictQueryEntity) {
        // Replaces the id-type list in server order. An empty dictionary leaves the popup with no
        // choices in the receive flows.
        List<DigitalIdentityDictQueryEntity.DictQueryInfo> dictList = dictQueryEntity.getDictList();
        final int das = dictList.size();
        idTypeNames.clear();
        for (int i = 0; i < das; i++) {
            DigitalIdentityDictQueryEntity.DictQueryInfo dictQueryInfo = dictList.get(i);
            String dictName = dictQueryInfo.getDictName();
            idTypeNames.add(dictName);
        }
    }

    @Override
    public void onReceiveDictListSuccess(DigitalIdentityDictQueryEntity dictQueryEntity) {
        // The country cache is reset first, so each name/value pair is stored once per load and
        // countryNames keeps the same order as the cache.
        DictCache.reset(this);
        countryNames.clear();
        List<DigitalIdentityDictQueryEntity.DictQueryInfo> dictList = dictQueryEntity.getDictList();
        final int size = dictList.size();
        for (int i = 0; i < size; i++) {
            DigitalIdentityDictQueryEntity.DictQueryInfo dictQueryInfo = dictList.get(i);
            String dictName = dictQueryInfo.getDictName();
            String dictValue = dictQueryInfo.getDictValue();
            countryNames.add(dictName);
            DictCache.put(DigitalIdentityReceiveActivity.this, new Object[]{dictName, dictValue});
        }
    }

    @Override
    public void onDictListError(String code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

    /**
     * After a passed identity check, proxy receive asks for the target's payment status with the
     * same name, type and number.
     */
    @Override
    public void onIdentityStatusSuccess() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userName", getUserName());
            jsonObject.put("userCertType", userCertType);
            jsonObject.put("userCertNo", getIdNumber());
            presenter.queryPaymentStatus(this, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentStatusError(String msg, String code) {
        handleCheckResult(msg, code);
    }

    @Override
    public void onIdentityStatusError(String msg, String code) {
        handleCheckResult(code, msg);
    }

    /**
     * Handles a failed proxy check or a failed unfreeze. An empty code does nothing. Code 1025
     * opens the message-code page with an outer code. Code 1301 means frozen and is handled per
     * flow. Any other code shows the message, or a generic error when it is empty.
     */
    public final void handleCheckResult(String msg, String code) {
        if (!TextUtils.isEmpty(code)) {
            if ("1025".equals(code)) {
                openMsgCodeActivity(nameInput.getText().toString().trim(), getIdNumber(), false, fromSource, phoneNum);
            } else if ("1301".equals(code)) { // 被冻结
                // A frozen identity blocks upgrade and proxy receive with a toast. Only self
                // receive is offered the unfreeze dialog.
                if ("levelUpdateEvent".equals(fromSource)) {
                    ToastUtils.show("数字身份已冻结，请解冻后再操作");
                } else {
                    if (UserSession.isOtherPerson) { // 代领的时候弹出提示
                        ToastUtils.show("数字身份已冻结，不允许代领");
                    } else {
                        DialogUtils.showDialogWithWindow(DigitalIdentityReceiveActivity.this, "当前身份已冻结！是否解冻？", true, "解冻", "不解冻", true, new DialogUtils.ClickCallback() {
                            @Override
                            public void onConfirm() {
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    // The unfreeze request reuses the bsn kept from the last
                                    // unified apply, plus the device data.
                                    jsonObject.put("bsn", bsn);
                                    jsonObject.put("carrierTypeId", 1);
                                    jsonObject.put("deviceId", DeviceInfo.getDeviceId(DigitalIdentityReceiveActivity.this));
                                    jsonObject.put("deviceName", DeviceInfo.getDeviceName());
                                    DigitalIdentityReceiveHelper.getInstance().xidUnfreeze(DigitalIdentityReceiveActivity.this, true, true, jsonObject, null, new DigitalIdentityReceiveHelper.XidUnfreezeListener() {
                                        @Override
                                        public void onSuccess(DigitalIdentityReceiveResultEntity receiveResultEntity) {
                                            String openId = receiveResultEntity.getOpenId();
                                            int szsfLevel = receiveResultEntity.getSzsfLevel();
                                            String userName = nameInput.getText().toString().trim();
                                            String cardNo = getIdNumber();
                                            // A successful unfreeze stores the name and masked
                                            // name only when the name is non-empty, and blanks
                                            // both otherwise. It then sets openId, status and
                                            // level from the response and opens the message-code
                                            // page with an inner code.
                                            if (userName != null && userName.length() > 0) {
                                                String enUserName = "**" + userName.charAt(userName.length() - 1);
                                                userInfo.setEnUserName(enUserName);
                                                userInfo.setUserName(userName);
                                            } else {
                                                userInfo.setUserName("");
                                                userInfo.setEnUserName("");
                                            }
                                            userInfo.setOpenId(openId);
                                            userInfo.setSzsfStatus("1");
                                            userInfo.setSzsfBidStatus("1");
                                            userInfo.setSzsfLevel(szsfLevel);
                                            openMsgCodeActivity(userName, cardNo, true, fromSource, phoneNum);
                                        }

                                        @Override
                                        public void onFailure(String errorCode, String msg) {
                                            handleCheckResult(errorCode, msg);
                                        }
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                }

            } else if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(msg);
            } else {
                ToastUtils.show("服务器接口异常");
            }
        }

    }

    @Override
    public void onReceiveResultError(String code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

    @Override
    public void onUserPhoneError(String code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

    @Override
    public DigitalIdentityPresenter createPresenter() {
        return new DigitalIdentityPresenter();
    }

}
