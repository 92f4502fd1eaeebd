/*
 * Runs camera preview frames through face tracking and a sequence of liveness actions, then hands
 * cropped JPEG snapshots to the camera handler. Frames arrive as message 0 and pass through
 * processFrame, then checkFace (face-id, grace period, position), then checkLiveness; each passed
 * action stores one frame, and when actionList empties, finishLiveness crops and encodes the
 * stored frames and sends them as message 8. A TimerThread counts down seconds and posts ticks
 * (14) and timeout results (12 or 13) to the camera handler; startTimer and stopTimer share this
 * object's monitor with it. Message 1 stops everything, writes logs and the last frame, and
 * releases the detector.
 */
package face.decode;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meldavik.Constants;
import com.meldavik.face.api.FaceApi;
import com.meldavik.face.model.Face;
import com.meldavik.face.model.FaceInfo;
import com.meldavik.phoneface.common.DetectResult;
import com.meldavik.phoneface.common.FaceLivenessDetector;
import com.meldavik.phoneface.model.CheckAction;
import com.meldavik.phoneface.ui.config.BaseCameraHandler;
import com.meldavik.phoneface.ui.config.CameraFaceCallback;
import com.meldavik.phoneface.ui.config.CameraFaceConfig;
import com.meldavik.phoneface.ui.view.ICameraView;
import com.meldavik.util.FaceCheckUtils;
import com.meldavik.utils.FileUtils;
import com.meldavik.utils.Logs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Decode image frames processing.
 * <p/>
 */
public final class DecodeHandler extends Handler {
	private static final String TAG = "\u02bc";

	/**
	 * Monitor held by TimerThread for its whole countdown loop.
	 */
	private final byte[] lock = new byte[0];

	private final BaseCameraHandler cameraHandler;
	//--------------------------------------------------------
	private ICameraView cameraView;

	private FaceLivenessDetector livenessChecker;

	private CameraFaceConfig faceConfig;
	private CameraFaceCallback faceCallback;

	/**
	 * Static, so each new instance overwrites it for all instances; milliseconds during which
	 * isStateNormal holds off checks after a state change.
	 */
	private static int actionEndDelay = 1000;

	/**
	 * Width and height of the last frame that contained a face; finishLiveness crops the stored
	 * frames with these.
	 */
	private int[] imageSize = new int[2];
	
	/**
	 * Passed to FaceCheckUtils on each face frame; computeOrientation replaces it with
	 * landLimitRect for orientations 0 and 180, and it is never switched back.
	 */
	private Rect limitRect;
	private Rect landLimitRect;

	/**
	 * frameData is the RGB24 image of the latest face frame; bestFrame is a private copy of the
	 * best-scoring one for the current action.
	 */
	private byte[] frameData = null;
	private byte[] bestFrame = null;

	private Face currentFace;
	private Face bestFace;
	private FaceInfo faceInfo;

	private int timeout;

	/**
	 * countdown and timeout both start as Constants.TIME_OUT_DELAY_MS in whole seconds (30000 ms
	 * gives 30). countdown is volatile because TimerThread decrements it while stopTimer sets it
	 * to -1.
	 */
	private volatile int countdown = timeout = (int) (Constants.TIME_OUT_DELAY_MS / 1000);
	// 没有人脸的超时时间，单位ms
	private int noFaceTime = 100;

	private boolean running = true;
	/**
	 * Despite the name, counts in-position frames when liveness checking is off.
	 */
	private int lossCount = 0;
	/**
	 * finishLiveness proceeds only when collectDone and collectReady are both set.
	 */
	private boolean collectDone = false;
	private boolean collectReady = false;
	/**
	 * Once set, incoming frames are dropped.
	 */
	private boolean liveOver = false;
	private boolean hasFace = false;

	/**
	 * Always the head of actionList; -1 until resetActions runs.
	 */
	private int currentAction = -1;

