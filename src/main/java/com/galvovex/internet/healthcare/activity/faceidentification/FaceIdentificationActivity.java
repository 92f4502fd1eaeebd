/*
 * Runs identity checking by face for a patient whose JSON record arrives in the "patientInfo"
 * extra, then routes on the "type" extra. A tap on faceBtn checks the camera permission and asks
 * the view model whether a face check is needed. If one is, the view model fetches session data,
 * and that data opens a WbCloudFaceVerifySdk session whose result sets liveRate and similarity.
 * Either path ends by posting to checkImageStatus, whose observer picks the next screen. The
 * fields from language to isPlayVoice must be filled by setListeners before a session opens,
 * because openCloudFaceService reads them into the SDK input bundle.
 */
package com.galvovex.internet.healthcare.activity.faceidentification;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.faceidentification.viewmodel.FaceIdentificationViewModel;
import com.galvovex.internet.healthcare.activity.loginmodule.other.NoUnderLineSpan;
import com.galvovex.internet.healthcare.activity.patientmodule.AddPatientInformationActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.AddPatientResultActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.ActivityFaceIdentificationBinding;
import com.galvovex.internet.healthcare.repository.entity.BuildPatientInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.FaceStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.TXFaceIdEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.List;

public class FaceIdentificationActivity extends BaseActivity<ActivityFaceIdentificationBinding, FaceIdentificationViewModel> {

    private BuildPatientInfoEntity patientInfo;
    private String type;

    private String language; // 选择显示语言

    private String color; // 选择页面主题色

    private String compareType; // 设置后台验证类型

    private boolean isShowSuccess; // 是否显示刷脸成功的界面

    private boolean isRecordVideo; // 录制刷脸过程的视频

