/*
 * Countdown that writes the remaining whole seconds into a text view on each tick, and when
 * finished shows "Yes" and enables the view.
 */
package app.ui.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.welvinor.taptapskins2.StartActivity;

public class ConfirmCountdown extends CountDownTimer {

  public final TextView counterView;

  public ConfirmCountdown(StartActivity activity, long millisInFuture, long countDownInterval, TextView textView) {
    super(millisInFuture, countDownInterval);
    this.counterView = textView;
  }

  @Override
  public void onFinish() {
    counterView.setText("Yes");
    counterView.setEnabled(true);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 4999 ms remaining displays as "4".
    counterView.setText(String.valueOf(millisUntilFinished / 1000));
  }
}
