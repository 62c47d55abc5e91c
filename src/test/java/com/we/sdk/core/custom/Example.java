/*
 * Runs every ad adapter, the Xiaomi plug-in and the push channel choice once in a Robolectric
 * test, printing events instead of asserting. Each ad gets a new RecordingListener through load,
 * which also idles the main looper so results posted there arrive before printing. The plug-in
 * answers in the Android log rather than in return values, so the log is echoed to standard out
 * for that part only. The push choice runs last, after the manufacturer is set, and prints the
 * name, id and token between startChannel and stopChannel.
 */
package com.we.sdk.core.custom;

import static com.we.sdk.core.custom.RecordingListener.load;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.tencent.android.tpush.c.ChannelManager;
import com.we.game.sdk.core.callback.ExitCallback;
import com.we.game.sdk.core.callback.LoginCallback;
import com.we.game.sdk.misdk.XiaomiApplication;
import com.we.game.sdk.misdk.XiaomiUser;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.mediation.banner.MimoBanner;
import com.we.sdk.mediation.feedlist.MimoFeedList;
import com.we.sdk.mediation.interstitial.MimoInterstitial;
import com.we.sdk.mediation.nativead.MimoNative;
import com.we.sdk.mediation.rewardedvideo.MimoRewardedVideo;
import com.we.sdk.mediation.splash.MimoSplash;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The hosts' part, for a try: drives the ad adapters as the mediation core does, the Xiaomi
 * plug-in as the game SDK core does and ChannelManager as the push SDK does, and prints what
 * comes back. Run it with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // setup drives the activity through create, start and resume; the interstitial needs an
        // Activity context, as MimoAdaptersTest shows failing with the Application.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Application application = RuntimeEnvironment.getApplication();

        final Map<String, String> extras = new HashMap<>();
        extras.put("app_id", "2882303761517000000");
        extras.put("position_id", "demo_position");
        // ILineItem has one method, so a lambda serves, and every adapter gets the same extras.
        ILineItem lineItem = () -> extras;

        CustomBanner banner = new MimoBanner(activity, lineItem);
        RecordingListener bannerListener = load(banner);
        System.out.println("banner: " + bannerListener.events + ", view " + banner.getAdView());

        CustomInterstitial interstitial = new MimoInterstitial(activity, lineItem);
        RecordingListener interstitialListener = load(interstitial);
        // isReady is read before show, since each show uses up one loaded ad in the worker.
        System.out.print("interstitial: ready " + interstitial.isReady());
        interstitial.show();
        System.out.println(", " + interstitialListener.events);

        CustomNative nativeAd = new MimoNative(activity, lineItem);
        RecordingListener nativeListener = load(nativeAd);
        System.out.println("native: " + nativeListener.events + ", view " + nativeAd.getAdView(null));

        CustomFeedList<?> feedList = new MimoFeedList(activity, lineItem);
        // Asks for three ads; the printed size can be lower if the SDK builds no view for one of
        // them.
        feedList.setCount(3);
        RecordingListener feedListener = load(feedList);
        System.out.println("feed list: " + feedListener.events + ", "
                + feedList.getFeedList().size() + " feeds of 3 asked");

        CustomRewardedVideo rewardedVideo = new MimoRewardedVideo(activity, lineItem);
        RecordingListener rewardedListener = load(rewardedVideo);
        System.out.print("rewarded video: ready " + rewardedVideo.isReady());
        rewardedVideo.show();
        System.out.println(", " + rewardedListener.events);

        CustomSplash splash = new MimoSplash(activity, lineItem);
        FrameLayout splashContainer = new FrameLayout(activity);
        // The container must be set before loading, as CustomSplash asks; afterwards it holds the
        // ad's view and getAdView is expected to return it.
        splash.setContainer(splashContainer);
        RecordingListener splashListener = load(splash);
        System.out.println("splash: " + splashListener.events + ", container holds "
                + splashContainer.getChildCount() + " view, getAdView is the container: "
                + (splash.getAdView() == splashContainer));

        ShadowLog.stream = System.out; // the plug-in and the game SDK answer in the log
        XiaomiApplication xiaomiApplication = new XiaomiApplication();
        xiaomiApplication.onProxyCreate(application);
        XiaomiUser user = new XiaomiUser(activity);
        LoginCallback loginCallback = new LoginCallback() {
            @Override
            public void onLogin(int code, Object data) {
                System.out.println("xiaomi: onLogin(" + code + ", " + data + ")");
            }

            @Override
            public void onLogout() {
                System.out.println("xiaomi: onLogout()");
            }
        };
        user.login(loginCallback);
        user.logout();
        user.exitGame(new ExitCallback() {
            @Override
            public void onExit(int code) {
                System.out.println("xiaomi: onExit(" + code + ")");
            }
        });
        // JSONObject.put returns the object, so the info is built inline; its checked
        // JSONException is why run declares throws Exception.
        user.submitUserInfo(new JSONObject().put("roleName", "demo"));
        xiaomiApplication.onProxyTerminate();
        // Setting the stream back to null stops echoing log lines for the push part.
        ShadowLog.stream = null;

        // Even with the spaces and capital, ChannelManagerTest expects channel xiaomi with id 1.
        ShadowBuild.setManufacturer(" Xiaomi ");
        ChannelManager channelManager = ChannelManager.getInstance(application);
        channelManager.startChannel();
        System.out.println("push: channel " + channelManager.getName() + ", id "
                + channelManager.getChannelId() + ", token " + channelManager.getToken());
        channelManager.stopChannel();
        // After stopChannel the token is expected to print as null.
        System.out.println("push: stopped, token " + channelManager.getToken());
    }
}
