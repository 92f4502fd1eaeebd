/*
 * Shows a person's stored identity details and lets them replace the front and back photos of
 * their certificate, then saves the result to the server. Once the camera and storage permissions
 * are granted, loadUserInfo fetches the record, fills the views and sets cardMode and certKind,
 * which later decide how a save is checked and which images are sent. A tap on an image goes
 * through showPhotoDialog, then the camera or gallery (after a permission check), then
 * onActivityResult, then compressAndApplyPhoto. For an ID card (cardMode 1), each new image
 * triggers recognizeIdCard, which fills the fields only if the recognized number matches the
 * stored one. Most state lives in public fields shared by the click handler, the permission
 * callbacks and the network callbacks.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.display.Logger;
import app.display.ToastUtils;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.R;
import com.lorriren.xaid.camera.dialog.TakePhotoDialog;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;
import com.lorriren.xaid.luban.ImageCompressor;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityIdCardMsgEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiConfig;
import app.config.ApiPaths;
import app.config.UserSession;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import compress.CompressListener;
import compress.CompressionFilter;

import photo.PhotoHelper;

import imageloader.BitmapLoader;

import image.BitmapEncoder;

import app.util.BitmapUtils;

import filepath.PathResolver;

/**
 * The activity is its own permission callback, so the grant, denial and check results from
 * PermissionHelper land in the methods below. It is also the click listener for the back button,
 * the save button and both certificate images.
 */
public class DigitalIdentityOldManBasicInfoActivity extends BaseMvpActivity implements PermissionCallback {

    public FrameLayout flTitleBack;
    public TextView tvToolbarTitle;
    public TextView tvUsername;
    public TextView tvGender;
    public TextView tvNation;
    public TextView tvBirthDate;
    public TextView tvResidence;
    public TextView tvCertType;
    public TextView tvCertNum;
    public ImageView ivCardFront;
    public ImageView ivCardBack;
    public TextView btnSave;
    public LinearLayout llLevel1;
    public LinearLayout llLevel2;
    public TextView tvCountry;
    public TextView tvBirthDateLevel2;
    public TextView tvCertTypeLevel2;
    public TextView tvCertNumLevel2;
    public TextView tvInvalidDateLevel2;
    public TextView tvInvalidDateLevel1;
    public TextView tvCertBack;
    public TextView tvCertAuthority;
    public TextView tvCertTitle;

    public PermissionHelper permissionHelper;
    /**
     * Stays true until a grant arrives. While true, a camera or gallery request is queued in
     * mEventType and goes through requestCameraPermissions instead of opening at once.
     * onPermissionsChecked sets it back to true.
     */
    public boolean isUnDoEvent = true;
    /**
     * Holds the pending action, either "openCamera" or "selectPhoto". onPermissionGranted runs it
     * and then clears the field back to empty.
     */
    public String mEventType = "";
    /**
     * Lines up index by index with MOST_INFO, and both arrays are passed together to
     * requestPermissions.
     */
    public static final String[] MOST = new String[]{
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };
    public static final String[] MOST_INFO = {"拍照权限，", "读取权限，", "写入权限，"};
    /**
     * Used for both the runtime permission request and the direct calls to onPermissionGranted, so
     * every grant path reports the same code.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 124;
    /**
     * Both paths hold what BitmapEncoder.encode returned for an image picked in this session. They
     * stay null until a side is picked, and each takes priority over the stored faceImage or
     * emblemImage.
     */
    public String frontImagePath;
    public String backImagePath;

