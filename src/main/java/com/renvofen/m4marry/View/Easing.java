/*
 * Maps elapsed time to a value moving from begin by change over duration, in three curve shapes.
 */
package com.renvofen.m4marry.View;

public interface Easing {


    double easeIn(double time, double begin, double change, double duration);

    double easeInOut(double time, double begin, double change, double duration);

    double easeOut(double time, double begin, double change, double duration);

}
