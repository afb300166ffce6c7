// Stand-in for the tab switcher library's PullDownGesture: a downward drag from its area shows
// the switcher.
package de.mrapp.android.tabswitcher;

import android.graphics.RectF;

public class PullDownGesture extends DragGesture {

    public PullDownGesture(int threshold, RectF touchableArea) {
        super(threshold, touchableArea);
    }
}
