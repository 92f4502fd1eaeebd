/*
 * Runs the shared part of a camera liveness-check screen. On creation it turns the window to full
 * brightness, parses the intent's parameter string into a CameraFaceConfig, and sizes the screen
 * by rotation. It then lets the subclass set its layout and views, and asks for camera permission.
 * Every exit goes through setResultCode, which sets one of the RESULT_CODE values and finishes;
 * permission denial and back press also report that code to the static callback held by
 * MeldavikHelper. The field mSuccess is shared by the permission callback and onResume, and
 * decides whether a resume starts the camera or ends the screen.
 */
package com.meldavik.live;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.meldavik.Constants;
import com.meldavik.callback.IMeldaVikFaceCallback;
import com.meldavik.phoneface.ui.config.CameraFaceCallback;
import com.meldavik.phoneface.ui.config.CameraFaceConfig;
import com.meldavik.phoneface.ui.view.CameraSurfaceView;
import com.meldavik.util.MediaUtil;
import com.meldavik.util.ScreenTools;
import com.meldavik.utils.CommonUtil;
import com.meldavik.utils.Logs;
import com.lorriren.xaid.R;

public abstract class BaseLiveActivity extends Activity implements CameraFaceCallback
{
    /**
     * Intent extra key whose string value initParameters parses into the config.
     */
    public static final String EXTRA_PARAM = BaseLiveActivity.class.getSimpleName() + ".param";
    public static final String RESULT_LIVE_IMAGE_BITMAP = BaseLiveActivity.class.getSimpleName() + ".result_live_image_bitmap";

    /**
     * Result codes passed to setResult through setResultCode; here only NO_PERMISSION and CANCEL
     * are produced, the others are for subclasses or callers.
     */
    public static final int RESULT_CODE_TIMEOUT_NO_FACE = 1001;              //  活体过程中无人脸超时失败
    public static final int RESULT_CODE_TIMEOUT_NO_ACTION = 1002;            //  活体检测无动作超时失败
    public static final int RESULT_CODE_OVER_MOTION = 1003;                  //  超出次数上限失败
    public static final int RESULT_CODE_HACK = 1004;                         //  疑似攻击失败
    public static final int RESULT_CODE_LICENSE_TIMEOUT = 1005;              //  超过有时时间失败
    public static final int RESULT_CODE_LICENSE_NOT_EXIST = 1006;            //  授权文件不存在失败
    public static final int RESULT_CODE_LICENSE_PACKAGE_NOT_MATCH = 1007;    //  包名不匹配失败
    public static final int RESULT_CODE_LICENSE_NOT_MATCH = 1008;            //  授权-信息不匹配失败
    public static final int RESULT_CODE_CANCEL = 1009;                       //  取消识别失败
    public static final int RESULT_CODE_NO_PERMISSION = 1010;                //  未授予权限失败
    public static final int RESULT_CODE_DO_OTHER_ACTION = 1011;              //  未按要求操作失败
    public static final int RESULT_CODE_LICENSE_ILLEGAL = 1012;              //  授权文件中的信息非法
    public static final int RESULT_CODE_STORAGE_NOT_AVAILABLE = 1013;              //  存储空间不可用

    private static final String TAG = BaseLiveActivity.class.getSimpleName();
    /**
     * Screen size oriented by the current rotation, filled by calculateScreenSize; the preview
     * pair holds the same two numbers with the shorter side as width.
     */
    protected int mScreenWidth = 0;
    protected int mScreenHeight = 0;
    protected int mPreviewWidth = 0;
    protected int mPreviewHeight = 0;
    protected boolean isVoiceOn = true;
    protected String mParams;
    protected CameraFaceConfig mFaceConfig;
    protected CameraSurfaceView mCameraView;

    /**
     * Resume state: 0 means the next onResume starts the camera view and moves to 1; a resume
     * while at 1 moves to 2 and finishes as cancelled; 2 and any other value do nothing.
     */
    protected int mSuccess = 0;

