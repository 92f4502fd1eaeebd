/*
 * Integer codes for the liveness steps a user is asked to perform and for their results, held as
 * plain int constants rather than an enum.
 */
package com.meldavik.phoneface.model;

public class CheckAction {
    /**
     * The two negative codes sit below every real action code, which starts at 1.
     */
    public static final int NO_CHECK = -2;
    public static final int NO_ACTION = -1;
    public static final int ACTION_BLINK = 1;
    public static final int ACTION_OPEN_MOUTH = 2;
    public static final int ACTION_TURNED = 3;
    public static final int ACTION_NOD = 4;// 点头

    public static final int ACTION_TURN_LEFT = 5;// 左转
    public static final int ACTION_TURN_RIGHT = 6;// 右转
    public static final int ACTION_NOD_UP = 7;// 抬头
    public static final int ACTION_NOD_DOWN = 8;// 点头

    public static final int ACTION_CLOSER = 9;// 靠近
    public static final int ACTION_FURTHER = 10;// 远离

    public static final int ACTION_IN_BOX = 11;// 框内
    public static final int ACTION_FRONT = 12;// 正脸
    public static final int ACTION_OCCLUTION = 13;// 遮挡

    /**
     * Hint prompts use their own block from 21, apart from the action codes 1 to 13.
     */
    public static final int ACTION_HINT_FRONT = 21;// 请摘掉眼镜（抬头提示动作）
    public static final int ACTION_EYES_WIDE_OPEN = 22;// 请睁大您的眼睛
    public static final int ACTION_MOUTH_SHUT = 23;// 请闭上您的嘴巴

    /**
     * Success uses 100, well clear of the action and hint ranges.
     */
    public static final int ACTION_VERFY_SUCCESS = 100;
}
