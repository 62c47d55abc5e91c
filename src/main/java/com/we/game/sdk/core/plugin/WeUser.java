package com.we.game.sdk.core.plugin;

/** The game SDK core's user state that the channel plug-ins read. */
public class WeUser {

    /**
     * One shared instance, so its flag carries over between callers and tests.
     */
    private static final WeUser sInstance = new WeUser();

    /**
     * When true, the Xiaomi plug-in's login and logout give no callback.
     */
    private boolean mBinded;

    private WeUser() {
    }

    public static WeUser getInstance() {
        return sInstance;
    }

    /** Whether the player's account is bound; the host sets it. */
    public void setBinded(boolean binded) {
        mBinded = binded;
    }

    public boolean getBinded() {
        return mBinded;
    }
}
