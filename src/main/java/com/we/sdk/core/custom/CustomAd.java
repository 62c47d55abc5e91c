package com.we.sdk.core.custom;

import android.content.Context;

import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;

/**
 * What every custom ad adapter shares: the host's listener, and the load and destroy steps that
 * the mediation core drives.
 */
public abstract class CustomAd {

    /**
     * The runtime subclass's name, e.g. "MimoBanner", not "CustomAd".
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Null until setAdListener; set it before loadAd so results reach the host.
     */
    private AdListener mListener;

    /** The adapter keeps what it needs of the context and the line item. */
    public CustomAd(Context context, ILineItem lineItem) {
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public AdListener getAdListener() {
        return mListener;
    }

    protected abstract void loadAd();

    protected abstract void destroy();
}
