/*
 * Cubic easing, where time is divided by duration and cubed; with change 100 over duration 10,
 * time 5 gives 12.5 from easeIn and 87.5 from easeOut.
 */
package com.renvofen.m4marry.View;

public class Cubic implements Easing {

    public Cubic() {
        super();
    }

    @Override
    public double easeIn(double time, double begin, double change, double duration) {
        return change * (time /= duration) * time * time + begin;
    }


    @Override
    public double easeInOut(double time, double begin, double change, double duration) {
        // Time is scaled to 0..2, so the midpoint yields begin plus change / 2.
        if ((time /= duration / 2) < 1) return change / 2 * time * time * time + begin;
        return change / 2 * ((time -= 2) * time * time + 2) + begin;
    }

    @Override
    public double easeOut(double time, double begin, double change, double duration) {
        return change * ((time = time / duration - 1) * time * time + 1) + begin;
    }
}
