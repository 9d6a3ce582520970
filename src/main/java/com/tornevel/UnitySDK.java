/*
 * Starts Unity Ads and, after a 10 s wait, begins a loop that shows an ad whenever one is
 * ready and then re-arms itself with a new random delay; each call to loadFistAds starts a
 * separate loop that ends once the activity is destroyed.
 */
package com.tornevel;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import com.unity3d.ads.UnityAds;

import java.util.Random;

public class UnitySDK {

    public static final String TAG = "UnitySDK";
    public static boolean First = true;

    static public void loadFistAds(Activity activity) {
        Log.e(TAG, "loadFistAds:");
        UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", null);
        // With the tick interval equal to the total time, the work happens only in onFinish, once,
        // after 10 s.
        new CountDownTimer(10000, 10000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                showAdsRepeat(activity);
            }
        }.start();
    }

    // Shows an ad if one is ready, then schedules itself again after a random 120-180 s delay.
    static public void showAdsRepeat(Activity activity) {
        if (activity.isDestroyed()) return;
        // When no ad is ready this pass shows nothing, but the next pass is still scheduled below.
        if (UnityAds.isReady()) {
            UnityAds.show(activity);
            Log.e(TAG, "show repeat");
        }
        // nextInt(60000) yields 0 to 59999, so a draw of 30000 gives 150000 ms, logged as 150.
        int delay = 120000 + new Random().nextInt(60000);
        Log.e(TAG, "showAdsRepeat__________________________________ " + delay / 1000);
        new CountDownTimer(delay, delay) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The call runs from the timer callback, not nested, so the stack does not grow
                // across passes.
                showAdsRepeat(activity);
            }
        }.start();
    }
}