	private List<Integer> actionList = new ArrayList<>();
	private ArrayList<byte[]> frames = new ArrayList<>();
	/**
	 * -1 makes the first loss pass the noFaceTime debounce.
	 */
	private long lastLossTime = -1;
	/**
	 * Updated on every frame with a face; the timer uses it to choose between the no-action and
	 * no-face timeouts.
	 */
	private volatile long actionStartTime = 0;
	/**
	 * -1 means no grace period is pending.
	 */
	private long stateStartTime = -1;
	/**
	 * -1 until a liveness result is OK, which turns on the face-id change check.
	 */
	private int faceId = -1;
	/**
	 * Last codes sent through onLiving, so a repeated prompt is reported only once.
	 */
	private int lastLivingCode = 0;
	private int lastHintCode = 0;
	private TimerThread timerThread;

	public DecodeHandler(ICameraView cameraView) {
		cameraHandler = cameraView.getBaseCameraHandler();
		this.cameraView = cameraView;
		faceConfig = cameraView.getFaceConfig();
		faceCallback = cameraView.getFaceCallback();

		noFaceTime = faceConfig.getNoFaceTime();

		// Turns off hack detection in the shared config object when that model is not loaded.
		if (!FaceApi.getInstance().isLoadHackDat()) { // 未导入 hack.dat 模型，禁止使用hack。
			faceConfig.setHackDetect(false);
		}

		faceConfig.setConfidence(-1); // not use confidence by default

		actionEndDelay = faceConfig.getActionEndDelayTime();

		// Built after the hack and confidence changes, so it gets the modified config.
		livenessChecker = new FaceLivenessDetector(faceConfig);

		// These thresholds are set through static calls and therefore apply process-wide.
		FaceCheckUtils.setShakeDegree(faceConfig.getShakeDegree());
		FaceCheckUtils.setYaw(faceConfig.getLimitYaw());
		FaceCheckUtils.setPitch(faceConfig.getLimitPitch());
		FaceCheckUtils.setRoll(faceConfig.getLimitRoll());

		int width = cameraView.getCameraManager().getPreviewWidth();
		int height = cameraView.getCameraManager().getPreviewHeight();
		float limit = 0.25F;
		// Margin of 12.5% on each side: a 640x480 preview gives prevTop 60, prevLeft 80,
		// prevBottom 420, prevRight 560.
		int prevTop = (int) ((height * limit) / 2);
		int prevLeft = (int) ((limit * width) / 2);
		int prevBottom = height - prevTop;
		int prevRight = width - prevLeft;
		// Built with the vertical values in the left/right slots, i.e. the axes swapped;
		// landLimitRect keeps the preview axes.
		this.limitRect = new Rect(prevTop, prevLeft, prevBottom, prevRight);
		Logs.i(TAG, "limitRect: [" + this.limitRect.left + ", " + this.limitRect.top + ", " + this.limitRect.right + ", " + this.limitRect.bottom + "]");

		this.landLimitRect = new Rect(prevLeft, prevTop, prevRight, prevBottom);
		Logs.i(TAG, "landLimitRect: [" + this.landLimitRect.left + ", " + this.landLimitRect.top + ", " + this.landLimitRect.right
						   + ", " + this.landLimitRect.bottom + "]");

		// distanceEyesMax and distanceEyesMin are for a preview width of 640
		float ratio = width / 640F;
		// Eye distances are configured for a 640-wide preview: at width 1280, ratio 2 turns a max
		// of 200 into 400.
		FaceCheckUtils.setFaceMaxSize((int) (faceConfig.getDistanceEyesMax() * ratio));
		FaceCheckUtils.setFaceMinSize((int) (faceConfig.getDistanceEyesMin() * ratio));
		// hasFace is still false here, so the countdown keeps the constant default instead of the
		// config timeout.
		startTimer();
		resetActions();
		Logs.d(TAG, "decodeArray:orientation=" + cameraView.getOrientation());
	}

