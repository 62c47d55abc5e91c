/* Stand-in for the push SDK and the vendors' push services behind this channel, which cannot be had here: not the real SDK. */
package com.tencent.android.tpush.c.a;

import com.tencent.android.tpush.c.PushChannel;

public class XiaomiChannel extends PushChannel {

    public XiaomiChannel() {
        super("xiaomi", 1);
    }
}
