// Stand-in for Glide's DrawableCrossFadeFactory: a cross-fade's duration and flag as plain values.
package com.bumptech.glide.request.transition;

public class DrawableCrossFadeFactory {
    public final int duration;
    public final boolean crossFadeEnabled;

    public DrawableCrossFadeFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }
}
