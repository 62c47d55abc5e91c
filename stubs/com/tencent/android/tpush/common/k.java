/* Stand-in for the push SDK, which cannot be had here: not the real SDK. */
package com.tencent.android.tpush.common;

import android.content.Context;
import android.content.pm.PackageManager;

/** What the device offers the push SDK. */
public class k {

    private static final String GOOGLE_PLAY_SERVICES = "com.google.android.gms";

    private final Context context;

    private k(Context context) {
        this.context = context;
    }

    public static k a(Context context) {
        return new k(context);
    }

    /** Whether FCM can be used here: Google Play services are installed. */
    public boolean c() {
        try {
            context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
