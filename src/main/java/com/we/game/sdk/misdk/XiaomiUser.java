/*
 * Implements the user listener by delegating to XiaomiHelper. Construction hands the activity to
 * the SDK, and exit and user-info submission go to static helper methods. Login and logout share
 * the callback stored on the helper singleton.
 */
package com.we.game.sdk.misdk;

import android.app.Activity;
import android.util.Log;

import com.we.game.sdk.core.callback.ExitCallback;
import com.we.game.sdk.core.callback.LoginCallback;
import com.we.game.sdk.core.iinterface.IUserListener;
import com.we.game.sdk.core.plugin.WeUser;

import org.json.JSONObject;

public class XiaomiUser implements IUserListener {
    public XiaomiUser(Activity activity) {
        init(activity);
    }

    private void init(Activity activity) {
        // Only makes sure the singleton exists; the static call below does the work.
        XiaomiHelper.getInstance();
        XiaomiHelper.initSdk(activity);
    }

    @Override
    public void exitGame(ExitCallback exitCallback) {
        XiaomiHelper.getInstance();
        XiaomiHelper.exitGame(exitCallback);
    }
    @Override
    public void login(LoginCallback loginCallback) {
        XiaomiHelper helper = XiaomiHelper.getInstance();
        Log.d("XiaomiSDK", "login");
        // Stored before the bound check so that a later logout can reach it.
        helper.loginCallback=loginCallback;
        // Only an unbound user gets an immediate login result, code 0 with null data; a bound user
        // gets no callback here.
        if (!WeUser.getInstance().getBinded()) {
            helper.loginCallback.onLogin(0,null);
        }
    }

    @Override
    public void logout() {
        XiaomiHelper helper = XiaomiHelper.getInstance();
        Log.d("XiaomiSDK", "logout");
        if (!WeUser.getInstance().getBinded()){
            // Guards against logout being called before any login stored a callback.
            if (helper.loginCallback!= null) {
                helper.loginCallback.onLogout();
            }
        }
    }

    @Override
    public void submitUserInfo(JSONObject gameData) {
        XiaomiHelper.getInstance();
        XiaomiHelper.submitUserInfo();
    }
}
