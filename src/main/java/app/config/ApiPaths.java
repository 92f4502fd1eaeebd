/*
 * Holds every page and API address of the digital identity service as a static string. Each is
 * built once, when the class initializes, by joining ApiConfig.baseUrl with a fixed suffix: page
 * adds "h5/" and ".html", and api adds "api/". The strings are fixed at that moment, so changing
 * ApiConfig.baseUrl later does not change any of them. Callers that need the current base, such as
 * DigitalIdentityQrcodePresenter in some branches, build the URL inline instead.
 */
package app.config;

/**
 * 数字身份服务的页面与接口地址，均以 ApiConfig.baseUrl 为前缀（首次使用前须已设置）。
 */
public class ApiPaths {
    public static String customBaseUrl;

    /**
     * Example: page("index") gives baseUrl + "h5/index.html". Every field below is computed in
     * textual order during class initialization.
     */
    public static String h5Url = page("index");
    public static String helpUrl = page("help");
    public static String agreementUrl = page("agreement");
    public static String userAgreementUrl = page("userAgreement");
    public static String authPageUrl = page("auth");
    public static String accountPageUrl = page("account");
    public static String payDeskUrl = page("payDesk");

    /**
     * Example: api("basic/update") gives baseUrl + "api/basic/update". The path segments are sent
     * as written, with no encoding.
     */
    public static String loginStatusUrl = api("basic/login/status");
    public static String bidStatusUrl = api("basic/bid/status");
    public static String deviceBidListUrl = api("basic/device/bidlist");
    public static String phoneBidListUrl = api("basic/phone/bidlist");
    public static String getAuthUrl = api("basic/auth/get");
    public static String getAuthDataUrl = api("basic/auth/data");
    public static String dataAuthUrl = api("basic/auth/confirm");
    public static String dataByFaceUrl = api("basic/data/face");
    public static String qrcodeUrl = api("basic/qrcode/generate");
    /**
     * Alias holding the same string as qrcodeUrl. It works only because it comes after qrcodeUrl
     * in the file; placed above it, it would read null. Reassigning one field later does not
     * change the other.
     */
    public static String QRCODE_GENERATE_URL = qrcodeUrl;
    public static String scanUrl = api("basic/scan/check");
    public static String pcDealUrl = api("basic/pc/deal");
    public static String updateUrl = api("basic/update");
    public static String unfreezeUrl = api("basic/unfreeze");
    public static String sceneAuth = api("basic/scene/auth");
    public static String findable = api("basic/scene/findable");
    public static String saveInfoPath = api("basic/oldman/save");
    public static String loadInfoPath = api("basic/oldman/get");
    public static String relationUpdatePath = api("basic/other/update");
    public static String whitelistUrl = api("payment/wallet/whitelist/query");

    public static String ACCOUNT_QRCODE_MAIN_URL = api("basic/account/qrcode");
    public static String ADDRESS_UPDATE = api("basic/address/update");
    public static String APP_INFO = api("manage/functionInfo/unAuth/v4/getFunctionInfoCtidInfoByApp");
    public static String AUTH_CONFIRM = api("basic/auth/scene/confirm");
    public static String AUTH_STATUS_URL = api("basic/auth/status");
    public static String AUTH_SUBMIT = api("basic/auth/submit");
    public static String AUTH_TERMS = api("basic/auth/terms");
    public static String DELETE_TERM = api("basic/auth/delete");
    public static String HISTORY_QUERY = api("basic/auth/history");
    public static String SCENE_AUTH_QUERY = api("basic/scene/query");
    public static String SCENE_AUTH_URL = api("basic/scene/update");
    public static String BSN_SIGN = api("basic/bsn/sign");
    public static String CONFIRM_SIGN = api("basic/sign/confirm");
    public static String CARD_INFO_QUERY = api("basic/card/info");
    public static String CARRIER_LIST = api("basic/carrier/list");
    public static String CARRIER_BIND = api("basic/carrier/bind");
    public static String CARRIER_SUBMIT = api("basic/carrier/submit");
    public static String CARRIER_UNBIND = api("basic/carrier/unbind");
    public static String CARRIER_VERIFY = api("basic/carrier/verify");
    public static String CERT_INFO_VERIFY = api("basic/cert/verify");
    public static String CHECK_ALL = api("basic/check/all");
    public static String DICT_QUERY = api("basic/dict/query");
    public static String GLOBAL_SWITCH_URL = api("basic/switch/global");
    public static String IDCARD_UPDATE_URL = api("basic/idcard/update");
    public static String IDENTITY_STATUS = api("basic/identity/status");
    public static String OTHERS_CODE_URL = api("basic/other/code");
    public static String QUERY_USER_INFO = api("basic/user/query");
    public static String USER_INFO_QUERY = api("basic/user/info");
    public static String USER_BY_MOBILE_QUERY = api("basic/user/mobile");
    public static String USER_PHONE = api("basic/user/phone");
    public static String REAL_NAME_AUTH = api("basic/realname/auth");
    public static String REAL_NAME_STATE_URL = api("basic/realname/state");
    public static String RECEIVE_RESULT = api("basic/receive/result");
    public static String STATUS_FLAG_URL = api("basic/status/flag");
    public static String UPLOAD_FACE_VERIFY = api("basic/face/upload");

    /**
     * Wallet endpoints share the "payment/" prefix rather than "basic/". They are still joined
     * through api.
     */
    public static String OPEN_EWALLET = api("payment/wallet/ewallet/account/isOpenWallet");
    public static String BANK_CARD_LIST = api("payment/wallet/ewallet/bankcard/list");
    public static String BANK_LIST_QUERY = api("payment/wallet/bank/query");
    public static String ORDER_INFO_URL = api("payment/wallet/order/info");
    public static String PAYMENT_LIMIT = api("payment/wallet/limit/query");
    public static String PAYMENT_STATUS = api("payment/wallet/status");
    public static String PAY_DESK_CARDS_URL = api("payment/wallet/paydesk/cards");
    public static String PAY_MANAGE_QUERY = api("payment/wallet/manage/query");
    public static String PAY_QRCODE_ORDER_URL = api("payment/wallet/qrcode/order");
    public static String PAY_RESULT_URL = api("payment/wallet/pay/result");
    public static String PAY_STATUS_URL = api("payment/wallet/pay/status");
    public static String PUB_GO_PAY_FLAG = api("payment/wallet/pay/flag");
    public static String SECURITY_CODE_CHECK = api("payment/wallet/security/check");
    public static String SIGN_CONTRACT = api("payment/wallet/contract/sign");
    public static String TRAFFIC_RECORDS = api("payment/traffic/records");
    /**
     * Alias of TRAFFIC_RECORDS. It follows the same ordering rule as QRCODE_GENERATE_URL, and the
     * presenter reads this name.
     */
    public static String TRAFFIC_RECORDS_URL = TRAFFIC_RECORDS;
    public static String WALLET_NOTE = api("payment/wallet/note");
    public static String WALLET_VERIFY = api("payment/wallet/verifyCode/resend");
    public static String WHITE_STATUS = api("payment/wallet/white/status");
    public static String WHITE_SUBMIT = api("payment/wallet/white/submit");

    private static String page(String name) {
        // No slash is inserted, so baseUrl must end with "/" for the path to join correctly.
        return ApiConfig.baseUrl + "h5/" + name + ".html";
    }

    private static String api(String path) {
        // Same rule as page: baseUrl supplies the trailing slash.
        return ApiConfig.baseUrl + "api/" + path;
    }
}
