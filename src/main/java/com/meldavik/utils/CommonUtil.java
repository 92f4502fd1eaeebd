/*
 * Turns the caller's parameter XML into CameraFaceConfig values in one pass. Every element other
 * than param is read as a name and trimmed text pair. The numbers are parsed, and config is
 * written only after all parsing succeeds, so a failure leaves it untouched. sMessage is shared
 * static state that holds the last error and is cleared on success.
 */
package com.meldavik.utils;

import android.text.TextUtils;
import android.util.Xml;

import com.meldavik.phoneface.ui.config.CameraFaceConfig;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 解析调用方的活体参数 XML，如 {@code <param><action>2</action></param>}：
 * action 动作个数，actionList 可选动作（逗号分隔的动作码，默认眨眼、张嘴、摇头、点头），random 是否随机抽取，
 * timeout 超时秒数，audio 是否语音提示，cameraId 0 前置 1 后置。
 */
public final class CommonUtil {
    /**
     * 最近一次解析失败的原因。
     */
    public static String sMessage = "";

    private static final String DEFAULT_ACTIONS = "1,2,3,4";

    private CommonUtil() {
    }

    /**
     * 解析成功时写入 config 并返回 true；参数为空或不合法时 config 不变，返回 false，原因见 sMessage。
     */
    public static boolean parseParamsXml(String params, CameraFaceConfig config) {
        if (TextUtils.isEmpty(params)) {
            sMessage = "参数为空";
            return false;
        }
        Map<String, String> values = new HashMap<>();
        int count;
        List<Integer> actions = new ArrayList<>();
        long timeout;
        int cameraId;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(params));
            // nextText throws on an element that contains child tags, which ends as a parse
            // failure. A repeated element overwrites the earlier value.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && !"param".equals(parser.getName())) {
                    values.put(parser.getName(), parser.nextText().trim());
                }
            }
            // Absent keys fall back to config's current value, and actionList falls back to
            // "1,2,3,4".
            count = values.containsKey("action") ? Integer.parseInt(values.get("action")) : config.getAction();
            String list = values.containsKey("actionList") ? values.get("actionList") : DEFAULT_ACTIONS;
            // An empty item, as in "1,,2", fails Integer.valueOf and so fails the whole parse.
            for (String action : list.split(",")) {
                actions.add(Integer.valueOf(action.trim()));
            }
            timeout = values.containsKey("timeout") ? Long.parseLong(values.get("timeout")) : config.getTimeoutS();
            cameraId = values.containsKey("cameraId") ? Integer.parseInt(values.get("cameraId")) : config.getCameraId();
        } catch (XmlPullParserException | IOException | NumberFormatException e) {
            sMessage = "参数解析失败：" + e.getMessage();
            return false;
        }
        // Anything other than "true" in any letter case, including a missing element, means no
        // shuffle.
        boolean random = Boolean.parseBoolean(values.get("random"));
        if (random) {
            Collections.shuffle(actions);
        }
        config.setIsRandomCheck(random);
        config.setActionList(values.get("actionList"));
        // The count is clamped to the range 0 to the list size. With "1,2,3,4", action 2 keeps the
        // first two codes after any shuffle, action 9 keeps all four, and a negative count keeps
        // none. The copy detaches the result from the subList view over actions.
        config.setCheckActionList(new ArrayList<>(actions.subList(0, Math.max(0, Math.min(count, actions.size())))));
        config.setTimeoutS(timeout);
        config.setCameraId(cameraId);
        // audio changes only when the element is present; random is reset to false whenever it is
        // absent.
        if (values.containsKey("audio")) {
            config.setAudio(Boolean.parseBoolean(values.get("audio")));
        }
        sMessage = "";
        return true;
    }
}
