package com.mibevia.android.ListSupport;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * Specialized Recycler View Adapter that takes a listener.
 * Generics are used because we don't want classes typed
 * as Listener<T>, we want to use our specific classes for the
 * Listener implementation, even though we'll be casting to Listener<T>
 * when we throw this into the Adapter.
 *
 * T = List Item Object
 * E = View Holder Class
 * L = Listener
 */
public abstract class RecylerViewAdapter<T, E extends RecyclerView.ViewHolder, L>
        extends RecyclerView.Adapter<E> {

    /**
     * The list is held by reference, not copied, so edits made to the same list elsewhere show up
     * once the adapter is notified.
     */
    protected List<T> mList;
    protected L mListener;

    // ============================================================
    // public methods
    // ============================================================
    public void setList(List<T> list) {
        mList = list;
    }
    public void setListener(L listener) {
        mListener = listener;
    }

    // ============================================================
    // implemented abstract methods - decoupling
    // ============================================================
    @Override
    public E onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder gets the listener current at that time. A later setListener does not
        // reach holders already made.
        return getViewHolder(parent, viewType, mListener);
    }

    /**
     * This was pulled out so that Subclasses can easily get access to both
     * the listener and the viewType, without having to keep track of the variables
     * to store these themselves.
     *
     * @param parent
     * @param viewType
     * @param listener
     * @return
     */
    public abstract E getViewHolder(ViewGroup parent, int viewType, L listener);

    @Override
    public int getItemCount() {
        // This throws NullPointerException if setList was never called, because mList starts null.
        return mList.size();
    }

}