	@Override
	public void handleMessage(Message message) {
		// After quit, any message still queued is ignored.
		if (!running) {
			Logs.e(TAG, "Message queuing closed");
			return;
		}

		final int what = message.what;
		// 9 restarts the timer, 1 quits, and 0 carries a frame with its width in arg1 and height
		// in arg2.
		switch (what) {
			case 9: // restart the timer
				startTimer();
				break;
			case 1: // quit
				// Cleared before the cleanup steps so later messages are rejected; quits the
				// looper this handler runs on.
				running = false;
				Looper.myLooper().quit();

				stopTimer();

				saveLog();

				// Writes the last tracked frame, then clears faceInfo.
				saveEndImage(faceInfo);

				// release FaceLivenessDetector
				releaseChecker();

				Logs.e(TAG, "quit DecodeHandler...");
				break;
			case 0: // decode a frame
				// Frames arriving after collection finished are discarded.
				if (liveOver) {
					Logs.d(TAG, "Live is over!");
					break;
				}

				processFrame((byte[]) message.obj, message.arg1, message.arg2);
				break;
		}
	}

	private void updateLiving(int actionType) {
		// Clears the hint code so a later hint is sent again; onLiving fires only when the action
		// code changes, so repeated NONE results for one action notify once.
		resetHintState();

		if (lastLivingCode != actionType) {
			notifyLiving(actionType);
			lastLivingCode = actionType;
		}
	}

    private void sleep(long time){
        // Blocks the handler thread; an interrupt is logged and swallowed.
        try {
            Thread.sleep(time);
        } catch (InterruptedException e){
            Logs.e(TAG, "InterruptedException");
            e.printStackTrace();
        }
    }

	//--------------------------------------------------------------------------
	private final class TimerThread extends Thread {
		private volatile boolean stopped = false;

		@Override
		public void run() {
			super.run();

			if (cameraHandler == null) {
				Logs.e(TAG, "fragment.getHandler() is null");
				return;
			}

			// 14: timer tick
			final Message msg = cameraHandler.obtainMessage();
			msg.what = 14;
			msg.arg1 = countdown;
			msg.arg2 = timeout;
			cameraHandler.sendMessage(msg);

			synchronized (lock) {
				while (countdown >= 0) {
					Logs.e(TAG, "TimerActionAsyncTask... " + stopped);

					if (stopped) {
						Logs.d(TAG, "timerActionCancel");
						break;
					}

					DecodeHandler.this.sleep(1000);

					// Same monitor as the synchronized startTimer and stopTimer, so a cancel
					// cannot land between the stopped check and the decrement.
					synchronized (DecodeHandler.this) {
						if (stopped) {
							Logs.d(TAG, "timerActionCancel");
							break;
						}

						Message msg2 = cameraHandler.obtainMessage();
						msg2.what = 14;
						// With timeout 30 the ticks carry 30, 29 … 0; the next decrement reaches
						// -1 and the message becomes a timeout.
						msg2.arg1 = --countdown;
						msg2.arg2 = timeout;
						if (countdown <= -1) {
							// A face seen within the last 500 ms yields 13 (no action); otherwise
							// 12 (no face).
							if (System.currentTimeMillis() - actionStartTime < 500) {
								msg2.what = 13;
								Logs.recordWithDate("TIME_OUT_NO_ACTION");
							} else {
								msg2.what = 12;
								Logs.recordWithDate("TIME_OUT_NO_FACE");
							}
						}

						cameraHandler.sendMessage(msg2);
					}
				}
			}
		}

		/**
		 * Volatile flag; the loop notices it after at most one sleep.
		 */
		public void cancel() {
			stopped = true;
		}
	}

	//-----------------------------------------------------------------------------------------
	private void saveEndImage(FaceInfo faceInfo) {
		// Encodes the RGB24 frame as JPEG into end/end.bin under the face directory; clearing
		// faceInfo makes a second call do nothing.
		if (faceInfo != null) {
			byte[] rgb24 = faceInfo.getRgb24();
			if (rgb24 != null) {
				// save end image
				byte[] endJpg = FaceApi.getInstance().rgb24ToJpg(rgb24, faceInfo.getWidth(), faceInfo.getHeight(), 0, 0);
				FileUtils.writeFile(FaceApi.MELDAVIK_FACE_DIR + "end" + File.separator + "end.bin", endJpg);
			}

			this.faceInfo = null;
		}
	}

