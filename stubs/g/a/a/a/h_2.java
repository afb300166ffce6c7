// Stand-in for the tab switcher library's PullDownGesture: a downward drag from its area shows
// the switcher.
package g.a.a.a;

import android.graphics.RectF;

public class h_2 extends DragGesture {

    public h_2(int threshold, RectF touchableArea, Object unused) {
        super(threshold, touchableArea);
    }
}
