package httpcallback;

import com.lorriren.xaid.http.okhttp.github.HttpResponse;

/**
 * 请求结果回调，在主线程调用。onError 的 response 在网络失败时为 null，code 为 -1。
 */
public interface ResponseCallback {

    void onResponse(String response, int code);

    void onError(HttpResponse response, Exception e, int code);
}
