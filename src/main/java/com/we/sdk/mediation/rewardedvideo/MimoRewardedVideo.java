/*
 * Adapts a Mimo rewarded-video worker to the CustomRewardedVideo contract. The constructor
 * initializes the Mimo SDK with the line item's app id and builds a listener that maps Mimo video
 * and ad events onto the framework listener. loadAd waits on an SDK-init callback registered with
 * MimoHelper, creates the worker on first use, attaches the listener and starts a load. Afterwards
 * the framework polls isReady, then calls show and finally destroy, all against the same worker
 * field.
 */
package com.we.sdk.mediation.rewardedvideo;

import android.content.Context;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomRewardedVideo;
import com.we.sdk.mediation.helper.MimoHelper;
import com.xiaomi.ad.common.pojo.AdType;

public class MimoRewardedVideo extends CustomRewardedVideo {

    private Context mContext;
    private ILineItem mLineItem;
    private IRewardVideoAdWorker mAdWorker;
    /**
     * Kept as a field so the same listener instance is attached to the worker on every load.
     */
    private MimoRewardVideoListener mListener;

    public MimoRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;
        mLineItem = lineItem;
        MimoHelper.init(context, MimoHelper.getAppId(lineItem.getServerExtras()));

        mListener = new MimoRewardVideoListener() {
            @Override
            public void onStimulateSuccess() {
            }

            @Override
            public void onVideoStart() {
                getAdListener().onVideoStarted();
            }

            @Override
            public void onVideoPause() {
                // Pauses are only logged; the framework listener is not told about them.
                LogUtil.d(TAG, "onVideoPause");
            }

            @Override
            public void onVideoComplete() {
                getAdListener().onVideoCompleted();
            }

            @Override
            public void onAdPresent() {
                getAdListener().onAdShown();
            }

            @Override
            public void onAdClick() {
                getAdListener().onAdClicked();
            }

            @Override
            public void onAdDismissed() {
                getAdListener().onAdClosed();
            }

            @Override
            public void onAdFailed(String s) {
                getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError(s));
            }

            @Override
            public void onAdLoaded(int i) {
                LogUtil.d(TAG, "onAdLoaded: " + i);
                // The load callback carries a count that is only logged. Readiness for display is
                // checked separately through isReady.
                getAdListener().onAdLoaded();
            }
        };
    }

    @Override
    protected void loadAd() {
        MimoHelper.registerInitListener(new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                try {
                    // Unlike the native adapter, the position id is bound when the worker is
                    // created. A reused worker therefore keeps the position id from its first
                    // creation.
                    if (mAdWorker == null) {
                        mAdWorker = AdWorkerFactory.getRewardVideoAdWorker(mContext.getApplicationContext(), MimoHelper.getPositionId(mLineItem.getServerExtras()), AdType.AD_REWARDED_VIDEO);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mAdWorker = null;
                }
                if (mAdWorker == null) {
                    getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("getAdWorker Exception"));
                } else {
                    // The listener is attached before load so that load events reach it, and it is
                    // reattached on each loadAd.
                    mAdWorker.setListener(mListener);
                    try {
                        mAdWorker.load();
                    } catch (Exception e) {
                        e.printStackTrace();
                        getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("load Exceprion"));
                    }
                }
            }

            @Override
            public void onSdkInitFailed() {
                getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Sdk Init Failed"));
            }
        });
    }

    @Override
    protected boolean isReady() {
        // The null check lets isReady be called before loadAd or after a failed creation,
        // returning false instead of throwing.
        return mAdWorker != null && mAdWorker.isReady();
    }

    @Override
    protected void show() {
        try {
            // Show exceptions, including a NullPointerException when no worker exists, are only
            // printed. No failure callback reaches the framework listener.
            mAdWorker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void destroy() {
        try {
            // Recycling a worker that was never created throws a NullPointerException, which this
            // handler swallows.
            mAdWorker.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
