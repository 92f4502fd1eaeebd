/*
 * Encrypts and decrypts text with Triple DES in ECB mode with PKCS5 padding, using the UTF-8 bytes
 * of ApiConfig.des3Key as the key, and carries ciphertext as Base64 without line breaks. Neither
 * direction throws: each logs the failure and returns an empty string.
 */
package crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.config.ApiConfig;
import app.display.Logger;

/**
 * 业务数据（data 字段）的加解密：3DES/ECB/PKCS5，密钥为 ApiConfig.des3Key，密文为 Base64。
 */
public class JsonCrypto {
    private static final JsonCrypto INSTANCE = new JsonCrypto();

    public static JsonCrypto getInstance() {
        return INSTANCE;
    }

    /**
     * Each call builds a new Cipher because Cipher objects keep state between calls and are not
     * safe to share between threads that use this singleton.
     */
    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(ApiConfig.des3Key.getBytes(StandardCharsets.UTF_8), "DESede"));
        return cipher;
    }

    public String encrypt(String plain) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.e("加密失败", e);
            return "";
        }
    }

    /** 空文本或无法解密时返回空串。 */
    public String decrypt(String cipherText) {
        if (TextUtils.isEmpty(cipherText)) {
            return "";
        }
        try {
            // Malformed Base64, a wrong key and bad padding all end in the catch below, which
            // returns an empty string.
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.e("解密失败", e);
            return "";
        }
    }
}
