// Stand-in for a minified library class: Glide's entry point (b.d.a.b_2), handing on to com.bumptech.glide.
package b.d.a;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public class b_2 {

    /** The request manager of a context. */
    public static i d(Context context) {
        return new i(new b_2(), Glide.with(context), context);
    }

    /** The request manager of the screen a view is on. */
    public static i e(View view) {
        return new i(new b_2(), Glide.with(view), view.getContext());
    }
}
