/*
 * Time listener for a PlaybackHost: it sets the host's flag once 2000 ms or more have elapsed,
 * which nothing here clears, and on pause it sets the controller's state to 2.
 */
package unnamed;

public final class PlaybackTimeListener implements TimeListener {
    public final PlaybackHost owner;

    public PlaybackTimeListener(PlaybackHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onElapsed(long elapsedMillis) {
        if (elapsedMillis >= 2000L) {
            owner.elapsedThresholdReached = true;
        }
    }

    @Override
    public final void onPause() {
        owner.playbackController.setState(2);
    }
}
