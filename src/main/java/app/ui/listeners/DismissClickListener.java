/*
 * Click listener that closes the dialog passed to it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.welvinor.taptapskins2.StartActivity;

public class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(StartActivity startActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
