/*
 * Process-wide setup that runs once per process before any activity: three t3 calls,
 * AudienceNetworkAds initialisation, a separate WebView data directory for secondary processes,
 * and o.m with a callback whose body is empty, so its status is ignored.
 */
package com.welvinor.taptapskins2;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import b.a.t3;
import b.e.b.a.a.a0.b_2;
import b.e.b.a.a.a0.c_2;
import b.e.b.a.a.o;

import com.facebook.ads.AudienceNetworkAds;

public class My_Application extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        t3.U(t3.r.VERBOSE, t3.r.NONE);
        t3.B(this);
        t3.S("YOUR_ONESIGNAL_APP_ID");

        AudienceNetworkAds.initialize(this);

        // Each secondary process gets its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getProcessName exists only from API 28, hence the guard. The main process has the
            // package name and keeps the default directory, and the suffix must be set before any
            // WebView is created in that process.
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        o.m(this, new c_2() {
            @Override
            public void a(b_2 status) {
            }
        });
    }
}
