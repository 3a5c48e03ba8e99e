// Stand-in for a minified library class: Volley's VolleyError (b.b.b.t).
package b.b.b;

import com.android.volley.VolleyError;

public class t extends VolleyError {
    public t(Throwable cause) {
        super(cause);
    }
}
