/*
 * Screens per-frame Face results against limits for head pose, size and placement, and tracks
 * jitter of one landmark coordinate over a sliding window to report shaking. The limits live in
 * static fields that the setters change, so every caller in the process shares them. checkStable,
 * checkStableX and checkStableY each push coordinates into static queues on every call and compare
 * the window's variance with VARIANCE_VALUE, so each result depends on how many calls came before
 * and in what order. compareRect keeps no state and decides whether two [x, y, w, h] boxes cover
 * roughly the same region.
 */
package com.meldavik.util;

import android.graphics.Rect;

import com.meldavik.face.model.Face;
import com.meldavik.phoneface.common.DetectResult;
import com.meldavik.utils.Logs;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class FaceCheckUtils {
    private static final String TAG = FaceCheckUtils.class.getSimpleName();
    /**
     * This is compared against a variance, so it is in squared pixel units: a coordinate that
     * swings ±3 around its mean has variance 9 and fails.
     */
    static int VARIANCE_VALUE = 7; // 阈值
    /**
     * A check needs more than this many samples, so the first 7 calls after a start return false.
     */
    static int QUEUE_CACHE_SIZE = 7; // 长度
    /**
     * Bounds on the landmark distance from getEyeDistance, in the same pixel units as
     * getFacePoints.
     */
    static int sFaceMaxSize = 200;
    static int sFaceMinSize = 80;
    /**
     * checkStableX and checkStableY each keep their own window; checkStable fills both, so mixing
     * it with either blends their samples.
     */
    static Queue<Integer> xQueue = new LinkedList<>();
    static Queue<Integer> yQueue = new LinkedList<>();
    /**
     * By default each pose angle may lie in [-8, 8] degrees, because checkPose compares absolute
     * values with a strict greater-than.
     */
    private static int sYaw = 8; // 姿态角
    private static int sPitch = 8; // 姿态角
    private static int sRoll = 8; // 姿态角
    /**
     * Starts empty, and Android's Rect.contains is false for an empty rect, so checkPosition
     * reports ERROR_FACE_OUTSIDE until a non-empty rect is set; a null rect skips the containment
     * test.
     */
    private static Rect sFaceLimitRect = new Rect();
    private static int sCoverMouth = 50; // 嘴巴遮挡阈值
    private static long sPreTime = -1;
    /**
     * Written only when the two-axis check fails, so the getters return the variances of the last
     * failing window, not the latest one.
     */
    static double sXVariance; // 方差
    static double sYVariance; // 方差
    /**
     * Indices into getFacePoints of the x and y coordinates that the stability checks sample.
     */
    private static int xPoint = 138;
    private static int yPoint = 139;

    /**
     * 姿态是否适合
     *
     * @return 是否适合
     */
    public static DetectResult checkPose(Face face) {
        if(null != face) {
            int yaw = face.getYawDegree();
            int pitch = face.getPitchDegree();
            int roll = face.getRollDegree();
            // Example: yaw -9 gives 9 > 8 and fails, while exactly 8 passes.
            if (Math.abs(yaw) > sYaw || Math.abs(pitch) > sPitch || Math.abs(roll) > sRoll) {
                return DetectResult.ERROR_POSE;
            }
            return DetectResult.OK;
        }
        return DetectResult.NONE;
    }

    /**
     * 位置是否合适
     *
     * @return 位置是否合适
     */
    public static DetectResult checkPosition(Face face) {
        if(null != face) {
            // Size is judged by the landmark distance, not by the face rect.
            double eyeDistance = getEyeDistance(face);
            if (eyeDistance < sFaceMinSize) {
                return DetectResult.ERROR_FACE_SMALL;
            } else if (eyeDistance > sFaceMaxSize) {
                return DetectResult.ERROR_FACE_BIG;
            }
            if (sFaceLimitRect != null) {
                // getFaceRect is read as [x, y, width, height] and turned into right and bottom
                // edges for Rect.
                int left = face.getFaceRect()[0];
                int top = face.getFaceRect()[1];
                int right = left + face.getFaceRect()[2];
                int bottom = top + face.getFaceRect()[3];
                Rect faceRect = new Rect(left, top, right, bottom);
                if (!sFaceLimitRect.contains(faceRect)) {
                    return DetectResult.ERROR_FACE_OUTSIDE;
                }
            }
            return DetectResult.OK;
        }
        return DetectResult.ERROR_UNKNOWN;
    }

    /**
     * 稳定性检测
     * @param face 人脸对象
     * @return 检测结果
     */
    public static DetectResult checkStable(Face face) {
        if (null != face) {
            int[] points = face.getFacePoints();
            // Fills both xQueue and yQueue, but only xQueue's size gates the check, so the two
            // windows must advance in step.
            boolean result = isVarianceOk(points[xPoint],points[yPoint]);
            return result ? DetectResult.OK : DetectResult.ERROR_SHAKE;
        }
        return DetectResult.NONE;
    }

    /**
     * X轴稳定性检测
     *
     * @param face 人脸对象
     * @return 检测结果
     */
    public static DetectResult checkStableX(Face face) {
        if (null != face) {
            int[] points = face.getFacePoints();
            return isVarianceOk(xQueue, points[xPoint]) ? DetectResult.OK : DetectResult.ERROR_SHAKE;
        }
        return DetectResult.NONE;
    }
    /**
     * Y轴稳定性检测
     *
     * @param face 人脸对象
     * @return 检测结果
     */
    public static DetectResult checkStableY(Face face) {
        if (null != face) {
            int[] points = face.getFacePoints();
            // Y values use yQueue, so they stay apart from the x window.
            return isVarianceOk(yQueue, points[yPoint]) ? DetectResult.OK : DetectResult.ERROR_SHAKE;
        }
        return DetectResult.NONE;
    }

    /**
     * 比较两个矩形的相似度
     *
     * @param rectA 矩形A
     * @param rectB 矩形B
     * @return 是否相同
     */
    public static boolean compareRect(int[] rectA, int[] rectB, int type) {
        int aX = rectA[0];
        int aY = rectA[1];
        int aW = rectA[2];
        int aH = rectA[3];
        int bX = rectB[0];
        int bY = rectB[1];
        int bW = rectB[2];
        int bH = rectB[3];
        // A box with a negative origin or a side of 20 or less never counts as a match.
        if (aX < 0 || aY < 0 || aW <= 20 || aH <= 20) {
            return false;
        }
        if (bX < 0 || bY < 0 || bW <= 20 || bH <= 20) {
            return false;
        }
        // Both axes must overlap; because the tests are strict, boxes whose edges only touch still
        // count.
        if (aX > bX + bW || aX + aW < bX) {
            return false;
        }
        if (aY > bY + bH || aY + aH < bY) {
            return false;
        }
        // Width difference relative to A: aW=100 with bW=125 gives 0.25 and fails, while bW=118
        // gives 0.18 and passes. Heights are not compared.
        if ((float) (Math.abs(aW - bW) * 1.0 / aW) > 0.2) {
            return false;
        }
        int centerX = aX + aW / 2;
        int centerY = aY + aH / 2;
        int centerX2 = bX + bW / 2;
        int centerY2 = bY + bH / 2;
        // Type 0 rejects only when A's center lies more than 60 to the right of B's, and type 1 is
        // the mirror case. Any other type skips the center test. Example: centers 200 and 130 fail
        // type 0 but pass type 1.
        if (type == 0) {
            if (centerX > centerX2 + 10) {
                if (Math.abs(centerX - centerX2) > 60) {
                    return false;
                }
            }
        }
        if (type == 1) {
            if (centerX2 > centerX + 10) {
                if (Math.abs(centerX - centerX2) > 60) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isVarianceOk(Queue<Integer> queue, int point) {
        // The new value is offered before the size check, so the variance covers 8 samples and the
        // poll brings the window back to 7.
        queue.offer(point);
        if (queue.size() > QUEUE_CACHE_SIZE) {
            double xVar = computeVariance(queue);
            Logs.e(TAG, "方差：" + xVar);
            queue.poll();
            if (xVar > VARIANCE_VALUE) {
                Logs.w(TAG, "请不要晃动");
                return false; // 不要晃动
            }
            return true;
        }
        // Too few samples counts as not stable, so callers get ERROR_SHAKE during warm-up.
        return false; // 数据不足，不处理
    }

    private static boolean isVarianceOk(int pointX,int pointY) {
        xQueue.offer(pointX);
        yQueue.offer(pointY);
        if (xQueue.size() > QUEUE_CACHE_SIZE) {
            double xVar = computeVariance(xQueue);
            double yVar = computeVariance(yQueue);
            Logs.e(TAG, "x方差：" + xVar);
            Logs.e(TAG, "y方差：" + yVar);
            xQueue.poll();
            yQueue.poll();
            if (xVar > VARIANCE_VALUE || yVar > VARIANCE_VALUE) {
                Logs.w(TAG, "请不要晃动");
                sXVariance = xVar;
                sYVariance = yVar;
                return false; // 不要晃动
            }
            return true;
        }
        return false; // 数据不足，不处理
    }

    /**
     * 判定xy点的方差,超过阈值不要晃动
     * @param points xy点
     * @return 是否稳定
     */
    private static boolean isVarianceOk(int[] points) {
        xQueue.offer(points[0]);
        yQueue.offer(points[1]);
        if (xQueue.size() > QUEUE_CACHE_SIZE) {
            double xVar = computeVariance(xQueue);
            double yVar = computeVariance(yQueue);
            Logs.e(TAG, "x方差：" + xVar);
            Logs.e(TAG, "y方差：" + yVar);
            xQueue.poll();
            yQueue.poll();
            if (xVar > VARIANCE_VALUE || yVar > VARIANCE_VALUE) {
                Logs.w(TAG, "请不要晃动");
                return false; // 不要晃动
            }
            return true;
        }
        return false; // 数据不足，不处理
    }

    /**
     * Population variance, computed as the mean of squares minus the squared mean. Example: 10,12
     * repeated four times gives 122 - 121 = 1. Callers only pass queues with 8 entries.
     */
    private static double computeVariance(Queue<Integer> nums) {
        int size = nums.size();
        double sum1 = 0;
        double sum2 = 0;
        for (Integer num : nums) {
            sum1 += num;
            sum2 += num * num;
        }
        double average = sum1 / size;
        return sum2 / size - average * average;
    }

    /**
     * 计算两眼间距
     *
     * @return 间距
     */
    private static double getEyeDistance(Face face) {
        int[] maskMarkPoints = face.getFacePoints();
        // Distance between the points at indices 104/105 and 110/111. Example: (100,200) and
        // (160,200) give 60, below the default minimum of 80, so checkPosition returns
        // ERROR_FACE_SMALL.
        int leftEyeX = maskMarkPoints[104];
        int leftEyeY = maskMarkPoints[105];
        int rightEyeX = maskMarkPoints[110];
        int rightEyeY = maskMarkPoints[111];
        return Math.sqrt((leftEyeX - rightEyeX) * (leftEyeX - rightEyeX) + (leftEyeY - rightEyeY) * (leftEyeY - rightEyeY));
    }

    /**
     * Sets the variance threshold shared by all stability checks; the queues are left as they are.
     */
    public static void setShakeDegree(int shakeDegree) {
        FaceCheckUtils.VARIANCE_VALUE = shakeDegree;
    }

    public static double getXVariance() {
        return sXVariance;
    }

    public static double getYVariance() {
        return sYVariance;
    }

    public static int getYaw() {
        return sYaw;
    }

    public static void setYaw(int yaw) {
        FaceCheckUtils.sYaw = yaw;
    }

    public static int getRoll() {
        return sRoll;
    }

    public static void setRoll(int roll) {
        FaceCheckUtils.sRoll = roll;
    }

    public static int getPitch() {
        return sPitch;
    }

    public static void setPitch(int pitch) {
        FaceCheckUtils.sPitch = pitch;
    }

    public static int getFaceMaxSize() {
        return sFaceMaxSize;
    }

    public static void setFaceMaxSize(int faceMaxSize) {
        FaceCheckUtils.sFaceMaxSize = faceMaxSize;
    }

    public static int getFaceMinSize() {
        return sFaceMinSize;
    }

    /**
     * 修改人脸范围框的最小范围
     *
     * @param minSize 最小值
     */
    public static void setFaceMinSize(int minSize) {
        FaceCheckUtils.sFaceMinSize = minSize;
    }

    /**
     * 设置人脸活动范围
     *
     * @param rect 范围rect
     */
    public static void setFaceLimitRect(Rect rect) {
        // The Rect is stored by reference, so later changes to the caller's object affect
        // checkPosition.
        FaceCheckUtils.sFaceLimitRect = rect;
    }

    public static Rect getFaceLimitRect() {
        return sFaceLimitRect;
    }
}
