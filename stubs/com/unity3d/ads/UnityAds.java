// Plain stand-in for the Unity Ads SDK, which no registry serves.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    private static String gameId;

    public static void initialize(Activity activity, String gameId, Object listener) {
        UnityAds.gameId = gameId;
    }

    public static boolean isReady() {
        return gameId != null;
    }

    public static void show(Activity activity) {
    }
}
