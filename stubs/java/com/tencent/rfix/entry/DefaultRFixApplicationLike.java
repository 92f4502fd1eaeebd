/* Stand-in for the RFix hot-patch SDK (com.tencent.rfix) in this build. */
package com.tencent.rfix.entry;

import android.app.Application;

/**
 * The application the SDK patches, as handed to RFixInitializer.
 */
public class DefaultRFixApplicationLike {
    private final Application application;

    private DefaultRFixApplicationLike(Application application) {
        this.application = application;
    }

    public static DefaultRFixApplicationLike createApplicationLike(Application application) {
        return new DefaultRFixApplicationLike(application);
    }

    public Application getApplication() {
        return application;
    }
}