	//------------------------------------------------------------------------------------
	// handleLivenessResult
	private void handleLivenessResult(DetectResult result) {
		switch (result) {
			// Records the face id for later change checks before advancing to the next action.
			case OK:
				faceId = currentFace.getFaceId();
				if (!hasFace) {
					hasFace = true;
				}

				onActionPassed();
				break;
			case ERROR_POSE:
				showFeedback(CheckAction.ACTION_HINT_FRONT);
				break;
			case ERROR_DO_OTHER_AC:
				enterState(16);
				break;
			case ERROR_HACK:
				enterState(11);
				break;
			case ERROR_WEAR_MASK:
			case ERROR_WEAR_SUNGLASSES:
				showFeedback(CheckAction.ACTION_OCCLUTION);
				break;
			case ERROR_CLOSING_EYE:
				showFeedback(CheckAction.ACTION_EYES_WIDE_OPEN);
				break;
			case ERROR_OPENING_MOUTH:
				showFeedback(CheckAction.ACTION_MOUTH_SHUT);
				break;
			// The action is not done yet: keep prompting and maybe keep this frame as the best
			// one.
			case NONE:
				updateLiving(currentAction);
				updateBestFrame();
				break;
			default:
				break;
		}
	}

	private void onFaceLoss(boolean hasFace) {
		// Runs only after a face has passed a check, debounced by noFaceTime: with 100 ms, a loss
		// 50 ms after the previous one is ignored.
		if (hasFace) {
			if ((System.currentTimeMillis() - lastLossTime) < noFaceTime) {
				return;
			}
			Logs.eAndRecord(TAG, "Face loss...");
			lastLossTime = System.currentTimeMillis();
			lossCount = 0;
			enterState(15);
		}
	}

	private void collectFrame(byte[] bytes) {
		// Liveness-off path: the counter goes 1, 2, 3, 4, and the fourth in-position frame is
		// stored, the thread sleeps a second, and collection finishes.
		lossCount++;
		if (lossCount > 3) {
			frames.add(bytes);
			sleep(1000);
			lossCount = 0;
			collectDone = true;
			collectReady = true;
			this.finishLiveness();
		}
	}

	private void processFrame(byte[] bytes, int width, int height) {
		// A null frame counts as face lost, with a 30 ms pause to throttle.
		if (bytes == null) {
			sleep(30);
			notifyFaceLost();
			return;
		}

		FaceInfo info = FaceApi.getInstance().trackByNV21(bytes, width, height, this.computeOrientation());
		faceInfo = info;
		if (faceInfo.isHasFaces()) {
			imageSize[0] = faceInfo.getWidth();
			imageSize[1] = faceInfo.getHeight();

			FaceCheckUtils.setFaceLimitRect(limitRect);

			// Only the first tracked face is used.
			Face face = faceInfo.getFaceList().get(0);
			Logs.iAndRecord(TAG, "Face entry!");

			this.currentFace = face;
			this.frameData = faceInfo.getRgb24();
			actionStartTime = System.currentTimeMillis();

			// Checks run before the UI gets face-entered (2).
			this.checkFace(this.currentFace);
			this.notifyFaceEntered();
		} else {
			// No face detected
			Logs.wAndRecord(TAG, "Find face!");

			// 30 ms pause throttles frames without faces.
			sleep(30);

			this.showFeedback(CheckAction.ACTION_IN_BOX);
			this.onFaceLoss(this.hasFace);
			this.notifyFaceLost();
		}
	}

	private void addBestFrame() {
		// If updateBestFrame never picked a frame for this action, the current frame is copied
		// instead. Both best fields are then cleared so the next action picks afresh.
		if (bestFrame == null) {
			bestFrame = new byte[frameData.length];
			System.arraycopy(frameData, 0, bestFrame, 0, frameData.length);
		}

		frames.add(bestFrame);
		bestFrame = null;
		bestFace = null;
	}

