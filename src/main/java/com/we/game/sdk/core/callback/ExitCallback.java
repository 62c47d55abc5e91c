/*
 * Callback for a channel's exit step, given a result code.
 */
package com.we.game.sdk.core.callback;

public interface ExitCallback {

    void onExit(int code);
}
