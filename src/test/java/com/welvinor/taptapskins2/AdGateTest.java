/*
 * Drives the ad gates through the hosted app with edited configs: which guide presses try an
 * interstitial under each adposition, what each failed network leads to, the fallback dialog,
 * banner slots and a failed native slot. Interstitial attempts are counted as intents leaving the
 * app, because a failed one opens the promo page in a custom tab. Promo presses are read straight
 * off the application's started-activity queue.
 */
package com.welvinor.taptapskins2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.AdManager;

import com.anythink.banner.api.ATBannerView;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdGateTest extends HostedTest {

    /** Presses the first guide four times: how many interstitials had been tried after each press. */
    private int[] interstitialsTried(int adposition) throws Exception {
        // A failed interstitial with dailog_ad_status 0 opens onewebify: one custom tab an attempt.
        useConfig("adposition", adposition, "dailog_ad_status", 0);
        MainActivity main = open(MainActivity.class);
        int[] tried = new int[4];
        for (int press = 0; press < 4; press++) {
            // Every press must add exactly one DetailsActivity, whether or not an ad was tried.
            int screens = host.screens.size();
            pressToOpen(main.findViewById(R.id.guide1));
            assertEquals(screens + 1, host.screens.size());
            assertTrue(host.top() instanceof DetailsActivity);
            // Cumulative: the running count of outside intents after this press.
            tried[press] = host.outside.size();
        }
        return tried;
    }

    @Test
    public void adPositionRulesPickThePressesThatTryAnInterstitialAndEveryPressOpensTheGuide() throws Exception {
        // adposition 1 tries on the second and fourth presses, giving counts 0, 1, 1, 2.
        assertArrayEquals(new int[] {0, 1, 1, 2}, interstitialsTried(1));
        host.outside.clear();
        // The static counter and the host's outside list carry over between runs, so both are
        // reset before the next rule.
        SplashActivity.adCounter = 0;
        assertArrayEquals(new int[] {1, 1, 1, 2}, interstitialsTried(2));
        host.outside.clear();
        SplashActivity.adCounter = 0;
        // adposition 0 tries on every press and leaves the counter at 0.
        assertArrayEquals(new int[] {1, 2, 3, 4}, interstitialsTried(0));
        assertEquals(0, SplashActivity.adCounter);
        assertEquals("https://promo.example/web", host.outside.get(0).getDataString());
    }

    @Test
    public void eachNetworksFailureOpensTheNextScreenAndTheOnewebifyPage() throws Exception {
        // Each row enables its first network and disables the second.
        String[][] networks = {{"FB_showAdStatus", "topon_showStatus"}, {"topon_showStatus", "admob_showAdStatus"},
                {"admob_showAdStatus", "FB_showAdStatus"}};
        for (String[] network : networks) {
            useConfig("adposition", 0, "dailog_ad_status", 0, network[0], 1, network[1], 0);
            ExitActivity exit = open(ExitActivity.class);
            // Cleared after opening, so only what the yes press causes is checked.
            host.outside.clear();
            assertTrue(pressToOpen(exit.findViewById(R.id.yes)) instanceof ThankyouActivity);
            assertEquals("https://promo.example/web", host.outside.get(0).getDataString());
        }
    }

    @Test
    public void aFailedInterstitialWithDialogStatusOneOpensTheNextScreenOnceTheDialogCloses() throws Exception {
        useConfig("adposition", 0, "dailog_ad_status", 1);
        ExitActivity exit = open(ExitActivity.class);
        exit.findViewById(R.id.more).performClick();
        // The fallback dialog is ready once its close button can be found. By then the loading
        // dialog must be gone and no new screen opened.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.close) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(AdManager.loadingDialog.isShowing());
        assertEquals(1, host.screens.size());

        // The promo creative in the dialog opens the promo page.
        dialog.findViewById(R.id.gifclick).performClick();
        // Reading the intent here takes it off the queue, so the host never records it and the
        // outside list stays empty below.
        assertEquals("https://quiz.example/play", shadowOf(app()).getNextStartedActivity().getDataString());

        assertTrue(pressToOpen(dialog.findViewById(R.id.close)) instanceof MoreActivity);
        // Idles a further 300 ms to show that closing opens MoreActivity once and nothing else
        // follows.
        host.idleUntil(() -> false, 300);
        assertEquals(2, host.screens.size());
        assertTrue(host.outside.isEmpty());
    }

    /**
     * A fresh slot on the top screen, filled by loadBanner using the config in force at the call.
     */
    private FrameLayout banner() {
        FrameLayout slot = new FrameLayout(host.top());
        AdManager.loadBanner(host.top(), AdManager.toponBanner, AdManager.admobBanner, AdManager.fbBanner,
                AdManager.fbNativeBanner, slot);
        return slot;
    }

    @Test
    public void bannerSlotsTryTheFirstEnabledNetworkThenHoldTheRotatingLocalBannerThatOpensThePromo() throws Exception {
        open(StartActivity.class);
        useConfig("FB_showAdStatus", 1, "topon_showStatus", 1);
        FrameLayout facebook = banner();
        assertTrue(facebook.getChildAt(0) instanceof AdView);
        useConfig("topon_showStatus", 1);
        FrameLayout topon = banner();
        assertTrue(topon.getChildAt(0) instanceof ATBannerView);
        // With neither Facebook nor TopOn enabled, this slot starts with no child.
        useConfig();
        FrameLayout admob = banner();
        assertEquals(0, admob.getChildCount());

        host.idleUntil(() -> false, 100);
        // The local creative expected in each slot, in slot order. Each slot must end with exactly
        // one child.
        int[] rotation = {R.drawable.banner1, R.drawable.banner3, R.drawable.banner2};
        FrameLayout[] slots = {facebook, topon, admob};
        for (int i = 0; i < 3; i++) {
            assertEquals(1, slots[i].getChildCount());
            ImageView creative = slots[i].findViewById(R.id.ivBannnergif);
            assertEquals(rotation[i], shadowOf(creative.getBackground()).getCreatedFromResId());
        }
        admob.findViewById(R.id.bannerclick).performClick();
        assertEquals("https://quiz.example/play", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFailedNativeSlotHoldsThePromoCreativeThatOpensThePromo() throws Exception {
        // An empty qureka link, so a press on the creative is expected to open the fixed page.
        useConfig("qureka", "");
        MainActivity main = open(MainActivity.class);
        FrameLayout slot = main.findViewById(R.id.ad_container);
        assertTrue(idleUntil(() -> slot.findViewById(R.id.nativeclick) != null));
        ImageView creative = slot.findViewById(R.id.gifclick);
        assertTrue(idleUntil(() -> creative.getDrawable() != null));
        assertNotNull(slot.findViewById(R.id.rl_qurekha).getBackground());

        slot.findViewById(R.id.nativeclick).performClick();
        assertEquals("https://quiz.example", shadowOf(app()).getNextStartedActivity().getDataString());
        // After the failure the slot stays visible and shows the creative instead.
        assertEquals(View.VISIBLE, slot.getVisibility());
    }
}
