// Stand-in for the tab switcher library's SwipeGesture: a sideways swipe from its area selects
// the neighbouring tab.
package de.mrapp.android.tabswitcher;

import android.graphics.RectF;

public class SwipeGesture extends DragGesture {

    public final long animationDuration;

    public SwipeGesture(int threshold, RectF touchableArea, long animationDuration) {
        super(threshold, touchableArea);
        this.animationDuration = animationDuration;
    }
}
