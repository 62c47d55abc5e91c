/*
 * A banner adapter's base: after loading, it hands the host the view holding its ad.
 */
package com.we.sdk.core.custom;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.model.ILineItem;

public abstract class CustomBanner extends CustomAd {

    public CustomBanner(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    public abstract View getAdView();
}
