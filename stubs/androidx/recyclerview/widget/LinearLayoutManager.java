// Stand-in for AndroidX LinearLayoutManager: one item per row (or column when horizontal).
// reverseLayout is taken by the constructor but not used; no caller sets it.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(orientation);
    }
}
