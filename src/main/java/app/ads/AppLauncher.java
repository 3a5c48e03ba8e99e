package app.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.welvinor.taptapskins2.R;

/**
 * What a press on a local banner or promo creative does: opens the promo page in a Chrome custom
 * tab, as the activities' Qureka handlers do.
 */
public class AppLauncher {

    public static void launch(Context context) {
        // An empty promo URL falls back to the fixed quiz page.
        String url = AdManager.promoUrl.isEmpty() ? "https://quiz.example" : AdManager.promoUrl;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bundle colorBundle = new Bundle();
        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR",
                0xff000000 | Color.parseColor(context.getString(R.color.colorPrimary)));
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d.d.a.e_2 customTab = new d.d.a.e_2(intent, null);
        customTab.a_4.setPackage("com.android.chrome");
        customTab.a(context, Uri.parse(url));
    }
}
