/* Stand-in for the Mimo ad SDK, which cannot be had here: not the real SDK. */
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * One worker for every ad type. It serves placeholder ads: a load of n gives n of them, each a
 * plain labelled view; a click on one reports the click and closes a full-screen ad.
 */
class AdWorker implements IAdWorker, IRewardVideoAdWorker {

    private final Context mContext;
    private final ViewGroup mContainer;
    private final AdType mAdType;
    private final String mRewardPositionId;
    private MimoAdListener mListener;
    private int mLoadedCount;
    private View mShownView;

    AdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType adType,
             String rewardPositionId) {
        mContext = context;
        mContainer = container;
        mListener = listener;
        mAdType = adType;
        mRewardPositionId = rewardPositionId;
    }

    @Override
    public void setListener(MimoRewardVideoListener listener) {
        mListener = listener;
    }

    @Override
    public void load() {
        load(mRewardPositionId);
    }

    @Override
    public void load(String positionId) {
        load(positionId, 1);
    }

    @Override
    public void load(String positionId, int count) {
        if (failsForEmpty(positionId)) {
            return;
        }
        mLoadedCount = count;
        mListener.onAdLoaded(count);
    }

    @Override
    public void loadAndShow(String positionId) {
        if (failsForEmpty(positionId)) {
            return;
        }
        mLoadedCount = 1;
        show();
    }

    /** A load without a position id fails, and says so to the listener. */
    private boolean failsForEmpty(String positionId) {
        if (TextUtils.isEmpty(positionId)) {
            mListener.onAdFailed("empty position id");
            return true;
        }
        return false;
    }

    @Override
    public boolean isReady() {
        return mLoadedCount > 0;
    }

    @Override
    public void show() {
        if (mLoadedCount <= 0) {
            throw new IllegalStateException("no ad loaded");
        }
        mLoadedCount--;
        if (mContainer != null) {
            mContainer.removeView(mShownView); // a new ad replaces the one shown before
            mShownView = placeholder(0);
            mContainer.addView(mShownView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mListener.onAdPresent();
        if (mListener instanceof MimoRewardVideoListener) {
            ((MimoRewardVideoListener) mListener).onVideoStart();
            ((MimoRewardVideoListener) mListener).onVideoComplete();
        }
    }

    @Override
    public View updateAdView(View convertView, int index) {
        return index >= 0 && index < mLoadedCount ? placeholder(index) : null;
    }

    @Override
    public void recycle() {
        mLoadedCount = 0;
        if (mShownView != null) {
            mContainer.removeView(mShownView);
            mShownView = null;
        }
    }

    private View placeholder(int index) {
        final TextView view = new TextView(mContext);
        view.setText("Ad " + mAdType + " #" + index);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onAdClick();
                if (mAdType != AdType.AD_BANNER && mAdType != AdType.AD_STANDARD_NEWSFEED) {
                    recycle();
                    mListener.onAdDismissed();
                }
            }
        });
        return view;
    }
}
