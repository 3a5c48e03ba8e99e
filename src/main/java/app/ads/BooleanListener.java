package app.ads;

/** The TopOn and AdMob paths' name for a BooleanCallback. */
public interface BooleanListener extends BooleanCallback {
}
