// Stand-in for AndroidX RecyclerView: a LinearLayout that creates and binds one row per adapter
// item (in one column, or in rows of spanCount cells for a grid) and offers touches to its item
// touch listeners, unless its layout is frozen. It does not scroll or recycle.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends LinearLayout, unlike AndroidX, whose RecyclerView extends ViewGroup.
 */
public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** The item touch listeners, offered every touch. */
    public final List<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private OnItemTouchListener interceptingListener;
    private boolean attachedOnce;
    private boolean layoutFrozen;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.mObservable.views.remove(this);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.mObservable.views.add(this);
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        rebuild();
    }

    /** Rows never change size here on their own, so there is nothing to skip. */
    public void setHasFixedSize(boolean fixedSize) {
    }

    /** A frozen list takes no touches, so its item touch listeners get none. */
    public void setLayoutFrozen(boolean frozen) {
        // Unlike AndroidX, freezing sends no cancel event to a gesture in progress. notifyChanged
        // also still rebuilds the rows while frozen, instead of waiting until the list is
        // unfrozen.
        layoutFrozen = frozen;
    }

    /** Removes all rows and creates and binds one per adapter item. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        setOrientation(layoutManager.orientation == HORIZONTAL ? HORIZONTAL : VERTICAL);
        int spanCount = layoutManager.spanCount();
        LinearLayout row = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Every item is created and bound here, including those that would be off screen,
            // unlike AndroidX, which binds rows only as its layout needs them.
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            if (spanCount <= 1) {
                addView(holder.itemView);
                continue;
            }
            if (position % spanCount == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(getOrientation() == VERTICAL ? HORIZONTAL : VERTICAL);
                addView(row, new LayoutParams(getOrientation() == VERTICAL ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                        getOrientation() == VERTICAL ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT));
            }
            // Each cell keeps the item's own height (width when horizontal) and margins and gets an
            // equal share of the row.
            ViewGroup.LayoutParams own = holder.itemView.getLayoutParams();
            LayoutParams cell = own instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) own)
                    : own != null ? new LayoutParams(own) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (getOrientation() == VERTICAL) {
                cell.width = 0;
            } else {
                cell.height = 0;
            }
            cell.weight = 1f;
            row.addView(holder.itemView, cell);
        }
        // An incomplete last grid row keeps its cells at their column width.
        if (row != null) {
            row.setWeightSum(spanCount);
        }
    }

    /** Like the real list, whose first layout binds the rows: data changed before it shows. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!attachedOnce) {
            attachedOnce = true;
            rebuild();
        }
    }

    /** The item view under the point (in this view's coordinates), or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = holders.size() - 1; i >= 0; i--) {
            View child = holders.get(i).itemView;
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            for (ViewParent parent = child.getParent(); parent != this && parent instanceof View; parent = parent.getParent()) {
                left += ((View) parent).getLeft();
                top += ((View) parent).getTop();
            }
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /** The holder of an item view of a RecyclerView, or null. */
    public static ViewHolder getChildViewHolderInt(View child) {
        for (ViewParent parent = child.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof RecyclerView) {
                for (ViewHolder holder : ((RecyclerView) parent).holders) {
                    if (holder.itemView == child) {
                        return holder;
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (layoutFrozen) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            interceptingListener = null;
        }
        if (findInterceptingListener(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layoutFrozen) {
            return false;
        }
        if (interceptingListener != null) {
            interceptingListener.onTouchEvent(this, event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                interceptingListener = null;
            }
            return true;
        }
        // A down event was already offered to the listeners by onInterceptTouchEvent.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            findInterceptingListener(event);
        }
        // Claims every gesture, even with no layout manager set, unlike AndroidX, which returns
        // false in that case.
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : mOnItemTouchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    private boolean findInterceptingListener(MotionEvent event) {
        for (OnItemTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, event) && event.getActionMasked() != MotionEvent.ACTION_CANCEL) {
                interceptingListener = listener;
                return true;
            }
        }
        return false;
    }

    /** The adapter: item count, creating and binding a row, view type. */
    public static abstract class Adapter<VH extends ViewHolder> {
        /** Its observer: notifyChanged() redraws every row of the lists showing this adapter. */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public static class AdapterDataObservable {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        /** The data changed: every list showing the adapter rebuilds its rows. */
        public void notifyChanged() {
            // Rebuilds at once, unlike AndroidX, where a change only requests a new layout and
            // rows are rebound during it.
            for (RecyclerView view : new ArrayList<>(views)) {
                view.rebuild();
            }
        }
    }

    public static abstract class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The item's position in the adapter, -1 while unbound. */
        public int getAdapterPosition() {
            return position;
        }
    }

    /** Item touch listener: onInterceptTouchEvent may intercept, onTouchEvent gets the rest of an
     * intercepted gesture. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    /** Base of the layout managers: orientation and span count. */
    public static abstract class LayoutManager {
        final int orientation;

        LayoutManager(int orientation) {
            this.orientation = orientation;
        }

        int spanCount() {
            return 1;
        }
    }
}
