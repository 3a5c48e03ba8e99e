// Stand-in for a minified library class: RecyclerView's DefaultItemAnimator (d.t.c.k), handing on to it.
package d.t.c;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class k extends DefaultItemAnimator {
}
