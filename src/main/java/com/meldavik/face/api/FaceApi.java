/*
 * Wraps the native SsDuck face engine behind one shared instance. init(Context) copies the model
 * files from assets and checks the asset license, and when the license passes it builds a native
 * handle sized to the frame. Frames come in as NV21 or RGB24: NV21 is converted to RGB24, the
 * image is optionally rotated and handed to SsMobiFrame, and each face's attributes are then read
 * index by index into one reused FaceAttr and copied into Face objects, sorted by the third
 * face-rect value, largest first. detectWear and detectHack ask the same handle for occlusion and
 * hack scores using each Face's saved index. The handle pointer, its frame size, the load flags
 * and isInitOk are shared state: detection returns an empty FaceInfo until init has loaded the
 * model file and created a handle, and a frame of a new size frees and rebuilds the handle.
 */
package com.meldavik.face.api;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.meldavik.face.model.Face;
import com.meldavik.face.model.FaceInfo;
import com.meldavik.util.CustomUtils;
import com.meldavik.util.ExecutorServiceUtils;
import com.meldavik.util.ListUtils;
import com.meldavik.utils.FileUtils;
import com.meldavik.utils.Logs;
import com.meldavik.utils.UniqueType;
import com.meldavik.yuvtorgb.ImageNdk;
import com.smartshino.face.FaceAttr;
import com.smartshino.face.SsDuck;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Comparator;

public class FaceApi {

    /**
     * Mode values passed as the second argument of SsMobiFrame; the track and detect wrappers
     * below each pick one of them.
     */
    public static final int TRACK = 1;
    public static final int DETECT = 0;
    /**
     * Has the same value as DETECT.
     */
    public static final int ALWAYS_DETECT = 0;// 始终检测，每帧都使用检测
    private static final int BGR = 2;
    private static final int RGB = 1;

    public interface FaceCallback {

        void onSuccess();

        void onError(int errorCode, String msg);
    }

    public enum ResultCode {
        /**
         * 没问题
         */
        OK,
        /**
         * 授权文件过期
         */
        EC_LICENSE_EXPIRE,
        /**
         * 授权文件未找到
         */
        EC_LICENSE_NOT_FOUND,
        /**
         * 授权文件无效
         */
        EC_LICENSE_INVALID
    }

    /**
     * 文件版本号
     */
    private String VERSION_CODE = "version_code";
    /**
     * VERSION and VERSION_CODE are the keys under which loadDatFile stores the engine version and
     * app version code, so it can tell when the copied model files are stale.
     */
    private String VERSION = "version";
    /**
     * Asset names, also used as file names under MELDAVIK_FACE_DIR.
     */
    private String DAT_DUCK = "Duck.dat";
    private String DAT_HACK = "Hack.dat";

    private Context mContext;
    private Handler mHandler;

    /**
     * 算法配置路径
     */
    public static String MELDAVIK_FACE_DIR = "";
    /**
     * 授权文件名称
     */
    public static final String MELDAVIK_LIC_NAME = "MeldaVikLive.lic";

    /**
     * face目录
     */
    public static final String FACE_DIR = Environment.getExternalStorageDirectory() + "/MeldaVik_Face";
    /**
     * 授权码文件名称
     */
    private static final String FACE_LICENSE_NAME = "MeldaVik_Face_License.dat";
    /**
     * 设备信息码文件名
     */
    private static final String FACE_DEVICE_INFO_NAME = "MeldaVik_Face_Device";

    /**
     * 授权码文件路径
     */
    private static final String FACE_LICENSE_PATH = FACE_DIR + File.separator + FACE_LICENSE_NAME;
    /**
     * 设备信息码文件路径
     */
    private static final String FACE_DEVICE_INFO_PATH = FACE_DIR + File.separator + FACE_DEVICE_INFO_NAME;

    private String mAppId;
    private String mUniqueId;
    private String mLicense;
    /**
     * Size of the current native handle; createNativeHandle compares requested sizes against these
     * to decide whether to rebuild.
     */
    private int mWidth = 480;
    private int mHeight = 640;
    private static final int DEFAULT_HEIGHT = 640;
    private static final int DEFAULT_WIDTH = 480;
    private boolean isLoadDat = false;
    private boolean isLoadHackDat;
    private static SsDuck instance;
    /**
     * Native handle from SsMobiDinit; 0 means no handle, which makes createNativeHandle build one,
     * and every native query below passes this value.
     */
    public static long mNativePtr;
    /**
     * Scratch buffers that every SsMobiIsoGo query fills; each query overwrites them, so
     * detectByRGB24 copies the values into a Face before moving to the next index.
     */
    FaceAttr mFaceAttr = new FaceAttr();
    /**
     * One-element output array through which SsMobiDinit hands back the new handle.
     */
    private static long[] phEnvSet = new long[1];
    /**
     * Set when SsMobiDinit succeeds or successCallback runs, cleared by errorCallback; the detect
     * methods return an empty FaceInfo while it is false.
     */
    private boolean isInitOk = false;// 是否初始化完成
    private int mDetectMaxFaceNum = 1;
    private int dual;
    private int mMinWidth = 120;
    private int mMinHeight = 120;
    private FaceCallback mFaceCallback;
    private static final String TAG = FaceApi.class.getSimpleName();
    private boolean isDetectOnly = true;

