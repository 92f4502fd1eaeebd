/*
 * Builds shared request parameters and bodies for the HTTP layer, and wraps MMKV's default
 * instance as the app's key-value store for login state, tokens and search history. The parameter
 * maps read user_id and phone from that same store, so values written by saveMap appear in later
 * requests and clearAll removes them. POST bodies are serialised with Gson, passed through
 * SM4Utils and wrapped in a one-field JSON object. GET bodies are plain JSON.
 */
package com.galvovex.internet.healthcare.utils;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.repository.entity.HistorySearchEntity;
import com.galvovex.internet.healthcare.utils.sm2.SM4Utils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestUtils {


    /**
     * Device fields come from Build. user_id and user_phone are added only when their stored
     * values are non-empty, and a null data becomes an empty biz_content string.
     */
    public static Map<String, Object> getPostParamMap(Object data) {
        Map<String, Object> parameterMap = new HashMap<>();
        // This timestamp is in seconds, while getGetParamMap sends milliseconds. For example,
        // 12345 ms becomes 12 through integer division.
        parameterMap.put("timestamp", TimeUtils.date2Millis(new Date()) / 1000);
        parameterMap.put("app_version", UtilsTools.getAPPVersionName());
        parameterMap.put("terminal", "P_APP");
        parameterMap.put("os_name", Build.BRAND);
        parameterMap.put("os_version", Build.VERSION.RELEASE);
        parameterMap.put("phone_model", Build.MODEL);
        if (!TextUtils.isEmpty(getMapValue("user_id"))) {
            parameterMap.put("user_id", getUserID());
        }
        if (!TextUtils.isEmpty(getMapValue("phone"))) {
            parameterMap.put("user_phone", getMapValue("phone"));
        }
        parameterMap.put("biz_content", data == null ? "" : data);
        return parameterMap;
    }

    public static Map<String, Object> getGetParamMap() {
        Map<String, Object> parameterMap = new HashMap<>();
        // Milliseconds, unlike the seconds sent by getPostParamMap.
        parameterMap.put("timestamp", TimeUtils.date2Millis(new Date()));
        parameterMap.put("app_version", UtilsTools.getAPPVersionName());
        parameterMap.put("terminal", "P_APP");
        parameterMap.put("os_name", Build.BRAND);
        parameterMap.put("os_version", Build.VERSION.RELEASE);
        parameterMap.put("phone_model", Build.MODEL);
        if (!TextUtils.isEmpty(getMapValue("user_id"))) {
            parameterMap.put("user_id", getUserID());
        }
        return parameterMap;
    }

    /**
     * A String is sent unchanged and is taken to be JSON already; any other object is serialised
     * with Gson.
     */
    public static RequestBody getGetRequestBody(Object data) {
        if (data instanceof String) {
            return RequestBody.create(MediaType.parse("application/json"), (String) data);
        } else {
            return RequestBody.create(MediaType.parse("application/json"),
                    new Gson().toJson(data));
        }
    }

    /**
     * The body is a JSON object with a single "data" field holding sData after the SM4Utils step,
     * not the raw payload.
     */
    public static RequestBody getPostRequestBody(Object data) {
        String sData = "";
        if (data instanceof String) {
            sData = (String) data;
        } else {
            sData = new Gson().toJson(data);
        }

        LogTools.e("参数:" + sData);
        try {
            sData = SM4Utils.encryptNewData_ECB(sData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("data", sData);
        return RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(dataMap));
    }

    /**
     * Login is judged only by a non-empty stored user_id; the stored token plays no part.
     */
    public static boolean isLogin() {
        String userId = RequestUtils.getUserID();
        LogTools.e("isLogin:" + userId);
        return !TextUtils.isEmpty(userId);
    }

    public static String getToken() {
        return MMKV.defaultMMKV().decodeString("token");
    }

    public static String getUserID() {
        return MMKV.defaultMMKV().decodeString("user_id");
    }

    /**
     * Stores data.toString(), so reading it back with getMapValue gives a String whatever the
     * original type was.
     */
    public static void saveMap(String key, Object data) {

        boolean suc = MMKV.defaultMMKV().encode(key, data.toString());
        LogTools.e("saveMap:" + key + ":  value:" + data + ":" + suc);
    }

    public static void removeKey(String key) {

        MMKV.defaultMMKV().remove(key);
    }

    public static void clearAll() {

        // The order matters: guide_flag is written after the wipe so that it survives it.
        MMKV.defaultMMKV().clearAll();
        //清除所有 下次启动不显示引导页
        RequestUtils.saveMap("guide_flag", "1");
    }

    /**
     * Returns null when nothing is stored under the key, which callers using TextUtils.isEmpty
     * treat as absent.
     */
    public static String getMapValue(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public static String getIMAccount() {
        return RequestUtils.getMapValue("identifier");
    }

    /**
     * 添加到历史搜索记录
     *
     * @param keyword 存储记录所用的键
     * @param name    搜索关键字
     */
    public static void addHistorySearchText(String keyword, String name) {

        // The history lives under the given key as one JSON string, and each call reads it,
        // prepends the new entry and rewrites it.
        MMKV mmkv = MMKV.defaultMMKV();
        String dataJson = mmkv.decodeString(keyword, "");

        HistorySearchEntity historySearchEntity = null;
        if (TextUtils.isEmpty(dataJson)) {
            historySearchEntity = new HistorySearchEntity();
        } else {
            historySearchEntity = UtilsTools.getBean(dataJson, HistorySearchEntity.class);
        }

        HistorySearchEntity.TextObject textObject = new HistorySearchEntity.TextObject();
        textObject.setName(name);
        textObject.setTime(TimeUtils.getNowString());

        ArrayList<HistorySearchEntity.TextObject> dataList = historySearchEntity.getData();
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // The newest entry goes to index 0. Adding the same name twice stores two entries, and the
        // list has no size cap.
        dataList.add(0, textObject);

        historySearchEntity.setData(dataList);
        mmkv.encode(keyword, UtilsTools.toJson(historySearchEntity));
    }

    public static HistorySearchEntity getHistorySearchText(String keyword) {

        MMKV mmkv = MMKV.defaultMMKV();
        String dataJson = mmkv.decodeString(keyword, "");
        LogTools.e(keyword + ":" + dataJson);
        // Null means no history has been saved under this key.
        if (TextUtils.isEmpty(dataJson)) {
            return null;
        } else {
            return UtilsTools.getBean(dataJson, HistorySearchEntity.class);
        }
    }
}
