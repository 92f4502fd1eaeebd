/*
 * Keeps the module's session state in public static fields that any class reads and writes
 * directly. Nothing here saves them, so they return to their defaults whenever the process
 * restarts. Some flags have overlapping names, such as isLoggedIn, hasLoggedIn and loggedIn. Each
 * is a separate field with its own value.
 */
package app.config;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;

/**
 * 数字身份模块的会话状态：当前用户、代办标志、各流程的时间戳与开关。
 */
public class UserSession {
    /**
     * Null until set. The presenter calls getOpenId on it directly when building requests, so it
     * must be set before those run.
     */
    public static DigitalIdentityReceiveUserInfoEntity userInfo;
    /**
     * The presenter reads this when building a request and again when handling its response. A
     * change in between sends the response down a different branch than the request.
     */
    public static boolean isOtherPerson;
    public static int action;
    public static String rememberMe;
    public static String faceImage;
    public static String folderName = "xaid";

    public static boolean isForeground;
    public static boolean backgrounded;
    public static boolean isProxy;
    public static boolean isMultiAccount;
    public static boolean useOtherBasicApi;
    public static boolean ruleIdsEnabled;
    public static boolean isLoggedIn;
    public static boolean hasLoggedIn;
    public static boolean loggedIn;
    public static boolean isNewFlow;
    public static boolean isFaceVerified;
    public static boolean verifiedThisSession;
    public static boolean faceFlowActive;
    public static boolean dataWebOpened;
    public static boolean verifyPending;
    public static boolean unbindSuccess;
    public static boolean cardBound;
    public static boolean hasWallet;
    public static boolean openPayTab;
    public static boolean payInProgress;
    public static boolean pendingPayCheck;
    public static boolean pendingAuthCheck;
    public static boolean needPayCodeTip;
    public static boolean needRefresh;
    public static boolean isOutLoginTime;
    public static boolean loginTimeRecorded;
    public static boolean startTimeSet;

    public static boolean isSetSafeLock;
    public static boolean safeLockEnabled;
    public static boolean safeLockSet;
    public static boolean safeLockPassed;
    public static boolean safeLockPending;
    public static boolean safeLockVerified;
    public static boolean safeLockCheckNeeded;
    public static boolean needSafeLockCheck;
    public static boolean lockPending;
    public static boolean lockVerified;

    public static long lastVerifyTime;
    public static long lastUnlockTime;
    public static long lastSwitchTime;
    public static long lastLoginTime;
    public static long lastAuthTime;
    public static long loginTime;
    public static long openIDTime;
    public static long outLoginTime;
    public static long faceVerifyTime;
    public static long lockTimestamp;
    public static long startTime;
    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes. The long literal makes the product a long.
     */
    public static long lockTimeoutMillis = 5 * 60 * 1000L;
    /**
     * Also five minutes, but a separate field from lockTimeoutMillis, so changing one leaves the
     * other as it is.
     */
    public static long unlockIntervalMs = 5 * 60 * 1000L;
}
