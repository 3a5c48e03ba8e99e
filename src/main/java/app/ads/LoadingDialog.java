package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.welvinor.taptapskins2.R;

/**
 * Shown while an interstitial or splash ad loads. AdManager makes it non-cancelable and dismisses
 * it on every outcome.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
    }
}
