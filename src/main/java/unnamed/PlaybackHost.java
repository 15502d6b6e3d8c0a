package unnamed;

/**
 * The owner of a PlaybackTimeListener: its flag and its PlaybackController.
 */
public final class PlaybackHost {
    public boolean elapsedThresholdReached;
    public PlaybackController playbackController;
}
