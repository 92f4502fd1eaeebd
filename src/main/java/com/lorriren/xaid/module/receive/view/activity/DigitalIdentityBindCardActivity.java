/*
 * Screen for adding a bank card, with the number either typed or read from a photo. Submitting
 * sends the trimmed number to BankCardPresenter.queryCardType. The presenter answers through
 * showCardType or showCardTypeError, and either can forward the card, with the extras read in
 * initData, to DigitalIdentityAddCardMsgActivity under request code 19; a RESULT_OK from there is
 * passed back to this screen's caller. The camera path asks for camera and storage permissions,
 * takes a photo with request code 4, compresses it and sends it Base64-encoded for OCR, whose card
 * number fills the input. Views bound in applyStatusBar are used by loadData and initData, so
 * applyStatusBar has to run first.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.display.Logger;
import app.display.ToastUtils;

import app.identity.sign.BankCardPresenter;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;
import com.lorriren.xaid.luban.ImageCompressor;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankCardEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayInfoEntity;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import image.BitmapEncoder;

import app.identity.view.BankCardView;

import compress.CompressionFilter;
import compress.CompressListener;

import imageloader.BitmapLoader;

import scan.ScanUtils;

import app.permission.PermissionHelper;

import media.MediaPicker;

/**
 * * 说明： 绑定银行卡
 */

public class DigitalIdentityBindCardActivity extends BaseEwalletActivity<BankCardView, BankCardPresenter> implements BankCardView {

