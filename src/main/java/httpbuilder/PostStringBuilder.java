/*
 * Builds a POST request whose body is the given text, sent as UTF-8 JSON, enqueues it on the
 * supplied client and posts the outcome to the main thread. A successful reply goes to onResponse.
 * A non-2xx reply goes to onError with an HttpResponse and an HttpException built from it. A
 * network failure goes to onError with a null response and code -1.
 */
package httpbuilder;

import android.os.Handler;
import android.os.Looper;

import com.lorriren.xaid.http.okhttp.HttpException;
import com.lorriren.xaid.http.okhttp.github.HttpResponse;
import com.lorriren.xaid.http.okhttp.github.OkHttpClient;

import java.io.IOException;

import httpcallback.ResponseCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * JSON 文本 POST 请求的构造器；build().execute 异步发送，结果回到主线程。
 */
public class PostStringBuilder {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final OkHttpClient client;
    private String url;
    /**
     * Defaults to an empty body, so build() without content() still sends a POST.
     */
    private String content = "";

    public PostStringBuilder(OkHttpClient client) {
        this.client = client;
    }

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public RequestCall build() {
        // url must be set first, because OkHttp's Request.Builder throws on a null or malformed
        // URL.
        return new RequestCall(new Request.Builder().url(url).post(RequestBody.create(JSON, content)).build());
    }

    public class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(final ResponseCallback callback) {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> callback.onError(null, e, -1));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read here, on OkHttp's background thread, because it can be read
                    // only once and string() consumes it. Only the finished string is posted to
                    // the main thread.
                    String body = response.body() == null ? "" : response.body().string();
                    int code = response.code();
                    if (response.isSuccessful()) {
                        MAIN.post(() -> callback.onResponse(body, code));
                    } else {
                        HttpResponse httpResponse = new HttpResponse(code, response.message(), body);
                        MAIN.post(() -> callback.onError(httpResponse, new HttpException(httpResponse), code));
                    }
                }
            });
        }
    }
}
