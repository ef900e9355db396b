/*
 * Lists the ways to earn loyalty points and hands every row the same click callback. When a new
 * list is submitted, rows are matched by event name and redrawn only where the item is no longer
 * equal to the old one.
 */
package com.obvador.app.client.presentation.loyalty.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.obvador.app.client.data.models.loyalty.LoyaltyHowToEarnItemClickData
import com.obvador.app.client.presentation.loyalty.adapter.viewholder.LoyaltyHowToEarnViewHolder
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnItem

class LoyaltyHowToEarnAdapter(
    private val clickItem: (clickData: LoyaltyHowToEarnItemClickData) -> Unit
) : ListAdapter<LoyaltyHowToEarnItem, LoyaltyHowToEarnViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<LoyaltyHowToEarnItem>() {
            override fun areContentsTheSame(
                oldItem: LoyaltyHowToEarnItem,
                newItem: LoyaltyHowToEarnItem
            ): Boolean = oldItem == newItem

            // Two items with the same eventName are treated as one row, even when their other
            // fields differ.
            override fun areItemsTheSame(
                oldItem: LoyaltyHowToEarnItem,
                newItem: LoyaltyHowToEarnItem
            ): Boolean = oldItem.eventName == newItem.eventName
        }
    }

    override fun onBindViewHolder(holder: LoyaltyHowToEarnViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyHowToEarnViewHolder {
        // The callback is given once, when the holder is created, not on each bind, so every row
        // reports clicks to the same function.
        return LoyaltyHowToEarnViewHolder.create(parent, clickItem)
    }
}
