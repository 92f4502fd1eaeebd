/*
 * Holds the settings for one camera face-recognition session as a single mutable bean: image size
 * and quality, camera choice, the list of liveness actions, per-action thresholds, anti-hack and
 * occlusion switches, timing and encryption options. Public static constants give the default
 * values that several instance fields copy when an object is created, so a setter changes only
 * that instance and never the constant. Apart from the action list and its count, each setter
 * stores its value as given, with no range or cross-field check. The constructor seeds the action
 * list with one blink action, and setCheckActionList keeps the action count in step with the list.
 */
package com.meldavik.phoneface.ui.config;

import com.meldavik.phoneface.model.CheckAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 相机人脸识别配置信息
 */

public class CameraFaceConfig {

    /**
     * Values for cameraId; a new config starts with CAMERA_FRONT.
     */
    public static final int CAMERA_FRONT = 0;
    public static final int CAMERA_BACK = 1;

    /**
     * Default bounds copied into mDistanceEyesMin and mDistanceEyesMax, giving an accepted range
     * of 70 to 130 unless a caller changes it.
     */
    public static final int DISTANCE_EYES_MIN = 70;
    public static final int DISTANCE_EYES_MAX = 130;

    /**
     * These degree constants are copied into the instance thresholds below at construction, so
     * editing one here changes the defaults for new objects only.
     */
    public static final int CLOSE_EYE_DEGREE = 10;
    public static final int MOUTH_DEGREE = 8;

    public static final int TURNED_DEGREE = 5;
    public static final int YAW_LEFT_DEGREE = 5;
    public static final int YAW_RIGHT_DEGREE = 5;
    /**
     * Seeds three fields at once: the overall nod value and the separate up and down values all
     * start at 4.
     */
    public static final int NOD_DEGREE = 4;
    /**
     * Default for mConfidence; the instance field can be changed per config through setConfidence.
     */
    public static final int CONFIDENCE = 200;

    public static final int FRONT_EYE_DEGREE = 3;
    public static final int FRONT_TURNED_MAX = 14;
    public static final int FRONT_TURNED_MIN = -2;
    public static final int FRONT_MOUTH_DEGREE = 20;
    /**
     * Declared long so it can initialise mTimeoutS directly; the unit is seconds, so the default
     * timeout is 20 seconds.
     */
    public static final long TIME_OUT_DELAY_S = 20;

    /**
     * Holds CheckAction codes; it starts empty here, and the constructor adds the blink action.
     */
    private List<Integer> mCheckActionList = new ArrayList<>();

