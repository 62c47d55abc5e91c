/*
 * Holds process-wide state for starting the Mimo SDK and lets ad adapters wait until it is ready.
 * init asks for READ_PHONE_STATE when given an Activity on Android 6.0+, then starts the SDK. On
 * success its callback sets mHasInit and drains the queued listeners. registerInitListener calls
 * back at once after a success and otherwise queues the listener, so adapters call init in their
 * constructor and register in loadAd. A failed init notifies and clears the queue but leaves
 * mHasInit false, so later registrations wait for a later init.
 */
package com.we.sdk.mediation.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.we.sdk.core.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MimoHelper {

    private static final String TAG = "MimoHelper";

    /**
     * Keys read from a line item's server extras; a missing key gives null, which is logged and
     * returned unchanged.
     */
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_POSITION_ID = "position_id";

    /**
     * Created lazily on first registration and accessed only inside the synchronized methods
     * below.
     */
    private static List<IMimoSdkListener> mInitListenerList;
    private static boolean mHasInit = false;

    public static String getAppId(Map<String, String> serverExtras) {
        String appId = serverExtras.get(KEY_APP_ID);
        LogUtil.d(TAG, KEY_APP_ID + ": " + appId);
        return appId;
    }

    public static String getPositionId(Map<String, String> serverExtras) {
        String positionId = serverExtras.get(KEY_POSITION_ID);
        LogUtil.d(TAG, KEY_POSITION_ID + ": " + positionId);
        return positionId;
    }

    public static void init(Context context, String appId) {
        // The permission can only be requested from an Activity, and only API 23+ has runtime
        // grants. The result is not awaited, so SDK init goes ahead immediately.
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
            }
        }

        MimoSdk.setEnableUpdate(false);

        // Reached on every adapter construction, not just the first; each completion callback
        // drains whatever listeners are queued at that moment.
        MimoSdk.init(context, appId, "fake_app_key", "fake_app_token", new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                LogUtil.d(TAG, "onSdkInitSuccess");
                mHasInit = true;
                reportInitSuccess();
            }

            @Override
            public void onSdkInitFailed() {
                LogUtil.d(TAG, "onSdkInitFailed");
                reportInitFailed();
            }
        });
    }

    private static synchronized void reportInitSuccess() {
        // Each queued listener is notified once and the queue is then cleared, so a later init
        // never calls the same listener a second time.
        if (mInitListenerList != null && !mInitListenerList.isEmpty()) {
            for (IMimoSdkListener mimoSdkListener : mInitListenerList) {
                if (mimoSdkListener != null) {
                    mimoSdkListener.onSdkInitSuccess();
                }
            }
            mInitListenerList.clear();
        }
    }

    private static synchronized void reportInitFailed() {
        if (mInitListenerList != null && !mInitListenerList.isEmpty()) {
            for (IMimoSdkListener mimoSdkListener : mInitListenerList) {
                if (mimoSdkListener != null) {
                    mimoSdkListener.onSdkInitFailed();
                }
            }
            mInitListenerList.clear();
        }
    }

    public static synchronized void registerInitListener(IMimoSdkListener listener) {
        if (listener == null) {
            return;
        }

        // After a success, new listeners are answered synchronously on the caller's thread instead
        // of being queued.
        if (mHasInit) {
            listener.onSdkInitSuccess();
            return;
        }

        if (mInitListenerList == null) {
            mInitListenerList = new ArrayList<>();
        }

        // contains relies on equals, which for the anonymous listeners the adapters pass means
        // identity, so only the same object registered twice while pending is added once.
        if (!mInitListenerList.contains(listener)) {
            mInitListenerList.add(listener);
        }
    }
}
