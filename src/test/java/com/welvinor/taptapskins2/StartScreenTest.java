/*
 * Tests StartActivity's start button and the dialog that its back press opens. The checks cover
 * the countdown on the dialog's yes button, the exit screen that yes leads to, and the rate and no
 * buttons, including rate with no store app present.
 */
package com.welvinor.taptapskins2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class StartScreenTest extends HostedTest {

    @Test
    public void startButtonOpensHome() {
        StartActivity start = open(StartActivity.class);
        // pressToOpen idles until the host has pushed a new screen, then returns the top one.
        assertTrue(pressToOpen(start.findViewById(R.id.start)) instanceof MainActivity);
    }

    @Test
    public void backAsksFirstAndYesCountsDownThenLeadsToTheExitScreen() {
        StartActivity start = open(StartActivity.class);
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView yes = dialog.findViewById(R.id.yes);
        // After one idle the countdown has begun, so the label is a single digit and the button
        // stays disabled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(yes.getText().toString().matches("[0-3]"));
        assertFalse(yes.isEnabled());

        // Three seconds bring the countdown to its end, when the label turns to Yes and the button
        // is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Yes", yes.getText().toString());
        assertTrue(yes.isEnabled());

        assertTrue(pressToOpen(yes) instanceof ExitActivity);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateOpensThisAppsStorePageAndNoJustCloses() {
        StartActivity start = open(StartActivity.class);
        start.onBackPressed();
        Dialog rated = ShadowDialog.getLatestDialog();
        rated.findViewById(R.id.rate).performClick();
        // Rate opens the store page for the app's own package and then dismisses the dialog.
        assertEquals("market://details?id=com.welvinor.taptapskins2",
                shadowOf(app()).getNextStartedActivity().getDataString());
        assertFalse(rated.isShowing());

        start.onBackPressed();
        Dialog closed = ShadowDialog.getLatestDialog();
        closed.findViewById(R.id.no).performClick();
        assertFalse(closed.isShowing());
        // No starts no activity.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // With no store app on the device, the tap does nothing more and the dialog still closes.
        shadowOf(app()).checkActivities(true);
        start.onBackPressed();
        Dialog noStore = ShadowDialog.getLatestDialog();
        // Reaching the next line shows that the failed start does not escape the click.
        noStore.findViewById(R.id.rate).performClick();
        assertFalse(noStore.isShowing());
    }
}