    private int mImgWidth = 480;//图片宽度
    private int mImgHeight = 640;//图片高度
    private int mImgCompress = 85;//图片质量
    private int mActived = 2;//激活状态
    private boolean isAudio = true;//是否发声；true：发声；false：不发声
    private boolean isNetMode;//接口调用模式,true：网络接口；false：SDK接口;
    private boolean isSingle;//识别APP模式,true：单次识别；false：连续多次识别;
    private boolean isRandomCheck;//动作检测是否随机
    private int cameraId = CAMERA_FRONT;//相机类型 前置：0； 后置1
    private String faceId;//人脸FaceID
    private String mActionOrder;//动作顺序
    private String mActionList;//动作列表
    private int mLimitEye = 50;//眼睛的限制
    private int mLimitMouth = 15;//嘴巴的限制
    private int mLimitYaw = 8;//左右摇头的限制
    private int mLimitPitch = 8;//点头的限制
    private int mLimitRoll = 8;//歪头的限制
    private int mDifficulty = 1;//难度
    private int mInterfaceType;//接口类型
    /**
     * Public as well as reachable through getters and setters, so code may assign it directly;
     * nothing ties the success count to the failure count.
     */
    public int mAntiHackSuccessTimes = 5;
    public int mAntiHackFailedTimes = 10;
    private int mActionStartDelayTime = 1000;//动作识别延迟时间(默认1秒)
    private int mActionEndDelayTime = 1200;//动作识别结束延迟时间(默认1.2秒)
    private int mDefinitionAsk = 0;//清晰度
    private boolean isEncrypt = false;//是否加密
    private String mEncryptKey;//加密密钥
    private int mDistanceEyesMin = DISTANCE_EYES_MIN;//瞳间距最小值(默认70)
    private int mDistanceEyesMax = DISTANCE_EYES_MAX;//瞳间距最大值(默认130)
    private int mCloseEyeDegree = CLOSE_EYE_DEGREE;//眨眼阈值(默认10)
    private int mOpenMouthDegree = MOUTH_DEGREE;//张嘴阈值(默认8)
    private int mTurnLeftDegree = YAW_LEFT_DEGREE;//摇头(向左)阈值(默认5)
    private int mTurnRightDegree = YAW_RIGHT_DEGREE;//摇头(向右)阈值(默认5)
    private int mNodDegree = NOD_DEGREE;//点头整体阈值(默认4)
    private int mNodUpDegree = NOD_DEGREE;//点头(向上)阈值(默认4)
    private int mNodDownDegree = NOD_DEGREE;//点头(向下)阈值(默认4)
    private int mTurnedDegree = TURNED_DEGREE;//转头阈值(默认5)
    private int mShakeDegree = 70;//抖动数值(默认70)
    private int mShakeCacheNum = 7;//缓冲区(默认7)
    private int mConfidence = CONFIDENCE;//可信度(默认200)
    /**
     * Seconds, not milliseconds, unlike the action delay fields above, which count milliseconds
     * (1000 is one second).
     */
    private long mTimeoutS = TIME_OUT_DELAY_S;//超时间(默认20s)
    private boolean isLog = true;//是否打印日志
    private int mNoFaceTime = 200;//无人脸检测时间(默认200)
    private boolean isErrorContinueDetect = true;//出错后继续检测
    private boolean isDetectFaceId = true;//是否检测FaceID
    private boolean isHackDetect = true;//是否检测防攻击
    private boolean isOcclusionDetect = true;//是否检测人脸遮挡
    private int mWearGlassesThreshold = 50;//配戴眼镜阈值
    private int mWearMaskThreshold = 50;//配戴口罩阈值
    private int mWearSunglassesThreshold = 50;//配戴太阳镜阈值
    private int mMaskThreshold = 15;//面具阈值
    private int mHackThreshold = 34;//防攻击阈值
    /**
     * These four have no initializer, so each reads 0 until its setter is called.
     */
    private int mFrontEyeDegree;//眼睛状态阈值
    private int mFrontTurnedMaxDegree;//摇头阈值最大值
    private int mFrontTurnedMinDegree;//摇头阈值最小数值
    private int mFrontMouthDegree;//张口状态阈值
    private boolean isCheckLive = true;//是否做静默活体判断
    private boolean isShakeDetect = true;//是否进行抖动检测
    /**
     * Derived from the action list size, set by the constructor and by setCheckActionList, but
     * setAction can later overwrite it with any value.
     */
    private int mAction;//动作活体个数;

    /**
     * After construction the list holds exactly one entry, ACTION_BLINK, so getAction returns 1.
     */
    public CameraFaceConfig() {
        mCheckActionList.add(CheckAction.ACTION_BLINK);
        mAction = mCheckActionList.size();
    }

    public int getActionStartDelayTime() {
        return mActionStartDelayTime;
    }

    /**
     * Milliseconds; the default of 1000 is one second.
     */
    public void setActionStartDelayTime(int actionStartDelayTime) {
        mActionStartDelayTime = actionStartDelayTime;
    }

    public int getImgWidth() {
        return mImgWidth;
    }

    public void setImgWidth(int imgWidth) {
        mImgWidth = imgWidth;
    }

    public int getImgHeight() {
        return mImgHeight;
    }

    public void setImgHeight(int imgHeight) {
        mImgHeight = imgHeight;
    }

    public int getImgCompress() {
        return mImgCompress;
    }

    public void setImgCompress(int imgCompress) {
        mImgCompress = imgCompress;
    }

    public boolean isAudio() {
        return isAudio;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
    }

    public boolean isNetMode() {
        return isNetMode;
    }

