/*
 * Hooks the proxied application's lifecycle to start and stop the HyDJ SDK. On create it reads the
 * string resources named appId and appKey from the app package and passes them to HyDJ.init, which
 * logs on success and ignores failure. The attach and configuration hooks do nothing.
 */
package com.we.game.sdk.misdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.we.game.sdk.core.iinterface.IApplicationListener;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

public class XiaomiApplication implements IApplicationListener {
    private Application mApplication;
    public XiaomiApplication() {
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onProxyCreate(Application application) {
        mApplication = application;
        // getIdentifier returns 0 when no such resource exists, and getString(0) then throws
        // Resources.NotFoundException.
        int appIdResId = mApplication.getResources().getIdentifier("appId", "string", mApplication.getPackageName());
        int appKeyResId = mApplication.getResources().getIdentifier("appKey", "string", mApplication.getPackageName());
        HyDJ.init(mApplication, mApplication.getResources().getString(appIdResId),
                mApplication.getResources().getString(appKeyResId), new InitCallback() {
                    @Override
                    public void onInitCompleted() {
                        Log.d("XiaomiSDK", "xiaomi application init ok");
                    }
                    @Override
                    public void onInitFail(String s) {
                    }
                });
    }

    @Override
    public void onProxyTerminate() {
        // Uses the application stored by onProxyCreate, or null if create never ran.
        if(mApplication!=null) {
            HyDJ.getInstance().onTerminate(mApplication);
        }else {
            HyDJ.getInstance().onTerminate(null);
        }
    }
}
