package com.obvador.app.platform.view.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Base class to display a list of items.
 *
 * @param <T>  Type of items.
 * @param <VH> Type of view holder.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Owned copy; setItems replaces its contents rather than keeping the caller's collection.
     */
    private ArrayList<T> items;

    public BaseListAdapter() {
        items = new ArrayList<>();
    }

    /**
     * Gets an item by its position.
     *
     * @param position The position of the item.
     * @return The item.
     */
    public T getItem(final int position) {
        return items.get(position);
    }

    /**
     * Updates the list of items.
     *
     * @param items New list of items.
     */
    public void setItems(final Collection<T> items) {
        this.items.clear();
        this.items.addAll(items);
        // Notifies the adapter that the whole data set changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