    public void calculateScreenSize()
    {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        int rotation = getScreenRotation();

        // Rotations 0 and 2 give a portrait size with the smaller metric as width, and 1 and 3 a
        // landscape size; e.g. metrics 1080x2340 at rotation 1 give width 2340, height 1080. A
        // value outside 0..3 leaves the fields unchanged.
        switch (rotation)
        {
            case 0:  //竖屏
                mScreenWidth = Math.min(screenWidth, screenHeight);
                mScreenHeight = Math.max(screenWidth, screenHeight);
                break;
            case 1:  //左横屏
                mScreenWidth = Math.max(screenWidth, screenHeight);
                mScreenHeight = Math.min(screenWidth, screenHeight);
                break;
            case 2:
                mScreenWidth = Math.min(screenWidth, screenHeight);
                mScreenHeight = Math.max(screenWidth, screenHeight);
                break;
            case 3:
                mScreenWidth = Math.max(screenWidth, screenHeight);
                mScreenHeight = Math.min(screenWidth, screenHeight);
                break;
        }

        // The preview is stored portrait whatever the screen orientation, so the example above
        // yields preview 1080x2340.
        if (mScreenWidth > mScreenHeight)
        {
            mPreviewWidth = mScreenHeight;
            mPreviewHeight = mScreenWidth;
        }
        else
        {
            mPreviewWidth = mScreenWidth;
            mPreviewHeight = mScreenHeight;
        }
    }

    public void checkPermissions()
    {
        // On denial, reports RESULT_CODE_NO_PERMISSION with a null second argument and finishes.
        // On grant, resets mSuccess to 0 so the resume after the permission dialog starts the
        // camera instead of taking the state-1 cancel path.
        privateCheckPermissions(new BaseLiveActivity.PermissionCallback()
        {
            @Override
            public void onCall(boolean granted)
            {
                if (!granted)
                {
                    Logs.i(TAG, "用户未授权...");
                    IMeldaVikFaceCallback faceCallback = MeldavikHelper.mMeldaVikFaceCallback;
                    if (faceCallback != null) {
                        faceCallback.onMeldaVikLiveFaceSuccess(BaseLiveActivity.this, null, RESULT_CODE_NO_PERMISSION);
                    }
                    setResultCode(RESULT_CODE_NO_PERMISSION);
                }
                else
                {
                    Logs.d(TAG, "用户授予了权限...");
                    mSuccess = 0;
                }
            }
        });
    }

    /**
     * Linear search returning the position of the first action equal to index, or -1; e.g. list
     * [2, 0, 3] and index 3 give 2. Unlike getSequences, this needs mFaceConfig to be set already.
     */
    public int getActionIndex(int index)
    {
        for (int i = 0; i < mFaceConfig.getCheckActionList().size(); i++)
        {
            if (mFaceConfig.getCheckActionList().get(i).intValue() == index)
            {
                return i;
            }
        }
        return -1;
    }

    public int getScreenRotation()
    {
        return this.getWindowManager().getDefaultDisplay().getRotation();
    }

    /**
     * Copies the configured action order into an array, or returns an empty array before
     * initParameters has run.
     */
    public Integer[] getSequences()
    {
        Integer[] actions;
        if (mFaceConfig != null)
        {
            actions = mFaceConfig.getCheckActionList().toArray(new Integer[mFaceConfig.getCheckActionList().size()]);
        }
        else
        {
            actions = new Integer[0];
        }
        return actions;
    }

    public void initParameters()
    {
        // A missing extra yields null, which is passed to the parser as is.
        mParams = getIntent().getStringExtra(EXTRA_PARAM);

        CameraFaceConfig config = new CameraFaceConfig();
        // When parsing fails, the parser's message is logged and the default-constructed config is
        // kept.
        if (!CommonUtil.parseParamsXml(mParams, config))
        {
            Logs.e(TAG, "msg:" + CommonUtil.sMessage);
            Logs.w(TAG, "启用默认参数...");
        }
        mFaceConfig = config;
        // The timeout in seconds becomes milliseconds in a global, e.g. 10 s gives 10000; the long
        // literal keeps the product from overflowing int.
        Constants.TIME_OUT_DELAY_MS = mFaceConfig.getTimeoutS() * 1000L;
        isVoiceOn = mFaceConfig.isAudio();
    }

    /**
     * Does not call super: a back press reports RESULT_CODE_CANCEL to the callback and finishes
     * through setResultCode.
     */
    @Override
    public void onBackPressed()
    {
        IMeldaVikFaceCallback faceCallback = MeldavikHelper.mMeldaVikFaceCallback;
        if(faceCallback != null) {
            faceCallback.onMeldaVikLiveFaceSuccess(this ,null, RESULT_CODE_CANCEL);
        }
        setResultCode(RESULT_CODE_CANCEL);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ScreenTools.setStatusBarColor(this, R.color.colorWhite);
        ScreenTools.setAndroidNativeLightStatusBar(this, true);
        setLight(this ,255);
        // Config and screen size are computed before setRootLayout so subclasses can use them. The
        // permission check runs before initializeView.
        initParameters();       // 读取配置参数
        calculateScreenSize();  // 计算屏幕大小
        setRootLayout();        // 设置根视图

        calculatePreviewSize();
        checkPermissions();     // 检查权限授权
        initializeView();       // 初始化视图
    }

