package com.we.sdk.core.api.listener;

/** The host's listener for one ad, called by its adapter. */
public interface AdListener {

    void onAdLoaded();

    void onAdFailedToLoad(AdError error);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    /**
     * The Mimo rewarded video calls onVideoStarted then onVideoCompleted, after onAdShown.
     */
    void onVideoStarted();

    void onVideoCompleted();
}
