/* Stand-in for the RFix hot-patch SDK (com.tencent.rfix) in this build. */
package com.tencent.rfix.loader.log;

/**
 * Log front of the SDK; messages go to the implementation the app sets, or nowhere.
 */
public class RFixLog {
    private static ILogImpl sLogImpl;

    public interface ILogImpl {
        void v(String tag, String msg);

        void d(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void e(String tag, String msg);
    }

    public static void setLogImpl(ILogImpl logImpl) {
        sLogImpl = logImpl;
    }

    public static void i(String tag, String msg) {
        ILogImpl impl = sLogImpl;
        if (impl != null) {
            impl.i(tag, msg);
        }
    }
}
