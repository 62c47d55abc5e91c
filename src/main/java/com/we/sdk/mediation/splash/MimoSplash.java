/*
 * Adapts a Mimo splash worker to the CustomSplash contract. The worker loads and displays in one
 * step into the container supplied by CustomSplash, and getAdView returns that container. The
 * constructor initializes the Mimo SDK and builds a listener that forwards events. loadAd defers
 * worker creation to an SDK-init callback registered with MimoHelper, and destroy recycles the
 * worker.
 */
package com.we.sdk.mediation.splash;

import android.content.Context;
import android.view.View;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomSplash;
import com.we.sdk.mediation.helper.MimoHelper;
import com.xiaomi.ad.common.pojo.AdType;

public class MimoSplash extends CustomSplash {

    private Context mContext;
    private ILineItem mLineItem;
    private IAdWorker mAdWorker;
    private MimoAdListener mAdListener;


    public MimoSplash(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;
        mLineItem = lineItem;
        MimoHelper.init(context, MimoHelper.getAppId(lineItem.getServerExtras()));

        mAdListener = new MimoAdListener() {
            @Override
            public void onStimulateSuccess() {
            }

            @Override
            public void onAdPresent() {
                // loadAndShow renders straight into the container, so presenting counts as loaded
                // too. onAdLoaded is also sent by the Mimo load callback below, so the framework
                // listener can receive it twice for one ad.
                getAdListener().onAdLoaded();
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
                    if (mAdWorker == null) {
                        // The worker is bound at creation to the container returned by
                        // getContainer and to the original context, not the application context.
                        // It is reused on later loads.
                        mAdWorker = AdWorkerFactory.getAdWorker(mContext, getContainer(), mAdListener, AdType.AD_SPLASH);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mAdWorker = null;
                }
                if (mAdWorker == null) {
                    getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("getAdWorker Exception"));
                } else {
                    try {
                        // Loading and display happen in one call here, so there is no separate
                        // show step for this format.
                        mAdWorker.loadAndShow(MimoHelper.getPositionId(mLineItem.getServerExtras()));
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
    protected View getAdView() {
        // The container the worker renders into serves as the ad view, whether or not an ad has
        // been presented yet.
        return getContainer();
    }

    @Override
    protected void destroy() {
        try {
            // As in the other adapters, a missing worker's NullPointerException is caught and
            // printed.
            mAdWorker.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
