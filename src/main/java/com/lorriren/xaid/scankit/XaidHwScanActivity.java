/*
 * Picks an image from the gallery, decodes a barcode from it with ZXing's MultiFormatReader, and
 * wraps the text in an HmsScan. finishWith reports the result in two ways: through setResult, and
 * to the callback stored in DigitalIdentityReceiveHelper.mHwScanCallback, which it clears before
 * calling. A decoded image returns RESULT_OK with the HmsScan under "scanResult", and an
 * unreadable one returns RESULT_DECODE_FAIL. Leaving the picker without choosing only returns to
 * this screen.
 */
package com.lorriren.xaid.scankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;

import java.io.InputStream;

import hwscan.HwScanCallback;

/**
 * 扫一扫：从相册选取含二维码的图片并识别。识别成功返回 RESULT_OK 与 "scanResult"（HmsScan），
 * 无法识别返回 -2，取消返回 RESULT_CANCELED；登记了扫码回调时同时回调结果。
 */
public class XaidHwScanActivity extends Activity {
    /**
     * -2 differs from both RESULT_OK (-1) and RESULT_CANCELED (0), so callers can tell a decode
     * failure from either.
     */
    public static final int RESULT_DECODE_FAIL = -2;
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextSize(18);
        Button pick = new Button(this);
        pick.setText("从相册选择二维码");
        pick.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK));
        root.addView(title);
        root.addView(pick);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data returns early and leaves this screen open for another
        // try.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = null;
        // Every failure ends in the catch with text still null, which finishWith treats as a
        // decode failure. That covers a stream that will not open, an image BitmapFactory cannot
        // read (a null bitmap throws on getWidth), or no barcode found.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            text = decode(BitmapFactory.decodeStream(in));
        } catch (Exception ignored) {
        }
        finishWith(text == null ? null : new HmsScan(text));
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // ARGB ints are the form RGBLuminanceSource takes, one per pixel; a 4000x3000 image needs
        // an array of 12 million.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    private void finishWith(HmsScan scan) {
        HwScanCallback callback = DigitalIdentityReceiveHelper.mHwScanCallback;
        if (callback != null) {
            // Cleared before the call, so a stored callback is used at most once.
            DigitalIdentityReceiveHelper.mHwScanCallback = null;
            // The callback gets 0 for success and RESULT_DECODE_FAIL for failure, unlike the
            // activity result, which uses RESULT_OK.
            callback.onResult(this, scan, scan == null ? RESULT_DECODE_FAIL : 0);
        }
        if (scan == null) {
            setResult(RESULT_DECODE_FAIL);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("scanResult", scan));
        }
        finish();
    }
}
