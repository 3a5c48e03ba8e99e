/*
 * Checks the home list and the guide pages in the hosted app. Each of the sixteen entries must
 * open DetailsActivity with its position and title, and a guide shows its text, reads it aloud and
 * closes. Speech must survive a pause, and its end may be reported from another thread. The promo
 * views show or hide by qureka_status and open the promo link as a Chrome custom tab.
 */
package com.welvinor.taptapskins2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

public class HomeTest extends HostedTest {

    /**
     * Titles by position. DetailsActivity must receive the position and this title as extras.
     */
    private static final int[] TITLES = {R.string.a, R.string.b, R.string.c, R.string.d, R.string.e, R.string.f,
            R.string.t_1, R.string.t_2, R.string.t_3, R.string.t_4, R.string.t_5, R.string.t_6, R.string.t_7,
            R.string.t_8, R.string.t_9, R.string.t_10};
    /**
     * Only the first six entries have ids; the rest are found by their title text.
     */
    private static final int[] GUIDES = {R.id.guide1, R.id.guide2, R.id.guide3, R.id.guide4, R.id.guide5, R.id.guide6};

    @Test
    public void eachOfTheSixteenEntriesPassesTheGateAndOpensItsGuide() throws Exception {
        // Runs with admob_showAdStatus 0, and every press must still land on the guide.
        useConfig("admob_showAdStatus", 0);
        MainActivity main = open(MainActivity.class);
        for (int position = 0; position < 16; position++) {
            String title = main.getString(TITLES[position]);
            View entry = position < 6 ? main.findViewById(GUIDES[position]) : withText(main.getWindow().getDecorView(), title);
            Activity opened = pressToOpen(entry);
            assertTrue(opened instanceof DetailsActivity);
            assertEquals(position, opened.getIntent().getIntExtra("position", -1));
            assertEquals(title, opened.getIntent().getStringExtra("str"));
        }
    }

    /**
     * Opens a guide directly through the host, past the ad gate, with the extras the home list
     * sends.
     */
    private DetailsActivity guide(int position) {
        host.open(new Intent(app(), DetailsActivity.class).putExtra("position", position)
                .putExtra("str", app().getString(TITLES[position])));
        return (DetailsActivity) host.top();
    }

    @Test
    public void guidePageShowsItsTextReadsItAloudAndCloses() {
        // Position 15 is the last entry, so its title is t_10 and its text is text_10.
        DetailsActivity details = guide(15);
        assertEquals("Final Tips", ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        String text = details.getString(R.string.text_10);
        assertEquals(text, ((TextView) details.findViewById(R.id.tvGuide)).getText().toString());

        Button voice = details.findViewById(R.id.btnVoice);
        // The button toggles. The first press speaks the guide text and relabels to Stop; the
        // second stops the engine and restores Voice.
        voice.performClick();
        assertEquals("Stop", voice.getText().toString());
        assertEquals(text, shadowOf(details.tts).getLastSpokenText());
        voice.performClick();
        assertEquals("Voice", voice.getText().toString());
        assertTrue(shadowOf(details.tts).isStopped());

        details.findViewById(R.id.back).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void systemBackStopsTheSpeechAndCloses() {
        DetailsActivity details = guide(0);
        assertEquals(details.getString(R.string.aa), ((TextView) details.findViewById(R.id.tvGuide)).getText().toString());
        // Back must shut the speech engine down, not just stop it, before finishing.
        details.onBackPressed();
        assertTrue(shadowOf(details.tts).isShutdown());
        assertTrue(details.isFinishing());
    }

    @Test
    public void afterAPauseTheVoiceStillSpeaksAndItsEndOnTheEnginesThreadResetsTheLabel() throws Exception {
        // Built through pause and resume, so the voice is tried after the activity comes back.
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(app(), DetailsActivity.class).putExtra("position", 2)).setup().pause().resume().get();
        Button voice = details.findViewById(R.id.btnVoice);
        voice.performClick();
        // The engine must still be alive after the pause.
        assertFalse(shadowOf(details.tts).isShutdown());
        assertEquals(details.getString(R.string.cc), shadowOf(details.tts).getLastSpokenText());

        // Drains pending main-thread work before the simulated engine thread reports.
        shadowOf(Looper.getMainLooper()).idle();
        // The engine reports the end of speech from its own thread.
        AtomicReference<Throwable> failed = new AtomicReference<>();
        Thread engine = new Thread(() -> shadowOf(details.tts).getUtteranceProgressListener().onDone(""));
        // An exception on the engine thread would otherwise be lost, so it is captured here and
        // must be null.
        engine.setUncaughtExceptionHandler((thread, e) -> failed.set(e));
        engine.start();
        engine.join();
        assertNull(failed.get());
        // Lets whatever the end of speech posted to the main thread run before the label and the
        // progress dialog are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Voice", voice.getText().toString());
        assertFalse(details.progressDialog.isShowing());
    }

    /**
     * Clicks the view and takes the resulting intent straight off the application's queue, not
     * through the host.
     */
    private static Intent pressed(View promo) {
        promo.performClick();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void promoViewsShowWhenQurekaStatusIsOneAndOpenQurekaAsACustomTab() {
        MainActivity main = open(MainActivity.class);
        for (int id : new int[] {R.id.qurekaheader1, R.id.qurekaheader2, R.id.qureka1, R.id.qureka2}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        Intent tab = pressed(main.findViewById(R.id.qurekaheader2));
        assertEquals("https://quiz.example/play", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
        assertTrue(tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        // The toolbar color is colorPrimary made opaque.
        assertEquals(0xff3f51b5, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));

        DetailsActivity details = guide(3);
        for (int id : new int[] {R.id.q1, R.id.q2, R.id.qureka1}) {
            assertEquals(View.VISIBLE, details.findViewById(id).getVisibility());
        }
        assertEquals("https://quiz.example/play", pressed(details.findViewById(R.id.qureka1)).getDataString());
    }

    @Test
    public void promoViewsStayHiddenOtherwiseAndAnEmptyLinkOpensTheFixedPage() throws Exception {
        // qureka_status 2 hides the promo views, and the empty link tests the fallback page.
        useConfig("qureka_status", 2, "qureka", "");
        MainActivity main = open(MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.qureka1).getVisibility());
        // The handler is called directly on the hidden view; with an empty link it must open the
        // fixed page.
        main.Qureka(main.findViewById(R.id.qureka1));
        assertEquals("https://quiz.example", shadowOf(app()).getNextStartedActivity().getDataString());

        DetailsActivity details = guide(1);
        assertEquals(View.GONE, details.findViewById(R.id.q1).getVisibility());
        assertEquals("https://quiz.example", pressed(details.findViewById(R.id.qureka1)).getDataString());
    }
}
