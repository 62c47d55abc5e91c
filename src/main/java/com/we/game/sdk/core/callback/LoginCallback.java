/*
 * Callback for a channel login's result, with data, and for logout.
 */
package com.we.game.sdk.core.callback;

public interface LoginCallback {

    void onLogin(int code, Object data);

    void onLogout();
}
