package com.welvinor.taptapskins2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ConfigServer;

/**
 * The start: runs the app in its host, Robolectric, as its users start it. The replacement server
 * (stubs/server) serves the config; the manifest's launcher activity starts; the main looper is
 * idled with the clock running, each activity the app asks for is started (the host's part, and no
 * more), and every screen reached is printed with its visible texts. Not a test:
 * run it with  mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** The screens started, oldest first. */
    public final List<Activity> screens = new ArrayList<>();
    /** The intents that leave the app (browser, store), in order. */
    public final List<Intent> outside = new ArrayList<>();
    public final List<String> log = new ArrayList<>();

    @Test
    public void start() throws Exception {
        HttpServer server = ConfigServer.start(Paths.get(ConfigServer.FILES));
        try {
            launch();
            // Runs until no new screen comes for three seconds.
            boolean more = true;
            while (more) {
                int count = screens.size();
                more = idleUntil(() -> screens.size() > count, 3000);
            }
        } finally {
            server.stop(0);
        }
        log.forEach(System.out::println);
        Activity reached = top();
        System.out.println("Reached: " + reached.getClass().getSimpleName() + " " + texts(reached));
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return top();
    }

    public Activity top() {
        return screens.get(screens.size() - 1);
    }

    /**
     * Idles the main looper, advancing its clock with real time and starting what the app asks
     * for, until done holds or millis pass; tells whether done holds.
     */
    public boolean idleUntil(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Robolectric hands out the newest first: start them in the order they were asked for.
            List<Intent> asked = new ArrayList<>();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                asked.add(0, next);
            }
            asked.forEach(this::open);
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() >= deadline) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Starts an activity of the app, as the host does; an intent that leaves the app is noted. */
    @SuppressWarnings("unchecked")
    public void open(Intent intent) {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(packageName)) {
            outside.add(intent);
            log.add("  outside the app: " + intent.getAction() + " " + intent.getData()
                    + (intent.getPackage() == null ? "" : " in " + intent.getPackage()));
            return;
        }
        try {
            Class<? extends Activity> screen =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            screens.add(activity);
            log.add(screen.getSimpleName() + " " + texts(activity));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a person sees on a screen. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
