/*
 * Lists loyalty points history rows, all built for the one history category fixed at construction.
 * Each row is bound from the item at its position in the current list. When a new list is
 * submitted, rows are matched by id and redrawn only where the item is no longer equal to the old
 * one.
 */
package com.obvador.app.client.presentation.loyalty.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.presentation.loyalty.adapter.viewholder.LoyaltyHistoryViewHolder
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHistoryType
import com.obvador.app.client.presentation.loyalty.model.LoyaltyPointsHistoryItem

class LoyaltyHistoryAdapter(
    private val loyaltyHistoryCategory: LoyaltyHistoryType
) : ListAdapter<LoyaltyPointsHistoryItem, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<LoyaltyPointsHistoryItem>() {
            override fun areContentsTheSame(
                oldItem: LoyaltyPointsHistoryItem,
                newItem: LoyaltyPointsHistoryItem
            ): Boolean = oldItem == newItem

            // Items sharing an id count as the same row, and only then is areContentsTheSame asked
            // whether that row must be redrawn.
            override fun areItemsTheSame(
                oldItem: LoyaltyPointsHistoryItem,
                newItem: LoyaltyPointsHistoryItem
            ): Boolean = oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row uses the same holder and layout.
        return LoyaltyHistoryViewHolder.create(parent, loyaltyHistoryCategory)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates LoyaltyHistoryViewHolder.
        val historyViewHolder = holder as LoyaltyHistoryViewHolder
        historyViewHolder.bind(getItem(position))
    }
}
