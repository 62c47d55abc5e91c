/* Stand-in for the push SDK, which cannot be had here: not the real SDK. */
package com.tencent.android.tpush.c;

import android.content.Context;

/** A vendor's push channel: a token, made from the app's package, only while registered. */
public abstract class PushChannel {

    private final String name;
    private final int channelId;
    private String token;

    protected PushChannel(String name, int channelId) {
        this.name = name;
        this.channelId = channelId;
    }

    public boolean isSupported(Context context) {
        return true;
    }

    public void register(Context context) {
        token = name + ":" + context.getPackageName();
    }

    public void unregister(Context context) {
        token = null;
    }

    public int getChannelId(Context context) {
        return channelId;
    }

    public String getToken(Context context) {
        return token;
    }

    public String getName() {
        return name;
    }
}