	private void enterState(int ui) {
		// Sends the event, resets the action prompt so it is sent again, and starts the grace
		// period checked by isStateNormal.
		sendToUi(ui);
		this.resetLivingState();
		stateStartTime = System.currentTimeMillis();
	}

	//------------------------------------------------------------------------------------
	// check face
	private void checkFace(Face face) {
		// After a face-id change, enterState sets stateStartTime, so isStateNormal then skips this
		// frame unless actionEndDelay is zero or less.
		if (isFaceIdChanged(face)) {
			Logs.e(TAG, "FaceId change, mFaceId = " + faceId + ", curFaceId = " + face.getFaceId());
			enterState(15);
		}

		if (!isStateNormal()) {
			return;
		}

		if (!checkPosition(face)) {
			return;
		}

		checkLiveness(face);
	}

	private void showFeedback(int feedback) {
		// Closer and further hints start a grace period; any other hint cancels a pending one.
		stateStartTime = (feedback == CheckAction.ACTION_CLOSER || feedback == CheckAction.ACTION_FURTHER) ? System.currentTimeMillis() : -1L;

		resetLivingState();

		if (lastHintCode != feedback) {
			notifyLiving(feedback);
			lastHintCode = feedback;
		}
	}

	//-----------------------------------------------------------
	// check liveness
	private void checkLiveness(Face face) {
		// Sends the face to the detector for the current action; the result drives
		// handleLivenessResult.
		if (faceConfig.isCheckLive()) {
			DetectResult result = null;
			switch (currentAction) {
				case CheckAction.ACTION_FRONT:
					result = livenessChecker.detectFront(face);
					break;
				case CheckAction.ACTION_BLINK:
					result = livenessChecker.detectBlink(face);
					break;
				case CheckAction.ACTION_OPEN_MOUTH:
					result = livenessChecker.detectOpenMouth(face);
					break;
				case CheckAction.ACTION_TURNED:
					result = livenessChecker.detectShakeHead(face);
					break;
				case CheckAction.ACTION_NOD:
					result = livenessChecker.detectNod(face);
					break;
				case CheckAction.ACTION_TURN_LEFT:
					result = livenessChecker.detectShakeRight(face);
					break;
				case CheckAction.ACTION_TURN_RIGHT:
					result = livenessChecker.detectShakeLeft(face);
					break;
				case CheckAction.ACTION_NOD_UP:
					result = livenessChecker.detectNodUp(face);
					break;
				case CheckAction.ACTION_NOD_DOWN:
					result = livenessChecker.detectNodDown(face);
					break;
			}

			handleLivenessResult(result);
		} else {
			// no liveness
			showFeedback(CheckAction.NO_CHECK);
			this.collectFrame(this.frameData);
		}
	}

	private void cacheBestFrame() {
		// Copied so later frames cannot alter the stored snapshot.
		bestFrame = new byte[frameData.length];
		System.arraycopy(frameData, 0, bestFrame, 0, frameData.length);

		bestFace = currentFace;
	}

	//-----------------------------------------------------------
	// send
	private void sendToUi(int event) {
		if (cameraHandler != null) {
			// Sends a message that carries only the event code.
			Message.obtain(cameraHandler, event).sendToTarget();
		}
	}

	//-----------------------------------------------------------
	// check position
	private boolean checkPosition(Face face) {
		// Any result other than these three lets the face through.
		switch (FaceCheckUtils.checkPosition(face)) {
			case ERROR_FACE_SMALL:
				Logs.e(TAG, "ACTION_CLOSER...");
				showFeedback(CheckAction.ACTION_CLOSER);
				return false;
			case ERROR_FACE_BIG:
				Logs.e(TAG, "ACTION_FURTHER...");
				showFeedback(CheckAction.ACTION_FURTHER);
				return false;
			case ERROR_FACE_OUTSIDE:
				Logs.e(TAG, "ERROR_FACE_OUTSIDE...");
				showFeedback(CheckAction.ACTION_IN_BOX);
				return false;
		}

		return true;
	}

