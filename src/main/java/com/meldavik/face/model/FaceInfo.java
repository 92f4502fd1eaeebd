/*
 * Carries one recognition pass: the image bytes with their width and height, a flag saying whether
 * faces were found, and the list of Face results. The flag is set on its own and is never derived
 * from the list, so the caller must keep the two in step. All setters store references as given.
 */
package com.meldavik.face.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 人脸识别结果对象
 */
public class FaceInfo {

    private boolean mHasFaces = false;                    // 是否检测到人脸
    private byte[] mRgb24;                                  // 识别图像
    private int mWidth;                                      // 识别图像的宽高
    private int mHeight;
    /**
     * Starts as an empty list, but setFaceList stores whatever reference it gets, including null.
     */
    private List<Face> mFaceList = new ArrayList<Face>();   // 人脸识别后的结果信息

    public List<Face> getFaceList() {
        return mFaceList;
    }

    public int getHeight() {
        return mHeight;
    }

    public byte[] getRgb24() {
        return mRgb24;
    }

    public int getWidth() {
        return mWidth;
    }

    public boolean isHasFaces() {
        return mHasFaces;
    }

    public void setFaceList(List<Face> faceList) {
        this.mFaceList = faceList;
    }

    public void setHasFaces(boolean mHasFaces) {
        this.mHasFaces = mHasFaces;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public void setRgb24(byte[] rgb24) {
        this.mRgb24 = rgb24;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    @Override
    public String toString() {
        // Arrays.toString prints every image byte, so the string grows with the image; each Face
        // in the list adds its own toString.
        return "FaceInfo{" +
                "mHasFaces=" + mHasFaces +
                ", mRgb24=" + Arrays.toString(mRgb24) +
                ", mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                ", mFaceList=" + mFaceList +
                '}';
    }
}
