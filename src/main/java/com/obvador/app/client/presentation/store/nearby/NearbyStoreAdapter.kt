/*
 * Keeps an in-memory list of stores for a RecyclerView. The list is replaced wholesale through
 * setStores or emptied by clearStores, and every row is redrawn each time. Rows are inflated here
 * and then wrapped by the injected factory. Every bound holder gets the same listener from
 * setStoreListener, so set it before rows bind.
 */
package com.obvador.app.client.presentation.store.nearby

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.databinding.NearbyStoreItemBinding
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.presentation.store.StoreWriter
import javax.inject.Inject

class NearbyStoreAdapter @Inject constructor(
    private val nearbyStoresViewHolderFactory: NearbyViewHolderFactory
) : RecyclerView.Adapter<NearbyStoreViewHolder>() {
    /**
     * The adapter owns this list. setStores copies the given elements into it, so rows change only
     * on the next setStores or clearStores call.
     */
    private val stores: MutableList<Store> = ArrayList()

    /**
     * Stays null until setStoreListener is called, and holders bound before then receive null.
     */
    private var storeListener: StoreWriter? = null

    fun clearStores() {
        stores.clear()
        notifyDataSetChanged()
    }

    /**
     * The position comes from getItemCount, so it is always within the stores list.
     */
    override fun onBindViewHolder(holder: NearbyStoreViewHolder, position: Int) {
        val store = stores[position]
        holder.bind(store, storeListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyStoreViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = NearbyStoreItemBinding.inflate(inflater, parent, false)

        return nearbyStoresViewHolderFactory.createViewHolder(binding)
    }

    fun setStores(stores: List<Store>) {
        this.stores.clear()
        this.stores.addAll(stores)
        notifyDataSetChanged()
    }

    fun setStoreListener(storeListener: StoreWriter?) {
        this.storeListener = storeListener
    }

    override fun getItemCount(): Int = stores.size
}
