package com.we.sdk.core.custom;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.model.ILineItem;

import java.util.List;

/**
 * @param <T> one loaded ad's data, as the adapter's network gives it
 */
public abstract class CustomFeedList<T> extends CustomAd {

    /**
     * One ad per load when setCount is never called.
     */
    private int mCount = 1;

    public CustomFeedList(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    /** How many ads the host asks for in one load. */
    public void setCount(int count) {
        // Not checked here: 0 makes the Mimo adapter fail with INTERNAL_ERROR.
        mCount = count;
    }

    public int getCount() {
        return mCount;
    }

    protected abstract View getView(T data, FeedType feedType, NativeAdLayout adLayout);

    public abstract FeedType getFeedType(T data);

    /**
     * May hold fewer than getCount; Mimo skips an index its SDK builds no view for.
     */
    public abstract List<Feed<T>> getFeedList();
}
