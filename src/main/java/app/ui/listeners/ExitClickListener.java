/*
 * On click, passes three ad identifiers from AdManager to its singleton's showSplash. ExitActivity
 * is started only when the DismissCallback fires.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.welvinor.taptapskins2.ExitActivity;
import com.welvinor.taptapskins2.StartActivity;

public class ExitClickListener implements View.OnClickListener {

  public final StartActivity activity;
  public final Dialog dialog;

  public ExitClickListener(StartActivity startActivity, Dialog dialog) {
    this.activity = startActivity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    final Intent intent = new Intent(activity.getApplicationContext(), ExitActivity.class);
    AdManager.getInstance(activity.context).showSplash(
        activity,
        AdManager.toponInter1,
        AdManager.admobInterstitial,
        AdManager.fbInter1,
        new AdManager.DismissCallback() {
          @Override
          public void onDismiss() {
            activity.startActivity(intent);
          }
        }
    );


    // The dialog closes as soon as showSplash returns, without waiting for the callback that
    // starts ExitActivity.
    this.dialog.dismiss();
  }
}