    private boolean isPlayVoice;//刷脸时播放声音
    private CommonDialog permissionDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_face_identification;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        /*判断是否能传图片*/
        viewModel.checkImageStatus.observe(this, it -> {
            if ((boolean) it) {
                // Only the three type strings below are handled; any other type with a true value
                // does nothing.
                if ("建档".equals(type)) {
                    /*打开建档具体信息页面 */
                    patientInfo.setPat_type("01");
                    Intent intent = new Intent(mActivity, AddPatientInformationActivity.class);
                    intent.putExtra("patientInfo", UtilsTools.toJson(patientInfo));
                    // These hold either the SDK's scores or "100" for both when the server says no
                    // face check is needed.
                    intent.putExtra("liveRate", liveRate);
                    intent.putExtra("similarity", similarity);
                    startActivity(intent);

                } else if ("在线复诊".equals(type)) {
                    /*身份验证通过，返回调用页面*/

                    setResult(RESULT_OK);
                    finish();
                } else if ("添加就诊人1006".equals(type)) {
                    /*无手机号绑定*/
                    viewModel.postBindingPatientNoPhone("02", patientInfo.getId_type(), patientInfo.getId_num(), mActivity);
                }
            } else {
                // faceFail keeps its default text unless the SDK reported an error with a reason,
                // which replaces it.
                Intent intent = new Intent(mActivity, FaceIdentificationFailActivity.class);
                intent.putExtra("msg", faceFail);
                startActivity(intent);
            }
        });
        /*添加无手机号绑定就诊人*/
        viewModel.bindingPatientNoPhoneStatus.observe(this, it -> {
            // Both a true status and code 1000 are needed to go on; otherwise the entity's message
            // is shown as a toast.
            if ((boolean) it && viewModel.createPatientEntity.getCode() == 1000) {
                Intent intent = new Intent(mActivity, AddPatientResultActivity.class);
                // The raw incoming JSON is forwarded, not patientInfo re-serialized, so the
                // pat_type change made above is not part of this extra.
                intent.putExtra("patientInfo", getIntent().getStringExtra("patientInfo"));
                intent.putExtra("type", type);
                intent.putExtra("CreatePatientEntity", UtilsTools.toJson(viewModel.createPatientEntity));
                startActivity(intent);
            } else {
                ToastTool.show(viewModel.createPatientEntity.getMessage());
            }
        });
        /*获取TX天琼人脸核身身份验证信息*/
        viewModel.getTXFaceIDEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The data holds the app id, order number, face id, nonce, user id, license
                    // and sign that goNext passes to the SDK.
                    goNext(viewModel.txFaceIdEntity.getData());
                } else {
                    ToastTool.show(viewModel.txFaceIdEntity.getMessage());
                }
            }
        });
        /*判断是否需要人脸识别的逻辑*/
        viewModel.checkFaceEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                FaceStatusEntity faceStatusEntity = viewModel.faceStatusEntity;
                if (aBoolean) {
                    // A face check runs only when data is present and isNeedFace is exactly 1;
                    // null data or any other value takes the no-face path.
                    if (faceStatusEntity.getData() != null && faceStatusEntity.getData().getIsNeedFace() == 1) {
                        /*需要人脸核身*/
                        startFaceCheck();
                    } else {
                        /*不需要刷脸的用户，liveRate和similarity都传100*/
                        liveRate = "100";
                        similarity = "100";
                        // setValue delivers synchronously on the main thread, so the
                        // checkImageStatus observer runs before this method returns.
                        viewModel.checkImageStatus.setValue(true);
                    }
                } else {
                    ToastTool.show(faceStatusEntity.getMessage());
                }
            }
        });
    }

    /**
     * Despite its name, this sets no listeners; it fills the fixed SDK options that
     * openCloudFaceService reads, so it must run before any session starts.
     */
    private void setListeners() {
        language = "WBFaceVerifyLanguage_zh_cn";
        color = "white";

        isShowSuccess = false;
        isRecordVideo = false;
        // With isShowSuccess false, both the success and failure toasts in onFinish are shown.
        isPlayVoice = true;
        compareType = "idCard";
    }


    @Override
    public void initView() {
        // initData must come first, because initTextView and the type checks below read
        // patientInfo and type.
        initData();
        initTextView();
        setListeners();
        binding.faceBtn.setOnClickListener(view -> {

            boolean isGranted;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                isGranted = PermissionUtils.isGranted(Manifest.permission.CAMERA);
            } else {
                isGranted = PermissionUtils.isGranted(Manifest.permission.CAMERA);
            }
            // With permission granted, the server decides whether a face check is needed, and its
            // answer arrives through checkFaceEvent.
            if (isGranted) {

                /*获取是否需要人脸核身(1：需要 0：不需要)*/
                viewModel.checkFaceStatus(patientInfo.getId_num(), mActivity);
            } else {
                // The dialog is built once and reused; the first listener opens the app settings
                // page and then dismisses it, and the second only dismisses it.
                if (permissionDialog == null) {
                    permissionDialog = new CommonDialog(mActivity, R.style.fullDialog, "温馨提示", "本次操作需要授权手机的摄像头的使用权限，用于建档的人脸识别功能。", new String[]{"取消", "授权"}, it -> {
                        goToPermissionSettings();
                        permissionDialog.dismiss();
                    }, it -> {
                        permissionDialog.dismiss();
                    });
                }
                permissionDialog.show();
            }
        });
        // Only the wording and images differ by type; the click behaviour set above is the same
        // for every type.
        if ("在线复诊".equals(type)) {
            binding.titleTv.setText("用户身份验证");
            binding.navIv.setImageDrawable(getResources().getDrawable(R.mipmap.sv_face_identification));
            binding.faceBtn.setText("开始身份验证");
            binding.permissionNoticeTv.setText("提示：当系统请求获取您手机相关权限时，建议您选择同意，否则可能会导致当前功能无法正常使用。如果您点击【开始身份验证】无任何反应时，建议您到系统-设置中检查是否给予了拍照及其他权限。");
        } else if ("添加就诊人1006".equals(type)) {
            binding.navIv.setVisibility(View.GONE);
        } else {// 建档
            binding.permissionNoticeTv.setText("提示：当系统请求获取您手机相关权限时，建议您选择同意，否则可能会导致当前功能无法正常使用。如果您点击【进行人脸识别】无任何反应时，建议您到系统-设置中检查是否给予了拍照及其他权限。");
        }
    }

    /**
     * Each read is wrapped separately, so a failure in one leaves that field at its previous value
     * without stopping the other.
     */
    private void initData() {
        Intent intent = getIntent();
        try {
            type = getIntent().getStringExtra("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            patientInfo = UtilsTools.getBean(intent.getStringExtra("patientInfo"), BuildPatientInfoEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startFaceCheck() {
        // The permission is checked again because this runs from a server reply; if it is missing,
        // a runtime request goes out and getTXFaceId runs only from onGranted.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {

            getTXFaceId();
        } else {
            PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    /*获取TX天琼人脸核身身份验证信息*/
                    getTXFaceId();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    ToastTool.show("摄像头权限被拒绝");
                }
            }).request();
        }
    }

    /*获取TX天琼人脸核身身份验证信息*/
    private void getTXFaceId() {
        // The patient's name and ID number go to the view model, which answers through
        // getTXFaceIDEvent.
        viewModel.getTXFaceId(patientInfo.getName(), patientInfo.getId_num(), this);
    }

    private void goNext(TXFaceIdEntity.DataDTO dataDTO) {

        // This stops a second SDK session while one is open. It is cleared in openCloudFaceService
        // and set again in onFinish or onLoginFailed.
        if (canShowFace) {
            openCloudFaceService(dataDTO.getwBappid(), dataDTO.getOrderNo(), dataDTO.getFaceId(), dataDTO.getNonce(), dataDTO.getUserId(), dataDTO.getLicense(), dataDTO.getSign());
        }
    }

    /**
     * Default failure text, replaced by the SDK error reason when a failed result carries one.
     */
    private String faceFail = "人脸识别失败";
    private String liveRate;
    private String similarity;

    /**
     * Starts true so the first session can open.
     */
    private boolean canShowFace = true;
    private int number = 0;

    private void initTextView() {
        // The prefix "请确认是 " is five characters, so the name always starts at index 5.
        String notice = "请确认是 " + patientInfo.getName() + " 本人操作，后续将跳入第三方提供的页面对您进行身份验证。";
        SpannableStringBuilder builder = new SpannableStringBuilder(notice);

        // Both spans cover index 5 to 5 plus the name length; for a two-character name, that is 5
        // to 7.
        builder.setSpan(new NoUnderLineSpan(), 5, 5 + patientInfo.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3CA0FF")), 5, 5 + patientInfo.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the spanned text handle touches, and the transparent highlight
        // hides the press colour.
        binding.noticeTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.noticeTv.setHighlightColor(Color.TRANSPARENT);
        binding.noticeTv.setText(builder);
    }

    /*
    openCloudFaceService
    开始刷脸验证，第一步：初始化刷脸sdk 第二步：开启刷脸核验
    */
    public void openCloudFaceService(String appId, String orderNo, String faceId, String nonce, String userId, String licence, String sign) {

        // Set before initSdk, so a second getTXFaceIDEvent arriving during login or verification
        // is ignored by goNext.
        canShowFace = false;

        LogTools.e("openCloudFaceService");

        Bundle inputData = new Bundle();
        // The seven server-supplied values go into one serializable InputData, with a fixed
        // "1.0.0" version and GRADE mode.
        inputData.putSerializable("inputData",
                new WbCloudFaceVerifySdk.InputData(
                        faceId,
                        orderNo,
                        appId,
                        "1.0.0",
                        nonce,
                        userId,
                        sign,
                        FaceVerifyStatus.Mode.GRADE,
                        licence
                ));
        // Each string and boolean below is stored under a key that the SDK reads from this bundle.
        inputData.putString("WBFaceVerifyLanguage", language);

        // 设置刷脸界面的主题色
        inputData.putString("colorMode", color);
        //是否录制视频
        inputData.putBoolean("videoUpload", isRecordVideo);
        //刷脸时是否播放提示音
        inputData.putBoolean("playVoice", isPlayVoice);
        //刷脸过程提示语
        inputData.putString("customerTipsInLive", "");
        //上传中提示语
        inputData.putString("customerTipsInUpload", "");
        //刷脸失败长提示
        inputData.putString("customerLongTip", "");
        //设置后台验证类型
        inputData.putString("compareType", compareType);
        /**
         * 初始化刷脸sdk
         * inputData：业务传入的参数
         * loginListener：初始化刷脸sdk后的回调
         */
        WbCloudFaceVerifySdk.getInstance().initSdk(this, inputData, new WbCloudFaceVerifyLoginListener() {
            @Override
            /**
             * 初始化成功
             * 开启刷脸核验
             * sdkResListener：刷脸验证结果的回调
             */
            public void onLoginSuccess() {
                LogTools.e("onLoginSuccess");
                // Verification starts only after login succeeds, and its outcome is delivered to
                // onFinish.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(FaceIdentificationActivity.this, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // The flag is reset first, so every outcome below, including a null
                        // result, allows another attempt.
                        canShowFace = true;
                        if (result != null) {
                            if (result.isSuccess()) {
                                LogTools.e("刷脸成功! liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                if (!isShowSuccess) {
                                    Toast.makeText(FaceIdentificationActivity.this, "刷脸成功", Toast.LENGTH_SHORT).show();
                                }
                                liveRate = result.getLiveRate();
                                similarity = result.getSimilarity();
                                // Scores are stored before the status is posted, because the
                                // observer reads them straight away when it builds the intent.
                                viewModel.checkImageStatus.setValue(true);
                            } else {
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    LogTools.e("刷脸失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                                    faceFail = error.getReason();
                                    // For this domain the scores are logged as well; the flow
                                    // continues as for any other error.
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                        LogTools.e("对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                    }

                                    if (!isShowSuccess) {
                                        Toast.makeText(FaceIdentificationActivity.this, "刷脸失败!" + error.getDesc(), Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    LogTools.e("sdk返回error为空！");
                                }
                                // False sends the user to the failure screen with faceFail,
                                // whether or not an error object came back.
                                viewModel.checkImageStatus.setValue(false);
                            }
                        } else {
                            LogTools.e("sdk返回结果为空！");
                            viewModel.checkImageStatus.setValue(false);
                        }
                        // The SDK instance is released after every result, so each later attempt
                        // starts again from initSdk.
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {

                LogTools.e("onLoginFailed!");
                // Re-enabling here lets the user start over with another tap after a failed login.
                canShowFace = true;

                // 登录失败的回调

                if (error != null) {
                    LogTools.e("登录失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // Only the toast text differs between a parameter error and other login
                    // errors; no status is posted, so the screen stays put.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        Toast.makeText(FaceIdentificationActivity.this, "传入参数有误！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FaceIdentificationActivity.this, "登录刷脸sdk失败！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    LogTools.e("sdk返回error为空！");
                }
            }
        });
    }

    private void goToPermissionSettings() {

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI points the settings page at this app, where the user can grant camera
        // access by hand.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }
}
