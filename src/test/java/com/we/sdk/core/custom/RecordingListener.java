package com.we.sdk.core.custom;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.AdListener;

import java.util.ArrayList;
import java.util.List;

/** The host's listener: keeps each callback's name, and the last error. */
class RecordingListener implements AdListener {

    final List<String> events = new ArrayList<>();
    AdError error;

    @Override
    public void onAdLoaded() {
        events.add("loaded");
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        error = adError;
        events.add("failed");
    }

    @Override
    public void onAdShown() {
        events.add("shown");
    }

    @Override
    public void onAdClicked() {
        events.add("clicked");
    }

    @Override
    public void onAdClosed() {
        events.add("closed");
    }

    @Override
    public void onVideoStarted() {
        events.add("videoStarted");
    }

    @Override
    public void onVideoCompleted() {
        events.add("videoCompleted");
    }
}
