package com.we.sdk.core.api.ad.feedlist;

import com.we.sdk.core.custom.CustomFeedList;

/** One ad of a feed list load: the adapter that loaded it and its data. */
public class Feed<T> {

    /**
     * Both fields are final: a feed never changes adapter or data.
     */
    private final CustomFeedList<T> mCustomFeedList;
    private final T mData;

    public Feed(CustomFeedList<T> customFeedList, T data) {
        mCustomFeedList = customFeedList;
        mData = data;
    }
}
