/*
 * A native ad adapter's base: after loading, it builds the ad's view for the host's layout of the
 * ad's parts.
 */
package com.we.sdk.core.custom;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.model.ILineItem;

public abstract class CustomNative extends CustomAd {

    public CustomNative(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    protected abstract View getAdView(NativeAdLayout layout);
}
