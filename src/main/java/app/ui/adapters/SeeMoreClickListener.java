/*
 * Click listener that opens the link at a fixed index of its adapter's linkUrls, using a view
 * intent started from the adapter's context.
 */
package app.ui.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class SeeMoreClickListener implements View.OnClickListener {

  public final SeeMoreAdapter adapter;
  public final int position;

  public SeeMoreClickListener(SeeMoreAdapter seeMoreAdapter, int position) {
    this.adapter = seeMoreAdapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The adapter field is read at click time, so reassigning adapter.linkUrls after binding
    // changes which link opens.
    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.linkUrls.get(position)));
    this.adapter.context.startActivity(i);
  }
}
