/*
 * OkHttp calls saveFromResponse after each response and loadForRequest before each request; both
 * go straight to the shared store, which keys cookies by host.
 */
package cookie;

import java.util.List;

import cookiestore.AppCookieStore;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 把应答中的 Cookie 存入 AppCookieStore，并随后续请求带上。
 */
public class AppCookieJar implements CookieJar {
    private final AppCookieStore store;

    public AppCookieJar(AppCookieStore store) {
        this.store = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        store.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return store.get(url);
    }
}
