/*
 * Holds the result for one detected face as a mutable bean: its box, contour and eye points, eye
 * and mouth measures, head-pose angles, confidence, age and sex, cover and eyewear flags, and a
 * few scores. Setters store values as given. The array setters and getters pass the same array
 * object with no copy, so a caller that edits a returned array changes this face. Six fields start
 * at -1 rather than 0, and mCurMillis records when the object was built.
 */
package com.meldavik.face.model;

import java.util.Arrays;

/**
 * 单个人脸对象
 */
public class Face {

    private int mIndex;     // 序号标识
    /**
     * Starts with four entries, but setFaceRect replaces the array with whatever is passed, so
     * this length is not enforced.
     */
    private int[] mFaceRect = new int[4];                             //人脸框信息的坐标
    /**
     * Starts with 212 entries until setFacePoints swaps in another array; nothing checks the new
     * length.
     */
    private int[] mFacePoints = new int[212];   //人脸轮廓点
    private int[] mEyePoints = new int[4];                //眼睛中心点
    private int mEyeDegree;                        //眼睛置信度
    private int mEyeOpenConf;                       //闭眼程度
    private int mLeftEyeOpenDegree;         //左眼睁开的程度
    private int mRightEyeOpenDegree;     //右眼睁开的程度
    private int mMouthDegree;                       //嘴巴张开程度
    private int mYawDegree;             // 摇头角度(偏航角度)
    private int mPitchDegree;         // 点头角度(俯仰角度)
    private int mRollDegree;            // 摆头角度(旋转角度)

    private int mConfidence;       // 人脸置信度
    /**
     * Both stay 0 until setAge and setSex are called.
     */
    private int mSex, mAge;

    /**
     * These six fields start at -1, while the other ints start at 0, so a getter that returns -1
     * means its setter was never called.
     */
    private int mFaceId = -1;
    private int mHackScore = -1;
    private int mCoverMouth = -1;
    private int mCoverLeftEye = -1;
    private int mCoverRightEye = -1;
    private int mDepthClarity = -1;

    //佩戴的眼镜
    private int mWearGlasses;
    //戴的面具
    private int mWearMask;
    //带的墨镜
    private int mWearSunglasses;
    // 对象创建的时间
    private long mCurMillis = System.currentTimeMillis();

    public int getAge() {
        return mAge;
    }

    public int getConfidence() {
        return mConfidence;
    }

    public int getCoverLeftEye() {
        return mCoverLeftEye;
    }

    public int getCoverMouth() {
        return mCoverMouth;
    }

    public int getCoverRightEye() {
        return mCoverRightEye;
    }

    public long getCurMillis() {
        // Epoch milliseconds taken when the object was created; no setter changes it.
        return mCurMillis;
    }

    public int getDepthClarity() {
        return mDepthClarity;
    }

    public int getEyeDegree() {
        return mEyeDegree;
    }

    public int getEyeOpenConf() {
        return mEyeOpenConf;
    }

    public int[] getEyePoints() {
        // Returns the live array, not a copy, so writes through it change this face.
        return mEyePoints;
    }

    public int getFaceId() {
        return mFaceId;
    }

    public int[] getFacePoints() {
        return mFacePoints;
    }

    public int[] getFaceRect() {
        return mFaceRect;
    }