    public static final int DETECT_ALL = 0;
    /**
     * 只检测人脸矩形
     */
    public static final int DETECT_RECT = 1;
    /**
     * Holds the status returned by authorize(); showError turns it into a message.
     */
    private int mLicStatus = 0;
    private String mLicenseTime = "";

    private static FaceApi sFaceApi = null;
    /**
     * Orders faces by the third face-rect element, larger first, by subtracting the first face's
     * value from the second's.
     */
    private Comparator mFaceComparator = new Comparator<Face>() {

        @Override
        public int compare(Face face1, Face face2) {
            return face2.getFaceRect()[2] - face1.getFaceRect()[2];
        }
    };

    private FaceApi() {
    }

    /**
     * Creates the single instance on the first call; every later caller gets the same object and
     * therefore shares its handle and flags.
     */
    public static FaceApi getInstance() {
        if (sFaceApi == null) {
            sFaceApi = new FaceApi();
        }
        return sFaceApi;
    }

    /**
     * Stores the callback and runs the blocking init(Context) on the executor instead of the
     * calling thread.
     */
    private void init(final Context context, final FaceCallback mFaceCallback) {
        this.mFaceCallback = mFaceCallback;
        ExecutorServiceUtils.execute(new Runnable() {
            @Override
            public void run() {
                init(context);
            }
        });
    }

