/*
 * Presents one Store as a RecyclerView row. The constructor looks up the row's child views once.
 * bind then fills the name, address, subtitle and distance texts and attaches a click listener. A
 * click publishes the bound store to the StoreWriter passed in, so the holder can be rebound to
 * other stores as it is reused.
 */
package com.obvador.app.platform.view.store

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.obvador.app.platform.StringIds
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.databinding.setInvisible
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.presentation.store.StoreWriter
import kotlin.math.ceil

/**
 * View holder that presents a store item.
 *
 */
class ActivityStoreViewHolder(
    private val activity: Activity,
    itemView: View,
    showDivider: Boolean,
    private val storeSelectedListener: StoreWriter
) : StoreViewHolder(itemView) {

    // store views
    private val nameView: TextView
    private val addressView: TextView
    private val subtitleView: TextView
    private val priceView: TextView

    // clickable view
    private val clickableView: View

    /**
     * Constructor method.
     *
     */
    init {

        // binds views
        clickableView = itemView.findViewById<View>(ViewIds.find_store_item_container)!!
        // Each lookup uses !!, so a layout missing any of these ids throws here in the constructor
        // rather than later in bind.
        nameView = itemView.findViewById<TextView>(ViewIds.find_store_item_name)!!
        addressView = itemView.findViewById<TextView>(ViewIds.find_store_item_address)!!
        subtitleView = itemView.findViewById<TextView>(ViewIds.find_store_item_subtitle)!!
        priceView = itemView.findViewById<TextView>(ViewIds.find_store_item_distance)!!
        // The showDivider flag goes straight to setInvisible on the divider, and no reference to
        // the divider is kept.
        itemView.findViewById<View>(ViewIds.find_store_item_divider)!!.setInvisible(showDivider)
    }

    /**
     * Binds the view with [Store]
     *
     * @param store to bind to
     */
    override fun bind(store: Store) {
        nameView.text = store.name
        addressView.text = store.address
        subtitleView.text = Store.formatAddress(store)

        bindPrice(store)
        bindClick(store)
    }

    /**
     * Binds click event to [Store]
     *
     * @param store to bind to
     */
    private fun bindClick(store: Store) {
        // setOnClickListener replaces any earlier listener, so after a rebind a click publishes
        // only the latest store.
        clickableView.setOnClickListener {
            storeSelectedListener.publish(store)
        }
    }

    /**
     * Binds distance of [Store]
     *
     * @param store to bind to
     */
    private fun bindPrice(store: Store) {
        // let reads distance once. For a distance of 1.2, ceil gives quantity 2, which picks the
        // plural form, and the format argument is "1.20" in the default locale. A null distance
        // sets the view to GONE, so it takes no space in the row.
        store.distance?.let { distance ->
            priceView.visibility = View.VISIBLE
            priceView.text = activity.resources.getQuantityString(
                StringIds.store_distance, ceil(distance).toInt(), String.format(
                "%.2f", distance))
        } ?: run {
            priceView.visibility = View.GONE
        }
    }
}
