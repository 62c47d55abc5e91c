/* Stand-in for the Mimo ad SDK, which cannot be had here: not the real SDK. */
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener,
                                        AdType adType) {
        return new AdWorker(context, container, listener, adType, null);
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String positionId,
                                                              AdType adType) {
        return new AdWorker(context, null, null, adType, positionId);
    }
}
