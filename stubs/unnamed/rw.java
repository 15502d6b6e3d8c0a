package unnamed;

/**
 * Stand-in for the ad service's VideoController: b is the video behind it, null with no video,
 * guarded by the lock a; a(...) keeps the video callbacks.
 */
public class rw {
    public final Object a = new Object();
    public Object b;
    public a callbacks;

    public void b(Object video) {
        synchronized (a) {
            b = video;
        }
    }

    public void a(a callbacks) {
        this.callbacks = callbacks;
    }

    /** Told of the video's progress. */
    public abstract static class a {
        public void onVideoEnd() {
        }
    }
}
