/*
 * Tests the six Mimo adapters against the Mimo SDK classes built here, checking the order of
 * events each reports to the host through RecordingListener. Most tests load through
 * RecordingListener.load, which idles the main looper so the posted init result and any waiting
 * load complete before the asserts. The banner slot is compared in pixels computed from the screen
 * density, with a landscape qualifier for the wider slot. Two tests reset MimoHelper's static init
 * flag to drive the wait for the SDK's init, and one swaps in a proxy worker so the SDK gives no
 * view for one index.
 */
package com.we.sdk.core.custom;

import static com.we.sdk.core.custom.RecordingListener.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.mediation.banner.MimoBanner;
import com.we.sdk.mediation.feedlist.MimoFeedList;
import com.we.sdk.mediation.helper.MimoHelper;
import com.we.sdk.mediation.interstitial.MimoInterstitial;
import com.we.sdk.mediation.nativead.MimoNative;
import com.we.sdk.mediation.rewardedvideo.MimoRewardedVideo;
import com.we.sdk.mediation.splash.MimoSplash;
import com.xiaomi.ad.common.pojo.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The six Mimo adapters and MimoHelper's init, driven as the mediation core drives them. */
@RunWith(RobolectricTestRunner.class)
public class MimoAdaptersTest {

    /**
     * Created, started and resumed for each test, since JUnit makes a new test instance each time.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static ILineItem lineItem(String appId, String positionId) {
        final Map<String, String> extras = new HashMap<>();
        extras.put("app_id", appId);
        extras.put("position_id", positionId);
        return () -> extras;
    }

    /**
     * Shared by most tests; its non-empty app id lets MimoSdk.init succeed.
     */
    private static final ILineItem LINE_ITEM = lineItem("2882303761517000000", "position");

    @Test
    public void bannerShowsInCentredSlotAfterLoading() {
        CustomBanner banner = new MimoBanner(activity, LINE_ITEM);
        assertEquals(Arrays.asList("loaded", "shown"), load(banner).events);
        // Portrait slot: 320 by 54 dp, centred in the banner's view.
        assertSlot(banner, 320);
    }

    @Test
    @Config(qualifiers = "land")
    public void bannerSlotIsWiderInLandscape() {
        assertSlot(new MimoBanner(activity, LINE_ITEM), 360);
    }

