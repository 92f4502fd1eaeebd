/*
 * Static settings, read once when the class loads: the debug flag and server addresses from Java
 * system properties, plus payment channel codes and identity app constants. The fields that are
 * not final can be reassigned at runtime.
 */
package com.galvovex.internet.healthcare;

/**
 * 应用配置。服务地址由系统属性 healthcare.baseUrl / healthcare.imageBaseUrl /
 * healthcare.signServerUrl / healthcare.verifyServerUrl 给出，未设置时取占位地址。
 */
public class AppConfig {
    /**
     * Boolean.parseBoolean gives true only for "true" in any case; any other value, including an
     * unset property, means false.
     */
    public static boolean IS_DEBUG = Boolean.parseBoolean(System.getProperty("healthcare.debug", "false"));

    public static String baseUrl = System.getProperty("healthcare.baseUrl", "https://hospital.example/");
    public static String imageBaseUrl = System.getProperty("healthcare.imageBaseUrl", "https://image.hospital.example/");

    //支付方式
    public static final String WX = "WX";
    public static final String ZFB = "ZFB";
    public static final String YSF = "YSF";

    //雄安数字身份
    public static final String XAAPPID = "xaid-app-placeholder";
    public static final String XAORGID = "xaid-org-placeholder";
    public static final String XADES3KEY = "000000000000000000000000";
    public static String SIGNSERVERURL = System.getProperty("healthcare.signServerUrl", "https://sign.example/");
    public static String VERIFYSERVERURL = System.getProperty("healthcare.verifyServerUrl", "https://verify.example/");
    /**
     * Copied from IS_DEBUG when the class initialises; changing IS_DEBUG later does not update it.
     */
    public static boolean XaIdDebugMoude = IS_DEBUG;
}
