package com.we.sdk.core.custom;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.AdListener;

import java.util.ArrayList;
import java.util.List;

/** The host's listener: keeps each callback's name, and the last error. */
class RecordingListener implements AdListener {

    /**
     * In call order; package-private so tests read it directly.
     */
    final List<String> events = new ArrayList<>();
    /**
     * Only the latest failure is kept; an earlier one is overwritten.
     */
    AdError error;

    /** Hands the ad a new listener, loads, and lets the SDK's init report on the main looper. */
    static RecordingListener load(CustomAd ad) {
        RecordingListener listener = new RecordingListener();
        ad.setAdListener(listener);
        ad.loadAd();
        // Runs every posted task; a test that needs the waiting state calls loadAd itself instead.
        shadowOf(Looper.getMainLooper()).idle();
        return listener;
    }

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