    /**
     * Requested together as one group; PERMISSION_TIPS lines up with this array index by index,
     * and both are passed to the permission request.
     */
    public final static String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public final static String[] PERMISSION_TIPS = {"拍照权限，", "读取权限，", "写入权限，"};
    public TextView titleView;
    public FrameLayout backLayout;
    public EditText cardNoInput;
    public TextView cameraView;
    public TextView commitButton;
    public LinearLayout tipLayout;
    public TextView errorMsgView;
    public PermissionHelper permissionHelper;
    /**
     * When true, together with a recharge or withdraw payType, showCardType only lets ewallet
     * cards proceed.
     */
    public boolean onlyCashCard = false;
    public DigitalIdentityPayInfoEntity payInfo;
    public String payType = "";
    public String amount;
    public boolean fromTraffic = false;
    public boolean needNs; //是否需要NS认证
    public String nsOperType; //NS操作类型
    public String cardImg; //银行卡图片Base64
    /**
     * True while the permissions still have to be requested. It is set false once they are granted
     * or need no request, and from then on a camera click opens the camera directly.
     */
    public boolean permissionGranted = true;
    /**
     * Set to "handleNext" by a camera click so that onPermissionGranted knows to open the camera.
     * It is cleared after each grant.
     */
    public String mEventType = "";

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        backLayout = findViewById(R.id.fl_title_back);
        titleView = findViewById(R.id.toolbar_title);
        cardNoInput = findViewById(R.id.xaid_bind_card_no_et);
        cameraView = findViewById(R.id.xaid_tv_bind_card_camera);
        commitButton = findViewById(R.id.xaid_btn_commit);
        tipLayout = findViewById(R.id.xaid_ll_tip);
        errorMsgView = findViewById(R.id.xaid_error_msg);
        //提交按钮默认不可用
        commitButton.setEnabled(false);
        commitButton.setBackgroundResource(R.drawable.xaid_bg_button_light_blue_radius_8_solid_blue);
    }

    @Override
    public void loadData() {
        backLayout.setOnClickListener(this);
        cameraView.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        cardNoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String cardNo = editable.toString().trim();
                // Submit is enabled at 15 or more characters after trimming. For example, a
                // 16-digit number enables it, and deleting down to 14 digits disables it again.
                if (cardNo.length() >= 15) {
                    commitButton.setEnabled(true);
                    commitButton.setBackgroundResource(R.drawable.xaid_bg_button_blue_radius_8_solid_blue);
                } else {
                    commitButton.setEnabled(false);
                    commitButton.setBackgroundResource(R.drawable.xaid_bg_button_light_blue_radius_8_solid_blue);
                }
            }
        });
    }

    @Override
    public void onClick(View view, boolean fastClick) {
        final int id = view.getId();
        // Fast repeated clicks are ignored for every button.
        if (fastClick) {
            return;
        }
        if (id == R.id.fl_title_back) {
            // Leaving by the back button reports RESULT_CANCELED to the caller.
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.xaid_tv_bind_card_camera) {
            onCameraClick();
        } else if (id == R.id.xaid_btn_commit) {
            submitCardNo();
        }
    }

    /**
     * 点击相机
     */
    public final void onCameraClick() {
        // With the flag cleared the camera opens at once; otherwise the click is remembered in
        // mEventType and permissions are requested, and the grant opens the camera.
        if (!permissionGranted) {
            MediaPicker.getInstance().takePhoto(this, 4);
        } else {
            mEventType = "handleNext";
            requestCameraPermission();
        }
    }

    @Override
    public BankCardPresenter createPresenter() {
        return new BankCardPresenter();
    }

    /**
     * 点击提交
     */
    public final void submitCardNo() {
        String cardNo = cardNoInput.getText().toString().trim();
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("cardNo", cardNo);
            // The answer arrives asynchronously through showCardType or showCardTypeError.
            presenter.queryCardType(this, requestJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showCardTypeError(String code, String msg) {
        // Code 4205 still forwards the typed number, with an empty card type, to the details
        // screen; any other code only shows the message.
        if ("4205".equals(code)) {
            DigitalIdentityBankCardEntity cardEntity = new DigitalIdentityBankCardEntity();
            cardEntity.setCardNo(cardNoInput.getText().toString().trim());
            cardEntity.setCardType("");
            Intent intent = new Intent(DigitalIdentityBindCardActivity.this, DigitalIdentityAddCardMsgActivity.class);
            intent.putExtra("cardEntity", cardEntity);
            intent.putExtra("isOnlyCashCard", onlyCashCard);
            intent.putExtra("isNeedNs", needNs);
            intent.putExtra("nsOperType", nsOperType);
            intent.putExtra("payType", payType);
            intent.putExtra("amount", amount);
            intent.putExtra("payInfo", payInfo);
            // Request code 19 is handled in onActivityResult, which passes a RESULT_OK through to
            // this screen's caller.
            startActivityForResult(intent, 19);
        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * 请求相机及存储权限
     */
    public void requestCameraPermission() {
        // Below API 23 permissions are granted at install time, so the flag is cleared without
        // asking. permissionHelper is only created on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionHelper.needsRequest(PERMISSIONS)) {
                permissionHelper.requestPermissions(this, 124, PERMISSIONS, PERMISSION_TIPS);
            } else {
                // Nothing left to request, so later camera clicks open the camera directly.
                permissionGranted = false;
            }
        } else {
            permissionGranted = false;
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        Logger.debug("mEventType=" + mEventType);
        // A grant clears the flag. The camera opens only if the request came from a camera click,
        // not from the request made on entry.
        permissionGranted = false;
        Logger.debug("请求权限成功:" + requestCode);
        if ("handleNext".equals(mEventType)) {//点击的相机
            MediaPicker.getInstance().takePhoto(this, 4);
        }
        mEventType = "";
    }

    @Override
    public void onPermissionDenied(int requestCode, String[] perms, String[] hints) {
        permissionHelper.notifyDenied(this, requestCode, hints);
        // A denial sets the flag back, so the next camera click asks again.
        permissionGranted = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_bind_card_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleView.setText(getString(R.string.xaid_add_bank_card));
        onlyCashCard = getIntent().getBooleanExtra("isOnlyCashCard", false);
        fromTraffic = getIntent().getBooleanExtra("isFromTraffic", false);
        needNs = getIntent().getBooleanExtra("isNeedNs", false);
        nsOperType = getIntent().getStringExtra("nsOperType");
        // getStringExtra returns null when the extra is absent, so payType loses its "" default in
        // that case. The string checks in showCardType compare constant-first and tolerate null.
        payType = getIntent().getStringExtra("payType");
        amount = getIntent().getStringExtra("amount");
        payInfo = (DigitalIdentityPayInfoEntity) getIntent().getSerializableExtra("payInfo");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper = new PermissionHelper();
        }
        // Permissions are requested once on entry. mEventType is empty at that point, so a grant
        // here does not open the camera.
        requestCameraPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo path from ScanUtils is compressed and sent for OCR only when it is non-empty
        // and the result code is 17.
        if (4 == requestCode) {//扫描银行卡
            String imagePath = ScanUtils.getScanResult(data);
            if (!TextUtils.isEmpty(imagePath) && 17 == resultCode) {
                compressAndRecognize(imagePath, requestCode);
            }
        } else if (19 == requestCode) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to permissionHelper as well, passing this screen as the final
        // argument.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 将原始图片进行压缩
     *
     * @param compressImgPath 图像路径
     * @param requestCode     请求的Code码
     */
    public final void compressAndRecognize(String compressImgPath, final int requestCode) {
        // The filter rejects empty paths and paths ending in ".gif", matched case-insensitively.
        ImageCompressor.with(this).load(compressImgPath).ignoreBy(100).filter(new CompressionFilter() {

            @Override
            public boolean apply(String path) {
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        }).setCompressListener(new CompressListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                Logger.info("file==" + file);
                Bitmap bitmap = BitmapLoader.getInstance(DigitalIdentityBindCardActivity.this).decode(file);
                // Stops without any message if the compressed file cannot be decoded.
                if (bitmap == null) {
                    return;
                }
                String base64 = null;
                // Only request code 4 leads to OCR. The Base64 image is also kept in cardImg.
                if (4 == requestCode) {
                    base64 = BitmapEncoder.encodeBase64(bitmap);
                    cardImg = base64;
                    JSONObject requestJson = new JSONObject();
                    JSONObject ext = new JSONObject();
                    try {
                        // The OCR request carries type "1" and puts the image in the separate ext
                        // object.
                        requestJson.put("type", "1");
                        ext.put("cardImg", cardImg);
                        presenter.loadBankCardOcr(DigitalIdentityBindCardActivity.this, requestJson, ext);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Compression failures are dropped without feedback.
            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    @Override
    public void showOcrResult(DigitalIdentityBankCardEntity bankCard) {
        // Setting the text fires the watcher, so an OCR number of 15 or more characters enables
        // submit.
        cardNoInput.setText(bankCard.getCardNo());
    }

    @Override
    public void showCardType(String cardTypeId, String cardTypeName, DigitalIdentityBankCardEntity entity) {
        if (entity == null) {
            ToastUtils.show("请输入正确的卡号");
            return;
        }
        // The card is refused with an on-screen tip only when all four conditions hold: cash-only
        // mode, not an ewallet card, payType recharge or withdraw, and not opened from traffic.
        // For example, onlyCashCard true, payType "withdraw" and a non-ewallet card show the tip
        // and do not navigate.
        if (onlyCashCard && !entity.isEwalletCard() && ("recharge".equals(payType) || "withdraw".equals(payType)) && !fromTraffic) {
            tipLayout.setVisibility(View.VISIBLE);
            errorMsgView.setText("支持工行/农行/中行/建行/交行/邮政储蓄卡");
        } else {
            // The number sent on is taken from the input, replacing whatever the entity carried.
            entity.setCardNo(cardNoInput.getText().toString().trim());
            Intent intent = new Intent(DigitalIdentityBindCardActivity.this, DigitalIdentityAddCardMsgActivity.class);
            intent.putExtra("cardEntity", entity);
            intent.putExtra("isOnlyCashCard", onlyCashCard);
            intent.putExtra("isNeedNs", needNs);
            intent.putExtra("nsOperType", nsOperType);
            intent.putExtra("payType", payType);
            intent.putExtra("amount", amount);
            intent.putExtra("payInfo", payInfo);
            startActivityForResult(intent, 19);
        }
    }

    @Override
    public void showError(String code, String msg) {
        ToastUtils.show(msg);
    }
}
