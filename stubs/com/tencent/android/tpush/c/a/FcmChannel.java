/* Stand-in for the push SDK and the vendors' push services behind this channel, which cannot be had here: not the real SDK. */
package com.tencent.android.tpush.c.a;

import android.content.Context;

import com.tencent.android.tpush.c.PushChannel;
import com.tencent.android.tpush.common.k;

public class FcmChannel extends PushChannel {

    public FcmChannel() {
        super("fcm", 4);
    }

    /** Supported where FCM can be used on this device. */
    @Override
    public boolean isSupported(Context context) {
        return k.a(context).c();
    }
}