    public void init(final Context context, String appId, FaceCallback faceCallback) {
        this.mAppId = appId;
        this.mFaceCallback = faceCallback;
        // An already initialized API posts onSuccess at once; otherwise the blocking init(Context)
        // runs through ExecutorServiceUtils.
        if (isInitOk) {
            successCallback();
        } else {
            ExecutorServiceUtils.execute(new Runnable() {
                @Override
                public void run() {
                    init(context);
                }
            });
        }
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void initBit(Context context, String mAppId) {
        // Tries the local authorization check (MeldaVikEnter mode 1), then the license set through
        // setLicense (mode 4), then the license file at FACE_LICENSE_PATH (mode 4), stopping at
        // the first call that returns zero or more and creating the native handle. Before that,
        // mode 3 fills devId with the device information code, which is saved per unique id.
        this.mAppId = mAppId;
        mUniqueId = FaceConfig.getUniqueId(context);
        if (TextUtils.isEmpty(mUniqueId)) {
            // Codes -3 and -4 report missing identifiers before any native call is made.
            errorCallback(-3, "uniqueId is empty");
            return;
        }
        Logs.i(TAG, "UniqueId:" + mUniqueId);
        if (TextUtils.isEmpty(mAppId)) {
            errorCallback(-4, "appid is empty");
            return;
        }
        // This is a 10 KB output buffer that MeldaVikEnter fills with the device information code.
        byte[] devId = new byte[10 * 1024];
        FileUtils.makeFolders(FACE_DIR);
        // 1.获取设备信息
        byte[] appId = (mAppId + '\0').getBytes();
        byte[] path = (FACE_DIR + '\0').getBytes();
        byte[] uid = (mUniqueId + '\0').getBytes();
        byte[] license = null;
        byte[] lastInfo = null;
        int nRet = SsDuck.getInstance().MeldaVikEnter(3, appId, path, uid, license, devId);
        String deviceCode = CustomUtils.byteToString(devId);
        Logs.i(TAG, "设备信息码 ret:" + nRet + " " + deviceCode);
        // 保存设备信息码
        if (nRet >= 0) {
            // There is one file per unique id, for example
            // FACE_DIR/MeldaVik_Face_Device_<uniqueId>.dat.
            String deviceInfoPath = FACE_DIR + File.separator + FACE_DEVICE_INFO_NAME + '_' + mUniqueId + ".dat";
            FileUtils.writeFile(deviceInfoPath, deviceCode);
        } else {
            Logs.e("MeldaVikEnter 3 ret:" + nRet);
        }

        // 2.判断本地授权码是否有效
        appId = (mAppId + '\0').getBytes();
        path = (FACE_DIR + '\0').getBytes();
        uid = (mUniqueId + '\0').getBytes();
        devId = null;
        // A fresh 16-byte buffer is passed as the last argument of the mode-1 call.
        lastInfo = new byte[16];
        nRet = SsDuck.getInstance().MeldaVikEnter(1, appId, path, uid, devId, lastInfo);
        if (nRet >= 0) {
            Logs.i(TAG, "MeldaVikEnter 1 ret:" + nRet);
            // 授权成功创建环境
            createNativeHandle(mWidth, mHeight);
            return;
        }
        Logs.e("MeldaVikEnter 1 ret:" + nRet);
        // 3.判断接口返回授权码是否有效
        if (!TextUtils.isEmpty(mLicense)) {
            appId = (mAppId + '\0').getBytes();
            path = (FACE_DIR + '\0').getBytes();
            uid = (mUniqueId + '\0').getBytes();
            devId = null;
            license = mLicense.getBytes();
            nRet = SsDuck.getInstance().MeldaVikEnter(4, appId, path, uid, devId, license);
            Logs.i(TAG, "授权信息：" + mLicense);
        }
        if (nRet >= 0) {
            // 授权成功创建环境
            createNativeHandle(mWidth, mHeight);
            return;
        }

        // 4.读取本地授权码文件
        File mLicenseFile = new File(FACE_LICENSE_PATH);
        // Without a license file, the reported code is the last negative nRet, from mode 1 or mode
        // 4.
        if (!mLicenseFile.exists()) {
            errorCallback(nRet, "Network Authorization Failure");
            return;
        }
        StringBuilder stringBuilder = FileUtils.readFile(FACE_LICENSE_PATH, "utf8");
        appId = (mAppId + '\0').getBytes();
        path = (FACE_DIR + '\0').getBytes();
        uid = (mUniqueId + '\0').getBytes();
        devId = null;
        // The file text gets a '\0' terminator appended before it is passed on.
        license = (stringBuilder.toString() + '\0').getBytes();
        nRet = SsDuck.getInstance().MeldaVikEnter(4, appId, path, uid, devId, license);
        Logs.i(TAG, "授权信息：" + stringBuilder.toString());
        if (nRet >= 0) {
            // 授权成功创建环境
            createNativeHandle(mWidth, mHeight);
            return;
        } else {
            errorCallback(nRet, "Local Authorization Failure");
            return;
        }
    }

    /**
     * Clears isInitOk and posts onError through mHandler, which init(Context) creates on the main
     * looper, so the callback runs on the main thread rather than on the worker that failed.
     */
    private void errorCallback(final int errorCode, final String msg) {
        isInitOk = false;
        if (mFaceCallback != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mFaceCallback.onError(errorCode, msg);
                }
            });
        }
    }

    /**
     * 加载dat模型文件
     */
    private void loadDatFile(String version) {
        // Returns early without a context or when an earlier call already loaded Duck.dat.
        // isLoadDat is set only when SsSetDatFile returns zero or more, so a failed load is
        // attempted again on the next call.
        if (mContext == null) {
            Logs.e(TAG, "Context is null");
            return;
        }
        if (isLoadDat) {
            Logs.w(TAG, "dat has loaded...");
            return;
        }
        // MELDAVIK_FACE_DIR is joined directly with file names, so it must end with "/".
        // init(Context) sets it that way.
        String datDuckPath = MELDAVIK_FACE_DIR + DAT_DUCK;
        String datHackPath = MELDAVIK_FACE_DIR + DAT_HACK;
        File duckFile = new File(datDuckPath);
        File hackFile = new File(datHackPath);
        // 判断版本号  删除dat文件
        int versionCode = CustomUtils.getVersionCode(mContext);
        int versionCodeCache = CustomUtils.getInt(mContext, VERSION_CODE);
        String versionCache = CustomUtils.getString(mContext, VERSION);
        // Cached copies are deleted when the app version code rises above the stored one or the
        // stored version string differs from the one passed in (init passes SsMobiVersn(0)). The
        // new values are saved right after, so deletion happens once per change; for example,
        // stored code 5 and app code 6 delete both files, which are then recopied.
        if (versionCode > versionCodeCache || !versionCache.equals(version)) {
            if (duckFile.exists()) {
                boolean delete = duckFile.delete();
                Logs.e(TAG, "delete Duck.dat " + delete);
            }
            if (hackFile.exists()) {
                boolean delete = hackFile.delete();
                Logs.e(TAG, "delete Hack.dat " + delete);
            }
            CustomUtils.saveString(mContext, VERSION, version);
            CustomUtils.saveInt(mContext, VERSION_CODE, versionCode);
        }

        // Missing files, including ones just deleted, are copied back from assets.
        if (!duckFile.exists()) {
            Logs.i(TAG, "copy Duck.dat to SD...");
            CustomUtils.copyAssetsToSD(mContext, DAT_DUCK, datDuckPath);
        }
        if (!hackFile.exists()) {
            Logs.i(TAG, "copy Hack.dat to SD...");
            CustomUtils.copyAssetsToSD(mContext, DAT_HACK, datHackPath);
        }
        // Only Duck.dat is handed to SsSetDatFile here; whether Hack.dat exists is recorded for
        // isLoadHackDat().
        isLoadHackDat = hackFile.exists();
        int ret = SsDuck.getInstance().SsSetDatFile(datDuckPath, 0, 0);
        Logs.i(TAG, "load dat finish:" + ret);
        if (!isLoadHackDat) {
            Logs.e(TAG, "Hack.dat not exist...");
        }
        Logs.iAndRecord(TAG, "dat path：" + duckFile.exists() + " " + datDuckPath);
        if (ret >= 0) {
            isLoadDat = true;
        }
    }

    /**
     * 算法授权
     */
    private int authorize() {
        // Reads the license file from assets and returns the status SsMobiLicIsOk computes for it;
        // init(Context) builds a handle only for 1 and 2.
        byte[] buf = CustomUtils.readBinFromAssets(mContext, MELDAVIK_LIC_NAME);
        Logs.d(TAG, "\n" + new String(buf));
        int status = SsDuck.getInstance().SsMobiLicIsOk(mContext, buf, buf.length);
        Logs.i(TAG, "lic status = " + status);
        return status;
    }

    /**
     * 读取授权文件时间
     */
    private void readLicenseTime() {
        InputStream is;
        try {
            is = mContext.getAssets().open(MELDAVIK_LIC_NAME);
            // The local variable shadows the field, so the result is written back through
            // this.mLicenseTime.
            String mLicenseTime = CustomUtils.getLicenseTimeString(is, "LicenseTime");
            if (mLicenseTime == null) {
                return;
            }
            // Keeps the second space-separated token, so for a value "A B" the stored time is "B";
            // with no value or fewer than two tokens the field keeps what it had.
            String[] times = mLicenseTime.split(" ");
            if (times == null) {
                return;
            }
            if (times.length < 2) {
                return;
            }
            this.mLicenseTime = times[1];// 获取日期
            Logs.i(TAG, "licenseTime = " + this.mLicenseTime);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int createNativeHandle(int width, int height) {
        // Callers get -400 before any native work when Duck.dat has not been loaded.
        if (!isLoadDat) {
            // 检查算法是否加载完毕,未加载完毕时不允许加载算法授权
            return -400;
        }

        // 判断设置宽高是否相等，不相等则重新创建算法句柄
        if (this.mWidth != width || this.mHeight != height || mNativePtr == 0) {
            if (mNativePtr != 0) {
                // 释放环境
                SsDuck.getInstance().SsMobiDexit(mNativePtr);
                mNativePtr = 0;
            }
        } else {
            // 宽高一致，不用重新创建算法授权句柄
            return 0;
        }
        // The new size is recorded before SsMobiDinit runs, so even a failed init leaves these
        // values and mNativePtr set to whatever phEnvSet[0] holds.
        mWidth = width;
        mHeight = height;
        Logs.d(TAG, "new SsMobiDinit w=" + width + ", h=" + height);
        int res = -1;
        if (isLoadDat) {
            int[] errGuid = new int[8];
            res = SsDuck.getInstance().SsMobiDinit(phEnvSet, mWidth, mHeight, 1, errGuid);
            mNativePtr = phEnvSet[0];
            Logs.d(TAG, "SsMobiDinit:" + res + " nativePtr：" + phEnvSet[0]);
            if (res >= 0) {
                // Success marks the API ready; a failure leaves isInitOk as it was.
                isInitOk = true;
            }
        } else {
            Logs.e(TAG, "Dat model file not loaded!");
        }
        return res;
    }

    /**
     * 裁剪RGB24图片，裁剪区域会被限制在图片范围内
     */
    public byte[] cropRgb24(byte[] rgb24Src, int width, int height, int[] cropRect) {
        // Clamps the caller's cropRect in place, so the caller sees the adjusted values. For
        // example, width 480, height 640 and rect {-10, 600, 100, 100} become {0, 600, 100, 40},
        // and the returned buffer is 100*40*3 = 12000 bytes.
        if (rgb24Src == null) {
            return null;
        }
        if (cropRect == null || cropRect.length < 4) {
            Logs.e(TAG, "cropRect param error...");
            return null;
        }
        if (cropRect[0] < 0) {
            cropRect[0] = 0;
        }
        if (cropRect[0] > width) {
            cropRect[0] = width;
        }
        if (cropRect[1] < 0) {
            cropRect[1] = 0;
        }
        if (cropRect[1] > height) {
            cropRect[1] = height;
        }
        int left = cropRect[0];
        if (cropRect[2] + left > width) {
            cropRect[2] = width - left;
        }
        int top = cropRect[1];
        if (cropRect[3] + top > height) {
            cropRect[3] = height - top;
        }
        // 裁剪区域为整张图时直接返回原图
        if (left == 0 && top == 0 && cropRect[2] == width && cropRect[3] == height) {
            // Returns the source array itself, not a copy.
            return rgb24Src;
        }
        byte[] cropData = new byte[cropRect[2] * cropRect[3] * 3];
        // CropImg writes the clamped region into cropData using the current native handle.
        SsDuck.getInstance().CropImg(cropData, cropRect, rgb24Src, width, height, 0, mNativePtr);
        return cropData;
    }


    /**
     * 检测人脸信息
     */
    @Deprecated
    private FaceInfo detectByNV21(byte[] data, int width, int height, int camera, int detect, boolean isDetectOnly) {
        // The deprecated overloads drop their extra flag and forward to the five-argument form.
        return detectByNV21(data, width, height, camera, detect);
    }

    /**
     * 检测人脸信息
     */
    public FaceInfo detectByNV21(byte[] nv21Data, int width, int height, int camera) {
        return detectByNV21(nv21Data, width, height, camera, DETECT);
    }

    /**
     * 检测人脸信息
     */
    public FaceInfo detectByNV21(byte[] nv21Data, int width, int height, int camera, int detect) {
        // Returns an empty FaceInfo before init succeeds or for null input. The camera value goes
        // to nv21ToRgb24 as its direction argument, and the entries of wh after that call give the
        // size used for RGB detection with rotation 0.
        FaceInfo faceInfo = new FaceInfo();
        if (!isInitOk) {
            return faceInfo;
        }
        if (nv21Data == null) {
            return faceInfo;
        }
        int[] wh = new int[]{width, height};
        byte[] rgbData = nv21ToRgb24(nv21Data, wh, camera);
        faceInfo = detectByRGB24(rgbData, wh[0], wh[1], 0, detect);
        return faceInfo;
    }

    /**
     * 检测人脸信息
     */
    @Deprecated
    public FaceInfo detectByNV21(byte[] nv21Data, int width, int height, int camera, boolean isDetectOnly) {
        return detectByNV21(nv21Data, width, height, camera, DETECT);
    }

    /**
     * 追踪人脸
     */
    public FaceInfo trackByNV21(byte[] nv21, int width, int height, int camera) {
        return detectByNV21(nv21, width, height, camera, TRACK);
    }

    /**
     * 追踪人脸
     */
    @Deprecated
    public FaceInfo trackByNV21(byte[] nv21, int width, int height, int camera, boolean isTrack) {
        return detectByNV21(nv21, width, height, camera, TRACK);
    }

    /**
     * 检测人脸
     */
    public FaceInfo detectByRGB24(byte[] rgb24Src, int width, int height) {
        return detectByRGB24(rgb24Src, width, height, 0, DETECT);
    }

    /**
     * 检测旋转的RGB图片
     */
    public FaceInfo detectByRGB24(byte[] rgb24Src, int width, int height, int rotation) {
        return detectByRGB24(rgb24Src, width, height, rotation, DETECT);
    }

    /**
     * 追踪人脸
     */
    @Deprecated
    public FaceInfo trackByRGB24(byte[] rgb24Src, int width, int height, boolean isTrack) {
        return trackByRGB24(rgb24Src, width, height);
    }

    /**
     * 追踪旋转的RGB图片
     */
    public FaceInfo trackByRGB24(byte[] rgb24Src, int width, int height, int rotation) {
        return detectByRGB24(rgb24Src, width, height, rotation, TRACK);
    }

    /**
     * 追踪人脸
     */
    public FaceInfo trackByRGB24(byte[] rgb24Src, int width, int height) {
        return detectByRGB24(rgb24Src, width, height, 0, TRACK);
    }

    /**
     * 检测人脸
     */
    @Deprecated
    public FaceInfo detectByRGB24(byte[] rgb, int width, int height, int rotation, int detect, boolean isDetectOnly) {
        return detectByRGB24(rgb, width, height, rotation, detect);
    }

    /**
     * 检测人脸
     */
    public FaceInfo detectByRGB24(byte[] rgb24Src, int width, int height, int rotation, int detect) {
        // Checks readiness, rotates if asked, makes sure the handle matches the size, runs one
        // frame and copies every face whose attribute queries all succeed into the result.
        FaceInfo faceInfo = new FaceInfo();
        if (!isInitOk) {
            return faceInfo;
        }
        if (rgb24Src == null) {
            return faceInfo;
        }
        int[] wh = new int[]{width, height};
        // Only 90, 180 and 270 rotate, as codes 1, 2 and 3; any other value leaves the image as
        // given.
        switch (rotation) {
            case 90:
                SsDuck.getInstance().DoRotate(rgb24Src, wh, 1);
                break;
            case 180:
                SsDuck.getInstance().DoRotate(rgb24Src, wh, 2);
                break;
            case 270:
                SsDuck.getInstance().DoRotate(rgb24Src, wh, 3);
                break;
        }
        Logs.i(TAG, "dual:" + dual);
        // 创建算法句柄
        if (createNativeHandle(width, height) < 0) {
            return faceInfo;
        }
        long startTime = System.currentTimeMillis();
        // SsMobiFrame returns the face count; zero or a negative value leaves the list empty and
        // hasFaces false.
        int faceNum = SsDuck.getInstance().SsMobiFrame(rgb24Src, detect, mNativePtr);
        Logs.i(TAG, "faceNum:" + faceNum);
        faceInfo.setRgb24(rgb24Src);
        faceInfo.setWidth(wh[0]);
        faceInfo.setHeight(wh[1]);
        if ((faceNum > 0)) {
            for (int i = 0; i < faceNum; i++) {
                // Faces for which any attribute query fails are skipped, so the list can be
                // shorter than faceNum. The index is saved because detectWear and detectHack query
                // the handle by it.
                if (hasFaceAttr(i)) {
                    faceInfo.setHasFaces(true);
                    Face face = new Face();
                    face.setIndex(i);
                    // 填充人脸数据
                    System.arraycopy(mFaceAttr.getFaceRect(), 0, face.getFaceRect(), 0, face.getFaceRect().length);
                    System.arraycopy(mFaceAttr.getFacePoints(), 0, face.getFacePoints(), 0, face.getFacePoints().length);
                    System.arraycopy(mFaceAttr.getEyePoints(), 0, face.getEyePoints(), 0, face.getEyePoints().length);
                    face.setEyeOpenConf(mFaceAttr.getEyeDegree());
                    face.setLeftEyeOpenDegree(mFaceAttr.getLeftEyeDegree());
                    face.setRightEyeOpenDegree(mFaceAttr.getRightEyeDegree());
                    face.setEyeDegree(mFaceAttr.getEyeDegree());
                    face.setMouthDegree(mFaceAttr.getMouthDegree());
                    face.setYawDegree(mFaceAttr.getYawDegree());
                    face.setPitchDegree(mFaceAttr.getPitchDegree());
                    face.setRollDegree(mFaceAttr.getRollDegree());
                    face.setConfidence(mFaceAttr.getConfidence());
                    face.setFaceId(mFaceAttr.getFaceId());
                    faceInfo.getFaceList().add(face);
                }
            }
        }
        // After sorting, the face with the largest third face-rect value comes first.
        Collections.sort(faceInfo.getFaceList(), mFaceComparator);
        Logs.d(TAG, "单帧时间: " + (System.currentTimeMillis() - startTime) + "ms");
        return faceInfo;
    }

    /**
     * 是否有要获取的属性信息
     */
    private boolean hasFaceAttr(int faceX) {
        // Runs the attribute queries in order, and && stops at the first failure; each success
        // fills one array of mFaceAttr for face faceX.
        boolean res = getFaceInfo(1, mFaceAttr.getFaceRect(), faceX);
        res = res && getFaceInfo(4, mFaceAttr.getFaceIdArray(), faceX);
        res = res && getFaceInfo(10006, mFaceAttr.getFacePoints(), faceX);
        res = res && getFaceInfo(10, mFaceAttr.getEyeArrayDegree(), faceX);
        res = res && getFaceInfo(6, mFaceAttr.getEyesArrayDegree(), faceX);
        res = res && getFaceInfo(8, mFaceAttr.getMouthArrayDegree(), faceX);
        res = res && getFaceInfo(0, mFaceAttr.getHeadPosition(), faceX);
        return res;
    }

    /**
     * 获取信息
     */
    private boolean getFaceInfo(int item, int[] info, int index) {
        // A native return of zero or more counts as success.
        return SsDuck.getInstance().SsMobiIsoGo(item, info, index, mNativePtr) >= 0;
    }

    /**
     * 检测是否带遮挡
     */
    public void detectWear(Face face) {
        // Fills three occlusion values for one face by its saved index. All three stay -1 when the
        // query fails, so callers see -1 rather than stale values.
        if (face == null) {
            return;
        }
        int wearGlasses = -1;
        int wearMask = -1;
        int wearSunglasses = -1;
        if (getFaceInfo(10009, mFaceAttr.getOcclusionArray(), face.getIndex())) {
            wearGlasses = mFaceAttr.wearGlasses();
            wearMask = mFaceAttr.wearMask();
            wearSunglasses = mFaceAttr.wearSunglasses();
        } else {
            Logs.e(TAG, "getOcclusion failed...");
        }
        face.setWearGlasses(wearGlasses);
        face.setWearMask(wearMask);
        face.setWearSunglasses(wearSunglasses);
    }

    /**
     * 检测是否带遮挡
     */
    public void detectWear(FaceInfo info) {
        // Does nothing for a null info, one without faces or an empty list; otherwise each face
        // gets the same treatment as in the single-face overload.
        if (info == null) {
            return;
        }
        if (!info.isHasFaces()) {
            return;
        }
        if (ListUtils.isEmpty(info.getFaceList())) {
            return;
        }
        for (Face face : info.getFaceList()) {
            int wearGlasses = -1;
            int wearMask = -1;
            int wearSunglasses = -1;
            if (getFaceInfo(10009, mFaceAttr.getOcclusionArray(), face.getIndex())) {
                wearGlasses = mFaceAttr.wearGlasses();
                wearMask = mFaceAttr.wearMask();
                wearSunglasses = mFaceAttr.wearSunglasses();
            } else {
                Logs.e(TAG, "getOcclusion failed...");
            }
            face.setWearGlasses(wearGlasses);
            face.setWearMask(wearMask);
            face.setWearSunglasses(wearSunglasses);
        }
    }

    /**
     * 攻击检测
     */
    public void detectHack(Face face) {
        // hackScore stays -1 when the query fails.
        if (face == null) {
            return;
        }
        int hackScore = -1;
        if (getFaceInfo(10008, mFaceAttr.getHackArray(), face.getIndex())) {
            hackScore = mFaceAttr.getHack();
        } else {
            Logs.e(TAG, "getHack failed...");
        }
        face.setHackScore(hackScore);
    }

    /**
     * 攻击检测
     */
    public void detectHack(FaceInfo info) {
        // Skips null or faceless results; each listed face gets a hack score, or -1 when its query
        // fails.
        if (info == null) {
            return;
        }
        if (!info.isHasFaces()) {
            return;
        }
        if (ListUtils.isEmpty(info.getFaceList())) {
            return;
        }
        for (Face face : info.getFaceList()) {
            int hackScore = -1;
            if (getFaceInfo(10008, mFaceAttr.getHackArray(), face.getIndex())) {
                hackScore = mFaceAttr.getHack();
            } else {
                Logs.e(TAG, "getHack failed...");
            }
            face.setHackScore(hackScore);
        }
    }


    public String getVersion() {
        // Argument 0 gives the engine version; init(Context) also reads argument 1 for the model
        // file version.
        return SsDuck.getInstance().SsMobiVersn(0);
    }

    public boolean isLoadHackDat() {
        return isLoadHackDat;
    }

    /**
     * 现在这种做法，相当于每帧数据都进行了数组拷贝，如果效率有问题可以优化
     */

    public byte[] nv21ToRgb24(byte[] nv21Data, int[] sizeXY, int lastDirection) {
        // The output buffer is sized from sizeXY before conversion at 3 bytes per pixel, so
        // 480x640 gives 921600 bytes; sizeXY itself is passed to the native converter along with
        // lastDirection.
        if (nv21Data == null) {
            return null;
        }
        byte[] rgb24 = new byte[sizeXY[0] * sizeXY[1] * 3];
        ImageNdk.nativeNV21ToRGB24(nv21Data, rgb24, sizeXY, lastDirection);
        return rgb24;
    }

    /**
     * rgb 转 jpg，转换失败返回null
     *
     * @param rgb24Src 待转化的图
     */
    public byte[] rgb24ToJpg(byte[] rgb24Src, int width, int height, int level, int lastD) {
        // width*height*3 serves as the working buffer, and the result is trimmed to the returned
        // length: a length of 50000 yields a 50000-byte array, and a length of zero or less gives
        // null.
        if (SsDuck.getInstance() == null) {
            return null;
        }
        byte[] jpgData = new byte[width * height * 3];
        int len = SsDuck.getInstance().RgbToJpg(rgb24Src, width, height, jpgData, level, lastD);
        byte[] copyJpgData = null;
        if (len > 0) {
            copyJpgData = new byte[len];
            System.arraycopy(jpgData, 0, copyJpgData, 0, len);
        }
        return copyJpgData;
    }

    /**
     * jpg 转 rgb
     */
    public byte[] jpgToRgb24(byte[] jpgData, int width, int height) {
        // The output is sized from the width and height arguments; the JpgToRgb status is only
        // logged, and rgbData is returned whatever its value.
        if (SsDuck.getInstance() == null) {
            return null;
        }
        byte[] rgbData = new byte[width * height * 3];
        int[] w = new int[1];
        w[0] = 1;
        int[] h = new int[1];
        h[0] = 1;
        int[] frameType = new int[1];
        frameType[0] = 0;
        int status = SsDuck.getInstance().JpgToRgb(rgbData, w, h, frameType, jpgData, jpgData.length);
        Logs.i(TAG, "status:" + status);
        return rgbData;
    }


    /**
     * 获取最大检测人脸数
     */
    public int getDetectMaxFaceNum() {
        return this.mDetectMaxFaceNum;
    }

    /**
     * 设置最大检测人脸数
     */
    public void setDetectMaxFaceNum(int num) {
        // dual is num*65536 + 1, so num 3 gives 196609.
        this.mDetectMaxFaceNum = num;
        // 高16位保存最大人脸数
        dual = (int) (Math.pow(2, 16) * mDetectMaxFaceNum + 1);
    }

    public void setDetectMinFaceSize(int minWidth, int minHeight) {
        this.mMinWidth = minWidth;
        this.mMinHeight = minHeight;
    }

    @Deprecated
    public void setDetectOnly(boolean detectOnly) {
        this.isDetectOnly = detectOnly;
    }

    public void setLicense(String license) {
        this.mLicense = license;
    }

    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    public void setUniqueId(String uniqueId) {
        this.mUniqueId = uniqueId;
    }

    public void setUniqueType(UniqueType uniqueType) {
        FaceConfig.setUniqueType(uniqueType);
    }

    /**
     * 是否已经初始化完毕
     */
    public boolean isInitOk() {
        return this.isInitOk;
    }

    public String getLicenseTime() {
        return mLicenseTime;
    }

    public int getLicStatus() {
        return mLicStatus;
    }

    /**
     * 初始化 ps:该方法会阻塞线程，建议异步处理
     *
     * @param mContext
     * @return 授权状态
     */
    public synchronized int init(Context mContext) {
        // synchronized, so concurrent callers run the setup one at a time; a caller arriving after
        // success gets ResultCode.OK.ordinal(), which is 0.
        if (isInitOk) {
            // 如果已经初始化，直接返回结果
            Logs.i(TAG, "FaceApi has init.");
            return ResultCode.OK.ordinal();
        }
        String duckVersion = SsDuck.getInstance().SsMobiVersn(0);
        String duckDatVersion = SsDuck.getInstance().SsMobiVersn(1);
        Logs.i(TAG, "SsDuck version:" + duckVersion + " dat version：" + duckDatVersion);
        // mHandler has to exist before errorCallback or successCallback can post anything.
        mHandler = new Handler(mContext.getMainLooper());
        this.mContext = mContext;
        // MELDAVIK_FACE_DIR gets a trailing "/" because loadDatFile appends file names to it; if
        // this directory is unavailable, init returns -404 before loading anything.
        File externalFilesDir = mContext.getExternalFilesDir("EcFace");
        if (externalFilesDir != null) {
            MELDAVIK_FACE_DIR = externalFilesDir.getAbsolutePath() + "/";
        } else {
            Logs.e(TAG, "getExternalFilesDir(\"EcFace\") is null!");
            return -404;
        }
        if (!isLoadDat) {
            loadDatFile(duckVersion);
        }
        // Statuses 1 and 2 build a handle at the current mWidth and mHeight, and 2 also reads the
        // license time. Any other status is returned without creating a handle, so isInitOk stays
        // false.
        mLicStatus = authorize();
        if (mLicStatus == 1) {
            Logs.i(TAG, "meldavik camera auth...");
            // 算法授权
            createNativeHandle(mWidth, mHeight);
        } else if (mLicStatus == 2) {
            Logs.i(TAG, "lic file auth...");
            readLicenseTime();
            createNativeHandle(mWidth, mHeight);
        }
        return mLicStatus;
    }


    /**
     * 回调成功
     */
    private void successCallback() {
        // Marks the API ready and posts onSuccess to the main looper when a callback is set.
        isInitOk = true;
        if (mFaceCallback != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mFaceCallback.onSuccess();
                }
            });
        }
    }


    // 显示错误
    private void showError() {
        // Turns the license status into an error callback: -18, -20, -21, -7 and -188 get specific
        // messages, with the license time added for -20. Other negative statuses get a generic
        // message, and non-negative ones send nothing.
        if (getLicStatus() == -18) {
            errorCallback(getLicStatus(), "授权失败，授权文件不存在");
        } else if (getLicStatus() == -20) {
            errorCallback(getLicStatus(), "授权失败，过期" + mLicenseTime);
        } else if (getLicStatus() == -21) {
            errorCallback(getLicStatus(), "授权失败，日期回调");
        } else if (getLicStatus() == -7) {
            errorCallback(getLicStatus(), "授权失败，包名不匹配");
        } else if (getLicStatus() == -188) {
            errorCallback(getLicStatus(), "授权失败，授权文件不匹配");
        } else if (getLicStatus() < 0) {
            errorCallback(getLicStatus(), "授权失败");
        }
    }
}
