/* Stand-in for the Mimo ad SDK, which cannot be had here: not the real SDK. */
package com.miui.zeus.mimo.sdk.api;

public interface IMimoSdkListener {

    void onSdkInitSuccess();

    void onSdkInitFailed();
}
