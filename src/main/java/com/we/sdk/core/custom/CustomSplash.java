package com.we.sdk.core.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.we.sdk.core.api.model.ILineItem;

public abstract class CustomSplash extends CustomAd {

    private ViewGroup mContainer;

    public CustomSplash(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    /** The host's view that the splash ad is shown in; set before loadAd. */
    public void setContainer(ViewGroup container) {
        mContainer = container;
    }

    public ViewGroup getContainer() {
        return mContainer;
    }

    /**
     * Mimo's splash returns the container itself, holding one ad view after loading.
     */
    protected abstract View getAdView();
}
