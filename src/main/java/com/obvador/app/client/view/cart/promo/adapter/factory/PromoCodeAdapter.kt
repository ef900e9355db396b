/*
 * Renders HotTopicPromoCode rows with ListAdapter diffing. onCreateViewHolder inflates the row
 * layout and hands it, with the remove callback, to the injected holder factory. onBindViewHolder
 * then passes each item to that holder's bind.
 */
package com.obvador.app.client.view.cart.promo.adapter.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.domain.models.HotTopicPromoCode
import com.obvador.app.client.view.cart.promo.adapter.viewholder.PromoCodeViewHolder

class PromoCodeAdapter(
    private val promoCodeViewHolderFactory: PromoCodeViewHolderFactory,
    private val onRemovePromoCode: (String) -> Unit
) : PromoCodeListAdapter<HotTopicPromoCode>(DIFF_CALLBACK) {

    companion object {

        /**
         * Calculate the difference between the two given item.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HotTopicPromoCode>() {

            // Rows match by couponItemId alone, so two codes whose ids are both null count as the
            // same item.
            override fun areItemsTheSame(oldItem: HotTopicPromoCode, newItem: HotTopicPromoCode) =
                oldItem.couponItemId == newItem.couponItemId

            // Full equality decides whether an already matched row needs rebinding.
            override fun areContentsTheSame(
                oldItem: HotTopicPromoCode,
                newItem: HotTopicPromoCode
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.hot_topic_item_promo_code, parent, false)

        return promoCodeViewHolderFactory.createViewHolder(view, onRemovePromoCode)
    }

    /**
     * The cast holds because createViewHolder is declared to return PromoCodeViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as PromoCodeViewHolder).bind(getItem(position))
    }
}
