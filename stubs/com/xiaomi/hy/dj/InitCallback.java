/* Stand-in for the Xiaomi game SDK (sign-in and payment), which cannot be had here: not the real SDK. */
package com.xiaomi.hy.dj;

public interface InitCallback {

    void onInitCompleted();

    void onInitFail(String message);
}
