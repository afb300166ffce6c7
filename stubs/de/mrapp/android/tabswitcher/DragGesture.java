// Stand-in for the tab switcher library's DragGesture: its threshold and touchable area; the
// switcher acts on a drag that starts in the area.
package de.mrapp.android.tabswitcher;

import android.graphics.RectF;

public abstract class DragGesture {

    public final int threshold;
    public final RectF touchableArea;

    protected DragGesture(int threshold, RectF touchableArea) {
        this.threshold = threshold;
        this.touchableArea = touchableArea;
    }
}
