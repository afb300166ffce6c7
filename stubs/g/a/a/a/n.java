// Stand-in for the tab switcher library's SwipeGesture: a sideways swipe from its area selects
// the neighbouring tab.
package g.a.a.a;

import android.graphics.RectF;

public class n extends DragGesture {

    public final long animationDuration;

    public n(int threshold, RectF touchableArea, long animationDuration, Object unused) {
        super(threshold, touchableArea);
        this.animationDuration = animationDuration;
    }
}
