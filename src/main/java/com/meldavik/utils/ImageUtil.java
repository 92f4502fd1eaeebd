/*
 * Static helpers that move images between Bitmap, JPEG byte arrays, Base64 text and files. The
 * compress methods decode the input bytes into a Bitmap and re-encode it as JPEG, either lowering
 * quality step by step until the output fits a byte limit or using one given quality. encrypt
 * packs one to four byte arrays into one buffer behind a fixed header and a count, and
 * encryptToBase64 turns that buffer into Base64 text. The file helpers print I/O errors instead of
 * rethrowing them, and no state is shared between calls.
 */
package com.meldavik.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ImageUtil {

    private static final String TAG = ImageUtil.class.getSimpleName();

    /**
     * Encodes at JPEG quality 100, the highest setting, so only the format's own loss applies.
     */
    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * An empty array yields null without calling the decoder. A null array throws
     * NullPointerException at b.length, and bytes the decoder can't read come back as null from
     * decodeByteArray.
     */
    public static Bitmap Bytes2Bimap(byte[] b) {
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }
    }

    /**
     * percent is compared with the encoded length, so it works as a byte limit. Quality starts at
     * 100 and drops by 2 per pass. For a limit of 50,000 where the image encodes to 80,000 bytes
     * at 100 and 49,000 at 90, passes at 98, 96, 94, 92 and 90 run, and the 90 result is returned.
     * If nothing fits, the last pass uses quality 0 and its output is returned even though it is
     * over the limit.
     */
    public static byte[] compressJpg(byte[] bytes, int percent) {
        // Undecodable bytes give a null bitmap, and the compress call below then throws.
        Bitmap sourceBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        sourceBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (options > 0 && baos.toByteArray().length > percent) {
            // reset empties the buffer so it holds a single encoding. Each pass re-encodes the
            // decoded bitmap, so loss does not build up from pass to pass.
            baos.reset();
            options -= 2;
            sourceBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        return baos.toByteArray();
    }
    /**
     * Here percent goes straight to Bitmap.compress as the JPEG quality, which that call expects
     * in 0 to 100. There is one encode and no size check.
     */
    public static byte[] compressJpg1(byte[] bytes, int percent) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap sourceBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        sourceBitmap.compress(Bitmap.CompressFormat.JPEG, percent, baos);
        return baos.toByteArray();
    }
    /**
     * Packs the arrays without any cipher. Bytes 0-3 hold a fixed header, and bytes 4-7 hold the
     * count, with only byte 7 set, so the count is stored modulo 256. Each entry is one zero byte,
     * a 4-byte big-endian length and the payload, followed by 16 trailing zero bytes. Example: one
     * 100-byte array gives 130 bytes, with the length at 9-12, the payload at 13-112 and zeros at
     * 113-129.
     */
    public static byte[] encrypt(List<byte[]> results) {
        int len_flag = 4;
        int len_num = 4;
        int len_img = 16;

        byte[] data = null;
        // Only counts 1 to 4 allocate; any other count leaves data null, so the first header write
        // throws NullPointerException.
        if (results.size() == 1) {
            data = new byte[len_flag + len_num + results.size() * 6 + len_img + results.get(0).length];
        }
        if (results.size() == 2) {
            data = new byte[len_flag + len_num + results.size() * 6 + len_img + results.get(0).length + results.get(1).length];
        }
        if (results.size() == 3) {
            data = new byte[len_flag + len_num + results.size() * 6 + len_img + results.get(0).length + results.get(1).length + results.get(2).length];
        }
        if (results.size() == 4) {
            data = new byte[len_flag + len_num + results.size() * 6 + len_img + results.get(0).length + results.get(1).length + results.get(2).length + results.get(3).length];
        }

        // 4-byte magic header followed by the image count
        data[0] = (byte) 0x9f;
        data[1] = (byte) 0xb8;
        data[2] = (byte) 0x32;
        data[3] = (byte) 0xde;

        data[4] = 0x00;
        data[5] = 0x00;
        data[6] = 0x00;
        data[7] = (byte) (results.size());

        int offset = 0;
        // offset is the total of the payloads already written, so entry j starts at 8 + 5*j +
        // offset; its first byte keeps the zero from allocation.
        for (int j = 0; j < results.size(); j++) {
            data[len_num + len_flag + j * 5 + 1 + offset] = (byte) (results.get(j).length >> 24 & 0xff);
            data[len_num + len_flag + j * 5 + 2 + offset] = (byte) (results.get(j).length >> 16 & 0xff);
            data[len_num + len_flag + j * 5 + 3 + offset] = (byte) (results.get(j).length >> 8 & 0xff);
            data[len_num + len_flag + j * 5 + 4 + offset] = (byte) (results.get(j).length & 0xff);
            System.arraycopy(results.get(j), 0, data, len_num + len_flag + j * 5 + 5 + offset, results.get(j).length);
            offset += results.get(j).length;
        }

        // The size reserves 6 bytes per entry while entries use 5, so this tail starts one byte
        // per entry after the last payload and runs to the end of the array.
        for (int i = 0; i < len_img; i++) {
            data[len_num + len_flag + results.size() * 6 + offset + i] = 0x00;
        }
        return data;
    }

    /**
     * DEFAULT inserts line breaks into the text, unlike the NO_WRAP single line from
     * bitmapToBase64.
     */
    public static String encryptToBase64(List<byte[]> results) {
        return Base64.encodeToString(encrypt(results), Base64.DEFAULT);
    }

    /**
     * Returns null for a null bitmap; otherwise the JPEG is encoded at quality 100 and then as
     * unwrapped Base64.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                // Closing a ByteArrayOutputStream leaves its contents in place, so toByteArray
                // still returns the encoded bytes after close.
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * Writes the string's bytes, in the platform default charset, to toFile and replaces any
     * existing content. The File is created before the stream is opened, so it is returned even
     * when opening or writing failed. Exceptions are printed and swallowed.
     */
    public static final File getFileFromBytes(String str, String toFile) {
        byte[] b = str.getBytes();
        BufferedOutputStream stream = null;
        File file = null;
        try {
            file = new File(toFile);
            FileOutputStream fstream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fstream);
            stream.write(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    public static void saveBitmap(Context context, String bitName, Bitmap mBitmap) {
        Logs.d(TAG, "保存图片");
        // getExternalCacheDir returns null when external storage is unavailable, and this line
        // then throws.
        File f = new File(context.getExternalCacheDir().getAbsolutePath(), bitName);
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            // Quality 85, lower than the 100 used elsewhere in this class, which gives smaller
            // saved files.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
            fOut.flush();
            fOut.close();
            Logs.d(TAG, "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Covers the paths where an exception skipped the close above; closing a
            // FileOutputStream a second time does nothing.
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
