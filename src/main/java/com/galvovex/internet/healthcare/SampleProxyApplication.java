/*
 * RFix proxy entry point that hands the process to HomeApplication by its fully qualified name, so
 * the string must follow any rename or move of that class.
 */
package com.galvovex.internet.healthcare;

import com.tencent.rfix.loader.app.RFixProxyApplication;

/**
 * RFix 代理Application
 */
public class SampleProxyApplication extends RFixProxyApplication {
    public SampleProxyApplication() {
        super("com.galvovex.internet.healthcare.HomeApplication", null);
    }
}
