package unnamed;

/**
 * Stand-in for the ad service's media content: the ad's engine (a) and its video controller (b).
 */
public class o61 {
    public final nl1.Engine a;
    public final rw b = new rw();

    public o61(nl1.Engine engine) {
        this.a = engine;
    }
}
