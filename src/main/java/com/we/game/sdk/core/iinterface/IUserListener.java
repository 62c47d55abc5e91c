package com.we.game.sdk.core.iinterface;

import com.we.game.sdk.core.callback.ExitCallback;
import com.we.game.sdk.core.callback.LoginCallback;

import org.json.JSONObject;

/** A channel plug-in's user functions, called by the game SDK core. */
public interface IUserListener {

    void exitGame(ExitCallback exitCallback);

    void login(LoginCallback loginCallback);

    void logout();

    /**
     * gameData may be null; the Xiaomi plug-in takes it without any callback.
     */
    void submitUserInfo(JSONObject gameData);
}
