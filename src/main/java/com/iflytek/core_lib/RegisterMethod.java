/*
 * Exposes native features to JavaScript in a BridgeWebView by registering named handlers. Page
 * calls can start and stop speech dictation through MscManager, dial a number, close the view and
 * jump to a department or doctor through ResultListener. They can also show or read the device
 * location and save base64 images to the gallery. Replies go back through each call's
 * CallBackFunction as Gson JSON of an IatResponse. saveImage decodes on a worker thread, then
 * hands the bitmaps or the failure to the Handler, which inserts the images into MediaStore and
 * replies on the thread that built this object. All handlers are registered once, in the
 * constructor.
 */
package com.iflytek.core_lib;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iflytek.core_lib.Bridge.BridgeHandler;
import com.iflytek.core_lib.Bridge.BridgeWebView;
import com.iflytek.core_lib.Bridge.CallBackFunction;
import com.iflytek.core_lib.msc.IatResponse;
import com.iflytek.core_lib.msc.MscManager;
import com.iflytek.core_lib.util.LogUtil;
import com.iflytek.core_lib.widget.LocationDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class RegisterMethod {

    private BridgeWebView webView;
    private Context context;
    private ResultListener resultListener;
    private LocationDialog locationDialog;

    private MscManager mscManager;

    //handler 发送消息标识
    private static final int TRANS_SUCCESS = 0;
    private static final int TRANS_FAIL = 1;
    /**
     * The no-argument Handler binds to the Looper of the thread running the constructor. That
     * thread must have a Looper, and saveImage replies are delivered there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            CallBackFunction callBackFunction;
            switch (msg.what) {
                case TRANS_SUCCESS:
                    // The map is built in saveImage's worker: "BitmapArrayList" holds the decoded
                    // bitmaps and "CallBackFunction" holds the page callback.
                    Map<String, Object> hashMap = (Map<String, Object>) msg.obj;
                    ArrayList<Bitmap> bitmapArrayList = (ArrayList<Bitmap>) hashMap.get("BitmapArrayList");
                    callBackFunction = (CallBackFunction) hashMap.get("CallBackFunction");
                    // 将图片插入到系统图库
                    for (Bitmap bitmap : bitmapArrayList) {
                        // Each bitmap is inserted with a title made from the current time in
                        // milliseconds and a null description. The success reply is sent once,
                        // after the whole list.
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), null);
                    }
                    IatResponse response1 = new IatResponse();
                    response1.setContent("保存成功");
                    callBackFunction.onCallBack(new Gson().toJson(response1));
                    break;
                case TRANS_FAIL:
                    // On failure the message carries the bare callback instead of a map.
                    callBackFunction = (CallBackFunction) msg.obj;
                    IatResponse response2 = new IatResponse();
                    response2.setContent("保存失败");
                    callBackFunction.onCallBack(new Gson().toJson(response2));
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Replaces the listener that closeView, jumpToDept and jumpToDoc call; the constructor has
     * already set one.
     */
    public void setListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public RegisterMethod(BridgeWebView webView, Context context, ResultListener resultListener) {
        this.webView = webView;
        this.context = context;
        this.resultListener = resultListener;

        // When this is null, the voice handlers reply with an empty IatResponse instead of
        // recording.
        mscManager = MscManager.getInstance(context);
        if (mscManager != null) {
            mscManager.initBridge(this.webView);
        }

        locationDialog = new LocationDialog(context);

        /** 获取UUid */
        this.webView.registerHandler("getUUid", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("RegisterMethod", data);
                IatResponse response = new IatResponse();

                // The incoming data is only logged; the reply is an IatResponse with no fields set
                // by this code.
                function.onCallBack(new Gson().toJson(response));
            }

        });

        /** 开启语音听写 */
        this.webView.registerHandler("openVoice", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Without RECORD_AUDIO the handler only requests it, and this call never invokes
                // function, so the page must call again after the grant. The cast requires context
                // to be an Activity.
                if (!EasyPermissions.hasPermissions(RegisterMethod.this.context, Manifest.permission.RECORD_AUDIO)) {
                    EasyPermissions.requestPermissions((Activity) RegisterMethod.this.context, "请求必要的权限，拒绝权限可能会无法使用App", 0, Manifest.permission.RECORD_AUDIO);
                } else {
                    IatResponse response = mscManager != null ? mscManager.startRecord() : new IatResponse();
                    function.onCallBack(new Gson().toJson(response));
                }
            }

        });

        /** 结束语音听写 */
        this.webView.registerHandler("stopVoice", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                IatResponse iatResponse = mscManager != null ? mscManager.stopRecord() : new IatResponse();
                function.onCallBack(new Gson().toJson(iatResponse));
            }

        });

        /** 开启语音合成 */
        this.webView.registerHandler("startCloudTTS", new BridgeHandler() {

            // Empty body: the page's callback for this call is never invoked; the same holds for
            // stopCloudTTS.
            @Override
            public void handler(String data, CallBackFunction function) {
            }

        });

        /** 结束语音合成 */
        this.webView.registerHandler("stopCloudTTS", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
            }

        });

        /** 拨打电话 */
        this.webView.registerHandler("callUp", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // data is appended as-is to "tel:". ACTION_DIAL opens the dialer with the number
                // filled in rather than placing the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data));
                // NEW_TASK lets startActivity work when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        });

        /** 关闭视图 */
        this.webView.registerHandler("closeView", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // No reply is sent to the page; the raw data goes to the listener.
                RegisterMethod.this.resultListener.onBack(data);
            }

        });

        /** 跳转到专科 */
        this.webView.registerHandler("jumpToDept", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Before forwarding, the current time in milliseconds is stored as "time" in the
                // private "tag" preferences. commit writes synchronously, so the value is saved
                // before the listener runs.
                SharedPreferences.Editor editor = context.getSharedPreferences("tag", 0).edit();
                editor.putLong("time", System.currentTimeMillis());
                editor.commit();
                RegisterMethod.this.resultListener.onDeptResult(data);
            }

        });

        /** 跳转到专家 */
        this.webView.registerHandler("jumpToDoc", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                SharedPreferences.Editor editor = context.getSharedPreferences("tag", 0).edit();
                editor.putLong("time", System.currentTimeMillis());
                editor.commit();
                RegisterMethod.this.resultListener.onDocResult(data);
            }

        });

        /** 定位 */
        this.webView.registerHandler("openLocation", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // data must be JSON with latitude, longitude and name fields. The dialog is shown
                // and the page gets no callback.
                LocationBean bean = new Gson().fromJson(data, LocationBean.class);
                locationDialog.showWithDialog(bean.getLatitude(), bean.getLongitude(), bean.getName());
            }

        });

        /** 获取定位 */
        this.webView.registerHandler("getLocation", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LocationBean bean = new LocationBean();
                // 获取定位
                Location location = LocationUtils.getInstance().getLocations(context);
                if (location != null) {
                    // String concatenation turns the double into text, e.g. 31.25 becomes "31.25".
                    bean.setLatitude(location.getLatitude() + "");
                    bean.setLongitude(location.getLongitude() + "");
                }
                IatResponse response = new IatResponse();
                // The bean's JSON becomes a string inside content, so the reply is JSON nested
                // within JSON.
                response.setContent(new Gson().toJson(bean));
                function.onCallBack(new Gson().toJson(response));
            }

        });

        /** 保存图片 */
        this.webView.registerHandler("saveImage", new BridgeHandler() {

            @Override
            public void handler(final String data, final CallBackFunction function) {
                // Filled only by the worker thread; the finished list is handed to the Handler as
                // a whole, so the main thread never sees it partly built.
                final ArrayList<Bitmap> bitmapArrayList = new ArrayList<>();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Gson gson = new Gson();
                            // data must be a JSON array of strings; each one is split at commas
                            // and element 1 is Base64-decoded with flag 0 (DEFAULT). For
                            // "prefix,payload", only "payload" is decoded.
                            ArrayList<String> list = gson.fromJson(data, new TypeToken<List<String>>() {}.getType());
                            for (int i = 0; i < list.size(); i++) {
                                // A string with no comma throws ArrayIndexOutOfBoundsException,
                                // which the catch below absorbs without replying to the page.
                                byte[] decode = Base64.decode(list.get(i).split(",")[1], 0);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                                // 解码成功则加入待保存列表
                                if (bitmap != null) {
                                    bitmapArrayList.add(bitmap);
                                } else {
                                    // 保存失败
                                    Message message = new Message();
                                    message.what = TRANS_FAIL;
                                    message.obj = function;
                                    handler.sendMessage(message);
                                    return;
                                }
                            }
                            // Reached only when every string decoded; an empty array also reaches
                            // here, and a success reply goes out with nothing inserted.
                            Message message = new Message();
                            Map<String, Object> map = new HashMap<>();
                            map.put("CallBackFunction", function);
                            map.put("BitmapArrayList", bitmapArrayList);
                            message.what = TRANS_SUCCESS;
                            message.obj = map;
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

        });

    }

    /**
     * Implemented by the host screen; each method receives the raw string the page passed to
     * closeView, jumpToDept or jumpToDoc.
     */
    public interface ResultListener {

        void onBack(String data);

        void onDeptResult(String data);

        void onDocResult(String data);

    }

}
