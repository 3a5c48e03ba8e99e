// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.a.b0.a.n2: the request parameters, with the test device ids in d.
package b.e.b.a.a.b0.a;

import java.util.HashSet;
import java.util.Set;

public class n2 {
    public final Set<String> d = new HashSet<>();
}
