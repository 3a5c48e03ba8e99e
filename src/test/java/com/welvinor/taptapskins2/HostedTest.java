package com.welvinor.taptapskins2;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdManager;
import app.common.NetworkUtils;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.ConfigServer;

/** Runs the app's screens in the host as AppStart does, each test from the served config. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostedTest {

    protected final AppStart host = new AppStart();
    private HttpServer server;

    @Before
    public void servedConfig() throws Exception {
        // AdManager's state and the counters are static: they outlive a test in the host.
        AdManager.dismissCallback = null;
        SplashActivity.promoIndex = 0;
        SplashActivity.adCounter = 0;
        NetworkUtils.seeMoreAdapter = null;
        useConfig();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    protected void serve() throws Exception {
        server = ConfigServer.start(Paths.get(ConfigServer.FILES));
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        return app().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    protected static final String SERVED_CONFIG = ConfigServer.FILES + "/config.json";

    /**
     * Stores the served config with key, value changes (a null value drops the key) as the splash
     * stores a fetched one; the next AdManager.getInstance reads it.
     */
    protected static void storeConfig(Object... changes) throws Exception {
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get(SERVED_CONFIG)), UTF_8));
        for (int i = 0; i < changes.length; i += 2) config.put((String) changes[i], changes[i + 1]);
        prefs().edit().putString("response", config.toString()).commit();
        AdManager.instance = null;
    }

    protected static void useConfig(Object... changes) throws Exception {
        storeConfig(changes);
        AdManager.getInstance(app());
    }

    protected <T extends Activity> T open(Class<T> screen) {
        host.open(new Intent(app(), screen));
        return screen.cast(host.top());
    }

    protected boolean idleUntil(BooleanSupplier done) {
        return host.idleUntil(done, 8000);
    }

    /** Presses a view and idles until the app has opened a new screen. */
    protected Activity pressToOpen(View view) {
        int count = host.screens.size();
        view.performClick();
        idleUntil(() -> host.screens.size() > count);
        return host.top();
    }

    /** The shown text view with this text. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
