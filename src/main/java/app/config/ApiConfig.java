package app.config;

/**
 * 数字身份服务的地址与数据加密密钥，由 AppConfig 与 XaidApplication.initSDK 设置。
 */
public class ApiConfig {
    public static String baseUrl;
    public static String verifyUrl;
    public static String des3Key;
}
