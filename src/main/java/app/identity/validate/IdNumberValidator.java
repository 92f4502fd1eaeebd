/*
 * Static format checks on user input: the 18-character ID number with its weighted check
 * character, other certificate numbers, phone numbers and SMS codes. Each returns false for null
 * or empty input.
 */
package app.identity.validate;

import android.text.TextUtils;

/**
 * 证件号、手机号、短信验证码的格式校验。身份证号校验 18 位格式与末位校验码。
 */
public class IdNumberValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean isValidIdCard(CharSequence idNumber) {
        // Only an uppercase X may end the number; a lowercase x fails the pattern before any sum
        // is taken.
        if (idNumber == null || !idNumber.toString().matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        // Each of the first 17 digits is multiplied by its weight and summed. The sum mod 11
        // indexes CHECK_CODES: a sum of 200 gives 200 % 11 = 2, so the last character must be 'X'.
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11) == idNumber.charAt(17);
    }

    /** 其他证件（护照、港澳台通行证等）：6 到 20 位字母或数字。 */
    public static boolean isValidCertNumber(String certNo) {
        return !TextUtils.isEmpty(certNo) && certNo.matches("[A-Za-z0-9]{6,20}");
    }

    public static boolean isValidPhone(String phone) {
        // Exactly 11 digits starting with 1; spaces, dashes or a country prefix fail.
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }

    /**
     * Alias of isValidPhone.
     */
    public static boolean isMobileNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isValidVerifyCode(String code) {
        // Accepts 4 to 6 digits and nothing else.
        return !TextUtils.isEmpty(code) && code.matches("\\d{4,6}");
    }
}
