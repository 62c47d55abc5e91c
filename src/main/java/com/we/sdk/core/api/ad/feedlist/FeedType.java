/*
 * Kinds of feed ads; only UNKNOWN is defined so far.
 */
package com.we.sdk.core.api.ad.feedlist;

public enum FeedType {
    UNKNOWN
}