	//----------------------------------------------------------------------------------
	private void updateBestFrame() {
		// Best frames are tracked only after a first OK result.
		if (currentFace != null && hasFace) {
			if (isBetterFace()) {
				cacheBestFrame();
			}
		}
	}

	//----------------------------------------------------------------------------------
	// Notify
	private void notifyLiving(final int feedbackEvent) {
		if (faceCallback != null && cameraHandler != null) {
			// Runs the callback on the camera handler's thread.
			cameraHandler.post(new Runnable() {
				@Override
				public void run() {
					faceCallback.onLiving(feedbackEvent);
				}
			});
		}
	}

	private void notifyTake() {
		// Starts a grace period so the next action is not checked right away.
		stateStartTime = System.currentTimeMillis();
		if (faceCallback != null) {
			cameraHandler.post(new Runnable() {
				@Override
				public void run() {
					faceCallback.onTake();
				}
			});
		}
	}

	//----------------------------------------------------------------------------------
	private void onActionPassed() {
		// The frame is stored before advancing; an empty list finishes, otherwise the next action
		// starts with a restarted timer, which now reloads the configured timeout because hasFace
		// is true.
		addBestFrame();

		this.resetLivingState();

		this.notifyTake();

		if (advanceAction()) {
			//all action done
			collectReady = true;
			collectDone = true;
			this.finishLiveness();
		} else {
			currentAction = actionList.get(0);
			startTimer();
		}
	}

	/**
	 * 1.获取摄像机角度
	 * 2.设置前置摄像机 角度
	 * 3.设置后置摄像机 角度
	 */
	private int computeOrientation() {
		// Back camera: 90 and 270 pass through. Front camera: 90 becomes 270 and 270 becomes 90.
		// For 0 and 180 on either camera, limitRect switches to landLimitRect.
		int orientation = cameraView.getOrientation();
		if (cameraView.getCameraManager().getFacing() == Camera.CameraInfo.CAMERA_FACING_BACK) {
			if(orientation != 0 && orientation != 180){
				return orientation;
			}
		} else {
			// For the front camera, 90 and 270 are swapped. 0 and 180 fall through to the
			// landscape handling below.
			switch (orientation) {
				case 0:
				case 180:
					break;
				case 90:
					return 270;
				case 270:
					return 90;
				default:
					return orientation;
			}
		}

		this.limitRect = this.landLimitRect;
		return orientation;
	}

	//------------------------------------------------------------------
	private void resetActions() {
		// The front check is always first, followed by the configured actions.
		actionList.clear();
		// ACTION_FRONT maps to detectFront in checkLiveness.
		actionList.add(CheckAction.ACTION_FRONT); // the first action is the front face check
		actionList.addAll(faceConfig.getCheckActionList());
		currentAction = actionList.get(0);
	}

	private void resetLivingState() {
		lastLivingCode = 0;
	}

	private boolean advanceAction() {
		// Drops the completed head; returns true when no action is left.
		if (!actionList.isEmpty()) {
			actionList.remove(0);
		}

		return actionList.isEmpty();
	}

	private synchronized void startTimer() {
		// Replaces any running timer, and starts none once collection is complete.
		stopTimer();

		if (collectDone && collectReady) {
			return;
		}

		if (hasFace) {
			Logs.d(TAG, "onTimerAction start...");

			faceConfig.getAction();
			int actived = faceConfig.getActived();
			int timeOut = (int) faceConfig.getTimeoutS();

			// Only for actived 0, 1 or 2 are countdown and timeout reloaded from the configured
			// seconds.
			if (actived == 0 || actived == 1 || actived == 2) {
				countdown = timeOut;
				timeout = timeOut;
			}
		}

		timerThread = new TimerThread();
		timerThread.start();
	}

