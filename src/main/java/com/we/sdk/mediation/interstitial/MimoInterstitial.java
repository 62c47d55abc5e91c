/*
 * Adapts the Mimo SDK's interstitial worker to the host SDK's CustomInterstitial. It needs an
 * Activity: the worker is given that Activity's window decor view. With any other context the
 * listener is never built and loadAd fails at once. loadAd waits on MimoHelper's init callback,
 * creates the worker once and loads the configured position. The listener forwards Mimo events to
 * getAdListener(). isReady, show and destroy delegate to the worker and fall back when it is
 * missing or throws.
 */
package com.we.sdk.mediation.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomInterstitial;
import com.we.sdk.mediation.helper.MimoHelper;
import com.xiaomi.ad.common.pojo.AdType;

public class MimoInterstitial extends CustomInterstitial {

    private IAdWorker mAdWorker;
    private MimoAdListener mAdListener;
    private Context mContext;
    private ILineItem mLineItem;

    public MimoInterstitial(Context context, ILineItem lineItem) {
        super(context, lineItem);

        mContext = context;
        mLineItem = lineItem;
        String appId = MimoHelper.getAppId(lineItem.getServerExtras());
        // SDK init runs even for a non-Activity context, because it comes before the Activity
        // check below.
        MimoHelper.init(context, appId);

        // Returning here leaves mAdListener null; the matching check in loadAd stops any worker
        // from being created with it.
        if (!(context instanceof Activity)) {
            return;
        }

        mAdListener = new MimoAdListener() {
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
                // Only the count is logged; unlike the feed adapter, no views are collected, and
                // show later asks the worker to display the ad.
                LogUtil.d(TAG, "onAdLoaded: " + i);
                getAdListener().onAdLoaded();
            }

            @Override
            public void onStimulateSuccess() {
            }
        };
    }

    @Override
    protected void loadAd() {
        if (!(mContext instanceof Activity)) {
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Context Is Not Activity"));
            return;
        }

        MimoHelper.registerInitListener(new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                try {
                    if (mAdWorker == null) {
                        // Created once per instance and reused; the Activity's decor view is
                        // passed as the container argument.
                        mAdWorker = AdWorkerFactory.getAdWorker(mContext, (ViewGroup) ((Activity) mContext).getWindow().getDecorView(), mAdListener, AdType.AD_INTERSTITIAL);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mAdWorker = null;
                }

                if (mAdWorker == null) {
                    getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("getAdWorker Exception"));
                } else {
                    try {
                        String positionId = MimoHelper.getPositionId(mLineItem.getServerExtras());
                        // Loads a single ad for the position id taken from server extras; the
                        // outcome arrives through mAdListener.
                        mAdWorker.load(positionId);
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
        try {
            // Before a worker exists this throws, and the base class's answer is returned instead.
            return mAdWorker.isReady();
        } catch (Exception e) {
            e.printStackTrace();
            return super.isReady();
        }
    }

    @Override
    protected void show() {
        try {
            // If show throws, onAdClosed is still reported, so the host receives an end event for
            // the show attempt.
            mAdWorker.show();
        } catch (Exception e) {
            e.printStackTrace();
            getAdListener().onAdClosed();
        }
    }

    @Override
    protected void destroy() {
        try {
            // As in the feed adapter, a missing worker throws here and is caught, so destroy is
            // always safe to call.
            mAdWorker.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
