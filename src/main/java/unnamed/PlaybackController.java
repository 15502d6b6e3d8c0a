package unnamed;

/**
 * Keeps the playback state that PlaybackTimeListener sets.
 */
public final class PlaybackController {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
