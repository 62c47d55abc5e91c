/*
 * A singleton that holds the login callback shared by XiaomiUser, plus static helpers. They pass
 * the main activity to HyDJ, finish exit at once and log user-info submission.
 */
package com.we.game.sdk.misdk;

import android.app.Activity;
import android.util.Log;

import com.we.game.sdk.core.callback.ExitCallback;
import com.we.game.sdk.core.callback.LoginCallback;
import com.xiaomi.hy.dj.HyDJ;

public class XiaomiHelper {

    private static XiaomiHelper instance;
    /**
     * Null until XiaomiUser.login stores a callback; logout reads it from here.
     */
    LoginCallback loginCallback=null;

    private XiaomiHelper() {
    }

    public static XiaomiHelper getInstance() {
        if (instance == null) {
            synchronized (XiaomiHelper.class) {
                instance = new XiaomiHelper();
            }
        }
        return instance;
    }

    public static void initSdk(Activity activity) {
        Log.d("XiaomiSDK", "init sdk");
        HyDJ.getInstance().onMainActivityCreate(activity);
    }

    /**
     * 退出游戏;
     * @param exitCallback
     */
    public static void exitGame(final ExitCallback exitCallback) {
        Log.d("XiaomiSDK", "exit game");
        // Reports code 1 at once with no prompt; a null callback throws NullPointerException.
        exitCallback.onExit(1);
    }

    /**
     * 提交用户信息（仅输出日志）
     */
    public static void submitUserInfo() {
        Log.d("XiaomiSDK", "submit user info");
    }
}