    private void assertSlot(CustomBanner banner, int widthDp) {
        float density = activity.getResources().getDisplayMetrics().density;
        // The banner's view is expected to be a ViewGroup whose first child is the ad slot.
        View slot = ((ViewGroup) banner.getAdView()).getChildAt(0);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) slot.getLayoutParams();
        // Converts dp as ScreenUtil does: at density 2, 320 dp is 640 px, and Math.round matches
        // its add-half-and-truncate for positive values.
        assertEquals(Math.round(widthDp * density), lp.width);
        assertEquals(Math.round(54 * density), lp.height);
        assertEquals(Gravity.CENTER, lp.gravity);
    }

    @Test
    public void bannerReportsLoadedOnceBeforeShownWhenSdkReportsLoadFirst() {
        CustomBanner banner = new MimoBanner(activity, LINE_ITEM);
        RecordingListener listener = new RecordingListener();
        banner.setAdListener(listener);
        // Reads the adapter's private Mimo listener by reflection, to fire SDK callbacks with no
        // load.
        MimoAdListener sdk = ReflectionHelpers.getField(banner, "mAdListener");
        sdk.onAdLoaded(1);
        sdk.onAdPresent();
        sdk.onAdPresent();
        // These three SDK calls are expected to reach the host as these four events, in this
        // order.
        assertEquals(Arrays.asList("loaded", "shown", "loaded", "shown"), listener.events);
    }

    @Test
    public void interstitialLoadsAndShows() {
        CustomInterstitial interstitial = new MimoInterstitial(activity, LINE_ITEM);
        RecordingListener listener = load(interstitial);
        // isReady is checked before show, since each show uses up one loaded ad in the worker.
        assertTrue(interstitial.isReady());
        interstitial.show();
        assertEquals(Arrays.asList("loaded", "shown"), listener.events);
    }

    @Test
    public void interstitialFailsWithoutActivityAndReportsFailedShowAsClosed() {
        // The application, not an activity, is given as context, and the load is expected to fail
        // with CODE_INVALID_REQUEST.
        CustomInterstitial interstitial = new MimoInterstitial(RuntimeEnvironment.getApplication(), LINE_ITEM);
        RecordingListener listener = new RecordingListener();
        interstitial.setAdListener(listener);
        interstitial.loadAd();
        assertEquals(AdError.CODE_INVALID_REQUEST, listener.error.getCode());
        assertFalse(interstitial.isReady());
        // Show without a ready ad is expected to report closed rather than throw.
        interstitial.show();
        assertEquals(Arrays.asList("failed", "closed"), listener.events);
    }

    @Test
    public void nativeGivesTheViewTheWorkerBuilt() {
        CustomNative nativeAd = new MimoNative(activity, LINE_ITEM);
        assertEquals(Arrays.asList("loaded"), load(nativeAd).events);
        // A null layout still yields the view the SDK's worker built.
        assertNotNull(nativeAd.getAdView(null));
    }

    @Test
    public void feedListHoldsOneFeedPerAdAsked() {
        CustomFeedList<View> feedList = new MimoFeedList(activity, LINE_ITEM);
        feedList.setCount(3);
        assertEquals(Arrays.asList("loaded"), load(feedList).events);
        // The worker gives a view for every index below the count asked, so three feeds are
        // expected.
        assertEquals(3, feedList.getFeedList().size());
    }

    @Test
    public void feedListSkipsAnIndexWithoutViewAndFailsWithNone() {
        MimoFeedList feedList = new MimoFeedList(activity, LINE_ITEM);
        // A real worker bound to the adapter's own SDK listener, so its callbacks reach the
        // adapter; the proxy put into mAdWorker returns null from updateAdView for index 1 and
        // forwards every other call to it.
        final IAdWorker worker = AdWorkerFactory.getAdWorker(activity, null,
                ReflectionHelpers.getField(feedList, "mAdListener"), AdType.AD_STANDARD_NEWSFEED);
        // the SDK builds no view for index 1
        ReflectionHelpers.setField(feedList, "mAdWorker", Proxy.newProxyInstance(
                IAdWorker.class.getClassLoader(), new Class<?>[]{IAdWorker.class},
                (proxy, method, args) -> method.getName().equals("updateAdView") && (int) args[1] == 1
                        ? null : method.invoke(worker, args)));
        CustomFeedList<View> ad = feedList;
        ad.setCount(3);
        assertEquals(Arrays.asList("loaded"), load(ad).events);
        // Indexes 0 and 2 give views and index 1 none, so two of three feeds remain.
        assertEquals(2, ad.getFeedList().size());

        // Reuses the same adapter and worker; with zero asked no view comes back, and the load is
        // expected to fail with CODE_INTERNAL_ERROR.
        ad.setCount(0);
        assertEquals(AdError.CODE_INTERNAL_ERROR, load(ad).error.getCode());
    }

    @Test
    public void rewardedVideoPassesOnVideoStartedAndCompleted() {
        CustomRewardedVideo rewardedVideo = new MimoRewardedVideo(activity, LINE_ITEM);
        RecordingListener listener = load(rewardedVideo);
        assertTrue(rewardedVideo.isReady());
        rewardedVideo.show();
        // The worker calls onVideoStart and onVideoComplete right after onAdPresent for a reward
        // listener, so all four events arrive during show.
        assertEquals(Arrays.asList("loaded", "shown", "videoStarted", "videoCompleted"), listener.events);
    }

    @Test
    public void splashShowsInTheHostsContainer() {
        CustomSplash splash = new MimoSplash(activity, LINE_ITEM);
        FrameLayout container = new FrameLayout(activity);
        splash.setContainer(container);
        assertEquals(Arrays.asList("loaded", "shown"), load(splash).events);
        // getAdView is expected to be the host's container itself, now holding the one ad view the
        // worker added.
        assertSame(container, splash.getAdView());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void loadWaitsForInitAndRunsWhenItSucceeds() {
        // Clears MimoHelper's static init flag so this load must wait for a new SDK init.
        ReflectionHelpers.setStaticField(MimoHelper.class, "mHasInit", false);
        CustomNative nativeAd = new MimoNative(activity, LINE_ITEM);
        RecordingListener listener = new RecordingListener();
        nativeAd.setAdListener(listener);
        nativeAd.loadAd();
        // Nothing yet: MimoSdk.init posts its result to the main looper.
        assertTrue(listener.events.isEmpty());
        // Running the posted init result lets the waiting load go on and report loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded"), listener.events);
    }

    @Test
    public void failedInitFailsEachWaitingLoad() {
        ReflectionHelpers.setStaticField(MimoHelper.class, "mHasInit", false);
        // An empty app id makes MimoSdk.init report failure.
        ILineItem noAppId = lineItem("", "position");
        // Two different ad types both wait for the init, and each must hear of its failure.
        CustomAd[] ads = {new MimoBanner(activity, noAppId), new MimoRewardedVideo(activity, noAppId)};
        RecordingListener[] listeners = {new RecordingListener(), new RecordingListener()};
        for (int i = 0; i < ads.length; i++) {
            ads[i].setAdListener(listeners[i]);
            ads[i].loadAd();
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (RecordingListener listener : listeners) {
            assertEquals(AdError.CODE_INVALID_REQUEST, listener.error.getCode());
            assertTrue(listener.error.getMessage().endsWith("Sdk Init Failed"));
        }
    }
}
