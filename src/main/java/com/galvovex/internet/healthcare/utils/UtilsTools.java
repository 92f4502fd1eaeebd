/*
 * Static helpers for one Android app: Glide image loading, JSON through a shared Gson, WeChat
 * login, pay and mini-program launches, Alipay payment, file writes, dialogs, notice fetching, and
 * number and text formatting. Most methods read the static context, and the WeChat ones read the
 * static api, so init must run once before any of them, ideally with a long-lived Context. init
 * stores the context, then builds api and registers the WeChat refresh receiver. All state here is
 * static and shared by every caller: the Gson instance, the single timer dialog and the single
 * date dialog. A dialog is replaced, not stacked, when shown again.
 */
package com.galvovex.internet.healthcare.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalrelin.doubledatepicker.DoubleDateSelectDialog;
import com.galvovex.internet.healthcare.base.Injection;
import com.galvovex.internet.healthcare.component.EmojiInputFilter;
import com.galvovex.internet.healthcare.customview.AlphaTimerLoadingDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class UtilsTools {

    /**
     * Holds the range picker now on screen, so showCustomTimePicker can dismiss it before it opens
     * another.
     */
    public static DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Flag values for getWindowHeightAndWidth; only HEIGHT is tested there, so WIDTH and any other
     * int give the width.
     */
    public static final int HEIGHT = 1;
    public static final int WIDTH = 2;
    /**
     * Message.what that sendZFBPay puts on the Alipay result, for the caller's Handler to match.
     */
    public static final int SDK_PAY_FLAG = 1;

    /**
     * Created on first use by getGson, getBean, getIntentString2Bean or toJson, then reused by all
     * of them.
     */
    private static Gson gson;
    /**
     * Set by init; every method that calls a method on it throws a NullPointerException if init
     * has not run.
     */
    private static Context context;
    /**
     * Number of decimal places operation moves the point by, so amounts are counted in fen,
     * hundredths of a yuan.
     */
    private static final int MONEY_PRECISION = 2;
    /**
     * Joined with CN_FULL, this is the whole result operation returns for a zero amount.
     */
    private static final String CN_ZERO_FULL = "零元";
    private static final String CN_FULL = "整";
    private static final String CN_NEGATIVE = "负";

    /**
     * Fifteen-character form: six-digit region starting 1 to 9, two-digit year, month 01 to 12,
     * day 01 to 31, then three more digits.
     */
    public static final String REGEX_ID_CARD_15 = "^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}$";
    /**
     * Eighteen-character form: region, a four-digit year beginning 18, 19, 2 or 3, month, day,
     * three digits and a last digit or X in either case.
     */
    public static final String REGEX_ID_CARD_18 = "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";

    /**
     * Uppercase digit characters, indexed by the digit value 0 to 9.
     */
    private final static String[] CN_UPPER_NUMBER = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /**
     * Unit characters indexed by a digit's place counting from fen at 0: index 2 is yuan, and
     * indexes 6, 10 and 14 each begin the next group of four places, so operation reads the unit
     * by position.
     */
    private final static String[] CN_UPPER_MONETRAY_UNIT = {"分", "角", "元", "拾", "佰", "仟", "万", "拾", "佰",
            "仟", "亿", "拾", "佰", "仟", "兆", "拾", "佰", "仟"};

    // init 微信
    public static IWXAPI api;

    /**
     * Must run before the rest of the class is used; keeps the given Context for all later calls,
     * then creates the WeChat API and its refresh receiver.
     */
    public static void init(Context context) {
        UtilsTools.context = context;
        initWeChatSDK(context);
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Reads versionName for this app's package through the stored context; a failed lookup is
     * thrown to the caller, not caught.
     */
    public static String getVersionName() throws Exception {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(
                context.getPackageName(), 0);
        return packageInfo.versionName;
    }

    public static Context getContext() {
        return context;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAPPVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static String getSystemName() {
        return Build.BRAND;
    }

    /**
     * res图片
     */
    public static void setBitmap(ImageView imageView, int rid) {
        // Loads a drawable resource id; every Glide load in this class but the GIF one uses
        // DiskCacheStrategy.ALL, the scale type is set right after the request is queued, and any
        // exception is printed and ignored.
        try {
            Glide.with(context)
                    .load(rid)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes any model Glide accepts; calls whose argument is a String, Uri, File, Bitmap or int go
     * to the more specific overloads, since Java picks the most specific match.
     */
    public static void setBitmap(ImageView imageView, Object object) {
        try {
            Glide.with(context)
                    .load(object)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setBitmap(ImageView imageView, Bitmap bitmap) {
        try {
            Glide.with(context)
                    .load(bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 网路图片
     */
    public static void setBitmap(ImageView imageView, String url) {
        try {
            // An empty or null url does nothing, so the view keeps what it showed before; failures
            // are logged through LogTools rather than printed.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        } catch (Exception e) {
            LogTools.e("setBitmap:" + e);
        }
    }

    public static void setBitmap(ImageView imageView, String url, int errorPic) {
        try {
            // With a url, errorPic is shown if the load fails; with an empty or null url, errorPic
            // is loaded directly and the scale type is left as it was.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(errorPic)
                        .into(imageView);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                Glide.with(context)
                        .load(errorPic)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setBitmap(ImageView imageView, String url, int errorPic, int placeHolder) {
        try {
            // errorPic and placeHolder only apply when there is a url; an empty or null one leaves
            // the view untouched.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(errorPic)
                        .placeholder(placeHolder)
                        .into(imageView);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * gif图片初始化
     */
    public static void loadGIFBitmap(ImageView iv, int id, Context context) {
        // Uses the Context passed in rather than the stored one.
        try {
            Glide.with(context)
                    .asGif()
                    .load(id)//设置加载的图片地址
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//设置不使用缓存
                    .into(iv);//将图片显示到指定的ImageView
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 本地图片
     */
    public static void setBitmap(ImageView imageView, Uri uri) {
        try {
            Glide.with(context)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * file图片
     */
    public static void setBitmap(ImageView imageView, File file) {
        try {
            Glide.with(context)
                    .load(file)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取屏幕宽高
     */
    public static int getWindowHeightAndWidth(int flag) {
        // Reads the default display of the stored context; HEIGHT returns the height and every
        // other value, such as WIDTH or 0, returns the width.
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int W = display.getWidth();
        int H = display.getHeight();
        if (flag == HEIGHT) {
            return H;
        } else {
            return W;
        }

    }

    /**
     * Each brand check compares a fixed name, ignoring case, against both Build.BRAND and
     * Build.MANUFACTURER, so a match in either field is enough.
     */
    public static boolean isBrandXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Also logs both fields on every call before comparing.
     */
    public static boolean isBrandHuawei() {
        LogTools.e(Build.BRAND);
        LogTools.e(Build.MANUFACTURER);
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandMeizu() {
        // Besides the name, a third comparison accepts one more literal value of Build.BRAND.
        return "meizu".equalsIgnoreCase(Build.BRAND) || "meizu".equalsIgnoreCase(Build.MANUFACTURER) || "22c4185e".equalsIgnoreCase(Build.BRAND);
    }


    public static boolean isBrandOppo() {
        return "oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
    public static boolean isBrandHonor() {
        LogTools.e(Build.BRAND);
        LogTools.e(Build.MANUFACTURER);
        return "honor".equalsIgnoreCase(Build.BRAND) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 解析json
     */
    public static <T> T getBean(String pJsonString, Class<T> pClazz) {
        //将json字符串转为对象进行返回
        T t = null;
        try {
            // Creates the shared Gson if no other helper has yet; malformed JSON is logged and
            // gives null, and Gson also returns null for a null string.
            if (gson == null) {
                gson = new Gson();
            }
            t = gson.fromJson(pJsonString, pClazz);
        } catch (JsonSyntaxException e) {
            LogTools.e("getBean error:" + e);
        }

        return t;
    }


    public static <T> T getIntentString2Bean(Activity mActivity, String nameStr, Class<T> pClazz) {
        // A missing extra gives a null string, which turns into a null result, the same as
        // malformed JSON.
        String pJsonString = mActivity.getIntent().getStringExtra(nameStr);
        //将json字符串转为对象进行返回
        T t = null;
        try {
            if (gson == null) {
                gson = new Gson();
            }
            t = gson.fromJson(pJsonString, pClazz);
        } catch (JsonSyntaxException e) {
            LogTools.e("getBean error:" + e);
        }

        return t;
    }

    /**
     * 将对象转为 json 字符串
     *
     * @param <T>    bean
     * @param gClass 要转换的对象
     * @return 返回对象 为 json 格式
     */
    public static <T> String toJson(T gClass) {
        String result;

        // Gives null when Gson throws JsonSyntaxException; any other exception passes to the
        // caller.
        try {
            if (gson == null) {
                gson = new Gson();
            }
            result = gson.toJson(gClass);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    // 微信
    public static void initWeChatSDK(Context context) {
        // Creates the API with signature checking on, then listens for WeChat's refresh broadcast
        // and registers the app id again each time it arrives; the receiver stays registered on
        // the given context, so each extra call adds another one.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogTools.e("initWeChatSDK onReceive" + api.registerApp("YOUR_WX_APP_ID"));

            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public static IWXAPI getApi() {
        // Shows a toast and returns null when WeChat is not installed, so callers must check for
        // null.
        if (api.isWXAppInstalled()) {
            return api;
        } else {
            ToastTool.show("微信未安装,请先安装微信");
            return null;
        }
    }

    // 微信授权登录
    public static int getWeChatLogin() {
        // Returns 1 once an authorization request for the user-info scope, with a fixed state
        // string, has been sent, or 0 with a toast when WeChat is missing; the login result itself
        // arrives later, not through this return value.
        if (api.isWXAppInstalled()) {
            LogTools.e("发起微信授权 getWeChatLogin");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "samplehosp";
            api.sendReq(req);
            return 1;
        } else {
            ToastTool.show("微信未安装,请先安装微信");
            return 0;
        }
    }

    /**
     * 判断是否是偶数
     */
    public static boolean isOddEven(int num) {
        // Returns true for even numbers: 4 and 0 give true, 3 gives false, and -4 gives true
        // because -4 % 2 is 0.
        return num % 2 == 0;
    }

    public static String saveBitmap(String bitName, Bitmap mBitmap, Context mContext) {
        String mBitName = "";
        LogTools.e("Save BitmapReady to save picture");
        File file = null;
        // Writes into an image folder inside the app cache dir; one mkdir is enough, since the
        // cache dir already exists.
        File dir = mContext.getCacheDir();
        if (dir == null) {
            return null;
        }
        file = new File(dir.toString() + "/image");
        //检测目录是否存在
        if (!file.exists()) {
            file.mkdir();// 目录不存在，则创建
        }
        // The name always gets a .jpg suffix, and a file already saved under that name is
        // overwritten; the bitmap is stored as JPEG at quality 50.
        String fileName = bitName + ".jpg";

        mBitName = file + "/" + fileName;
        file = new File(mBitName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.flush();

            LogTools.e("Save BitmapThe picture is save to your phone!");
            // Returns the full path on success, and null on an IOException or when there is no
            // cache dir.
            return mBitName;
        } catch (IOException e) {
            LogTools.e("IOException:" + e);
        }
        return null;
    }

    public static void setText(TextView textView, String str) {
        // Null text and empty text both clear the view.
        if (TextUtils.isEmpty(str)) {
            textView.setText("");
        } else {
            textView.setText(str);
        }
    }

    //微信支付
    public static void sendWxPay(Context context, String Partnerid, String Prepayid, String PackageX, String Noncestr, String Timestamp, String Sign) {
        // getApi already shows a toast and returns null when WeChat is missing, so this branch
        // ends the call before any request is built.
        IWXAPI api = getApi();
        if (api == null) {
            ToastTool.show("微信未安装,请先安装微信");
            return;
        }
        if (api.isWXAppInstalled()) {
            // Fills the pay request from the caller's order fields and the fixed app id; checkArgs
            // only validates the fields, and its result is logged, not acted on.
            PayReq request = new PayReq();
            request.appId = "YOUR_WX_APP_ID";
            request.partnerId = Partnerid;
            request.prepayId = Prepayid;
            request.packageValue = PackageX;
            request.nonceStr = Noncestr;
            request.timeStamp = Timestamp;
            request.sign = Sign;
            LogTools.e("Wx_pay checkArgs=" + request.checkArgs());
            request.checkArgs();
            api.sendReq(request);
        } else {
            Toast.makeText(context, "您尚未安装微信！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * payV2 blocks until the user finishes paying, so it runs on a new thread; the result map
     * reaches mHandler as a Message whose what is SDK_PAY_FLAG, so mHandler needs a Looper thread,
     * usually the main one, to receive it.
     */
    public static void sendZFBPay(Activity context, String orderInfo, Handler mHandler) {


        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                LogTools.e("支付宝支付");
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public static boolean fileIsExist(String strFile) {//判断文件是否存在
        // Paths are relative to the app cache dir, so "a/b.pdf" checks cacheDir/a/b.pdf.
        File f = new File(context.getCacheDir().toString() + File.separator + strFile);
        return f.exists();
    }

    public static File getFile(String strFile) {
        // Returns null when no such file exists in the cache dir.
        if (fileIsExist(strFile)) {
            return new File(context.getCacheDir().toString() + File.separator + strFile);
        }
        return null;
    }

    public static File byte2File(byte[] buf, String fileStr) {
        BufferedOutputStream bos = null;//缓冲输出流
        FileOutputStream fos = null;//文件输出流
        File file = null;//文件
        try {

            // Targets a samplehosp folder under the public Downloads directory.
            File temp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            String astorepath = temp.getPath() + File.separator + "samplehosp";
            LogTools.e("存储到的相册地址：" + astorepath);

            File dir = new File(astorepath);
            if (!dir.exists()) {
                dir.mkdirs();
            } else {
                dir.delete();
                dir.mkdirs();
            }

            // file is set before the stream opens, so if the write throws afterwards the method
            // still returns this File; it returns null only when the failure comes earlier.
            file = new File(astorepath, fileStr);
            LogTools.e("分享 存储地址:" + file.getAbsolutePath());
            fos = new FileOutputStream(file);

            bos = new BufferedOutputStream(fos);
            bos.write(buf);
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // The buffered stream is closed first so its pending bytes are flushed into fos before
            // fos itself is closed.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        LogTools.e("存储成功");
        return file;
    }

    /**
     * At most one timer dialog exists at a time; showing replaces it and cancelling clears it.
     */
    private static AlphaTimerLoadingDialog timerProgressDialog;

    public static void showTimerProgressDialog(Context mActivity, boolean zeroResult, CommonCallBack callBack) {
        try {
            // Cancels any dialog still open, so repeated calls never stack dialogs.
            if (timerProgressDialog != null) {
                cancelTimerProgressDialog();
            }
            timerProgressDialog = new AlphaTimerLoadingDialog(mActivity, zeroResult, callBack);
            timerProgressDialog.showTimerLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
            LogTools.e("showTimerProgressDialog:" + e.toString());
        }

    }

    /**
     * Does nothing when no dialog is open, and clears the field so the next show starts fresh.
     */
    public static void cancelTimerProgressDialog() {
        try {
            if (timerProgressDialog != null) {
                timerProgressDialog.cancelTimerLoadingDialog();
                timerProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /*fix optString */
    public static String newOptString(JSONObject json, String key, String fallback) {
        // org.json's optString returns the text "null" for a JSON null, so that text is mapped to
        // the fallback; a real string value "null" is mapped too.
        String result = json.optString(key, fallback);
        return "null".equals(result) ? fallback : result;
    }

    /**
     * 验证手机格式
     */
    public static boolean checkPhoneNum(String number) {
        // 第一位为1，后面10位为0～9的数字
        String telRegex = "^1\\d{10}$";
        // Spaces are removed first, so "123 4567 8901" matches, while dashes or a leading plus
        // sign make it fail.
        Pattern p = Pattern.compile(telRegex);
        Matcher m = p.matcher(number.replace(" ", ""));
        return m.matches();
    }

    public static void showCustomTimePicker(Context mActivity, final CommonCallBack<String[]> callBack, CommonCallBack cancel) {
        // Start and current values are both now, and the selectable range runs from 1980-01-01 to
        // now.
        String nowString = TimeUtils.getNowString();
        String currentTime = TimeUtils.getNowString();

        // Dismisses an older picker before building a new one.
        if (mDoubleTimeSelectDialog != null) {
            mDoubleTimeSelectDialog.dismiss();
            mDoubleTimeSelectDialog = null;
        }
        mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, "1980-01-01", nowString, currentTime);
        mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
            @Override
            public void onSelectFinished(String startTime, String endTime) {
                LogTools.e("onSelectFinished");
                // The selection arrives as a two-element array, start then end.
                callBack.run(new String[]{startTime, endTime});
            }
        });

        mDoubleTimeSelectDialog.setOnDateCleanFinished(new DoubleDateSelectDialog.OnDateCleanFinished() {
            @Override
            public void onCleanFinished() {
                LogTools.e("onCleanFinished");
                // Clearing the selection calls cancel with null.
                cancel.run(null);
            }
        });


        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    public static void setEmojiInputFilter(EditText view, boolean canTextBuild) {
        // setFilters replaces the whole filter array, so any filter set earlier, such as a length
        // limit, is dropped.
        view.setFilters(new InputFilter[]{new EmojiInputFilter(canTextBuild)});
    }

    public static void setNoticeDataIntoTextView(Context context, String prompt_id, TextView textView) {
        try {
            // Posts prompt_id with the token, runs on the schedulers from RxUtils, converts
            // errors, and is tied to the lifecycle of the given context.
            DataRepository dataRepository = Injection.provideDemoRepository();
            Map<String, Object> map = new HashMap();
            map.put("prompt_id", prompt_id);
            Map requestParams = RequestUtils.getPostParamMap(map);
            dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParams))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .compose(RxUtils.bindToLifecycle(context))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    }).subscribe(new DisposableObserver<NoticeEntity>() {
                @Override
                public void onNext(NoticeEntity response) {
                    try {
                        // The prompt content is HTML rendered through Html.fromHtml; a missing
                        // data field throws here and is only printed.
                        textView.setText(Html.fromHtml(response.getData().getPrompt_content()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // Errors surface only as a toast of the message, and the view is left
                    // unchanged.
                    ToastTool.show(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same request as setNoticeDataIntoTextView but hands the whole entity to the
     * callback; exceptions thrown by the callback are printed, not passed on.
     */
    public static void getNoticeData(Context context, String prompt_id, CommonCallBack<NoticeEntity> commonCallBack) {
        try {
            DataRepository dataRepository = Injection.provideDemoRepository();
            Map<String, Object> map = new HashMap();
            map.put("prompt_id", prompt_id);
            Map requestParams = RequestUtils.getPostParamMap(map);
            dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParams))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .compose(RxUtils.bindToLifecycle(context))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    }).subscribe(new DisposableObserver<NoticeEntity>() {
                @Override
                public void onNext(NoticeEntity response) {
                    try {
                        commonCallBack.run(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    ToastTool.show(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 校验身份证
     */
    public static boolean isIDCard(String idcard) {

        // Length 15 selects the short pattern and any other length the 18-character one; only the
        // format is matched, with no check digit computed.
        return idcard.length() == 15 ? Pattern.matches(REGEX_ID_CARD_15, idcard) : Pattern.matches(REGEX_ID_CARD_18, idcard);
    }

    public static String getAPPVersionCode() {
        // Returns versionName, not versionCode, and an empty string if the package lookup fails.
        String version = "";

        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
            int code = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static boolean compareAppvVersion(String urlVersion) {
        try {
            boolean flag = false;

            // Returns true only when urlVersion is higher at the first differing segment: "2.3.0"
            // against "2.4" gives true at the second segment, and against "2.2.9" gives false. A
            // non-numeric segment, or an empty local version, raises NumberFormatException and
            // gives false.
            String[] appV = getAPPVersionCode().split("\\.");

            String[] urlApp = urlVersion.split("\\.");
            // Only as many segments as both versions have are compared, so extra trailing
            // segments in either are ignored: 2.3 against 2.3.1 gives false.
            for (int i = 0, length = Math.min(appV.length, urlApp.length); i < length; i++) {
                int aa = Integer.valueOf(appV[i]);
                int bb = Integer.valueOf(urlApp[i]);
                if (aa > bb) {
                    return flag;
                } else if (bb > aa) {
                    return true;
                }

            }

            return flag;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            LogTools.e(e.toString());

        }
        return false;
    }

    /**
     * 跳转到通知设置，失败时跳转到应用详情设置
     */
    public static void openPlatformSetting() {
        try {
            Intent intent = new Intent();
            // Opens the app's notification settings, passing the package under both the
            // EXTRA_APP_PACKAGE key and the older app_package and app_uid keys; NEW_TASK is needed
            // because the stored context may not be an Activity.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If starting that screen throws, falls back to the app's general details page.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 判断 APP 通知权限是否打开
     */
    public static boolean isNotificationEnabled() {
        boolean areNotificationEnabled = false;
        try {
            // Reports false when the check itself throws.
            areNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return areNotificationEnabled;

    }

    public static void goJoysuchMiniProgram() {
        // Launches a fixed mini program, release build, at a fixed page path, then sends a
        // default-constructed response object.
        if (api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
            WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
            //gh 小程序原始id
            launchMiniProgramReq.userName = "gh_xxxxxxxxxxxx";
            //path 页面路径
            launchMiniProgramReq.path = "pages/index/index?type=9&buildingId=206765";

            //miniprogramType 小程序版本
            launchMiniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(launchMiniProgramReq);

            api.sendResp(resp);
        } else {
            ToastTool.show("微信未安装,请先安装微信");
        }
    }

    public static void goShuziMiniProgram() {
        // Same flow as goJoysuchMiniProgram, with a different mini program and page.
        if (api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
            WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
            //gh 小程序原始id
            launchMiniProgramReq.userName = "gh_yyyyyyyyyyyy";
            //path 页面路径
            launchMiniProgramReq.path = "pages/drug/index?hospitalCode=rZWDCW";
            launchMiniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(launchMiniProgramReq);

            api.sendResp(resp);
        } else {
            ToastTool.show("微信未安装,请先安装微信");
        }
    }

    /**
     * Turns a decimal amount into uppercase Chinese currency text ending in 整: "12.50" becomes
     * 壹拾贰元伍角整 and "-5" becomes 负伍元整. Text that is not a number gives an empty string.
     */
    public static String operation(String mValue) {
        try {
            BigDecimal mBigDecimal = new BigDecimal(mValue);
            StringBuffer montrayUnit = new StringBuffer();
            int signNum = mBigDecimal.signum();
            // Moves the point two places, rounds half up to whole fen, then drops the
            // sign: "12.345" becomes 1235.
            long mNum = mBigDecimal.movePointRight(MONEY_PRECISION).setScale(0, RoundingMode.HALF_UP).abs()
                    .longValue();// 转换为分 后四舍五入
            // mod100 holds the jiao and fen digits and decides at which place the digit loop
            // starts.
            long mod100 = mNum % 100;// 模上100
            int numIndex = 0;
            boolean getZeroFlag = false;
            // With no jiao or fen, both low places are dropped and the loop starts at the yuan
            // unit, index 2; getZeroFlag set here stops 零 for the zeros that follow. "100" gives
            // mNum 100 at index 2 and ends as 壹佰元整.
            if (mod100 <= 0) { // 角和分都为0
                numIndex = 2;
                mNum = mNum / 100;
                getZeroFlag = true;
            }
            // With jiao but no fen, only the fen place is dropped and the loop starts at index 1,
            // so "12.50" writes 伍角 before the yuan digits.
            if (mod100 > 0 && (mod100 % 10) <= 0) { // 分为0
                numIndex = 1;
                mNum = mNum / 10;
                getZeroFlag = true;
            }
            int zeroSize = 0;
            while (true) {
                // Reads digits from the lowest place up and prepends each, so the text comes out
                // in reading order; numIndex is the current digit's place in
                // CN_UPPER_MONETRAY_UNIT.
                if (mNum <= 0) {
                    break;
                }
                int number = (int) (mNum % 10);
                if (number > 0) {
                    // When the three places above a group start were all zero, that group's unit
                    // was not written there, so it is added before the next nonzero digit: index 9
                    // restores 万, 13 restores 亿 and 17 restores 兆.
                    if ((numIndex == 9) && zeroSize >= 3) {
                        montrayUnit.insert(0, CN_UPPER_MONETRAY_UNIT[6]);
                    }
                    if ((numIndex == 13) && zeroSize >= 3) {
                        montrayUnit.insert(0, CN_UPPER_MONETRAY_UNIT[10]);
                    }
                    if ((numIndex == 17) && zeroSize >= 3) {
                        montrayUnit.insert(0, CN_UPPER_MONETRAY_UNIT[14]);
                    }
                    montrayUnit.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                    montrayUnit.insert(0, CN_UPPER_NUMBER[number]);
                    zeroSize = 0;
                    getZeroFlag = false;
                } else {
                    // A zero writes 零 only at places that are not group or decimal boundaries, and
                    // only once per run of zeros, so "1005" becomes 壹仟零伍元 rather than 壹仟零零伍元.
                    ++zeroSize;
                    if (!(numIndex == 0 || numIndex == 1 || numIndex == 2 || numIndex == 6
                            || numIndex == 10 || numIndex == 14)) {
                        if (!getZeroFlag) {
                            montrayUnit.insert(0, CN_UPPER_NUMBER[number]);
                        }
                    }
                    // The yuan unit is still written for a zero yuan digit when higher digits
                    // remain; at 万, 亿 and 兆 the unit is written only when mNum % 1000 finds a
                    // nonzero digit in the next two places, and the zeroSize check above covers
                    // the rest.
                    if (numIndex == 2) {
                        if (mNum > 0) {
                            montrayUnit.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                        }
                    } else if (((numIndex - 2) % 4 == 0) && (mNum % 1000 > 0)) {
                        montrayUnit.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                    }
                    getZeroFlag = true;
                }
                mNum = mNum / 10;
                ++numIndex;
            }
            // The sign was dropped from mNum earlier and is restored here.
            if (signNum == -1) { // 处理负数
                montrayUnit.insert(0, CN_NEGATIVE);
            }
            montrayUnit.append(CN_FULL);
            String result = montrayUnit.toString();
            // An input equal to zero is replaced by the fixed zero text.
            if (signNum == 0) {
                result = CN_ZERO_FULL + CN_FULL;
            }
            return result;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Paths whose existence hasRootPrivilege takes as a sign of root.
     */
    private static final String[] rootRelatedDirs = {"/su", "/su/bin/su", "/sbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su", "/system/xbin/su", "/system/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/system/bin/cufsdosck", "/system/xbin/cufsdosck", "/system/bin/cufsmgr", "/system/xbin/cufsmgr", "/system/bin/cufaevdd",
            "/system/xbin/cufaevdd", "/system/bin/conbb", "/system/xbin/conbb"};

    public static boolean hasRootPrivilege() {
        //检测tags
        //检测可执行文件
        boolean result = false;
        for (String s : rootRelatedDirs) {
            if (new File(s).exists()) {
                result = true;
                break;
            }
        }
        // Also true when the build tags contain test-keys; the files are only checked for
        // existence, never run.
        return (Build.TAGS != null && Build.TAGS.contains("test-keys")) || result;
    }

    /**
     * 搜索文本变色
     */
    public static SpannableString matchSearchText(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        // Pattern.quote makes regex characters in keyword match literally, and case is ignored, so
        // "a.b" colors "A.B" but not "axb"; each match gets its own span.
        Pattern p = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(s);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * 检测用户手机是否安装支付宝
     *
     * @param context context
     * @return true 已经安装
     */
    public static boolean checkAliPayInstalled(Context context) {

        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Asks the package manager for an activity that handles the alipays URI scheme; null means
        // none, which counts as not installed.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getWindsize(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        // Width in pixels of the default display, as reported to this Activity.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    public static String readBase64ToFile(Context mContext, String strFile, String strData) {
        // A null strData writes nothing; the decoded bytes go to the app's private files dir,
        // replacing any file of that name, and the name is returned whether or not the write
        // worked.
        if (strData != null) {
            try (FileOutputStream fos = mContext.openFileOutput(strFile, Context.MODE_PRIVATE)) {
                fos.write(android.util.Base64.decode(strData, android.util.Base64.DEFAULT));
                fos.flush();
            } catch (Exception e) {
                LogTools.e("readBase64ToFile:" + e);
            }
        }
        return strFile;
    }

    /**
     * 获取 View 的截图
     *
     * @param activity 要截图的 View
     * @return 截图
     */
    public static Bitmap takeScreenshot(final View activity) {
        // The view must already be laid out, since a width or height of 0 makes createBitmap
        // throw; the view draws itself into an ARGB_8888 bitmap of its current size.
        Bitmap returnedBitmap = Bitmap.createBitmap(activity.getWidth(),
                activity.getHeight(), Bitmap.Config.ARGB_8888);

        activity.draw(new Canvas(returnedBitmap));
        return returnedBitmap;
    }

    //保存图片
    public static void saveBase64ToLocal(String base64str, String localPath) {
        // Decodes with NO_WRAP and writes to localPath as given, overwriting an existing file; IO
        // failures are only printed.
        byte[] bytes = android.util.Base64.decode(base64str, android.util.Base64.NO_WRAP);
        try {
            File targetFile = new File(localPath);
            try (FileOutputStream fout = new FileOutputStream(targetFile)) {
                fout.write(bytes);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取assets中的文件内容
     */
    public static String getFromAssets(Context mContext, String fileName) throws Exception {
        String result = "";
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            // Reads the asset as UTF-8; readLine drops line breaks, so "a\nb" returns "ab". Read
            // errors are printed and give an empty string, while errors on close are thrown.
            inputReader = new InputStreamReader(mContext.getResources().getAssets().open(fileName), StandardCharsets.UTF_8);
            bufReader = new BufferedReader(inputReader);
            String line = "";

            StringBuffer stringBuffer = new StringBuffer();
            //分行读取
            while ((line = bufReader.readLine()) != null) {
                stringBuffer.append(line);
            }
            result = stringBuffer.toString();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputReader != null) {
                inputReader.close();
            }
            if (bufReader != null) {
                bufReader.close();
            }
        }
        return result;
    }

    public static void goSystemSetting(Activity activity) {
        // Opens this app's details page in system settings; it starts from the Activity, so no
        // NEW_TASK flag is needed.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