	private void releaseChecker() {
		// Nulled so a second call does nothing.
		if (livenessChecker != null) {
			livenessChecker.release();
			livenessChecker = null;
		}
	}

	private void resetHintState() {
		lastHintCode = 0;
	}

	private void saveLog() {
		// The log buffer is cleared whether or not it was written.
		if (faceConfig.isLog()) {
			FileUtils.writeFile(FaceApi.MELDAVIK_FACE_DIR + "ec_face.log", Logs.getLogInfo());
		}

		Logs.cleanLogInfo();
	}

	private void notifyFaceLost() {
		this.sendToUi(3);
	}

	private void notifyFaceEntered() {
		this.sendToUi(2);
	}

	private void finishLiveness() {
		// Both flags must be set; liveOver is then set before the frame count is checked, so
		// frames stop even when nothing was collected.
		if (!collectDone || !collectReady) {
			return;
		}

		liveOver = true;
		stopTimer();

		if (frames.size() <= 0) {
			Logs.e(TAG, "Failed to collect face image!");
			return;
		}

		int width = faceConfig.getImgWidth();
		int height = faceConfig.getImgHeight();

		int w = imageSize[0];
		int h = imageSize[1];

		// Crop size is capped at the image size: a 640x480 image with a 480x640 config gives
		// 480x480, left 80, top 0, i.e. centred.
		if (w < width) {
			width = w;
		}

		if (h < height) {
			height = h;
		}

		int left = w / 2 - width / 2;
		int top = h / 2 - height / 2;
		int[] rect = {left, top, width, height};

		ArrayList<byte[]> jpgList = new ArrayList<>();

		long start = System.currentTimeMillis();
		for (int i = 0; i < frames.size(); i++) {
			// Null entries are skipped, so jpgList may be shorter than frames.
			if (frames.get(i) != null) {
				byte[] croped = FaceApi.getInstance().cropRgb24(frames.get(i), imageSize[0], imageSize[1], rect);
				jpgList.add(FaceApi.getInstance().rgb24ToJpg(croped, width, height, 0, faceConfig.getImgCompress()));
			}
		}

		long end = System.currentTimeMillis();
		Logs.d(TAG, "rgb24ToJpg time: " + (end - start) + " ms");

		// 8: collected images
		Message msg = Message.obtain(cameraHandler, 8, jpgList);
		msg.sendToTarget();

		collectDone = false;
		collectReady = false;
		Logs.iAndRecord(TAG, "Live completed!");

		// The stored frames are released after sending.
		if (frames != null) {
			frames.clear();
			frames = null;
		}
	}

	private synchronized void stopTimer() {
		if (timerThread != null) {
			timerThread.cancel();

			// -1 also ends the loop of a thread still between checks.
			countdown = -1;
			timerThread = null;
		}
	}

	// 是否是better face
	private boolean isBetterFace() {
		// A face qualifies with eye degree at most 50 and mouth degree below 15, and beats the
		// stored one only if both are lower: 30/10 beats 40/12, but 30/13 does not.
		if (currentFace.getEyeDegree() <= 50 && currentFace.getMouthDegree() < 15) {
			if (bestFace == null) {
				return true;
			} else if (currentFace.getEyeDegree() < bestFace.getEyeDegree() && currentFace.getMouthDegree() < bestFace.getMouthDegree()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 是否需要校验faceId
	 */
	private boolean isFaceIdChanged(Face face) {
		// Applies only once an id is recorded and the config enables the id check.
		return (faceId != -1 && faceId != face.getFaceId() && faceConfig.isDetectFaceId());
	}

	private boolean isStateNormal() {
		// With a delay of 1000 and a state set at t=5000, a frame at 5600 is skipped and one at
		// 6100 ends the wait.
		if (stateStartTime != -1 && ((System.currentTimeMillis() - stateStartTime) < actionEndDelay)) {
			Logs.w(TAG, "waitStateNormal...");
			return false;
		}
		stateStartTime = -1;

		return true;
	}
}
