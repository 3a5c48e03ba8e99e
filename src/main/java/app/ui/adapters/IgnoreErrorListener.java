/*
 * A Volley error listener that discards every request error without logging or retrying.
 */
package app.ui.adapters;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IgnoreErrorListener implements Response.ErrorListener {
  @Override
  public void onErrorResponse(VolleyError error) { }
}
