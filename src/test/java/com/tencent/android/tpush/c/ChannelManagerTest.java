/*
 * Tests how ChannelManager picks a push channel: by the device manufacturer, Firebase Cloud
 * Messaging once when Google Play services is installed, and none for an unknown maker. The
 * manufacturer is set through Robolectric's ShadowBuild, and setInstances(null, null) is called
 * before each choice, as the tests expect getInstance to choose again after it. The tests then
 * check the name, id and token the manager reports around startChannel and stopChannel.
 */
package com.tencent.android.tpush.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.c.a.FcmChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** ChannelManager, driven as the push SDK drives it. */
@RunWith(RobolectricTestRunner.class)
public class ChannelManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void noChannelYet() {
        ChannelManager.setInstances(null, null);
    }

    private static String chosenFor(String manufacturer) {
        ShadowBuild.setManufacturer(manufacturer);
        ChannelManager.setInstances(null, null);
        return ChannelManager.getInstance(RuntimeEnvironment.getApplication()).getName();
    }

    @Test
    public void runsTheChannelOfTheDevicesMaker() {
        // Case and surrounding spaces differ from the expected name xiaomi, so the match must
        // ignore both.
        ShadowBuild.setManufacturer(" Xiaomi ");
        ChannelManager manager = ChannelManager.getInstance(context);
        assertTrue(manager.isAvailable());
        manager.startChannel();
        assertEquals("xiaomi", manager.getName());
        // Id 1 and a token of xiaomi: followed by the package name are expected once the channel
        // is started.
        assertEquals(1, manager.getChannelId());
        assertEquals("xiaomi:" + context.getPackageName(), manager.getToken());
        manager.stopChannel();
        // Stopping is expected to drop the token.
        assertNull(manager.getToken());
    }

    @Test
    public void choosesByManufacturerAndNoneForAnUnknownOne() {
        assertEquals("huawei", chosenFor("HUAWEI"));
        assertEquals("meizu", chosenFor("Meizu"));
        // A manufacturer with no channel gives no name at all.
        assertNull(chosenFor("samsung"));
    }

    @Test
    public void triesFcmFirstOnlyOnce() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        // Installs a package named com.google.android.gms in Robolectric's package manager, so
        // Play services looks present.
        shadowOf(context.getPackageManager()).installPackage(playServices);

        // With Play services present fcm is chosen first, and the next choice for the same maker
        // is xiaomi, while isNotTryFcm is still expected false in between.
        assertEquals("fcm", chosenFor("Xiaomi"));
        assertFalse(XGPushConfig.isNotTryFcm(context));
        assertEquals("xiaomi", chosenFor("Xiaomi"));
    }

    @Test
    public void answersNothingWithoutAChannel() {
        ShadowBuild.setManufacturer("samsung");
        ChannelManager manager = ChannelManager.getInstance(context);
        // Starting and stopping without a channel must not throw.
        manager.startChannel();
        manager.stopChannel();
        assertFalse(manager.isAvailable());
        assertFalse(manager.isSupported());
        // Without a channel, id -1 and a null token are expected.
        assertEquals(-1, manager.getChannelId());
        assertNull(manager.getToken());
    }

    @Test
    public void keepsAnUnsupportedChannelSetThroughSetInstancesUnregistered() {
        PushChannel fcm = new FcmChannel();
        // FcmChannel is set directly as the second instance rather than chosen; after start it is
        // expected to stay unsupported, with id -1 and no token.
        ChannelManager.setInstances(null, fcm);
        ChannelManager manager = ChannelManager.getInstance(context);
        manager.startChannel();
        assertEquals("fcm", manager.getName());
        assertFalse(manager.isSupported());
        assertEquals(-1, manager.getChannelId());
        assertNull(fcm.getToken(context));
    }
}
