/*
 * Tests the Xiaomi plug-in's Application hook and user functions by what they report: callbacks
 * are recorded in calls, and log lines under the tag HyDJ are read back from Robolectric's
 * ShadowLog. Whether login and logout call back depends on the shared WeUser singleton's bound
 * flag, so each user test sets it first. The last test clears XiaomiHelper's stored login callback
 * so that logout finds none.
 */
package com.we.game.sdk.misdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.we.game.sdk.core.callback.LoginCallback;
import com.we.game.sdk.core.plugin.WeUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Xiaomi plug-in, driven as the game SDK core drives it. */
@RunWith(RobolectricTestRunner.class)
public class XiaomiPluginTest {

    /**
     * A fresh list for each test, since JUnit makes a new instance per test.
     */
    private final List<String> calls = new ArrayList<>();

    private final LoginCallback loginCallback = new LoginCallback() {
        @Override
        public void onLogin(int code, Object data) {
            calls.add("onLogin(" + code + ", " + data + ")");
        }

        @Override
        public void onLogout() {
            calls.add("onLogout");
        }
    };

    private static List<String> gameSdkLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HyDJ")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void applicationHookInitsWithTheHostsIdsAndTerminates() {
        Application application = RuntimeEnvironment.getApplication();
        XiaomiApplication hook = new XiaomiApplication();
        hook.onProxyCreate(application);
        hook.onProxyTerminate();
        // Expects one init line carrying the app id, then one terminate line with the
        // application's toString.
        assertEquals(Arrays.asList("init 2882303761517000000", "terminate " + application), gameSdkLog());
    }

    @Test
    public void terminateBeforeCreateEndsWithoutApplication() {
        new XiaomiApplication().onProxyTerminate();
        // Terminate before any create still logs, with null for the application.
        assertEquals(Arrays.asList("terminate null"), gameSdkLog());
    }

    @Test
    public void unboundUserLogsInOutAndExits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeUser.getInstance().setBinded(false);
        XiaomiUser user = new XiaomiUser(activity);
        user.login(loginCallback);
        user.logout();
        user.exitGame(code -> calls.add("onExit(" + code + ")"));
        // submitUserInfo(null) is expected to add no callback and no log line.
        user.submitUserInfo(null);
        assertEquals(Arrays.asList("onLogin(0, null)", "onLogout", "onExit(1)"), calls);
        // The only log line expected names the activity the user was built with.
        assertEquals(Arrays.asList("main activity " + Activity.class.getName()), gameSdkLog());
    }

    @Test
    public void boundUserGetsNoLoginOrLogoutCallback() {
        WeUser.getInstance().setBinded(true);
        XiaomiUser user = new XiaomiUser(Robolectric.buildActivity(Activity.class).get());
        user.login(loginCallback);
        user.logout();
        // With the account bound, login and logout report nothing to the callback.
        assertEquals(new ArrayList<String>(), calls);
    }

    @Test
    public void logoutBeforeAnyLoginCallsNothing() {
        WeUser.getInstance().setBinded(false);
        XiaomiHelper.getInstance().loginCallback = null;
        // Passes if logout with no stored callback returns without throwing.
        new XiaomiUser(Robolectric.buildActivity(Activity.class).get()).logout();
    }
}
