/*
 * Adapts the Mimo SDK's news-feed ad worker to the host SDK's CustomFeedList, delivering each
 * loaded ad as a ready-made View. The constructor starts SDK initialization and builds a listener
 * that forwards Mimo events to getAdListener(). loadAd waits on MimoHelper's init callback,
 * creates the worker once and requests getCount() ads. When the load callback fires, the rendered
 * views are collected into mLoadedViewList, which getFeedList then wraps in Feed objects.
 */
package com.we.sdk.mediation.feedlist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomFeedList;
import com.we.sdk.mediation.helper.MimoHelper;
import com.xiaomi.ad.common.pojo.AdType;

import java.util.ArrayList;
import java.util.List;

public class MimoFeedList extends CustomFeedList<View> {

    private IAdWorker mAdWorker;
    private MimoAdListener mAdListener;
    private Context mContext;
    private ILineItem mLineItem;
    /**
     * Set only when a load yields at least one view and replaced as a whole on each such load, so
     * getFeedList always reflects the latest batch.
     */
    private List<View> mLoadedViewList;

    public MimoFeedList(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;
        mLineItem = lineItem;
        // Init is started on every construction; MimoHelper records completion so that loadAd can
        // wait on it.
        String appId = MimoHelper.getAppId(lineItem.getServerExtras());
        MimoHelper.init(context, appId);

        // Built before any worker exists and handed to the worker in loadAd, so every Mimo
        // callback for this feed arrives through these methods.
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
                // Asks the worker for a view for each of the i loaded ads by index; an index that
                // throws or returns null is skipped. For example, if i is 3 and index 1 throws,
                // two views are kept. Success is reported only if at least one view remains.
                List<View> viewList = new ArrayList<>();
                for (int j = 0; j < i; j++) {
                    View view = null;

                    try {
                        view = mAdWorker.updateAdView(null, j);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (view != null) {
                        viewList.add(view);
                    }
                }

                if (!viewList.isEmpty()) {
                    mLoadedViewList = viewList;

                    getAdListener().onAdLoaded();
                } else {
                    getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("updateAdView Exception"));
                }
            }

            @Override
            public void onStimulateSuccess() {
            }
        };
    }

    @Override
    protected void loadAd() {
        // Runs at once if the SDK has already initialized; otherwise it is queued in MimoHelper
        // until init reports success or failure.
        MimoHelper.registerInitListener(new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                try {
                    // The worker is created only on the first successful path and reused by later
                    // loadAd calls. It gets the application context and no container view, because
                    // the ads are returned as views for the host to place.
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
                        // recycle is called on the reused worker before each new request for
                        // getCount() ads; the results arrive later in onAdLoaded.
                        mAdWorker.recycle();
                        String positionId = MimoHelper.getPositionId(mLineItem.getServerExtras());
                        mAdWorker.load(positionId, getCount());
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
    protected void destroy() {
        try {
            // If loadAd never created a worker, this call throws and the catch absorbs it, so
            // destroy can run before or after a failed load.
            mAdWorker.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected View getView(@NonNull View data, FeedType feedType, NativeAdLayout adLayout) {
        // The worker has already produced a complete view, so it is returned unchanged and the
        // feed type and layout are ignored.
        return data;
    }

    @Override
    public FeedType getFeedType(@NonNull View data) {
        // The views come from the worker as they are, so no finer type is reported.
        return FeedType.UNKNOWN;
    }

    @Override
    public List<Feed<View>> getFeedList() {
        List<Feed<View>> feedList = new ArrayList<>();
        // Requires a prior successful load, because only onAdLoaded assigns mLoadedViewList.
        for (View view : mLoadedViewList) {
            Feed<View> feed = new Feed<>(this, view);
            feedList.add(feed);
        }
        return feedList;
    }
}
