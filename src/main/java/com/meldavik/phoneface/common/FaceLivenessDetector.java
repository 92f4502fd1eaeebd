/*
 * Judges liveness one camera frame at a time: each public detect method takes a Face, runs
 * checkFace for pose, stability and a start delay, then applies tests for its own action. It
 * returns NONE until the action is seen, then OK or an error. Successful frames go into a 2-second
 * window queue, and blink, mouth, shake and nod are judged by the max-minus-min spread of one
 * degree across that window. On OK, resetState clears the timer and window so the next action
 * starts fresh; the hack and occlusion counters carry over. Thresholds come from CameraFaceConfig.
 */
package com.meldavik.phoneface.common;

import com.meldavik.face.api.FaceApi;
import com.meldavik.face.model.Face;
import com.meldavik.phoneface.ui.config.CameraFaceConfig;
import com.meldavik.util.FaceCheckUtils;
import com.meldavik.utils.Logs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class FaceLivenessDetector {
    private static final String logTag = "a";
    /**
     * Static, so every constructor call overwrites this for all instances; it is 800 ms until the
     * first detector is built.
     */
    private static int actionStartDelay = 800;
    /**
     * An eye degree at or below this counts as open in the front check.
     */
    private static int limitEye = 50;
    /**
     * A mouth degree below this counts as closed in the front check.
     */
    private static int limitMouth = 15;
    /**
     * Sum of the gaps between timed checkFace calls since the last resetState; compared with
     * actionStartDelay.
     */
    private long elapsedMillis = 0;
    private CameraFaceConfig config;
    /**
     * Window of recent accepted faces, oldest at the head; release sets it to null.
     */
    private Queue<Face> faceQueue;
    private List<byte[]> frameData = new ArrayList<>();
    private IntQueuePair queues;
    /**
     * Zero means no frame has been timed since the last reset.
     */
    private long lastTimeMillis = 0;
    /**
     * Counts frames rejected for sunglasses or a mask.
     */
    private int occlusionCount = 0;
    /**
     * Run of consecutive frames that passed the occlusion check; an occlusion hit sets it back to
     * zero.
     */
    private int stableFrames = 0;
    /**
     * Frames whose hack score exceeded the threshold; resetState does not clear it.
     */
    private int hackFailCount = 0;
    private int antiHackSuccessCount = 0;
    /**
     * One shared comparator whose action is changed by withAction before each use.
     */
    private DegreeComparator degreeComparator = new DegreeComparator();

    public FaceLivenessDetector(CameraFaceConfig config) {
        this.config =  config;
        this.faceQueue = new LinkedList<>();
        this.queues = new IntQueuePair();
        actionStartDelay = this.config.getActionStartDelayTime();
        limitEye = this.config.getLimitEye();
        limitMouth = this.config.getLimitMouth();
    }

    /**
     * Appends the face, then drops faces from the head while the head is more than 2000 ms older
     * than now. For faces stamped 0, 1000 and 2500 added at now=2500, the first is dropped (2500 >
     * 2000) and the scan stops at 1000 (gap 1500). This relies on timestamps rising in insertion
     * order.
     */
    public void addFace(Face face) {
        faceQueue.offer(face);
        while (true) {
            Face temp = faceQueue.peek();
            if (temp != null && System.currentTimeMillis() - temp.getCurMillis() > 2000) {
                faceQueue.poll();
            } else {
                break;
            }
        }
    }

    public void clearFaces() {
        // release leaves the queue null, so this guard lets later resets run.
        if (faceQueue != null) {
            faceQueue.clear();
        }
    }

    /**
     * Returns null to tell the caller to go on, and non-null to stop with that result. A face
     * reaches the window only after the pose, delay and stability gates, so spreads only see
     * frames after the start delay.
     */
    private DetectResult checkFace(Face face, DetectAction action) {
        int[] rect = face.getFaceRect();
        switch (action) {
            case FRONT:
                Logs.iAndRecord(logTag, "detect A：Front");
                break;
            case BLINK:
                Logs.iAndRecord(logTag, "detect 1：Blink");
                break;
            case OPEN_MOUTH:
                Logs.iAndRecord(logTag, "detect 2：OpenMouth");
                break;
            case SHAKE_HEAD:
                Logs.iAndRecord(logTag, "detect 7：ShakeHead");
                break;
            case NOD:
                Logs.iAndRecord(logTag, "detect 8：Nod");
                break;
            default:
                break;
        }
        Logs.dAndRecord(logTag, "eye:"+face.getEyeDegree()+
                " mo:"+face.getMouthDegree() +
                " yaw:"+face.getYawDegree() +
                " pitch:"+face.getPitchDegree() +
                " roll:"+face.getRollDegree());
        Logs.dAndRecord(logTag, "rect:[x:"+rect[0]+", y:"+rect[1]+", w:"+rect[2]+", h:"+rect[3]+"]");
        DetectResult ret = null;
        if (action == DetectAction.FRONT
                || action == DetectAction.BLINK
                || action == DetectAction.OPEN_MOUTH) {
            // Any failed pose result is reported as ERROR_POSE, and the window is cleared so the
            // spread starts over.
            ret = FaceCheckUtils.checkPose(face);
            if (ret != DetectResult.OK) {
                clearFaces();
                Logs.eAndRecord(logTag, "ERROR_POSE...");
                return DetectResult.ERROR_POSE;
            }
        }

        // Time is counted for every frame that passes pose, before the delay gate, including
        // frames later rejected for shake.
        accumulateElapsed();

        if (config.isShakeDetect()) {
            if (action == DetectAction.FRONT
                    || action == DetectAction.BLINK
                    || action == DetectAction.OPEN_MOUTH) {
                ret = FaceCheckUtils.checkStable(face);
            } else if (action == DetectAction.SHAKE_HEAD) {
                ret = FaceCheckUtils.checkStableY(face);
            } else if (action == DetectAction.NOD) {
                ret = FaceCheckUtils.checkStableX(face);
            }
        }

        // Until the delay passes, NONE is returned and any stability failure is discarded. With a
        // delay of 800 and frames 300 ms apart, elapsed goes 0, 300, 600, 900, and only the fourth
        // frame proceeds.
        if (!isDelayElapsed()) {
            Logs.w(logTag, "ERROR_PREPARE...");
            return DetectResult.NONE;
        }

        if (ret != null && ret != DetectResult.OK) {
            // At difficulty 2 or more, instability is ignored for every action except FRONT.
            if (action != DetectAction.FRONT && isHardDifficulty()) {
                // instability is tolerated for actions on hard difficulty
            } else {
                clearFaces();
                Logs.eAndRecord(logTag, "ERROR_SHAKE...");
                return DetectResult.ERROR_SHAKE;
            }
        }

        addFace(face);
        return null;
    }

    public void release() {
        clearFaces();
        if (faceQueue != null) {
            faceQueue = null;
        }
    }

    public enum DetectAction {
        FRONT,
        BLINK,
        OPEN_MOUTH,
        SHAKE_HEAD,
        NOD
    }

    /**
     * Orders faces by the degree that belongs to its current action. The result is a plain int
     * subtraction.
     */
    public static class DegreeComparator implements Comparator<Face> {

        private DetectAction action = DetectAction.BLINK;

        public DegreeComparator() {

        }

        @Override
        public int compare(Face t1, Face t2) {
            switch (action) {
                case BLINK:
                    return t1.getEyeDegree() - t2.getEyeDegree();
                case OPEN_MOUTH:
                    return t1.getMouthDegree() - t2.getMouthDegree();
                case SHAKE_HEAD:
                    return t1.getYawDegree() - t2.getYawDegree();
                case NOD:
                    return t1.getPitchDegree() - t2.getPitchDegree();
            }
            // FRONT has no degree here, so all faces compare equal.
            return 0;
        }

        /**
         * Changes this shared instance and returns it, so the last caller's action wins.
         */
        public Comparator<Face> withAction(DetectAction action) {
            this.action = action;
            return this;
        }
    }

    /**
     * Finds the faces with the highest and lowest degree for the action and returns the
     * difference; 0 for an empty window or for FRONT. Eye degrees 10, 60 and 25 give 50.
     */
    private int getDegreeSpread(DetectAction action) {
        if (!faceQueue.isEmpty()) {
            Face maxFace = Collections.max(faceQueue, degreeComparator.withAction(action));
            Face minFace = Collections.min(faceQueue, degreeComparator.withAction(action));
            switch (action) {
                case BLINK:
                    return maxFace.getEyeDegree() - minFace.getEyeDegree();
                case OPEN_MOUTH:
                    return maxFace.getMouthDegree() - minFace.getMouthDegree();
                case SHAKE_HEAD:
                    return maxFace.getYawDegree() - minFace.getYawDegree();
                case NOD:
                    return maxFace.getPitchDegree() - minFace.getPitchDegree();
            }
        }
        return 0;
    }

    private boolean isEyeOpen(Face face) {
        // Inclusive: with limitEye 50, a degree of 50 is open and 51 is not.
        return face.getEyeDegree() <= limitEye;
    }

    private boolean isEyeClosed() {
        // Judged over the window rather than the current frame: a blink counts once the eye degree
        // has varied by more than the configured amount within the last 2 s.
        return getDegreeSpread(DetectAction.BLINK) > config.getCloseEyeDegree();
    }

    private boolean isMouthClosed(Face face) {
        return face.getMouthDegree() < limitMouth;
    }

    private boolean isMouthOpen() {
        return getDegreeSpread(DetectAction.OPEN_MOUTH) > config.getOpenMouthDegree();
    }

    private boolean isTurnedLeft() {
        // The spread is max minus min, so a turn in either yaw direction raises it.
        return getDegreeSpread(DetectAction.SHAKE_HEAD) > config.getTurnLeftDegree();
    }

    private boolean isNodUp() {
        return getDegreeSpread(DetectAction.NOD) > config.getNodUpDegree();
    }

    private boolean isAntiHackPassed() {
        // Strictly greater: with a configured 3, a fourth success is needed.
        return antiHackSuccessCount > config.getAntiHackSuccessTimes();
    }

    private void resetState() {
        // With lastTimeMillis at 0, the next measured gap is 0, so the start delay runs again from
        // the next frame.
        lastTimeMillis = 0;
        elapsedMillis = 0;
        clearFaces();
    }

    private void accumulateElapsed() {
        elapsedMillis += measureElapsed();
    }

    private long measureElapsed() {
        // The first call after a reset starts the clock and returns 0.
        if (lastTimeMillis == 0) {
            lastTimeMillis = System.currentTimeMillis();
        }
        long elapsedTime = System.currentTimeMillis() - lastTimeMillis;
        lastTimeMillis = System.currentTimeMillis();
        return elapsedTime;
    }

    private boolean isDelayElapsed() {
        return elapsedMillis > actionStartDelay;
    }

    private boolean isHardDifficulty() {
        return config.getDifficulty() >= 2;
    }

    /**
     * Returns null to continue, or ERROR_HACK once the failure count reaches the configured number
     * of failed times. Passing frames do not clear the failure count. When hack detection is off,
     * each frame adds 5 successes, so a configured success count below 5 passes on the first frame
     * that reaches this check.
     */
    private DetectResult checkHack(Face face) {
        if (config.isHackDetect()) {
            long currentTimeMillis = System.currentTimeMillis();
            FaceApi.getInstance().detectHack(face);
            Logs.iAndRecord(logTag, "Hack score:"+face.getHackScore()
                    +", "+(System.currentTimeMillis()-currentTimeMillis)+"ms");
            if (face.getHackScore() > config.getHackThreshold()) {
                if (++hackFailCount >= config.getAntiHackFailedTimes()) {
                    return DetectResult.ERROR_HACK;
                }
            } else {
                antiHackSuccessCount++;
            }
        } else {
            antiHackSuccessCount += 5;//skip anti-hack
        }
        return null;
    }

    /**
     * Sunglasses are tested before the mask, and either hit breaks the clean run. A clean frame
     * returns NONE while the run is under 5, so the fifth consecutive clean frame is the first to
     * pass with null. The run then stays at 5 or more until a hit. With occlusion detection off,
     * this always returns null.
     */
    private DetectResult checkOcclusion(Face face) {
        if (config.isOcclusionDetect()) {
            FaceApi faceApi = FaceApi.getInstance();
            faceApi.detectWear(face);
            if (face.getWearSunglasses() > config.getWearSunglassesThreshold()) {
                Logs.eAndRecord(logTag, "wear sunglasses:"+face.getWearSunglasses());
                occlusionCount++;
                stableFrames = 0;
                return DetectResult.ERROR_WEAR_SUNGLASSES;
            } else if (face.getWearMask() > config.getWearMaskThreshold()) {
                Logs.eAndRecord(logTag, "wear mask:"+face.getWearMask());
                occlusionCount++;
                stableFrames = 0;
                return DetectResult.ERROR_WEAR_MASK;
            } else {
                if (++stableFrames < 5) {//wait for stable frames
                    return DetectResult.NONE;
                }
            }
        }
        return null;
    }

    /**
     * Order matters: frames rejected for eye, mouth or occlusion never reach checkHack, so they
     * add nothing to the success count. OK needs the success count to exceed its threshold; a null
     * face gives NONE.
     */
    public DetectResult detectFront(Face face) {
        if (face != null) {
            DetectResult detAction = checkFace(face, DetectAction.FRONT);
            if (detAction != null) {
                return detAction;
            }

            detAction = checkOcclusion(face);
            if (detAction != null) {
                return detAction;
            }

            if (!isEyeOpen(face)) {
                return DetectResult.ERROR_CLOSING_EYE;
            }

            if (!isMouthClosed(face)) {
                return DetectResult.ERROR_OPENING_MOUTH;
            }

            detAction = checkHack(face);
            if (detAction != null) {
                return detAction;
            }

            //pass all detection
            if (isAntiHackPassed()) {
                resetState();
                Logs.iAndRecord(logTag, "---------- detectFront is OK! ----------");
                return DetectResult.OK;
            }
        }
        return DetectResult.NONE;
    }

    public DetectResult detectBlink(Face face) {
        if (face != null) {
            DetectResult detAction = checkFace(face, DetectAction.BLINK);
            if (detAction != null) {
                return detAction;
            }

            // On hard difficulty, any large movement of another kind in the window is rejected
            // before the blink itself is tested, checked as mouth, then turn, then nod.
            if (isHardDifficulty()) {
                if (isMouthOpen()) {
                    return DetectResult.ERROR_DO_OTHER_AC;
                }
                if (isTurnedLeft()) {
                    return DetectResult.ERROR_DO_OTHER_AC;
                }
                if (isNodUp()) {
                    return DetectResult.ERROR_DO_OTHER_AC;
                }
            }

            if (isEyeClosed()) {
                resetState();
                Logs.iAndRecord(logTag, "---------- detectBlink is OK! ----------");
                return DetectResult.OK;
            }
        }
        return DetectResult.NONE;
    }

    public DetectResult detectOpenMouth(Face face) {
        if (face != null) {
            DetectResult detAction = checkFace(face, DetectAction.OPEN_MOUTH);
            if (detAction != null) {
                return detAction;
            }

            if (isHardDifficulty()) {
                if (isTurnedLeft()) {
                    return DetectResult.ERROR_DO_OTHER_AC;
                }
                if (isNodUp()) {
                    return DetectResult.ERROR_DO_OTHER_AC;
                }
            }

            // Resets on success so the next action does not inherit this window.
            if (isMouthOpen()) {
                resetState();
                Logs.iAndRecord(logTag, "---------- detectOpenMouth is OK! ----------");
                return DetectResult.OK;
            }
        }
        return DetectResult.NONE;
    }

    public DetectResult detectShakeHead(Face face) {
        if (face != null) {
            DetectResult detAction = checkFace(face, DetectAction.SHAKE_HEAD);
            if (detAction != null) {
                return detAction;
            }
            if (isHardDifficulty()) {
                if (isMouthOpen()) {
                    return DetectResult.ERROR_DO_OTHER_AC;
                }
                if (isNodUp()) {
                    return DetectResult.ERROR_DO_OTHER_AC;
                }
            }
            // Success means the yaw spread in the window exceeds the turn degree, whichever way
            // the head moved.
            if (isTurnedLeft()) {
                resetState();
                Logs.iAndRecord(logTag, "---------- detectShakeHead is OK! ----------");
                return DetectResult.OK;
            }
        }
        return DetectResult.NONE;
    }

    public DetectResult detectNod(Face face) {
        if (face != null) {
            DetectResult detAction = checkFace(face, DetectAction.NOD);
            if (detAction != null) {
                return detAction;
            }

            if (isHardDifficulty()) {
                if (isMouthOpen()) {
                    return DetectResult.ERROR_DO_OTHER_AC;
                }
                if (isTurnedLeft()) {
                    return DetectResult.ERROR_DO_OTHER_AC;
                }
            }

            // Success means the pitch spread in the window exceeds the nod-up degree.
            if (isNodUp()) {
                resetState();
                Logs.iAndRecord(logTag, "---------- detectNod is OK!");
                return DetectResult.OK;
            }
        }
        return DetectResult.NONE;
    }

    public DetectResult detectNodUp(Face face) {
        // Frames with pitch 2 or more return NONE before checkFace, so they neither advance the
        // timer nor enter the window; pitch 5 is skipped, pitch 1 is judged.
        if (face.getPitchDegree() >= 2) {
            return DetectResult.NONE;
        }
        return detectNod(face);
    }

    public DetectResult detectNodDown(Face face) {
        // Mirrors detectNodUp: frames with pitch -2 or less are skipped before checkFace.
        if (face.getPitchDegree() <= -2) {
            return DetectResult.NONE;
        }
        return detectNod(face);
    }

    public DetectResult detectShakeRight(Face face) {
        // Frames with yaw 1 or more return NONE and never reach the window, so only yaw below 1
        // feeds the spread.
        if (face.getYawDegree() >= 1) {
            return DetectResult.NONE;
        }
        return detectShakeHead(face);
    }

    public DetectResult detectShakeLeft(Face face) {
        // Frames with yaw -1 or less are skipped, so only yaw above -1 feeds the spread.
        if (face.getYawDegree() <= -1) {
            return DetectResult.NONE;
        }
        return detectShakeHead(face);
    }
}
