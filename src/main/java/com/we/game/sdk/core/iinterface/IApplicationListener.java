package com.we.game.sdk.core.iinterface;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/** A channel plug-in's hooks into the game's Application, called by the game SDK core. */
public interface IApplicationListener {

    void onProxyAttachBaseContext(Context base);

    void onProxyConfigurationChanged(Configuration newConfig);

    void onProxyCreate(Application application);

    /**
     * May come before onProxyCreate; the Xiaomi hook then logs a null application.
     */
    void onProxyTerminate();
}
