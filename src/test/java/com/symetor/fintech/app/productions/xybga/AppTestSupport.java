package com.symetor.fintech.app.productions.xybga;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Callable;

import backendstub.BackendServer;

/**
 * What the job tests share: one backend stand-in per test JVM (the app is pointed at it by the setting
 * xybga.backend) and a wait that runs the main looper until an answer has arrived.
 */
public final class AppTestSupport {

    private static BackendServer server;

    private AppTestSupport() {
    }

    /** Starts the backend stand-in once and points the app at it; call from @BeforeClass or @Before. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("xybga.backend", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds (at most about 10 s). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        boolean met = false;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                met = Boolean.TRUE.equals(condition.call());
                if (met) {
                    break;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met within 10 s", met);
    }
}
