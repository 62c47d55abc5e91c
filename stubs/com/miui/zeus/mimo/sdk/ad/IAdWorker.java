/* Stand-in for the Mimo ad SDK, which cannot be had here: not the real SDK. */
package com.miui.zeus.mimo.sdk.ad;

import android.view.View;

public interface IAdWorker {

    void load(String positionId);

    void load(String positionId, int count);

    void loadAndShow(String positionId);

    boolean isReady();

    void show();

    /** The view of the loaded ad at index, or null where there is none. */
    View updateAdView(View convertView, int index);

    void recycle();
}
