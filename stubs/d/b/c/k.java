// Stand-in for a minified library class: AppCompat's activity base (d.b.c.k), handing on to
// androidx.appcompat. Its field y is the back dispatcher: y.a() runs the default back handling.
package d.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class k extends AppCompatActivity {

    public final Back y = new Back();

    public class Back {
        public void a() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