    public int getHackScore() {
        return mHackScore;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getLeftEyeOpenDegree() {
        return mLeftEyeOpenDegree;
    }

    public int getMouthDegree() {
        return mMouthDegree;
    }

    /**
     * @deprecated 请使用 {@link #getPitchDegree()} 点头角度
     */
    @Deprecated
    public int getNodDegree() {
        // Reads the same field as getPitchDegree, so both always return the same value.
        return mPitchDegree;
    }

    public int getPitchDegree() {
        return mPitchDegree;
    }

    public int getRightEyeOpenDegree() {
        return mRightEyeOpenDegree;
    }

    public int getRollDegree() {
        return mRollDegree;
    }

    public int getSex() {
        return mSex;
    }

    /**
     * @deprecated 请使用 {@link #getYawDegree()} 摇头角度
     */
    @Deprecated
    public int getTurnDegree() {
        // Reads the same field as getYawDegree, so both always return the same value.
        return mYawDegree;
    }

    public int getWearGlasses() {
        return mWearGlasses;
    }

    public int getWearMask() {
        return mWearMask;
    }

    public int getWearSunglasses() {
        return mWearSunglasses;
    }

    public int getYawDegree() {
        return mYawDegree;
    }

    public void setAge(int age) {
        this.mAge = age;
    }

    /**
     * The parameter has the field's name, so "this." is what makes the assignment reach the field.
     */
    public void setConfidence(int mConfidence) {
        this.mConfidence = mConfidence;
    }

    public void setCoverLeftEye(int coverLeftEye) {
        this.mCoverLeftEye = coverLeftEye;
    }

    public void setCoverMouth(int coverMouth) {
        this.mCoverMouth = coverMouth;
    }

    public void setCoverRightEye(int coverRightEye) {
        this.mCoverRightEye = coverRightEye;
    }

    public void setDepthClarity(int depthClarity) {
        this.mDepthClarity = depthClarity;
    }

    public void setEyeDegree(int eyeDegree) {
        this.mEyeDegree = eyeDegree;
    }

    public void setEyeOpenConf(int eyeOpenConf) {
        this.mEyeOpenConf = eyeOpenConf;
    }

    public void setEyePoints(int[] eyePoints) {
        // Keeps the caller's reference, so later edits to that array show up here; null is
        // accepted, and toString then prints "null" for it.
        this.mEyePoints = eyePoints;
    }

    public void setFaceId(int faceId) {
        this.mFaceId = faceId;
    }

    public void setFacePoints(int[] facePoints) {
        this.mFacePoints = facePoints;
    }

    public void setFaceRect(int[] faceRect) {
        this.mFaceRect = faceRect;
    }

    public void setHackScore(int hackScore) {
        this.mHackScore = hackScore;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public void setLeftEyeOpenDegree(int leftEyeOpenDegree) {
        this.mLeftEyeOpenDegree = leftEyeOpenDegree;
    }

    public void setMouthDegree(int mouthDegree) {
        this.mMouthDegree = mouthDegree;
    }

    public void setPitchDegree(int pitchDegree) {
        this.mPitchDegree = pitchDegree;
    }

    public void setRightEyeOpenDegree(int rightEyeOpenDegree) {
        this.mRightEyeOpenDegree = rightEyeOpenDegree;
    }

    public void setRollDegree(int rollDegree) {
        this.mRollDegree = rollDegree;
    }

    public void setSex(int sex) {
        this.mSex = sex;
    }

    public void setWearGlasses(int wearGlasses) {
        this.mWearGlasses = wearGlasses;
    }

    public void setWearMask(int wearMask) {
        this.mWearMask = wearMask;
    }

    public void setWearSunglasses(int wearSunglasses) {
        this.mWearSunglasses = wearSunglasses;
    }

    public void setYawDegree(int yawDegree) {
        this.mYawDegree = yawDegree;
    }

    @Override
    public String toString() {
        // Prints every field except mIndex, mEyeOpenConf, the two eye-open degrees and mCurMillis;
        // the 212 contour values make the string long.
        return "Face{" +
                "mFaceRect=" + Arrays.toString(mFaceRect) +
                ", mFacePoints=" + Arrays.toString(mFacePoints) +
                ", mEyePoints=" + Arrays.toString(mEyePoints) +
                ", mEyeDegree=" + mEyeDegree +
                ", mMouthDegree=" + mMouthDegree +
                ", mYawDegree=" + mYawDegree +
                ", mPitchDegree=" + mPitchDegree +
                ", mRollDegree=" + mRollDegree +
                ", mConfidence=" + mConfidence +
                ", mSex=" + mSex +
                ", mAge=" + mAge +
                ", mFaceId=" + mFaceId +
                ", mHackScore=" + mHackScore +
                ", mCoverMouth=" + mCoverMouth +
                ", mCoverLeftEye=" + mCoverLeftEye +
                ", mCoverRightEye=" + mCoverRightEye +
                ", mDepthClarity=" + mDepthClarity +
                ", mWearGlasses=" + mWearGlasses +
                ", mWearMask=" + mWearMask +
                ", mWearSunglasses=" + mWearSunglasses +
                '}';
    }
}
