/*
 * Adapts a Mimo newsfeed ad worker to the CustomNative contract. The constructor initializes the
 * Mimo SDK with the line item's app id and builds a listener that forwards Mimo events to the
 * framework listener. loadAd registers an SDK-init callback. On success, that callback creates the
 * worker if none exists yet, recycles it and loads the line item's position id. When Mimo reports
 * a load, the listener asks the worker to render a view and stores it. getAdView later hands out
 * that stored view, and destroy recycles the worker.
 */
package com.we.sdk.mediation.nativead;

import android.content.Context;
import android.view.View;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomNative;
import com.we.sdk.mediation.helper.MimoHelper;
import com.xiaomi.ad.common.pojo.AdType;

public class MimoNative extends CustomNative {

    private Context mContext;
    private ILineItem mLineItem;
    private IAdWorker mAdWorker;
    private MimoAdListener mAdListener;
    private View mLoadedView;

    public MimoNative(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;
        mLineItem = lineItem;
        // The app id is read from this line item's server extras, so each adapter instance passes
        // its own id to MimoHelper before any load is attempted.
        MimoHelper.init(context, MimoHelper.getAppId(lineItem.getServerExtras()));

        mAdListener = new MimoAdListener() {
            @Override
            public void onStimulateSuccess() {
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
            public void onAdPresent() {
                getAdListener().onAdShown();
            }

            @Override
            public void onAdFailed(String s) {
                // Mimo's failure text is appended to a generic internal error and always surfaces
                // as a load failure, even if Mimo raises it after display.
                getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError(s));
            }

            @Override
            public void onAdLoaded(int count) {
                // The worker does not hand over a view by itself. updateAdView(null, 0) asks it to
                // build one, and a thrown exception or null result becomes a load failure, so the
                // framework's onAdLoaded fires only with a view in hand.
                View adView = null;
                try {
                    adView = mAdWorker.updateAdView(null, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != adView) {
                    mLoadedView = adView;
                    getAdListener().onAdLoaded();
                } else {
                    getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("updateAdView Exception"));
                }
            }
        };
    }

    @Override
    protected void loadAd() {
        MimoHelper.registerInitListener(new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                try {
                    // The worker is created once and reused by later loadAd calls. A factory
                    // exception resets it to null so the check below reports the failure.
                    if (mAdWorker == null) {
                        mAdWorker = AdWorkerFactory.getAdWorker(mContext.getApplicationContext(), null, mAdListener, AdType.AD_STANDARD_NEWSFEED);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mAdWorker = null;
                }
                if (mAdWorker == null) {
                    getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("getAdWorker Exception"));
                } else {
                    try {
                        // recycle runs on the worker before every load, including the first one on
                        // a freshly created worker.
                        mAdWorker.recycle();
                        mAdWorker.load(MimoHelper.getPositionId(mLineItem.getServerExtras()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("load Exceprion"));
                    }
                }
            }

            @Override
            public void onSdkInitFailed() {
                // SDK init failure is reported as an invalid request rather than an internal
                // error.
                getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Sdk Init Failed"));
            }
        });
    }

    @Override
    protected View getAdView(NativeAdLayout layout) {
        // The layout argument is ignored. The view rendered in onAdLoaded is returned as is, or
        // null if no load has succeeded yet.
        return mLoadedView;
    }

    @Override
    protected void destroy() {
        // If loadAd never created a worker, the resulting NullPointerException is swallowed by the
        // same handler.
        try {
            mAdWorker.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
