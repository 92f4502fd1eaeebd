package com.galvovex.internet.healthcare;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/**
 * Shared test helper: starts the stand-in for the hospital's back end once and points the app's
 * settings (AppConfig) at it.
 */
public final class TestSupport {
    private static final StandInServer SERVER;

    static {
        // The settings (AppConfig) are read when the app first loads them, before any test runs: the
        // build gives them this machine's port (standin.port); each Robolectric sandbox loads its own
        // copy of this class, so the previous sandbox's server is stopped to free the port.
        Object previous = System.getProperties().get("standin.stop");
        if (previous instanceof Runnable) {
            ((Runnable) previous).run();
        }
        try {
            SERVER = new StandInServer().start(Integer.getInteger("standin.port", 0));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.getProperties().put("standin.stop", (Runnable) SERVER::stop);
        for (String key : new String[]{"baseUrl", "imageBaseUrl", "signServerUrl", "verifyServerUrl"}) {
            System.setProperty("healthcare." + key, SERVER.baseUrl());
        }
    }

    private TestSupport() {
    }

    public static StandInServer server() {
        return SERVER;
    }

    /** Idles the main looper (letting the IO threads run) until the condition holds. */
    public static void idleUntil(BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within " + timeoutMs + " ms");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
