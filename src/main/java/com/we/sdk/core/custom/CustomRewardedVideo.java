/*
 * A rewarded video adapter's base: unlike CustomInterstitial, every adapter must say itself
 * whether an ad is ready to show.
 */
package com.we.sdk.core.custom;

import android.content.Context;

import com.we.sdk.core.api.model.ILineItem;

public abstract class CustomRewardedVideo extends CustomAd {

    public CustomRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    protected abstract boolean isReady();

    protected abstract void show();
}
