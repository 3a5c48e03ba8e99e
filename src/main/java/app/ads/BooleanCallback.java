package app.ads;

/** Told once when an in-app ad dialog closes. */
public interface BooleanCallback {
    void onDismissed(boolean success);
}
