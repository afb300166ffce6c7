// Stand-in for Glide's TransitionOptions: holds its transition factory as a plain value.
package com.bumptech.glide;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class TransitionOptions {
    public DrawableCrossFadeFactory transitionFactory;
}
