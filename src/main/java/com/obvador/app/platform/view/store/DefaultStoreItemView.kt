/*
 * Inflates a store row from the store item layout without attaching it to the parent, and fills it
 * from a Store on each bind call. The constructor looks up the child views and pads the view held
 * in divider. That same view gets the click listener, so a click publishes the bound store to the
 * StoreWriter.
 */
package com.obvador.app.platform.view.store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.StringIds
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.presentation.store.StoreWriter
import com.obvador.app.platform.util.DimensionUtils
import com.obvador.app.platform.view.contentBlocks.models.ContentBlockSizes

/**
 * Class that creates and manages the store view.
 *
 */
class DefaultStoreItemView(context: Context, parent: ViewGroup, private val storeSelectedListener: StoreWriter) :
    StoreItemView {

    // root view
    override val itemView: View = LayoutInflater.from(context).inflate(LayoutIds.store_item_view, parent, false)
    private val context: Context

    // store views
    private val nameView: TextView
    private val addressView: TextView
    private val subtitleView: TextView
    private val priceView: TextView

    // clickable view
    private val divider: View

    init {
        // The distance text reads its plural resources from this context, which is the one the
        // inflated view carries.
        this.context = itemView.context

        // binds views
        nameView = itemView.findViewById<TextView>(ViewIds.find_store_item_name)!!
        addressView = itemView.findViewById<TextView>(ViewIds.find_store_item_address)!!
        subtitleView = itemView.findViewById<TextView>(ViewIds.find_store_item_subtitle)!!
        priceView = itemView.findViewById<TextView>(ViewIds.find_store_item_distance)!!

        // binds clickable view
        divider = itemView.findViewById<View>(ViewIds.find_store_item_container)!!

        val defaultPaddingInDp = 40
        val defaultPaddingInPx = DimensionUtils.dpToPx(defaultPaddingInDp.toFloat(), context)

        // setPadding takes pixels, so both the 40 and the default content block size pass through
        // DimensionUtils.dpToPx first. Right and bottom padding are forced to 0, replacing
        // whatever the layout set.
        divider.setPadding(
            defaultPaddingInPx,
            DimensionUtils.dpToPx(ContentBlockSizes.getDefaultSize(context), context),
            0,
            0
        )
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
        divider.setOnClickListener {
            storeSelectedListener.publish(store)
        }
    }

    /**
     * Binds distance of [Store]
     *
     * @param store to bind to
     */
    private fun bindPrice(store: Store) {
        // A null distance hides the view with GONE. Otherwise, a distance of 2.3 gives plural
        // quantity 3 via ceil and the text argument "2.30", formatted in the default locale.
        if (store.distance == null) {
            priceView.visibility = View.GONE
        } else {
            priceView.visibility = View.VISIBLE
            priceView.text = context.resources.getQuantityString(
                StringIds.store_distance, Math.ceil(store.distance!!).toInt(), String.format("%.2f", store.distance)
            )
        }
    }
}
