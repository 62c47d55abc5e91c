package com.we.sdk.core.custom;

import android.content.Context;

import com.we.sdk.core.api.model.ILineItem;

public abstract class CustomInterstitial extends CustomAd {

    public CustomInterstitial(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    /** An adapter that cannot tell has nothing ready. */
    protected boolean isReady() {
        return false;
    }

    /**
     * Mimo's show with nothing ready reports onAdClosed.
     */
    protected abstract void show();
}
