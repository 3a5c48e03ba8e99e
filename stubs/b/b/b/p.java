// Stand-in for a minified library class: Volley's Response listener types (b.b.b.p), joined to
// com.android.volley so that a real request delivers to them.
package b.b.b;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class p {

    /** Gets the response body of a successful request. */
    public interface b_2 extends Response.Listener<String> {
        void a(Object response);

        @Override
        default void onResponse(String response) {
            a(response);
        }
    }

    /** Gets the error of a failed request. */
    public interface a extends Response.ErrorListener {
        void a(t error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(new t(error));
        }
    }
}
