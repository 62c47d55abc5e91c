/* Stand-in for the push SDK, which cannot be had here: not the real SDK. */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

public class XGPushConfig {

    private static final String KEY_NOT_TRY_FCM = "not_try_fcm";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("XGPushConfig", Context.MODE_PRIVATE);
    }

    /** True until cleared: FCM has not been tried yet. */
    public static boolean isNotTryFcm(Context context) {
        return prefs(context).getBoolean(KEY_NOT_TRY_FCM, true);
    }

    public static void setNotTryFcm(Context context, boolean notTryFcm) {
        prefs(context).edit().putBoolean(KEY_NOT_TRY_FCM, notTryFcm).apply();
    }
}
