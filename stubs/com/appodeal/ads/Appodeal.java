// Stand-in for the Appodeal ads SDK (an ad service, not rebuilt): initialize and the callbacks
// are accepted, no ad ever loads (isLoaded and canShow answer false, show shows nothing), so the
// app's no-ads branch runs.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.google.firebase.StandInFiles;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;

    private Appodeal() {
    }

    /** Accepted; the callback hears, later on the main thread, that initializing ended without errors. */
    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        if (callback != null) {
            StandInFiles.post(() -> callback.onInitializationFinished(null));
        }
    }

    public static void setTesting(boolean testing) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
    }

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static boolean canShow(int adTypes) {
        return false;
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }
}
