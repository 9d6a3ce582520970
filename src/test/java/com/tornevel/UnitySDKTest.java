/*
 * Checks UnitySDK's timed ad scheduling under Robolectric by advancing the main looper's virtual
 * clock and counting log lines by message prefix.
 */
package com.tornevel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.util.concurrent.TimeUnit;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// The stand-in's game id is static, so test a runs first.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UnitySDKTest {

    static long logged(String start) {
        // Counts messages under UnitySDK.TAG starting with the given prefix, across all captured
        // logs.
        return ShadowLog.getLogsForTag(UnitySDK.TAG).stream().filter(l -> l.msg.startsWith(start)).count();
    }

    static void idle(long millis) {
        // Runs main-looper tasks due within millis, so delayed posts fire without real waiting.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void a_showAdsRepeatUninitializedReArms() {
        UnitySDK.showAdsRepeat(Robolectric.buildActivity(Activity.class).get());
        idle(180000);
        // Two entries within 180 s and no show mean the uninitialized path re-posts itself instead
        // of showing.
        assertEquals(2, logged("showAdsRepeat"));
        assertEquals(0, logged("show repeat"));
    }

    @Test
    public void b_loadFistAdsShowsUntilDestroyed() {
        var controller = Robolectric.buildActivity(Activity.class);
        UnitySDK.loadFistAds(controller.get());
        idle(9999);
        assertEquals(0, logged("show repeat"));
        // 9999 plus 1 ms pins the first show at exactly 10000 ms.
        idle(1);
        assertEquals(1, logged("show repeat"));
        controller.destroy();
        // No further show after destroy means scheduling stops with the activity.
        idle(180000);
        assertEquals(1, logged("show repeat"));
    }
}