    public void setIsNetMode(boolean isNetMode) {
        this.isNetMode = isNetMode;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public int getActionEndDelayTime() {
        return mActionEndDelayTime;
    }

    public void setActionEndDelayTime(int actionEndDelayTime) {
        mActionEndDelayTime = actionEndDelayTime;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * config's list but leaves getAction at its old count.
     */
    public List<Integer> getCheckActionList() {
        return mCheckActionList;
    }

    /**
     * Stores the list by reference and recomputes the count from its size; for example a list of
     * three actions makes getAction return 3, while a null list throws NullPointerException on
     * size().
     */
    public void setCheckActionList(List<Integer> checkActionList) {
        mCheckActionList = checkActionList;
        mAction = mCheckActionList.size();
    }

    public int getCameraId() {
        return cameraId;
    }

    /**
     * Meant to take CAMERA_FRONT or CAMERA_BACK, but any int is stored.
     */
    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getActionOrder() {
        return mActionOrder;
    }

    public void setActionOrder(String actionOrder) {
        mActionOrder = actionOrder;
    }

    public String getActionList() {
        return mActionList;
    }

    public void setActionList(String actionList) {
        mActionList = actionList;
    }

    public int getLimitEye() {
        return mLimitEye;
    }

    public void setLimitEye(int limitEye) {
        mLimitEye = limitEye;
    }

    public int getLimitMouth() {
        return mLimitMouth;
    }

    public void setLimitMouth(int limitMouth) {
        mLimitMouth = limitMouth;
    }

    public int getLimitYaw() {
        return mLimitYaw;
    }

    public void setLimitYaw(int limitYaw) {
        mLimitYaw = limitYaw;
    }

    public int getLimitPitch() {
        return mLimitPitch;
    }

    public void setLimitPitch(int limitPitch) {
        mLimitPitch = limitPitch;
    }

    public int getLimitRoll() {
        return mLimitRoll;
    }

    public void setLimitRoll(int limitRoll) {
        mLimitRoll = limitRoll;
    }

    public int getDifficulty() {
        return mDifficulty;
    }

    public void setDifficulty(int difficulty) {
        mDifficulty = difficulty;
    }

    public int getInterfaceType() {
        return mInterfaceType;
    }

    public void setInterfaceType(int interfaceType) {
        mInterfaceType = interfaceType;
    }

    public void setIsRandomCheck(boolean isRandomCheck) {
        this.isRandomCheck = isRandomCheck;
    }

    public int getActived() {
        return mActived;
    }

    public void setActived(int actived) {
        mActived = actived;
    }

    public int getAntiHackSuccessTimes() {
        return mAntiHackSuccessTimes;
    }

    public void setAntiHackSuccessTimes(int antiHackTimes) {
        mAntiHackSuccessTimes = antiHackTimes;
    }

    public int getAntiHackFailedTimes() {
        return mAntiHackFailedTimes;
    }

    public void setAntiHackFailedTimes(int antiHackTimes) {
        mAntiHackFailedTimes = antiHackTimes;
    }

    public int getDefinitionAsk() {
        return mDefinitionAsk;
    }

    public void setDefinitionAsk(int definitionAsk) {
        mDefinitionAsk = definitionAsk;
    }

    public boolean isEncrypt() {
        return isEncrypt;
    }

    public void setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
    }

    public String getEncryptKey() {
        return mEncryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        mEncryptKey = encryptKey;
    }

    public int getDistanceEyesMin() {
        return mDistanceEyesMin;
    }

    /**
     * Stored without comparison against mDistanceEyesMax, so a caller can set a minimum above the
     * maximum.
     */
    public void setDistanceEyesMin(int distanceEyesMin) {
        mDistanceEyesMin = distanceEyesMin;
    }

    public int getDistanceEyesMax() {
        return mDistanceEyesMax;
    }

    public void setDistanceEyesMax(int distanceEyesMax) {
        mDistanceEyesMax = distanceEyesMax;
    }

    public int getCloseEyeDegree() {
        return mCloseEyeDegree;
    }

    public void setCloseEyeDegree(int closeEyeDegree) {
        mCloseEyeDegree = closeEyeDegree;
    }

    public int getOpenMouthDegree() {
        return mOpenMouthDegree;
    }

    public void setOpenMouthDegree(int openMouthDegree) {
        mOpenMouthDegree = openMouthDegree;
    }

    public int getTurnLeftDegree() {
        return mTurnLeftDegree;
    }

    public void setTurnLeftDegree(int turnLeftDegree) {
        mTurnLeftDegree = turnLeftDegree;
    }

    public int getTurnRightDegree() {
        return mTurnRightDegree;
    }

    public void setTurnRightDegree(int turnRightDegree) {
        mTurnRightDegree = turnRightDegree;
    }

    public int getNodDegree() {
        return mNodDegree;
    }

    /**
     * Changes only the overall nod value; the up and down values keep their own settings and are
     * changed only through their own setters.
     */
    public void setNodDegree(int nodDegree) {
        mNodDegree = nodDegree;
    }

    public int getNodUpDegree() {
        return mNodUpDegree;
    }

    public void setNodUpDegree(int nodUpDegree) {
        mNodUpDegree = nodUpDegree;
    }

    public int getNodDownDegree() {
        return mNodDownDegree;
    }

    public void setNodDownDegree(int nodDownDegree) {
        mNodDownDegree = nodDownDegree;
    }

    public int getTurnedDegree() {
        return mTurnedDegree;
    }

    public void setTurnedDegree(int turnedDegree) {
        mTurnedDegree = turnedDegree;
    }

    public int getShakeDegree() {
        return mShakeDegree;
    }

    public void setShakeDegree(int shakeDegree) {
        mShakeDegree = shakeDegree;
    }

    public int getShakeCacheNum() {
        return mShakeCacheNum;
    }

    public void setShakeCacheNum(int shakeCacheNum) {
        mShakeCacheNum = shakeCacheNum;
    }

    public int getConfidence() {
        return mConfidence;
    }

    public void setConfidence(int confidence) {
        mConfidence = confidence;
    }

    public long getTimeoutS() {
        return mTimeoutS;
    }

    /**
     * The argument is taken as seconds, to match getTimeoutS and the TIME_OUT_DELAY_S default.
     */
    public void setTimeoutS(long timeout) {
        mTimeoutS = timeout;
    }

    public int getAction() {
        return mAction;
    }

    /**
     * Overwrites the count alone; the action list is unchanged, and a later setCheckActionList
     * resets the count to the new list's size.
     */
    public void setAction(int action) {
        mAction = action;
    }

    public boolean isLog() {
        return isLog;
    }

    public void setLog(boolean log) {
        isLog = log;
    }

    public int getNoFaceTime() {
        return mNoFaceTime;
    }

    public void setNoFaceTime(int noFaceTime) {
        mNoFaceTime = noFaceTime;
    }

    public boolean isErrorContinueDetect() {
        return isErrorContinueDetect;
    }

    public void setErrorContinueDetect(boolean errorContinueDetect) {
        isErrorContinueDetect = errorContinueDetect;
    }

    public boolean isDetectFaceId() {
        return isDetectFaceId;
    }

    public void setDetectFaceId(boolean detectFaceId) {
        isDetectFaceId = detectFaceId;
    }

    public boolean isHackDetect() {
        return isHackDetect;
    }

    public void setHackDetect(boolean hackDetect) {
        isHackDetect = hackDetect;
    }

    public boolean isOcclusionDetect() {
        return isOcclusionDetect;
    }

    public void setOcclusionDetect(boolean occlusionDetect) {
        isOcclusionDetect = occlusionDetect;
    }

    public int getWearGlassesThreshold() {
        return mWearGlassesThreshold;
    }

    public void setWearGlassesThreshold(int wearGlassesThreshold) {
        mWearGlassesThreshold = wearGlassesThreshold;
    }

    public int getWearMaskThreshold() {
        return mWearMaskThreshold;
    }

    public void setWearMaskThreshold(int wearMaskThreshold) {
        mWearMaskThreshold = wearMaskThreshold;
    }

    public int getWearSunglassesThreshold() {
        return mWearSunglassesThreshold;
    }

    public void setWearSunglassesThreshold(int wearSunglassesThreshold) {
        mWearSunglassesThreshold = wearSunglassesThreshold;
    }

    public int getMaskThreshold() {
        return mMaskThreshold;
    }

    public void setMaskThreshold(int maskThreshold) {
        mMaskThreshold = maskThreshold;
    }

    public int getHackThreshold() {
        return mHackThreshold;
    }

    public void setHackThreshold(int hackThreshold) {
        mHackThreshold = hackThreshold;
    }

    public int getFrontEyeDegree() {
        return mFrontEyeDegree;
    }

    /**
     * Until this is called the value is 0, not FRONT_EYE_DEGREE.
     */
    public void setFrontEyeDegree(int frontEyeDegree) {
        mFrontEyeDegree = frontEyeDegree;
    }

    public int getFrontTurnedMaxDegree() {
        return mFrontTurnedMaxDegree;
    }

    public void setFrontTurnedMaxDegree(int frontTurnedMaxDegree) {
        mFrontTurnedMaxDegree = frontTurnedMaxDegree;
    }

    public int getFrontTurnedMinDegree() {
        return mFrontTurnedMinDegree;
    }

    /**
     * Negative values are stored as given; the FRONT_TURNED_MIN constant of -2 shows that a
     * minimum below zero is expected.
     */
    public void setFrontTurnedMinDegree(int frontTurnedMinDegree) {
        mFrontTurnedMinDegree = frontTurnedMinDegree;
    }

    public int getFrontMouthDegree() {
        return mFrontMouthDegree;
    }

    public void setFrontMouthDegree(int frontMouthDegree) {
        mFrontMouthDegree = frontMouthDegree;
    }

    public boolean isCheckLive() {
        return isCheckLive;
    }

    /**
     * Only records the flag; whatever reads isCheckLive decides what happens when it is false.
     */
    public void setCheckLive(boolean checkLive) {
        isCheckLive = checkLive;
    }

    public boolean isShakeDetect() {
        return isShakeDetect;
    }

    /**
     * Only stores the switch; mShakeDegree and mShakeCacheNum keep their values whether it is on
     * or off.
     */
    public void setShakeDetect(boolean shakeDetect) {
        isShakeDetect = shakeDetect;
    }
}
