/*
 * Adapts a Mimo SDK banner to the core CustomBanner contract. The constructor initialises the Mimo
 * helper with the app id from the line item's server extras, builds a listener that turns Mimo
 * callbacks into core listener events, and builds the view the core will show. loadAd waits for
 * SDK initialisation, creates an ad worker that renders into the inner container, and asks it to
 * load and show the position id from the same extras. destroy recycles that worker.
 */
package com.we.sdk.mediation.banner;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.ScreenUtil;
import com.we.sdk.core.custom.CustomBanner;
import com.we.sdk.mediation.helper.MimoHelper;
import com.xiaomi.ad.common.pojo.AdType;

public class MimoBanner extends CustomBanner {

    private Context mContext;
    private ILineItem mLineItem;

    /**
     * Returned by getAdView; it holds the fixed-size container centred inside it.
     */
    private FrameLayout mOuter;

    /**
     * The ad worker draws the banner into this view.
     */
    private FrameLayout mContainer;
    private IAdWorker mAdWorker;

    // Set when onAdLoaded already reported the load, so onAdPresent does not report it again
    private boolean mLoadReported;

    public MimoBanner(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;
        mLineItem = lineItem;

        MimoHelper.init(context, MimoHelper.getAppId(mLineItem.getServerExtras()));

        mAdListener = new MimoAdListener() {
            @Override
            public void onAdPresent() {
                // One onAdLoaded per display: if onAdLoaded already reported it, clearing the flag
                // suppresses a second report, and a later present with no load callback before it
                // reports its own load.
                if (mLoadReported) {
                    mLoadReported = false;
                } else {
                    getAdListener().onAdLoaded();
                }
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
                mLoadReported = true;
                getAdListener().onAdLoaded();
            }

            @Override
            public void onStimulateSuccess() {

            }
        };

        mOuter = new FrameLayout(context);
        mContainer = new FrameLayout(context);
        // Width is 360dp in landscape and 320dp otherwise, height is 54dp, each converted to
        // pixels for the current screen.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(0, 0);
        if (Configuration.ORIENTATION_LANDSCAPE ==
                context.getResources().getConfiguration().orientation) {
            lp.width = ScreenUtil.dip2px(context, 360f);
        } else {
            lp.width = ScreenUtil.dip2px(context, 320f);
        }
        lp.height = ScreenUtil.dip2px(context, 54f);
        lp.gravity = Gravity.CENTER;
        mOuter.addView(mContainer, lp);
    }

    /**
     * Assigned in the constructor, so it already exists when loadAd passes it to the worker.
     */
    private MimoAdListener mAdListener;

    @Override
    protected void loadAd() {
        MimoHelper.registerInitListener(new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                try {
                    // The worker is created once and reused by later loads.
                    if (null == mAdWorker) {
                        mAdWorker = AdWorkerFactory.getAdWorker(mContext, mContainer, mAdListener,
                                AdType.AD_BANNER);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mAdWorker = null;
                }
                // Reached both when the factory returned null and when creation threw.
                if (null == mAdWorker) {
                    getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError(
                            "getAdWorker Exception"));
                } else {
                    try {
                        mAdWorker.loadAndShow(MimoHelper.getPositionId(mLineItem.getServerExtras()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError(
                                "load Exceprion"));
                    }
                }
            }

            @Override
            public void onSdkInitFailed() {
                // An init failure is reported as an invalid request, while worker and load
                // failures above are internal errors.
                getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError(
                        "Sdk Init Failed"));
            }
        });
    }

    @Override
    public View getAdView() {
        return mOuter;
    }

    @Override
    protected void destroy() {
        // If no worker was ever created, the call throws, and that exception is caught and printed
        // like any other recycle failure.
        try {
            mAdWorker.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
