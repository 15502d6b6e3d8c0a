package unnamed;

/**
 * Stand-in for the ad service's AdSize: a width and a height in dp. a is the standard banner, i
 * the invalid size; n marks an adaptive size.
 */
public class gw {
    public static final gw a = new gw(320, 50);
    public static final gw i = new gw(0, 0);

    public final int width;
    public final int height;
    public boolean n;

    public gw(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
