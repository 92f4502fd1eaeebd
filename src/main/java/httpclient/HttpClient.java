/*
 * Holds one shared client set through setClient. Each postString() call starts a builder on that
 * client, so setClient must run first.
 */
package httpclient;

import com.lorriren.xaid.http.okhttp.github.OkHttpClient;

import httpbuilder.PostStringBuilder;

/**
 * 模块的请求入口：AppConfig 设置客户端，postString 构造以 JSON 文本为正文的 POST 请求。
 */
public class HttpClient {
    private static OkHttpClient client;

    public static void setClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder(client);
    }
}
