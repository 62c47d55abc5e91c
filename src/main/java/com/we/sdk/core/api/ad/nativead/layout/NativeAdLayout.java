package com.we.sdk.core.api.ad.nativead.layout;

/** The host's layout for a native ad's parts. */
public class NativeAdLayout {
}
