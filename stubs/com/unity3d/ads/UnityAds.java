// Plain stand-in for the Unity Ads SDK, which no registry serves; it logs shows.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {

    private static String gameId;

    public static void initialize(Activity activity, String gameId, Object listener) {
        UnityAds.gameId = gameId;
    }

    public static boolean isReady() {
        return gameId != null;
    }

    public static void show(Activity activity) {
        Log.i("UnityAds", "show ad for game " + gameId);
    }
}
