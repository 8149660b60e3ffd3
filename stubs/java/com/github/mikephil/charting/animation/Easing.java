// Stand-in for MPAndroidChart 3.0.x's Easing: the options callers name; the stand-in does not animate.
package com.github.mikephil.charting.animation;

public class Easing {

    /**
     * Only two of the library's options.
     */
    public enum EasingOption {
        EaseInBack, EaseInOutQuad
    }
}
