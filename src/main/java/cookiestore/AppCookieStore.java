/*
 * Persists cookies as their string form in SharedPreferences, one string set per host, and
 * rebuilds them with Cookie.parse on every read. Both methods are synchronized, so a concurrent
 * add cannot lose another's update of the same set.
 */
package cookiestore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 按主机保存的 Cookie（SharedPreferences "xaid_cookies"），过期的不再返回。
 */
public class AppCookieStore {
    private final SharedPreferences sp;

    public AppCookieStore(Context context) {
        sp = context.getSharedPreferences("xaid_cookies", Context.MODE_PRIVATE);
    }

    public synchronized void add(HttpUrl url, List<Cookie> cookies) {
        // Copies the stored set, because a set returned by SharedPreferences must not be modified.
        Set<String> saved = new HashSet<>(sp.getStringSet(url.host(), new HashSet<>()));
        for (Cookie cookie : cookies) {
            // A new cookie replaces any stored one with the same name, matched by the name= prefix
            // of its string.
            saved.removeIf(s -> s.startsWith(cookie.name() + "="));
            saved.add(cookie.toString());
        }
        sp.edit().putStringSet(url.host(), saved).apply();
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (String s : sp.getStringSet(url.host(), new HashSet<>())) {
            Cookie cookie = Cookie.parse(url, s);
            // Expired cookies, and ones whose domain or path do not match this URL, are skipped on
            // read but stay stored.
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
