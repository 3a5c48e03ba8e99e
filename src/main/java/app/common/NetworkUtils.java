package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.ads.AdManager;
import app.ads.AppLauncher;
import app.ads.BooleanCallback;
import app.ui.adapters.SeeMoreAdapter;
import app.ui.adapters.SliderAdapter;

import com.welvinor.taptapskins2.R;

/** Network state, the shared more-apps adapters, and the in-app dialogs shown when an ad fails. */
public class NetworkUtils {

    public static SeeMoreAdapter seeMoreAdapter;
    public static SliderAdapter sliderAdapter;

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Shown when a splash or interstitial ad fails: the next local promo creative, which opens the
     * promo when pressed, and a close button; calls back once the user closes it.
     */
    public static void showFallbackDialog(final Activity activity, final BooleanCallback callback) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ad);
        dialog.setCancelable(false);
        ImageView promo = dialog.findViewById(R.id.gifclick);
        AdManager.loadPromoGif(promo, dialog.findViewById(R.id.rl_qurekha));
        promo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLauncher.launch(activity);
            }
        });
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                callback.onDismissed(true);
            }
        });
        dialog.show();
    }
}
