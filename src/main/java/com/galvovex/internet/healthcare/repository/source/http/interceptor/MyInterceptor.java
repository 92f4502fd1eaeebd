/*
 * Adds a JSON content type and an appVersion header to each outgoing request. For URLs that
 * DecryptList does not exclude, it then rewrites the body of successful JSON responses so the data
 * field holds decrypted content. Decryption goes through SM4Utils, and the result is put back as
 * an object, an array or plain text, whichever parses first. Any exception inside decrypt is
 * logged and the server's response is returned as it arrived.
 */
package com.galvovex.internet.healthcare.repository.source.http.interceptor;

import android.text.TextUtils;

import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.galvovex.internet.healthcare.utils.sm2.SM4Utils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = null;
        try {
            request = chain.request().newBuilder().addHeader("Content-Type", "application/json;charset=UTF-8").addHeader("appVersion", UtilsTools.getVersionName())
                    .build();
        } catch (Exception e) {
            LogTools.e("MyInterceptor:" + e);
        }
        Response response = chain.proceed(request);
        LogTools.e("返回接口名称-----" + response);
        if (DecryptList.isDecrypt(request.url().toString())) {
            try {
                response = decrypt(response);
            } catch (Exception e) {
                LogTools.e("MyInterceptor decrypt:" + e);
            }
        }
        return response;
    }

    /**
     * Leaves the response untouched when HomeApplication.isIsStopServe() is true or the status is
     * outside 200-299.
     */
    private Response decrypt(Response response) throws Exception {
        if (HomeApplication.isIsStopServe()) {
            return response;
        }
        //从response获取contentType
        if (response.isSuccessful()) {
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Loads the whole body into the source buffer and reads from a clone, which leaves the
            // original bytes unread. The unmodified response can then still be returned if a later
            // step throws.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            // Falls back to the platform default charset when there is no content type or it names
            // no charset.
            Charset charset = Charset.defaultCharset();
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String bodyString = buffer.clone().readString(charset);
            LogTools.e("解密前:" + bodyString);
            JSONObject json = new JSONObject(bodyString);
            // getString throws when code is missing; the caller catches that and returns the
            // original response. A 1100 code posts the message to MainActivity through RxBus with
            // type 120, then processing continues.
            if ("1100".equals(json.getString("code"))) {
                RxBus.getInstance().post("MainActivity", new MessageSocket(120, json.getString("message"), null, null));
            }
            // Code 1001 returns the original response; every other code gets a rebuilt body.
            if ("1001".equals(json.getString("code"))) {
                return response;
            } else {
                String data = json.optString("data");
                if (!TextUtils.isEmpty(data)) {
                    // If decryption throws or yields empty text, data keeps its original value,
                    // but the body is still rebuilt from the parsed JSON.
                    boolean isEncrypt = true;
                    String msg = "";
                    try {
                        msg = SM4Utils.decryptNewData_ECB(data);
                    } catch (Exception e) {
                        isEncrypt = false;
                    }
                    if (isEncrypt && !TextUtils.isEmpty(msg)) {
                        // Tries object, then array, then plain text. For example, "{...}" becomes
                        // a nested object, "[1,2]" an array, and "ok" stays a string.
                        try {
                            json.put("data", new JSONObject(msg));
                        } catch (JSONException e) {
                            try {
                                json.put("data", new JSONArray(msg));
                            } catch (JSONException jsonException) {
                                json.put("data", msg);
                            }
                        }
                    }
                    LogTools.e("解密后:" + json);
                }
                // Keeps the original content type, encoding with its charset or UTF-8 when none is
                // given, and swaps the body on a copy of the response.
                ResponseBody body = ResponseBody.create(contentType, json.toString());
                response = response
                        .newBuilder()
                        .body(body)
                        .build();
            }
        }
        return response;
    }

}
