/*
 * Tests MeldaVikLiveActivity, the liveness screen, as FaceVerifyManager.startBASFace opens it from
 * a bare host activity. setUp registers a callback that appends "code message" or "success" to a
 * synchronized list, and each test builds the screen from the intent the host started for result.
 * The tests cover camera frames ending in the licence failure, a passed check handed to a web
 * page, denied or interrupted permission requests, and releasing audio focus on pause. Tests
 * compare the whole list, so an extra or a missing callback fails them.
 */
package com.meldavik.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.SurfaceHolder;
import android.webkit.WebView;

import com.galvovex.internet.healthcare.TestSupport;
import com.lorriren.xaid.R;
import com.meldavik.phoneface.model.result.Result;
import com.meldavik.phoneface.ui.view.CameraSurfaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.identity.face.FaceVerifyManager;

/**
 * The liveness screen as the digital-identity module opens it (FaceVerifyManager.startBASFace, two
 * actions), with Robolectric's shadow camera as the device. The face engine here is the stand-in that
 * refuses every licence, so a running camera ends in the licence failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeldaVikLiveActivityTest {
    /**
     * Callback outcomes in arrival order; the wait in the camera test polls this list.
     */
    private final List<String> results = Collections.synchronizedList(new ArrayList<>());
    private Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // The 2 is the number of liveness actions, and cameraFramesEndInTheLicenceFailure checks
        // that the screen's config holds two.
        FaceVerifyManager.getInstance().startBASFace(host, 2, new MeldavikHelper.IBASFaceCallback() {
            @Override
            public void onBASFaceCallbackFail(Activity activity, String errorCode, String errorMsg) {
                // A failure is recorded as code, space and message, for example "1010 …".
                results.add(errorCode + " " + errorMsg);
            }

            @Override
            public void onBASFaceCallbackSuccess(Activity activity, byte[] bytesImage) {
                results.add("success");
            }
        });
    }

    private MeldaVikLiveActivity openLiveScreen() {
        // Takes the intent that startBASFace started for result; setup() then runs the screen
        // through resume.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        return Robolectric.buildActivity(MeldaVikLiveActivity.class, started.intent).setup().get();
    }

    @Test
    public void cameraFramesEndInTheLicenceFailure() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The front camera is registered at id 0 with orientation 270 before the screen opens, so
        // the preview has a camera to open.
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        // With the permission granted, the screen opens the camera instead of requesting the
        // permission.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MeldaVikLiveActivity activity = openLiveScreen();
        assertEquals(2, activity.mFaceConfig.getCheckActionList().size());

        CameraSurfaceView preview = activity.findViewById(R.id.cameraPreview);
        SurfaceHolder holder = preview.getHolder();
        // Robolectric creates no surface, so surfaceCreated is called on each registered callback;
        // the list is copied first so the loop does not depend on callbacks changing the
        // registrations.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // Reads the camera manager's private camera field by reflection.
        Camera camera = ReflectionHelpers.getField(preview.getCameraManager(), "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        // 640 × 480 × 3 / 2 = 460800 bytes, the NV21 size for a 640×480 frame: a 307200-byte Y
        // plane plus 153600 bytes of interleaved chroma.
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);

        TestSupport.idleUntil(() -> !results.isEmpty(), 10000);
        assertEquals(Collections.singletonList("1012 授权文件不合法"), results);
        assertTrue(activity.isFinishing());
        assertEquals(BaseLiveActivity.RESULT_CODE_LICENSE_ILLEGAL, shadowOf(activity).getResultCode());
        // The failure path also releases the camera.
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void aPassedCheckHandsItsImageToThePage() {
        MeldaVikLiveActivity activity = openLiveScreen();
        // Calls onResult directly with a success and one three-byte image, skipping the camera.
        activity.onResult(new Result(Result.SUCCESS, ""), Collections.singletonList(new byte[]{1, 2, 3}));
        // Runs the main looper for 500 ms so delayed work has run before the result code is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        WebView page = new WebView(host);
        JSLiveInterface.nativeCallJS(page, shadowOf(activity).getResultIntent(), shadowOf(activity).getResultCode());
        // Bytes 1, 2, 3 in Base64 are "AQID", embedded as a JPEG data URL in the onLiveImage call.
        assertEquals("javascript:onLiveImage('data:image/jpg;base64,AQID')", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void deniedCameraPermissionEndsTheCheck() {
        MeldaVikLiveActivity activity = openLiveScreen();
        // Without a granted permission, the screen asks for the camera alone.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(Collections.singletonList("1010 没有授予权限"), results);
        assertTrue(activity.isFinishing());
        assertEquals(BaseLiveActivity.RESULT_CODE_NO_PERMISSION, shadowOf(activity).getResultCode());
    }

    @Test
    public void interruptedPermissionRequestEndsTheCheck() {
        MeldaVikLiveActivity activity = openLiveScreen();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();

        // Empty arrays are what an interrupted request delivers, and they are treated as a denial.
        activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);

        assertEquals(Collections.singletonList("1010 没有授予权限"), results);
        assertTrue(activity.isFinishing());
        assertEquals(BaseLiveActivity.RESULT_CODE_NO_PERMISSION, shadowOf(activity).getResultCode());
    }

    @Test
    public void pausingTheCheckGivesBackAudioFocus() {
        // The controller is kept so the test can drive pause.
        ActivityController<MeldaVikLiveActivity> screen = Robolectric.buildActivity(MeldaVikLiveActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup();
        // Registers media info for the tc_success resource, so ShadowMediaPlayer can handle that
        // sound when onTake plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + host.getPackageName() + "/" + R.raw.tc_success),
                new ShadowMediaPlayer.MediaInfo());
        screen.get().onTake();
        screen.pause();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Pausing abandons the audio focus that was requested for the sound.
        assertNotNull(shadowOf(audio).getLastAbandonedAudioFocusListener());
    }
}
