// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.a.b0.a.v3: the video options parcel.
package b.e.b.a.a.b0.a;

import b.e.b.a.a.u;

public class v3 {
    public v3(u videoOptions) {
    }
}
