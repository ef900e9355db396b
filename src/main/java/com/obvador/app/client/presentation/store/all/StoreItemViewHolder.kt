/*
 * Inflates and binds one store row, showing name, address, a second line built from city, county
 * and post code, and an optional distance. Each bind replaces the container's click listener, so a
 * recycled row always publishes the store it shows to the listener passed in.
 */
package com.obvador.app.client.presentation.store.all

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.boxlunch.android.R
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.presentation.store.StoreWriter
import com.obvador.app.platform.util.DimensionUtils
import com.obvador.app.platform.view.contentBlocks.models.ContentBlockSizes
import kotlin.math.ceil

class StoreItemViewHolder(
    context: Context,
    parent: ViewGroup,
    private val storeSelectedListener: StoreWriter?
) : StoreListItem {

    override val view: View
    private val context: Context

    private val titleView: TextView
    private val addressView: TextView
    private val address2View: TextView
    private val distanceView: TextView
    private val containerView: View

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching it to the parent; the list view adds it.
        view = inflater.inflate(R.layout.hot_topic_all_stores_item, parent, false)
        this.context = view.context

        titleView = view.findViewById<TextView>(R.id.find_store_item_title)!!
        addressView = view.findViewById<TextView>(R.id.find_store_item_address1)!!
        address2View = view.findViewById<TextView>(R.id.find_store_item_address2)!!
        distanceView = view.findViewById<TextView>(R.id.find_store_item_distance)!!
        containerView = view.findViewById<View>(R.id.find_store_item_container)!!
        // Indents the row by 40dp on the left and a default content-block size on the top.
        containerView.setPadding(
            DimensionUtils.dpToPx(40f, context),
            DimensionUtils.dpToPx(ContentBlockSizes.getDefaultSize(context), context),
            0,
            0
        )
    }

    override fun bind(store: Store) {
        titleView.text = store.name
        addressView.text = store.address
        // City "Town", county "Shire" and post code "AB1" give "Town, Shire AB1".
        val city = StringBuilder(store.city).append(", ").append(store.county).append(" ").append(store.postCode).toString()
        address2View.text = city

        bindDistance(store)
        bindClickListener(store)
    }

    private fun bindDistance(store: Store) {
        val distance = store.distance
        if (distance == null) {
            // Rows without a distance hide the field so no text from an earlier bind shows.
            distanceView.visibility = View.GONE
        } else {
            distanceView.visibility = View.VISIBLE
            val distanceString = String.format("%.2f", distance)
            // The plural quantity is the distance rounded up, so 1.2 shows "1.20" with the
            // quantity-2 form and 0.4 uses quantity 1.
            distanceView.text = context.resources.getQuantityString(R.plurals.title_distance, ceil(distance).toInt(), distanceString)
        }
    }

    private fun bindClickListener(store: Store) {
        containerView.setOnClickListener { view -> onItemClicked(store, view) }
    }

    private fun onItemClicked(store: Store, view: View) {
        // With no listener set, a click does nothing.
        storeSelectedListener?.publish(store)
    }

}
