package unnamed;

import android.graphics.Paint;

/**
 * Draws a waveform with the given paints. Only the constructor is used: it keeps its arguments.
 */
public class WaveformRenderer {
    public final Paint paint;
    public final Paint flashPaint;
    public final boolean cycleColor;

    public WaveformRenderer(Paint paint, Paint flashPaint, boolean cycleColor) {
        this.paint = paint;
        this.flashPaint = flashPaint;
        this.cycleColor = cycleColor;
    }
}
