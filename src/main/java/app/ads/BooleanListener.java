package app.ads;

/** Told once when an in-app ad dialog closes. */
public interface BooleanListener {
    void onDismissed(boolean success);
}
