/*
 * Turns text into QR code and Code 128 barcode bitmaps with ZXing. Both public methods encode into
 * a BitMatrix through MultiFormatWriter, then share toBitmap to paint each module black or white.
 * The QR path reports failure by returning null, while the barcode path passes WriterException to
 * the caller.
 */
package com.galvovex.internet.healthcare.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码、条形码生成
 */
public class QRBarCode {
    private static final int BLACK = 0xff000000;
    private static final int WHITE = 0xffffffff;
    private static final int BAR_WIDTH = 600;
    private static final int BAR_HEIGHT = 200;

    public Bitmap createQRImage(String content, int width, int height) {
        try {
            // Empty or null content returns null before any encoding is tried.
            if (content == null || content.isEmpty()) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 lets non-ASCII text, such as Chinese, be encoded into the code.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // A margin of 1 keeps a one-module white border instead of ZXing's wider default.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            return toBitmap(matrix);
        } catch (WriterException e) {
            LogTools.e("createQRImage:" + e);
            return null;
        }
    }

    /**
     * The size is always BAR_WIDTH by BAR_HEIGHT, and unlike createQRImage, encoding errors
     * propagate.
     */
    public Bitmap CreateOneDCode(String content) throws WriterException {
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, BAR_WIDTH, BAR_HEIGHT);
        return toBitmap(matrix);
    }

    /**
     * Uses the matrix's own width and height rather than the requested ones, so the bitmap matches
     * whatever size ZXing produced.
     */
    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row: in a matrix 3 wide, (x=1, y=2) lands at index 7.
                pixels[y * width + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
