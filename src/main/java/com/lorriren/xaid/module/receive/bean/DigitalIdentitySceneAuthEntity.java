/*
 * Serializable wrapper around a list of per-scene entries. Every entry flag, such as isAuth,
 * isShow and isNeedPrompt, is a String, and batchQueryResult stays null until assigned.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 场景授权查询结果：各场景的授权与展示状态。
 */
public class DigitalIdentitySceneAuthEntity implements Serializable {
    public List<SceneAuthBean> batchQueryResult;

    public static class SceneAuthBean implements Serializable {
        public String isAuth;
        public String isShow;
        public String showContent;
        public String isNeedPrompt;
        public String appName;
        public String appIcon;
        public String termsInfo;
        public String termsSourceInfo;
        public String scene;
    }
}
