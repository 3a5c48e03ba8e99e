/*
 * Tests the splash start-up run through host.launch. The checks cover fetching and storing the
 * served config, parsing it into AdManager statics and a renamed subset of prefs, and falling back
 * to a stored config when the fetch fails. They also cover the moved-app notice, the splash
 * fallback dialog and the thank-you screen's timed close. storeConfig sets up a config before
 * launch, while useConfig parses one at once.
 */
package com.welvinor.taptapskins2;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import app.ads.AdManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

public class StartupTest extends HostedTest {

    @Test
    public void splashStoresAndParsesTheServedConfigThenOpensTheStartScreen() throws Exception {
        // Clearing prefs and AdManager.instance means the stored response can come only from this
        // launch's fetch.
        prefs().edit().clear().commit();
        AdManager.instance = null;
        serve();
        host.launch();
        assertTrue(idleUntil(() -> host.top() instanceof StartActivity));

        // The stored response matches the served file's text exactly.
        assertEquals(new String(Files.readAllBytes(Paths.get(SERVED_CONFIG)), UTF_8), prefs().getString("response", ""));
        assertEquals("http://localhost:8089/apps.json", AdManager.moreApp);
        assertEquals("admob-interstitial", AdManager.admobInterstitial);
        assertEquals(1, AdManager.promoStatus);
        // The persisted subset, two keys under other names.
        assertEquals(1, prefs().getInt("adposition", 0));
        assertEquals("topon-inter-1", prefs().getString("interstitial_id", ""));
        assertEquals("admob-app-open", prefs().getString("AppOpenID", ""));
        assertFalse(prefs().getBoolean("app_AppOpenAdStatus", true));
        // The splash interstitial had no fill and splash_dailog_status is 0: splash_link opens too.
        assertEquals("https://promo.example/splash", host.outside.get(0).getDataString());
    }

    @Test
    public void aFailedFetchGoesOnWithTheStoredConfig() throws Exception {
        // No server is started here, so the fetch fails, and the splash goes on with this stored
        // config; its qureka value appears as AdManager.promoUrl.
        storeConfig("qureka", "https://stored.example");
        host.launch();
        assertTrue(idleUntil(() -> host.top() instanceof StartActivity));
        assertEquals("https://stored.example", AdManager.promoUrl);
    }

    @Test
    public void aConfigMissingAKeyKeepsTheLaterSettingsAndPersistsNothing() throws Exception {
        // The first config sets admob_showAdStatus to 0 and FB_inter1 to before; the second sets
        // them to 1 and after but drops adposition.
        useConfig("admob_showAdStatus", 0, "FB_inter1", "before");
        prefs().edit().clear().commit();
        useConfig("admob_showAdStatus", 1, "FB_inter1", "after", "adposition", null);
        // admob_showAdStatus takes its new value, but FB_inter1 keeps before, and with prefs
        // cleared in between, more_app is not written back.
        assertEquals(1, AdManager.admobShowStatus);
        assertEquals("before", AdManager.fbInter1);
        assertFalse(prefs().contains("more_app"));
    }

    @Test
    public void movedAppNoticeOpensTheNewPackagesStorePageOrExits() throws Exception {
        storeConfig("app_redirectOtherAppStatus", 1);
        Activity splash = host.launch();
        // With app_redirectOtherAppStatus at 1, the splash shows its notice instead of moving on.
        assertTrue(idleUntil(() -> splash.findViewById(R.id.notice).isShown()));

        splash.findViewById(R.id.install).performClick();
        idleUntil(() -> !host.outside.isEmpty());
        // host.outside records intents that leave the app; install opens the store page of a
        // different package.
        assertEquals("market://details?id=com.example.newguide", host.outside.get(0).getDataString());

        splash.findViewById(R.id.exit).performClick();
        assertTrue(splash.isFinishing());
        // Exit finishes the splash without opening another screen.
        assertEquals(1, host.screens.size());
    }

    @Test
    public void splashFallbackDialogHoldsTheStartScreenUntilClosed() throws Exception {
        // With splash_inter at 0 and splash_dailog_status at 1, the splash shows a dialog with a
        // close button.
        storeConfig("splash_inter", 0, "splash_dailog_status", 1);
        host.launch();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.close) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog shows, only the splash is open.
        assertEquals(1, host.screens.size());

        dialog.findViewById(R.id.close).performClick();
        assertTrue(idleUntil(() -> host.top() instanceof StartActivity));
        // Closing the dialog opens the start screen and nothing outside the app.
        assertTrue(host.outside.isEmpty());
    }

    @Test
    public void thankYouScreenThanksThenClosesTheTask() {
        ThankyouActivity thanks = open(ThankyouActivity.class);
        assertEquals(List.of("Thank you for using this app!"), AppStart.texts(thanks));
        assertFalse(thanks.isFinishing());
        // The screen is not finishing before the two-second idle and is finishing after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(thanks.isFinishing());
    }
}