    public void initializeView()
    {
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (mCameraView != null)
        {
            mCameraView.onDestroy();
        }
    }

    /**
     * Pauses the camera view and releases the shared MediaUtil instance on every pause.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        if (mCameraView != null)
        {
            mCameraView.onPause();
        }
        releaseResource();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        Logs.i(TAG, "onRequestPermissionsResult...");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers the request made by privateCheckPermissions; permissions and grantResults
        // are read as parallel arrays.
        if (requestCode == PERMISSION_REQUEST_CODE)
        {
            // Granted only if every returned result is granted. An empty result array counts as
            // not granted.
            boolean granted = grantResults.length > 0;
            for (int i = 0; i < permissions.length; i++)
            {
                Logs.d(TAG, String.format("%s获得<%s>权限.", (grantResults[i] == PackageManager.PERMISSION_GRANTED ? "已" : "未"), permissions[i]));
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                {
                    granted = false;
                }
            }
            // The callback is set only when a request was actually made.
            if (mPermissionCallback != null)
            {
                mPermissionCallback.onCall(granted);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Logs.i(TAG, "onResume...");
        switch (mSuccess)
        {
            case 0:
            {
                if (mCameraView != null)
                {
                    mCameraView.onResume();
                }
                mSuccess = 1;
                break;
            }
            // A resume after the camera had already started ends the screen as cancelled.
            case 1:
            {
                mSuccess = 2;
                Logs.d("onResume => finish.");
                setResultCode(RESULT_CODE_CANCEL);
                break;
            }
        }
    }

    /**
     * Below Android 6.0 permissions are granted at install, so the callback fires with true at
     * once. It also fires with true when every permission is already held. Otherwise the callback
     * is stored for onRequestPermissionsResult, and the rationale check's result is not used.
     */
    public void privateCheckPermissions(BaseLiveActivity.PermissionCallback callback)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (!privateIsGranted(PERMISSIONS))
            {
                privateShouldShowRequestPermissionRationale(PERMISSIONS);
                Logs.d(TAG, "请求权限");
                mPermissionCallback = callback;
                requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE);
                return;
            }
        }
        callback.onCall(true);
    }

    /**
     * Called from onPause; frees the shared media instance.
     */
    public void releaseResource()
    {
        MediaUtil.getInstance().release();
    }

    /**
     * Subclass sets its content view here, after sizes are known and before calculatePreviewSize
     * and initializeView.
     */
    public abstract void setRootLayout();

    /**
     * Maps 0..255 onto window brightness 0..1; onCreate passes 255, giving 1.0, for this window
     * only.
     */
    public void setLight(Activity context ,int progress)
    {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.screenBrightness = Float.valueOf(progress) * (1f/255f);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Sets the result code and finishes the activity.
     */
    public void setResultCode(int code)
    {
        setResult(code);
        finish();
    }

    /**
     * Returns true for a null or empty array; otherwise stops at the first permission not granted
     * and returns false.
     */
    private boolean privateIsGranted(String[] permissions)
    {
        boolean granted = true;
        if (permissions != null)
        {
            if (permissions.length != 0)
            {
                for (String permission : permissions)
                {
                    granted = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                    if (!granted)
                    {
                        break;
                    }
                }
            }
        }
        return granted;
    }

    /**
     * Returns true when no permission needs a rationale, stopping at the first one that does; null
     * or empty arrays give true.
     */
    private boolean privateShouldShowRequestPermissionRationale(String[] permissions)
    {
        boolean rationale = true;
        if (permissions != null)
        {
            if (permissions.length != 0)
            {
                for (String permission : permissions)
                {
                    rationale = !shouldShowRequestPermissionRationale(permission);
                    if (!rationale)
                    {
                        break;
                    }
                }
            }
        }
        return rationale;
    }

    /**
     * Hook run after setRootLayout; empty by default.
     */
    public void calculatePreviewSize()
    {
    }

    public interface PermissionCallback
    {
        void onCall(boolean granted);
    }

    /**
     * Step callback from the camera; ignored in this base class.
     */
    @Override
    public void onLiving(int step)
    {

    }

    /**
     * Only camera permission is requested; the request code is matched in
     * onRequestPermissionsResult.
     */
    private final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    private final int PERMISSION_REQUEST_CODE = 0x88;
    protected PermissionCallback mPermissionCallback;
}
