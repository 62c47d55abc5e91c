/* Stand-in for the Mimo ad SDK, which cannot be had here: not the real SDK. */
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {

    /** This stand-in has nothing to update. */
    public static void setEnableUpdate(boolean enableUpdate) {
    }

    /** Reports on the main looper, later, as the SDK does; an empty app id fails. */
    public static void init(Context context, final String appId, String appKey, String appToken,
                            final IMimoSdkListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId)) {
                    listener.onSdkInitFailed();
                } else {
                    listener.onSdkInitSuccess();
                }
            }
        });
    }
}
