package com.meldavik.phoneface.model;

public enum LiveCode {
    /**
     * Kept for existing callers; the two timeouts below say which wait ran out.
     */
    @Deprecated
    ERROR_TIME_OUT, // 超时
    ERROR_TIME_OUT_NO_FACE, // 等待人脸进入超时
    ERROR_TIME_OUT_NO_ACTION, // 等待用户摇一摇点头动作超时
    ERROR_LIVE_HACK,// 假体攻击
    ERROR_DO_OTHER_ACTION, // 做了其他动作，如闭眼/张嘴/偏头/非转头/非点头摇头
    ERROR_LIVE_OVER_MOTION, // 晃动过大
    ERROR_LIVE_OCCLUTION, // 五官遮挡
    ERROR_LICENSE_TIMEOUT, // 授权时间过期
    ERROR_LICENSE_NOT_EXIST, // license文件不存在
    ERROR_LICENSE_PACKAGE_NOT_MATCH, // 包名不匹配
    ERROR_LICENSE_NOT_MATCH, // 授权码不匹配设备或应用ID
    ERROR_LICENSE_ILLEGAL, // 授权码异常或不合法
    ERROR_STORAGE_NOT_AVAILABLE, // 内存不可用
}
