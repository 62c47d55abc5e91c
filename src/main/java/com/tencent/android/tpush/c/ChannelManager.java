/*
 * Picks at most one push channel for the device, once, and sends start, stop, token, id, name and
 * support queries through it. The constructor chooses FcmChannel when k.a(context).c() is true and
 * the config's not-try-FCM flag is set. Otherwise it matches the manufacturer string against three
 * vendor channels, and any other device gets no channel. The channel and application context are
 * static, so every instance shares them, and setInstances can replace both. Queries return -1,
 * null or false when there is no channel, and all except getName do the same when the channel
 * reports itself unsupported.
 */
package com.tencent.android.tpush.c;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.c.a.FcmChannel;
import com.tencent.android.tpush.c.a.HuaweiChannel;
import com.tencent.android.tpush.c.a.MeizuChannel;
import com.tencent.android.tpush.c.a.XiaomiChannel;
import com.tencent.android.tpush.common.k;

public class ChannelManager {
    private static volatile ChannelManager instance = null;
    /**
     * Written by the first constructor that finds it null, or by setInstances; read by every
     * instance method.
     */
    private static volatile PushChannel channel = null;
    public static Context appContext = null;
    private int fallbackCode = -1;
    public static boolean enabled = false;
    public static String param1 = "";
    public static String param2 = "";
    public static String param3 = "";
    public static String param4 = "";
    public static String param5 = "";
    public static String param6 = "";

    private ChannelManager(Context context) {
        appContext = context;

        // A channel already installed, for example through setInstances, is kept instead of being
        // replaced by detection.
        if (channel == null) {
            // The constant-first equals calls below return false for a null manufacturer instead
            // of throwing.
            String manufacturer = getManufacturer(); // 已进行了trim().toLowerCase()

            // This check runs before the manufacturer checks, so it wins on any device, and the
            // flag is cleared before FcmChannel is created.
            if (k.a(context).c() && XGPushConfig.isNotTryFcm(context)) {
                XGPushConfig.setNotTryFcm(context, false);
                channel = new FcmChannel();
            } else if ("xiaomi".equals(manufacturer)) {
                channel = new XiaomiChannel();
            } else if ("huawei".equals(manufacturer)) {
                channel = new HuaweiChannel();
            } else if ("meizu".equals(manufacturer)) {
                channel = new MeizuChannel();
            }
        }
    }

    public boolean isAvailable() {
        if (channel == null) {
            return false;
        }
        return channel.isSupported(appContext);
    }

    public static void setInstances(ChannelManager in, PushChannel ch) {
        instance = in;
        channel = ch;
    }

    /**
     * Double-checked locking on the volatile field builds exactly one instance; the context from
     * the first call is kept and later contexts are ignored.
     */
    public static ChannelManager getInstance(Context context) {

        if (instance == null) {
            synchronized (ChannelManager.class) {
                if (instance == null) {
                    instance = new ChannelManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * 开启推送通道
     */
    public void startChannel() {

        // Registration runs only when a channel exists, a context was stored, and the channel
        // accepts that context; otherwise the call does nothing.
        if (channel != null && appContext != null && channel.isSupported(appContext)) {
            channel.register(appContext);
        }
    }

    /**
     * 关闭推送通道
     */
    public void stopChannel() {
        if (channel != null && appContext != null && channel.isSupported(appContext)) {
            channel.unregister(appContext);
        }
    }

    public int getChannelId() {
        if (channel != null && channel.isSupported(appContext)) {
            return channel.getChannelId(appContext);
        }
        return -1;
    }

    public String getToken() {
        if (channel != null && channel.isSupported(appContext)) {
            return channel.getToken(appContext);
        } else {
            return null;
        }
    }

    /**
     * A value of " Xiaomi " becomes "xiaomi"; a null or empty value is returned unchanged.
     */
    public static String getManufacturer() {
        String man = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(man)) {
            man = man.trim().toLowerCase();
        }
        return man;
    }

    /**
     * Each setter overwrites one static field shared by all instances, and the last call wins.
     */
    public static void setParam1(Context context, String param) {
        ChannelManager.param1 = param;
    }

    public static void setParam2(Context context, String param) {
        ChannelManager.param2 = param;
    }

    public static void setParam3(Context context, String param) {
        ChannelManager.param3 = param;
    }

    public static void setParam4(Context context, String param) {
        ChannelManager.param4 = param;
    }

    public static void setParam5(Context context, String param) {
        ChannelManager.param5 = param;
    }

    public static void setParam6(Context context, String param) {
        ChannelManager.param6 = param;
    }

    /**
     * Unlike the other queries, this returns the name whenever a channel exists, even an
     * unsupported one.
     */
    public String getName() {
        if (channel != null) {
            return channel.getName();
        } else {
            return null;
        }
    }

    public boolean isSupported() {
        if (channel != null) {
            return channel.isSupported(appContext);
        } else {
            return false;
        }
    }
}
