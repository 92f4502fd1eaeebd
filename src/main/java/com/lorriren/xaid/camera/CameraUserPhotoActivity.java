/*
 * Runs a full-screen camera preview with the legacy android.hardware.Camera API, takes one photo,
 * saves it through ImageStorage and returns the saved path to the caller. onCreate checks the
 * camera and media or storage permissions with request code 18. Once they are granted,
 * applyStatusBar binds the views and the camera is opened and attached to the surface. The single
 * camera field is shared by the lifecycle callbacks, the SurfaceHolder callbacks and the click
 * handler: startCamera opens it only while it is null, and releaseCamera nulls it. A selected
 * confirm button marks that a photo has been taken and is waiting for confirmation or a retake.
 */
package com.lorriren.xaid.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.ui.base.BasePresenter;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;

import java.io.IOException;

import permission.PermissionUtils;

import app.storage.ImageStorage;

import camerautil.CameraConfig;

public class CameraUserPhotoActivity extends BaseMvpActivity implements SurfaceHolder.Callback {
    /**
     * Set in the picture callback to the path that ImageStorage returns, and null until then; it
     * is sent back under the "image_path" extra.
     */
    private String imagePath;
    /**
     * Reset to true after each permission result, so the manual-permission toast appears at most
     * once per result even when several permissions are denied.
     */
    private boolean showPermissionTip = true;
    private int screenWidth;
    private int screenHeight;
    private int pictureWidth;
    private int pictureHeight;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private boolean previewing = true;
    /**
     * Index passed to Camera.open; it starts at 1 and switchCamera advances it. While it is 1 the
     * flash button does nothing.
     */
    private int cameraId = 1;
    /**
     * 0 means flash off, 1 torch and 2 auto; the flash button cycles 0, 1, 2, 0, and the current
     * value is applied again just before capture.
     */
    private int flashMode = 0;
    private SurfaceView surfaceView;
    private ImageView confirmButton;
    private ImageView flashButton;
    private ImageView switchButton;
    private ImageView closeButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 13 and above READ_MEDIA_IMAGES replaces the two external storage permissions
        // used on older versions. The views are bound only when checkPermissions returns true;
        // otherwise binding waits for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.checkPermissions(this, 18, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA})) {
                applyStatusBar();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.checkPermissions(this, 18, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
                applyStatusBar();
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Looks up the preview surface and the four buttons; surfaceHolder stays null until this runs,
     * and several methods check for that.
     */
    @Override
    public void applyStatusBar() {
        surfaceView = this.findViewById(R.id.mSurfaceView);
        surfaceHolder = surfaceView.getHolder();
        confirmButton = this.findViewById(R.id.mCameraConfim);
        flashButton = this.findViewById(R.id.mCameraFlash);
        switchButton = this.findViewById(R.id.mCameraSwitch);
        closeButton = this.findViewById(R.id.mCameraClose);
    }

    @Override
    public void onDestroy() {
        // If onPause already released the camera, releaseCamera returns at once.
        releaseCamera();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on every pause and onResume opens it again.
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_camera_user_photo;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true only when results exist, so an empty result, as from an interrupted request,
        // counts as not granted.
        boolean permissionsGotAll = grantResults.length > 0;
        for (int i = 0, len = permissions.length; i < len; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                permissionsGotAll = false;
                // A false answer typically means the user blocked further prompts, so the toast
                // asks them to enable the permissions by hand.
                boolean showTip = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                if (!showTip && showPermissionTip) {
                    Toast.makeText(this, "请手动打开该应用需要的权限", Toast.LENGTH_SHORT).show();
                    showPermissionTip = false;
                }
            }
        }
        showPermissionTip = true;
        // When onCreate skipped binding, onStart found a null holder and registered nothing, so
        // after a grant the views are bound, the camera opened and the callback added here; any
        // denial closes the activity.
        if (permissionsGotAll) {
            applyStatusBar();
            startCamera();
            surfaceHolder.addCallback(this);
        } else {
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The screen size and cameraParamUtils must be set before any preview opens, because
        // configureCamera and openPreview use both.
        cameraParamUtils = CameraConfig.getInstance();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        startCamera();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The callback is added here and removed in onStop, so surface events that arrive while
        // the activity is stopped do not reach it.
        startCamera();
        if (surfaceHolder != null) {
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The preview is stopped before openPreview changes its size and display, then restarted
        // for the new surface; a null camera makes openPreview return.
        if (camera != null) {
            camera.stopPreview();
        }
        openPreview(camera, holder);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        openPreview(camera, holder);
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The camera is released with the surface because the preview display cannot outlive it;
        // onStart registers the callback again.
        holder.removeCallback(this);
        releaseCamera();
    }

    private Camera openCamera(int id) {
        Camera camera = null;
        // Any failure to open, such as a busy camera or an invalid id, is swallowed and gives
        // null, so the next startCamera call tries again.
        try {
            camera = Camera.open(id);
        } catch (Exception e) {
        }
        return camera;
    }

    private void startCamera() {
        // Clearing the selection puts the confirm button back in its take-photo state, which is
        // how the retake path resets it.
        confirmButton.setSelected(false);
        // Only opens when no camera is held, so calling this from initData, onStart and onResume
        // opens the camera once.
        if (camera == null) {
            camera = openCamera(cameraId);
            if (surfaceHolder != null) {
                openPreview(camera, surfaceHolder);
            }
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // Nulling the field after release lets startCamera open the camera again, and makes
            // later calls do nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private CameraConfig cameraParamUtils;

    @Override
    public void loadData() {
        confirmButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        switchButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    private void openPreview(Camera camera, SurfaceHolder holder) {
        // While the permissions are still being requested the camera cannot be opened and stays
        // null; onRequestPermissionsResult and onResume open it again.
        if (camera == null) {
            return;
        }
        try {
            // Parameters are set before the display is attached and the preview started, because
            // the preview size may only change while the preview is stopped.
            configureCamera(camera);
            camera.setPreviewDisplay(holder);
            cameraParamUtils.setCameraDisplayOrientation(this, cameraId, camera);
            camera.startPreview();
            previewing = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewClick(View v, boolean isQuickClick) {
        int id = v.getId();
        // Clicks flagged as quick are dropped before any button is handled.
        if (isQuickClick) {
            return;
        } else if (id == R.id.mCameraConfim) {
            // The first press takes the picture and selects the button; a second press returns
            // imagePath with result code 17 and closes the activity.
            if (!confirmButton.isSelected()) {
                confirmButton.setSelected(true);
                switch (flashMode) {
                    case 0:
                        cameraParamUtils.setFlashOff(camera);
                        break;
                    case 1:
                        cameraParamUtils.setFlashTorch(camera);
                        break;
                    case 2:
                        cameraParamUtils.setFlashAuto(camera);
                        break;
                    default:
                        break;
                }
                takePicture();
            } else {
                Intent intent = new Intent();
                intent.putExtra("image_path", imagePath);
                setResult(17, intent);
                finish();
            }
        } else if (id == R.id.mCameraFlash) {
            // With cameraId 1 the press is ignored and flashMode keeps its value.
            if (cameraId == 1) {
                return;
            }
            Camera.Parameters params = camera.getParameters();
            switch (flashMode) {
                case 0:
                    flashMode = 1;
                    flashButton.setImageResource(R.mipmap.camera_flash_on);
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(params);
                    break;
                case 1:
                    flashMode = 2;
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                    camera.setParameters(params);
                    flashButton.setImageResource(R.mipmap.camera_flash_off);
                    break;
                case 2:
                    flashMode = 0;
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    camera.setParameters(params);
                    flashButton.setImageResource(R.mipmap.camera_flash_off);
                    break;
                default:
                    break;
            }
        } else if (id == R.id.mCameraSwitch) {
            switchCamera();
        } else if (id == R.id.mCameraClose) {
            // After a photo, close acts as a retake: the camera is reopened and startCamera clears
            // the selection. Otherwise the activity closes without a result.
            if (confirmButton.isSelected()) {
                releaseCamera();
                startCamera();
            } else {
                finish();
            }
        }
    }

    public void switchCamera() {
        releaseCamera();
        // Cycles through the cameras; with two cameras, 1 becomes 0 and 0 becomes 1.
        cameraId = (cameraId + 1) % Camera.getNumberOfCameras();
        camera = openCamera(cameraId);
        if (surfaceHolder != null) {
            openPreview(camera, surfaceHolder);
        }
    }

    private void configureCamera(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        // Continuous-picture focus is used only when the device lists it.
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // Screen height goes before width to both size pickers; both chosen sizes are applied in
        // one setParameters call.
        Camera.Size previewSize = cameraParamUtils.getPreviewSize(parameters.getSupportedPreviewSizes(), screenHeight, screenWidth);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        Camera.Size pictureSize = cameraParamUtils.getPictureSize(parameters.getSupportedPictureSizes(), screenHeight, screenWidth);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        camera.setParameters(parameters);
        pictureWidth = pictureSize.width;
        pictureHeight = pictureSize.height;
        // The surface fills the whole screen whatever the aspect ratio of the preview size.
        FrameLayout.LayoutParams layoutParameters = new FrameLayout.LayoutParams(screenWidth, screenHeight);
        surfaceView.setLayoutParams(layoutParameters);
    }

    private void takePicture() {
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                previewing = false;
                // The JPEG bytes are decoded, rotated by CameraConfig for the current cameraId and
                // saved under one fixed file name, so every photo reuses that name.
                Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length);
                Bitmap bitmap = cameraParamUtils.rotateBitmap(cameraId, source);
                imagePath = ImageStorage.getInstance(CameraUserPhotoActivity.this).saveBitmap("idCardHeaderCrop.jpg", bitmap);
                // The isRecycled checks skip the second recycle when rotateBitmap returns the
                // source bitmap itself.
                if (!source.isRecycled()) {
                    source.recycle();
                }
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        });

    }
}
