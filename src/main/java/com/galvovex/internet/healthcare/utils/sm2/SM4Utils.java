/*
 * Encrypts and decrypts strings with SM4 in ECB mode and PKCS7 padding using Bouncy Castle and a
 * fixed key. Encryption turns UTF-8 text into lowercase hex, and decryption reverses it. Both
 * directions share process, which builds a fresh cipher each time, so calls share no cipher state.
 */
package com.galvovex.internet.healthcare.utils.sm2;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;

/**
 * SM4 加解密（ECB 模式，PKCS7 填充，密文为小写十六进制）
 */
public class SM4Utils {
    /**
     * The key process decodes on every call; SM4 needs 16 bytes, which is 32 hex digits.
     */
    public static final String SECRET_KEY_HEX = "0a22edf0f04815b81cce4ef84c40eaa2";

    public static String encryptNewData_ECB(String plainText) throws Exception {
        // Padding always adds bytes: 5 bytes of text become one 16-byte block, which is 32 hex
        // characters, and exactly 16 bytes become 32.
        byte[] out = process(true, plainText.getBytes(StandardCharsets.UTF_8));
        return Hex.toHexString(out);
    }

    public static String decryptNewData_ECB(String cipherText) throws Exception {
        // Surrounding whitespace is trimmed before hex decoding; a wrong key or damaged data fails
        // in doFinal while the padding is checked.
        byte[] out = process(false, Hex.decode(cipherText.trim()));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static byte[] process(boolean encrypt, byte[] input) throws Exception {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
        cipher.init(encrypt, new KeyParameter(Hex.decode(SECRET_KEY_HEX)));
        // getOutputSize is only an upper bound, so the real length comes from processBytes plus
        // doFinal, and the copy below cuts the buffer to that length.
        byte[] buf = new byte[cipher.getOutputSize(input.length)];
        int len = cipher.processBytes(input, 0, input.length, buf, 0);
        len += cipher.doFinal(buf, len);
        byte[] out = new byte[len];
        System.arraycopy(buf, 0, out, 0, len);
        return out;
    }
}
