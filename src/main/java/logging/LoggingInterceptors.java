/*
 * Builds an OkHttp interceptor that, when isDebug is true, logs each request's method and URL,
 * then its response status, URL and duration. When isDebug is false it passes the request through
 * untouched.
 */
package logging;

import java.io.IOException;

import app.display.Logger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 调试模式下记录每个请求的方法、地址、状态码与耗时。
 */
public class LoggingInterceptors {

    public static Interceptor createLoggingInterceptor(final boolean isDebug) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                if (!isDebug) {
                    return chain.proceed(request);
                }
                long start = System.nanoTime();
                Logger.d("http", "--> " + request.method() + " " + request.url());
                Response response = chain.proceed(request);
                // Nanoseconds divided by 1,000,000 give whole milliseconds; for example,
                // 250,400,000 ns logs 250ms. If proceed throws, no response line is logged.
                Logger.d("http", "<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
                return response;
            }
        };
    }
}
