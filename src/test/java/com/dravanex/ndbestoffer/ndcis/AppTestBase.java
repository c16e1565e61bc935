package com.dravanex.ndbestoffer.ndcis;

import android.os.Looper;

import com.dravanex.ndbestoffer.ndcis.http.response.UserInfo;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the backend stand-in for a test class and points the app at it (ndcis.server).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("ndcis.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("ndcis.server");
    }

    /** Screens earlier tests left alive would take this test's events too (EventBus is one for all). */
    @Before
    public void forgetOldSubscribers() throws Exception {
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(s);
        }
    }

    /**
     * Runs what the last test left posted on the main looper (ButterKnife re-enables clicks that
     * way; a looper reset before it runs would leave the next test's clicks ignored), and the
     * replies still on their way, which would otherwise land in the next test's set-up.
     */
    @After
    public void settleMainLooper() throws Exception {
        long end = System.currentTimeMillis() + 3000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (waitingForReply() && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** whether a thread other than this one is running the app's code or an HTTP call */
    private static boolean waitingForReply() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : t.getValue()) {
                if (t.getKey() != Thread.currentThread() && (frame.getClassName().startsWith("com.dravanex")
                        || frame.getClassName().startsWith("okhttp3.RealCall"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Logs the seeded buyer in, as a finished login leaves the app (APPManager). */
    public static void loginAsBuyer() {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setUserName("buyer01");
        APPManager.getInstance().login(user);
    }

    /**
     * Runs the main looper until the condition holds (the HTTP callback has arrived), 10 s at most.
     * A view the condition reads that the reply has not built yet (null child, empty list) counts
     * as "not yet"; its exception is thrown only when the time is up.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!holds(condition, end)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static boolean holds(Callable<Boolean> condition, long end) throws Exception {
        try {
            return condition.call();
        } catch (RuntimeException notBuiltYet) {
            if (System.currentTimeMillis() >= end) throw notBuiltYet;
            return false;
        }
    }
}
