// Stand-in for a minified library class: Glide's RequestBuilder (b.d.a.h), handing on to com.bumptech.glide.
package b.d.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class h {

    RequestBuilder<?> builder;

    public h(b_2 glide, i requestManager, Class<?> resourceClass, Context context) {
        builder = requestManager.manager.as(resourceClass);
    }

    /** Loads from a URL. */
    public h w(String url) {
        builder = builder.load(url);
        return this;
    }

    /** Loads into the view. */
    public void v(ImageView view) {
        builder.into(view);
    }
}
