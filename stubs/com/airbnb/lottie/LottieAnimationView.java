package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for Lottie's animation view: a plain ImageView that layouts inflate. It shows its src
 * and plays no animation.
 */
public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
