package unnamed;

/**
 * Told how long playback has run, and when it pauses.
 */
public interface TimeListener {
    void onElapsed(long elapsedMillis);

    void onPause();
}
