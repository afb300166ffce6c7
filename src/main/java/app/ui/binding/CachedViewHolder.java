package app.ui.binding;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CachedViewHolder extends RecyclerView.ViewHolder {

    // view in which child views are looked up
    public final View rootView;

    /**
     * Maps view ids to found views; stays null until findView first fills it.
     */
    public SparseArray<View> viewCache;

    /**
     * Constructor
     * @param rootView The root view.
     */
    public CachedViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        this.viewCache = null;
    }
}
