/* Stand-in for the Xiaomi game SDK (sign-in and payment), which cannot be had here: not the real SDK. */
package com.xiaomi.hy.dj;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

/** Logs under the tag HyDJ what the game tells it. */
public class HyDJ {

    private static final String TAG = "HyDJ";
    private static final HyDJ sInstance = new HyDJ();

    public static void init(Application application, String appId, String appKey, InitCallback callback) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            callback.onInitFail("empty appId or appKey");
            return;
        }
        Log.d(TAG, "init " + appId);
        callback.onInitCompleted();
    }

    public static HyDJ getInstance() {
        return sInstance;
    }

    public void onMainActivityCreate(Activity activity) {
        Log.d(TAG, "main activity " + activity.getClass().getName());
    }

    public void onTerminate(Application application) {
        Log.d(TAG, "terminate " + application);
    }
}
