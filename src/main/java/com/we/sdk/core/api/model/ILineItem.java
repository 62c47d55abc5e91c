package com.we.sdk.core.api.model;

import java.util.Map;

/** One ad source of the mediation setup, handed in by the host. */
public interface ILineItem {

    /**
     * The Mimo adapters read "app_id" and "position_id" from these extras.
     */
    Map<String, String> getServerExtras();
}