    /**
     * Stays 0 until loadUserInfo succeeds. It becomes 1 when the stored certificate type is "1"
     * and 2 for any other type. The save button does nothing while it is 0.
     */
    public int cardMode;
    /**
     * Side to open the camera for once a queued permission request is granted. photoTarget, by
     * contrast, routes the crop result.
     */
    public String photoSource = "";
    /**
     * Set to the name returned by a matching recognition. In cardMode 1, a save sends it as the
     * user name instead of the stored userName.
     */
    public String idCardPath;
    public String photoTarget;
    public String userName = "";
    public String certNo = "";
    public String gender = "";
    public String nation = "";
    public String birthDate = "";
    public String certType = "";
    /**
     * Masked form of the certificate number, used only for display. The real number is kept in
     * certNo.
     */
    public String certNoStar = "";
    public String permanentAddress = "";
    public String expiryDate = "";
    public String isChooseAddress = "";
    /**
     * These start as the image values from the server's channel object. A matching recognition
     * replaces them with the newly picked images.
     */
    public String faceImage = "";
    public String emblemImage = "";
    public String certAuthority = "";
    public String nationality = "";
    /**
     * Set to "1" by loadUserInfo when the server returned both images, otherwise "0". It decides
     * whether a save checks and sends the stored pair or only the pair picked in this session.
     */
    public String certKind = "0";
    public DigitalIdentityReceiveUserInfoEntity userInfo;
    /**
     * Set by each recognition result. It is true after a number mismatch or a request error, and
     * while true it blocks saving in cardMode 1.
     */
    public boolean certNoMismatch;

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_oldman_lost_basic_info;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        flTitleBack = findViewById(R.id.fl_title_back);
        tvToolbarTitle = findViewById(R.id.toolbar_title);
        tvUsername = findViewById(R.id.xaid_oldman_basic_info_username);
        tvGender = findViewById(R.id.xaid_oldman_basic_info_gender);
        tvNation = findViewById(R.id.xaid_oldman_basic_info_nation);
        tvBirthDate = findViewById(R.id.xaid_oldman_basic_info_birthDate);
        tvResidence = findViewById(R.id.xaid_oldman_basic_info_residence);
        tvCertType = findViewById(R.id.xaid_oldman_basic_info_user_cert_type);
        tvCertNum = findViewById(R.id.xaid_oldman_basic_info_user_cert_num);
        ivCardFront = findViewById(R.id.xaid_oldman_basic_info_idcard_front);
        ivCardBack = findViewById(R.id.xaid_oldman_basic_info_idcard_back);
        btnSave = findViewById(R.id.xaid_oldman_basic_info_save);
        llLevel1 = findViewById(R.id.xaid_mine_ll_identity_msg_level1);
        llLevel2 = findViewById(R.id.xaid_mine_ll_identity_msg_level2);
        tvCountry = findViewById(R.id.xaid_oldman_basic_info_country_level2);
        tvBirthDateLevel2 = findViewById(R.id.xaid_oldman_basic_info_birthDate_level2);
        tvCertTypeLevel2 = findViewById(R.id.xaid_oldman_basic_info_user_cert_type_level2);
        tvCertNumLevel2 = findViewById(R.id.xaid_oldman_basic_info_user_cert_num_level2);
        tvInvalidDateLevel2 = findViewById(R.id.xaid_oldman_basic_info_user_cert_invalid_date_level2);
        tvCertBack = findViewById(R.id.xaid_oldman_basic_info_user_cert_back);
        tvInvalidDateLevel1 = findViewById(R.id.xaid_oldman_basic_info_user_cert_invalid_date_level1);
        tvCertAuthority = findViewById(R.id.xaid_oldman_basic_info_user_cert_authority);
        tvCertTitle = findViewById(R.id.xaid_oldman_basic_info_user_cert_title);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userInfo = UserSession.userInfo;
        tvToolbarTitle.setText(getString(R.string.xaid_oldman_basic_info));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper = new PermissionHelper();
        }
        requestCameraPermissions();
    }

    @Override
    public void loadData() {
        flTitleBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivCardFront.setOnClickListener(this);
        ivCardBack.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (18 == requestCode) {
            if (RESULT_OK == resultCode && null != data) {
                PhotoHelper.getInstance().handleResult(this, data);
            }
        } else if (17 == requestCode) {
            if (1 == resultCode && null != data) {
                //表示剪裁成功
                String path = PathResolver.resolveAlbumPath(data);
                if (!TextUtils.isEmpty(path)) {
                    // The request code 17 is passed on, so compressAndApplyPhoto picks the side
                    // from photoTarget rather than from the code.
                    compressAndApplyPhoto(path, requestCode);
                }

            }
        } else if (2 == requestCode) {
            //照相返回
            String path = PathResolver.resolveCameraPath(data);
            // A camera return is applied only when the helper's result code is 17. Any other
            // result code is ignored, even when a path is present.
            if (!TextUtils.isEmpty(path) && 17 == resultCode) {
                compressAndApplyPhoto(path, requestCode);
            }
        } else if (1 == requestCode) {
            //照相返回
            String path = PathResolver.resolveCameraPath(data);
            if (!TextUtils.isEmpty(path) && 17 == resultCode) {
                compressAndApplyPhoto(path, requestCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断权限结果
        permissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsChecked(int requestCode, String[] permissions, String[] message) {
        permissionHelper.notifyResult(this, requestCode, message);
        isUnDoEvent = true;
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        Logger.debug("mEventType=" + mEventType);
        isUnDoEvent = false;
        loadUserInfo(this);
        if ("openCamera".equals(mEventType)) {
            if ("nationalEmblem".equals(photoSource)) {
                PhotoHelper.getInstance().openCamera(this, 2);
            } else if ("humanFace".equals(photoSource)) {
                PhotoHelper.getInstance().openCamera(this, 1);
            }
            photoSource = "";
        } else if ("selectPhoto".equals(mEventType)) {
            PhotoHelper.getInstance().openGallery(this);
        }
        mEventType = "";
    }

    @Override
    public void onViewClick(View view, boolean hasFocus) {
        int id = view.getId();
        if (hasFocus) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show("网络异常，请稍后重试");
            return;
        }
        if (id == R.id.fl_title_back) {
            finish();
        } else if (id == R.id.xaid_oldman_basic_info_save) {
            // The local variables shadow the fields of the same name. Only userName and certNo
            // come from fields, and every other value is read from the views. A recognized name in
            // idCardPath wins over the stored userName.
            if (cardMode == 1) {
                String userName;
                String gender;
                String nation;
                String birthDate;
                String residence;
                String certType;
                String certNo;
                String certExpiryDate;
                String certAuth;
                if (TextUtils.isEmpty(idCardPath)) {
                    if (TextUtils.isEmpty(this.userName)) {
                        ToastUtils.show("请完善信息");
                        return;
                    } else {
                        userName = this.userName;
                    }
                } else {
                    userName = idCardPath;
                }
                gender = tvGender.getText().toString().trim();
                nation = tvNation.getText().toString().trim();
                birthDate = tvBirthDate.getText().toString().trim();
                residence = tvResidence.getText().toString().trim();
                certType = tvCertType.getText().toString().trim();
                // The view shows the masked number, so the real stored number is taken from the
                // field instead.
                certNo = this.certNo;
                certExpiryDate = tvInvalidDateLevel1.getText().toString().trim();
                certAuth = tvCertAuthority.getText().toString().trim();
                // A view that still shows the auto-recognize placeholder was never filled by the
                // server or by recognition, so the save stops with a field-specific toast.
                if ("上传身份证照片后自动识别".equals(gender)) {
                    ToastUtils.show("请输入性别");
                    return;
                }
                if ("上传身份证照片后自动识别".equals(nation)) {
                    ToastUtils.show("请输入民族");
                    return;
                }
                if ("上传身份证照片后自动识别".equals(birthDate)) {
                    ToastUtils.show("请输入出生日期");
                    return;
                }
                if ("上传身份证照片后自动识别".equals(residence)) {
                    ToastUtils.show("请输入户籍地址");
                    return;
                }
                if (TextUtils.isEmpty(certType)) {
                    ToastUtils.show("请输入证件类型");
                    return;
                }
                if (TextUtils.isEmpty(certNo)) {
                    ToastUtils.show("请输入证件号码");
                    return;
                }
                // This is checked after the presence checks. A failed or mismatched recognition
                // keeps the save blocked until a later recognition matches.
                if (certNoMismatch) {
                    ToastUtils.show("证件号码不一致");
                    return;
                }
                if (TextUtils.isEmpty(certExpiryDate)) {
                    ToastUtils.show("请输入证件有效期");
                    return;
                }
                if (TextUtils.isEmpty(certAuth)) {
                    ToastUtils.show("请输入证件签发机关");
                    return;
                }
                // With certKind "1", the stored pair is always present. A matching recognition may
                // already have replaced it with new images. With certKind "0", both sides must
                // have been picked in this session.
                if ("1".equals(certKind)) {
                    if (TextUtils.isEmpty(faceImage)) {
                        ToastUtils.show("请上传人像面");
                        return;
                    } else if (TextUtils.isEmpty(emblemImage)) {
                        ToastUtils.show("请上传国徽面");
                        return;
                    }
                    submitManualInfo(this, certKind, userName, gender, nation, birthDate,
                            certType, residence, certNo, certExpiryDate, certAuth, faceImage, emblemImage);
                } else if ("0".equals(certKind)) {
                    if (TextUtils.isEmpty(frontImagePath)) {
                        ToastUtils.show("请上传人像面");
                        return;
                    } else if (TextUtils.isEmpty(backImagePath)) {
                        ToastUtils.show("请上传国徽面");
                        return;
                    }
                    submitManualInfo(this, certKind, userName, gender, nation, birthDate,
                            certType, residence, certNo, certExpiryDate, certAuth, frontImagePath, backImagePath);
                }
            } else if (cardMode == 2) {
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.show("请完善信息");
                    return;
                }

                if ("1".equals(certKind)) {
                    // Each side falls back to the stored image on its own. For example, a new
                    // front with no new back sends frontImagePath together with emblemImage.
                    saveIdCardInfo(this, certKind,
                            TextUtils.isEmpty(frontImagePath) ? faceImage : frontImagePath,
                            TextUtils.isEmpty(backImagePath) ? emblemImage : backImagePath);
                } else if ("0".equals(certKind)) {
                    saveIdCardInfo(this, certKind, frontImagePath, backImagePath);
                }
            }
        } else if (id == R.id.xaid_oldman_basic_info_idcard_front) {
            showPhotoDialog("humanFace");
        } else if (id == R.id.xaid_oldman_basic_info_idcard_back) {
            showPhotoDialog("nationalEmblem");
        }
    }

    /**
     * Sends both sides to the recognition endpoint. For each side, a picked image comes first,
     * then the stored one. If either side has nothing, it returns silently. So with certKind "0",
     * picking the front first sends nothing, and picking the back then sends the pair.
     */
    public final void recognizeIdCard() {
        JSONObject bizContent = new JSONObject();
        JSONObject files = new JSONObject();
        try {
            bizContent.put("type", "0");
            if (!TextUtils.isEmpty(frontImagePath)) {
                files.put("imgFront", frontImagePath);
            } else if (!TextUtils.isEmpty(faceImage)) {
                files.put("imgFront", faceImage);
            } else {
                return;
            }

            if (!TextUtils.isEmpty(backImagePath)) {
                files.put("imgBack", backImagePath);
            } else if (!TextUtils.isEmpty(emblemImage)) {
                files.put("imgBack", emblemImage);
            } else {
                return;
            }

            SignVerifyHelper.getInstance().sendRequestWithChannel(this, true, true,
                    ApiConfig.baseUrl + "api/payment/wallet/account/OCRinfo", bizContent, files, new SignVerifyHelper.DataCallback() {

                        @Override
                        public void onSuccess(JSONObject responseData, JSONObject channel) {
                            DigitalIdentityIdCardMsgEntity idCardMsg = new DigitalIdentityIdCardMsgEntity();
                            idCardMsg.setAddress(responseData.optString("address"));
                            idCardMsg.setBirthday(responseData.optString("birthday"));
                            String responseCertNo = responseData.optString("certNo");
                            idCardMsg.setCertNo(responseCertNo);
                            idCardMsg.setCustName(responseData.optString("custName"));
                            idCardMsg.setGender(responseData.optString("gender"));
                            idCardMsg.setNation(responseData.optString("nation"));
                            idCardMsg.setPoliceOffice(responseData.optString("policeOffice"));
                            idCardMsg.setValidityDate(responseData.optString("validityDate"));
                            // Compares the recognized number with the number from the server
                            // record. On a match, the fields are filled, the recognized name is
                            // kept for saving, and the new images are copied into the stored-image
                            // fields, so a certKind "1" save sends them.
                            if (certNo.equals(responseCertNo)) {
                                certNoMismatch = false;
                                fillIdCardInfo(idCardMsg);
                                idCardPath = idCardMsg.getCustName();
                                if (!TextUtils.isEmpty(frontImagePath)) {
                                    faceImage = frontImagePath;
                                }
                                if (!TextUtils.isEmpty(backImagePath)) {
                                    emblemImage = backImagePath;
                                }
                            } else {
                                certNoMismatch = true;
                                ToastUtils.show("证件号码不一致");
                            }
                        }

                        // A failed request counts as a mismatch, so saving in cardMode 1 stays
                        // blocked until a later recognition succeeds with a matching number.
                        @Override
                        public void onError(String returnCode, String returnMsg) {
                            showErrorMessage(returnCode, returnMsg);
                            certNoMismatch = true;
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void showFrontImage(Bitmap bitmap) {
        ivCardFront.setImageBitmap(bitmap);
    }

    public final void showBackImage(Bitmap bitmap) {
        ivCardBack.setImageBitmap(bitmap);
    }

    /**
     * The name and number views are left alone. Gender is shown as the recognized text, which
     * submitManualInfo later maps from 男 or 女 to a code. The type view is always set to the ID
     * card label.
     */
    public final void fillIdCardInfo(DigitalIdentityIdCardMsgEntity info) {
        tvGender.setText(info.getGender());
        tvNation.setText(info.getNation());
        tvBirthDate.setText(info.getBirthday());
        tvResidence.setText(info.getAddress());
        tvInvalidDateLevel1.setText(info.getValidityDate());
        tvCertAuthority.setText(info.getPoliceOffice());
        tvCertType.setText("身份证");

    }

    /**
     * Used in cardMode 2. It sends the field values loaded by loadUserInfo rather than what the
     * views show, with type carrying certKind. The openId belongs to the other person when
     * UserSession.isOtherPerson is set. On success it reloads the record, which resets cardMode,
     * certKind and the images.
     */
    public final void saveIdCardInfo(Context context, String type,  String front, String back) {
        try {
            JSONObject bizContent = new JSONObject();
            if (UserSession.isOtherPerson) {
                bizContent.put("openId", userInfo.getOtherPersonOpenId());
            } else {
                bizContent.put("openId", userInfo.getOpenId());
            }
            bizContent.put("type", type);
            bizContent.put("userName", userName);
            bizContent.put("gender", gender);
            bizContent.put("birthDate", birthDate);
            bizContent.put("userCertType", certType);
            bizContent.put("userCertNo", certNo);
            bizContent.put("expiryDate", expiryDate);
            JSONObject files = new JSONObject();
            files.put("idcardPortraitFace", front);
            files.put("idcardNationalEmblem", back);
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, false, ApiPaths.saveInfoPath, bizContent,
                    files, new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject responseData, JSONObject channel) {
                            ToastUtils.show("保存成功");
                            loadUserInfo(context);
                        }

                        @Override
                        public void onError(String returnCode, String returnMsg) {
                            showErrorMessage(returnCode, returnMsg);
                        }
                    });


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the stored record for the same openId choice as the save calls. Text fields come
     * from responseData and the two images from the channel object. cardMode, certKind and the
     * visible section are set from the result. On error, both images are reset to the placeholder
     * pictures, and cardMode keeps its previous value.
     */
    public final void loadUserInfo(Context context) {
        try {
            JSONObject bizContent = new JSONObject();
            if (UserSession.isOtherPerson) {
                bizContent.put("openId", userInfo.getOtherPersonOpenId());
            } else {
                bizContent.put("openId", userInfo.getOpenId());
            }
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.loadInfoPath, bizContent,
                    null, new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject responseData, JSONObject channel) {
                            userName = responseData.optString("userName");
                            gender = responseData.optString("gender");
                            nation = responseData.optString("nation");
                            birthDate = responseData.optString("birthDate");
                            certType = responseData.optString("userCertType");
                            certNo = responseData.optString("userCertNo");
                            certNoStar = responseData.optString("starUserCertNo");
                            permanentAddress = responseData.optString("permanentAddress");
                            isChooseAddress = responseData.optString("isChooseAddress");
                            nationality = responseData.optString("nationality");
                            expiryDate = responseData.optString("expiryDate");
                            certAuthority = responseData.optString("certificateAuthority");
                            faceImage = channel.optString("idcardPortraitFace");
                            emblemImage = channel.optString("idcardNationalEmblem");
                            // Type "1" shows the level-1 section and fills each view only when its
                            // value is non-empty. Any other type shows the level-2 section.
                            if ("1".equals(certType)) {
                                tvCertTitle.setText("身份证照片");
                                cardMode = 1;
                                tvCertType.setText("身份证");
                                tvCertBack.setText("国徽面");
                                llLevel1.setVisibility(View.VISIBLE);
                                llLevel2.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(nation)) {
                                    tvNation.setText(nation);
                                }
                                if (!TextUtils.isEmpty(birthDate)) {
                                    tvBirthDate.setText(birthDate);
                                }
                                if (!TextUtils.isEmpty(permanentAddress)) {
                                    tvResidence.setText(permanentAddress);
                                }
                                if (!TextUtils.isEmpty(certNoStar)) {
                                    tvCertNum.setText(certNoStar);
                                }
                                if (!TextUtils.isEmpty(expiryDate)) {
                                    tvInvalidDateLevel1.setText(expiryDate);
                                }
                                if (!TextUtils.isEmpty(certAuthority)) {
                                    tvCertAuthority.setText(certAuthority);
                                }
                            } else {
                                tvCertTitle.setText("证件照片");
                                cardMode = 2;
                                llLevel1.setVisibility(View.GONE);
                                llLevel2.setVisibility(View.VISIBLE);
                                tvCountry.setText(nationality);
                                tvBirthDateLevel2.setText(birthDate);
                                // Only these three codes change the type label and the back-side
                                // caption. Any other code leaves both as they were.
                                if ("516".equals(certType)) {
                                    tvCertTypeLevel2.setText("港澳居民来往内地通行证");
                                    tvCertBack.setText("背面");
                                } else if ("511".equals(certType)) {
                                    tvCertTypeLevel2.setText("台湾居民来往内地通行证");
                                    tvCertBack.setText("背面");
                                } else if ("553".equals(certType)) {
                                    tvCertTypeLevel2.setText("外国人永久居留身份证");
                                    tvCertBack.setText("国徽面");
                                }
                                if (!TextUtils.isEmpty(certNoStar)) {
                                    tvCertNumLevel2.setText(certNoStar);
                                }
                                if (!TextUtils.isEmpty(expiryDate)) {
                                    tvInvalidDateLevel2.setText(expiryDate);
                                }
                            }
                            if (!TextUtils.isEmpty(userName)) {
                                tvUsername.setText(userName);
                            }
                            // Gender code "0" is shown as 男 and "1" as 女. Any other value leaves
                            // the view unchanged.
                            if("0".equals(gender)){
                                tvGender.setText("男");
                            }else if("1".equals(gender)){
                                tvGender.setText("女");
                            }
                            // certKind becomes "1" only when both stored images are non-empty, and
                            // they are then decoded as files for display. Otherwise both sides
                            // show the placeholder pictures.
                            if (!TextUtils.isEmpty(faceImage) && !TextUtils.isEmpty(emblemImage)) {
                                certKind = "1";
                                Bitmap faceBitmap = BitmapUtils.decodeFile(faceImage);
                                ivCardFront.setImageBitmap(faceBitmap);
                                Bitmap emblemBitmap = BitmapUtils.decodeFile(emblemImage);
                                ivCardBack.setImageBitmap(emblemBitmap);
                            } else {
                                certKind = "0";
                                ivCardFront.setImageResource(R.mipmap.xaid_img_idcard_face);
                                ivCardBack.setImageResource(R.mipmap.xaid_img_idcard_guohui);
                            }
                        }

                        @Override
                        public void onError(String returnCode, String returnMsg) {
                            showErrorMessage(returnCode, returnMsg);
                            ivCardFront.setImageResource(R.mipmap.xaid_img_idcard_face);
                            ivCardBack.setImageResource(R.mipmap.xaid_img_idcard_guohui);
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameters shadow the fields, except isChooseAddress, which is taken from the record
     * loaded earlier. Display texts are mapped back to codes. For example, 男 becomes gender "0"
     * and 身份证 becomes userCertType "1". A text with no mapping leaves its key out of the request.
     * On success the record is reloaded.
     */
    public final void submitManualInfo(Context context, String type, String userName, String gender, String nation, String birthDate,
                                  String certType, String permanentAddress, String certNo,
                                  String expiryDate, String certAuthority, String faceImage,
                                  String emblemImage) {
        try {


            JSONObject bizContent = new JSONObject();
            if (UserSession.isOtherPerson) {
                bizContent.put("openId", userInfo.getOtherPersonOpenId());
            } else {
                bizContent.put("openId", userInfo.getOpenId());
            }
            bizContent.put("type", type);
            bizContent.put("userName", userName);
            if("男".equals(gender)){
                bizContent.put("gender", "0");
            }else if("女".equals(gender)){
                bizContent.put("gender", "1");
            }
            bizContent.put("nation", nation);
            bizContent.put("birthDate", birthDate);
            bizContent.put("permanentAddress", permanentAddress);
            if ("身份证".equals(certType)) {
                bizContent.put("userCertType", "1");
            } else if ("港澳居民来往内地通行证".equals(certType)) {
                bizContent.put("userCertType", "516");
            } else if ("台湾居民来往大陆通行证".equals(certType)) {
                bizContent.put("userCertType", "511");
            } else if ("外国人永久居留身份证".equals(certType)) {
                bizContent.put("userCertType", "553");
            } else if ("其他".equals(certType)) {
                bizContent.put("userCertType", "3");
            }
            bizContent.put("userCertNo", certNo);
            bizContent.put("isChooseAddress", isChooseAddress);
            bizContent.put("expiryDate", expiryDate);
            bizContent.put("certificateAuthority", certAuthority);
            JSONObject files = new JSONObject();
            files.put("idcardPortraitFace", faceImage);
            files.put("idcardNationalEmblem", emblemImage);
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, false, ApiPaths.saveInfoPath, bizContent,
                    files, new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject responseData, JSONObject channel) {
                            ToastUtils.show("保存成功");
                            loadUserInfo(context);
                        }

                        @Override
                        public void onError(String returnCode, String returnMsg) {
                            showErrorMessage(returnCode, returnMsg);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses the returned image, decodes the result and applies it to one side. Threshold 100
     * is passed to ImageCompressor as-is. The filter returns false for an empty path or a name
     * ending in .gif, checked case-insensitively.
     */
    public final void compressAndApplyPhoto(final String path, final int requestCode) {
        ImageCompressor.from(this)
                .load(path)
                .setThreshold(100)
                .filter(new CompressionFilter() {
                    @Override
                    public boolean apply(String filePath) {
                        return !TextUtils.isEmpty(filePath) && !filePath.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressedFile) {
                        Bitmap bitmap = BitmapLoader.getInstance(DigitalIdentityOldManBasicInfoActivity.this)
                                .decode(compressedFile);
                        // A file that cannot be decoded leaves the current side unchanged.
                        // Compression errors below are reported to the user.
                        if (bitmap == null) {
                            return;
                        }
                        //2：国徽面，1：人像面，17：剪裁返回
                        if (2 == requestCode) {
                            // Encoding follows display, so the stored value always matches the
                            // shown bitmap. Recognition runs only for an ID card; in cardMode 2
                            // the image is only kept for the next save.
                            showBackImage(bitmap);
                            backImagePath = BitmapEncoder.encode(bitmap);
                            if (cardMode == 1) {
                                recognizeIdCard();
                            }
                        } else if (1 == requestCode) {
                            showFrontImage(bitmap);
                            frontImagePath = BitmapEncoder.encode(bitmap);
                            if (cardMode == 1) {
                                recognizeIdCard();
                            }
                        } else if (17 == requestCode) {
                            // A crop result carries no side, so photoTarget decides the side.
                            // showPhotoDialog set it before the dialog opened. Any other value
                            // drops the image.
                            if (TextUtils.equals(photoTarget, "nationalEmblem")) {
                                showBackImage(bitmap);
                                backImagePath = BitmapEncoder.encode(bitmap);
                                if (cardMode == 1) {
                                    recognizeIdCard();
                                }
                            } else if (TextUtils.equals(photoTarget, "humanFace")) {
                                showFrontImage(bitmap);
                                frontImagePath = BitmapEncoder.encode(bitmap);
                                if (cardMode == 1) {
                                    recognizeIdCard();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure leaves both images and both paths as they were.
                        ToastUtils.show("图片处理失败，请重试");
                    }
                })
                .launch();
    }

    /**
     * Below API 23 permissions are granted at install, so it proceeds as granted.
     */
    public void requestCameraPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The check takes the permission array as a whole.
            boolean requestCameraPermission = permissionHelper.needRequest(MOST);
            if (requestCameraPermission) {
                // The outcome comes back through onRequestPermissionsResult to this activity's
                // callback methods.
                permissionHelper.requestPermissions(this, CAMERA_PERMISSION_REQUEST_CODE, MOST, MOST_INFO);
            } else {
                // Permissions were already held, so the grant handling runs here directly: user
                // info loads and any queued action is replayed.
                onPermissionGranted(CAMERA_PERMISSION_REQUEST_CODE);
            }
        } else {
            onPermissionGranted(CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    public final void startPhotoCapture(String who) {
        // The side is stored first, so a grant that arrives later can open the camera for that
        // side.
        photoSource = who;
        if (!isUnDoEvent) {
            if ("nationalEmblem".equals(who)) {
                // Code 2 is the emblem side and code 1 the face side, matching the branches in
                // onActivityResult and compressAndApplyPhoto.
                PhotoHelper.getInstance().openCamera(this, 2);
            } else if ("humanFace".equals(who)) {
                PhotoHelper.getInstance().openCamera(this, 1);
            }
        } else {
            mEventType = "openCamera";
            requestCameraPermissions();
        }
    }

    public final void openGallery() {
        // No side is passed. The picked image is routed later by photoTarget.
        if (!isUnDoEvent) {
            PhotoHelper.getInstance().openGallery(this);
        } else {
            mEventType = "selectPhoto";
            requestCameraPermissions();
        }
    }

    public final void showPhotoDialog(final String who) {
        // photoTarget is set before the dialog opens, so a gallery or crop result can find its
        // side even if permissions are requested in between.
        photoTarget = who;
        TakePhotoDialog dialog = new TakePhotoDialog(this);
        dialog.getDialog().show();
        // The listener is attached after show(). Each choice either captures for this side or
        // opens the gallery, and both paths go through the permission gate.
        dialog.setOnPhotoSelectListener(new TakePhotoDialog.OnPhotoSelectListener() {
            @Override
            public void onSelect(String mode) {
                if ("takePhoto".equals(mode)) {
                    startPhotoCapture(who);
                } else if ("gallery".equals(mode)) {
                    openGallery();
                }
            }
        });
    }
}
