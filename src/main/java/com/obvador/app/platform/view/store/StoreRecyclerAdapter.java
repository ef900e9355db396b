/*
 * Shows a list of stores in a RecyclerView with a single row type. Each row inflates the store
 * list item layout, the factory turns it into a holder set up with the activity, the clickable
 * flag and the presenter, and binding hands that holder the store at its position.
 */
package com.obvador.app.platform.view.store;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.domain.models.Store;
import com.obvador.app.platform.presentation.store.StoreWriter;
import com.obvador.app.platform.util.ListUtils;

import java.util.List;

/**
 * Adapter whose holders are created by the factory. The clickable flag and presenter are passed to
 * each holder.
 */
public class StoreRecyclerAdapter extends RecyclerView.Adapter<StoreViewHolder> {

    private final Activity activity;
    private final StoreWriter presenter;
    private final StoreViewHolderFactory viewHolderFactory;

    /**
     * One value for the whole adapter, given to every holder it creates.
     */
    private final boolean clickable;
    private final List<Store> stores;

    public StoreRecyclerAdapter(Activity activity, List<Store> stores, boolean clickable, StoreWriter presenter, StoreViewHolderFactory viewHolderFactory) {
        this.activity = activity;
        this.clickable = clickable;
        this.presenter = presenter;
        this.viewHolderFactory = viewHolderFactory;
        // Passed through safeList so that size and get can be called even when null is given.
        this.stores = ListUtils.safeList(stores);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so get stays inside the list.
        holder.bind(stores.get(position));
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The activity supplies the inflater, so rows are inflated with the activity's theme.
        Context context = activity;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(LayoutIds.storeListItem, parent, false);

        StoreViewHolder holder = viewHolderFactory.create(activity, view, clickable, presenter);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Counted from the list fixed in the constructor.
        return stores.size();
    }
}
