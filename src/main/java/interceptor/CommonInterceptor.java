/*
 * Adds Accept: application/json to every request, plus the appId and orgId from XaidApplication
 * when they are set, before passing the request down the chain.
 */
package interceptor;

import com.lorriren.xaid.common.XaidApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给模块的每个请求加上公共头：JSON 格式与接入方应用、机构编号。
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder().header("Accept", "application/json");
        // header() replaces any existing value. Null fields are skipped because OkHttp rejects
        // null header values.
        if (XaidApplication.appId != null) {
            builder.header("appId", XaidApplication.appId);
        }
        if (XaidApplication.orgId != null) {
            builder.header("orgId", XaidApplication.orgId);
        }
        return chain.proceed(builder.build());
    }
}
