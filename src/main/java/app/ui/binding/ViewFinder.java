package app.ui.binding;

import android.util.SparseArray;
import android.view.View;

public abstract class ViewFinder {

	public View parentView;

	/**
	 * Find a view and cache the result
	 * @see View#findViewById(int)
	 */
	public final <ViewType extends View> ViewType findView(int id) {

		// Fails with IllegalStateException until a parent view is set.
		if (parentView == null) {
			RuntimeException exception;
			try {
				exception = IllegalStateException.class.getConstructor(String.class)
						.newInstance("No parent view set");
			} catch (Exception e) {
				exception = new RuntimeException("No parent view set");
			}
			throw exception;
		}

		final View target;
		// The parent's tag holds the cache; any other non-null tag makes the cast below throw.
		Object root = parentView.getTag();
		if (root == null) {
			CachedViewHolder holder = new CachedViewHolder(parentView);
			parentView.setTag(holder);
			root = holder;
		}

		CachedViewHolder viewHolder = (CachedViewHolder) root;
		SparseArray<View> cache = viewHolder.viewCache;

		// The cache is created on first lookup, because the holder starts without one.
		View view = cache != null ? cache.get(id) : (viewHolder.viewCache = new SparseArray<>()).get(id);
		if (view == null) {
			// look the view up and cache the result
			target = viewHolder.rootView.findViewById(id);
			// A missing id stores null, which reads as a miss, so it is searched again every call.
			viewHolder.viewCache.put(id, target);
		} else {
			target = view;
		}

		return (ViewType) target;
	}

	/**
	 * Sets the view to serve as parent for view lookup. The view is also used for caching views as a result of {@link #findView(int)}.
	 * @throws IllegalArgumentException if a null value is supplied for the parent of the view finder
	 */
	public final void setParentView(View parentView) {
		if (parentView != null) {
			this.parentView = parentView;
		} else {
			RuntimeException exception;
			try {
				exception = IllegalArgumentException.class.getConstructor(String.class)
						.newInstance("The parent view may not be null");
			} catch (Exception e) {
				exception = new RuntimeException("The parent view may not be null");
			}
			throw exception;
		}
	}
}
