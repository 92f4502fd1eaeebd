/* Stand-in for the SmartShino native face engine (com.smartshino.face) in this build. */
package com.smartshino.face;

/**
 * Attribute buffers the engine fills for one face (SsDuck.SsMobiIsoGo), and the values read from
 * them.
 */
public class FaceAttr {
    private final int[] faceRect = new int[4];
    private final int[] facePoints = new int[212];
    private final int[] eyePoints = new int[4];
    private final int[] faceIdArray = new int[2];
    private final int[] eyeArrayDegree = new int[1];
    private final int[] eyesArrayDegree = new int[2];
    private final int[] mouthArrayDegree = new int[1];
    private final int[] headPosition = new int[3];
    private final int[] occlusionArray = new int[3];
    private final int[] hackArray = new int[1];

    public int[] getFaceRect() {
        return faceRect;
    }

    public int[] getFacePoints() {
        return facePoints;
    }

    public int[] getEyePoints() {
        return eyePoints;
    }

    public int[] getFaceIdArray() {
        return faceIdArray;
    }

    public int[] getEyeArrayDegree() {
        return eyeArrayDegree;
    }

    public int[] getEyesArrayDegree() {
        return eyesArrayDegree;
    }

    public int[] getMouthArrayDegree() {
        return mouthArrayDegree;
    }

    public int[] getHeadPosition() {
        return headPosition;
    }

    public int[] getOcclusionArray() {
        return occlusionArray;
    }

    public int[] getHackArray() {
        return hackArray;
    }

    public int getFaceId() {
        return faceIdArray[0];
    }

    public int getConfidence() {
        return faceIdArray[1];
    }

    public int getEyeDegree() {
        return eyeArrayDegree[0];
    }

    public int getLeftEyeDegree() {
        return eyesArrayDegree[0];
    }

    public int getRightEyeDegree() {
        return eyesArrayDegree[1];
    }

    public int getMouthDegree() {
        return mouthArrayDegree[0];
    }

    public int getYawDegree() {
        return headPosition[0];
    }

    public int getPitchDegree() {
        return headPosition[1];
    }

    public int getRollDegree() {
        return headPosition[2];
    }

    public int wearGlasses() {
        return occlusionArray[0];
    }

    public int wearMask() {
        return occlusionArray[1];
    }

    public int wearSunglasses() {
        return occlusionArray[2];
    }

    public int getHack() {
        return hackArray[0];
    }
}
