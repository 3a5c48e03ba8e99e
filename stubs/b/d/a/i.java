// Stand-in for a minified library class: Glide's RequestManager (b.d.a.i), handing on to com.bumptech.glide.
package b.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public class i {

    public final b_2 s;
    public final Context t;
    final RequestManager manager;

    i(b_2 glide, RequestManager manager, Context context) {
        this.s = glide;
        this.manager = manager;
        this.t = context;
    }

    /** A request for a drawable resource. */
    public h j(int resourceId) {
        h request = new h(s, this, Drawable.class, t);
        request.builder = request.builder.load(resourceId);
        return request;
    }
}
