/*
 * Holds one how-to-earn row. On bind it attaches an injected view model to the layout and sets a
 * click listener on the row, then gives the item to the view model. A click packs the item's deep
 * link and event fields into a click-data object and passes it to the callback received at
 * creation.
 */
package com.obvador.app.client.presentation.loyalty.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.data.models.loyalty.LoyaltyHowToEarnItemClickData
import com.obvador.app.client.databinding.LoyaltyHowToEarnItemBinding
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnItem
import com.obvador.app.client.presentation.loyalty.viewmodel.HowToEarnViewModel
import com.obvador.platform.core.ui.getLifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoyaltyHowToEarnViewHolder(
    private val binding: LoyaltyHowToEarnItemBinding,
    private val clickItem: (clickData: LoyaltyHowToEarnItemClickData) -> Unit
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    private val viewModel: HowToEarnViewModel by inject()

    fun bind(loyaltyHowToEarnItem: LoyaltyHowToEarnItem) {
        binding.apply {
            // The view model is set into the layout and the bindings run before bindItem below, so
            // the item's values reach the views only through whatever the layout observes on the
            // view model under the lifecycle owner.
            setViewModel(this@LoyaltyHowToEarnViewHolder.viewModel)
            lifecycleOwner = root.context.getLifecycleOwner()
            executePendingBindings()
            // The listener is replaced on every bind and holds this item, so a recycled row always
            // reports the item it was last bound to.
            root.setOnClickListener {
                // The item's itemId is sent as eventId; the other fields keep their names.
                clickItem(
                    LoyaltyHowToEarnItemClickData(
                        deepLink = loyaltyHowToEarnItem.deepLink,
                        eventId = loyaltyHowToEarnItem.itemId,
                        eventTypeCode = loyaltyHowToEarnItem.eventTypeCode,
                        eventCode = loyaltyHowToEarnItem.eventCode,
                        eventData = loyaltyHowToEarnItem.eventData
                    )
                )
            }
        }
        // This is the only point where the view model receives the item.
        viewModel.bindItem(loyaltyHowToEarnItem)
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            clickItem: (clickData: LoyaltyHowToEarnItemClickData) -> Unit
        ): LoyaltyHowToEarnViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            // attachToParent is false because RecyclerView adds the row view itself.
            val binding = LoyaltyHowToEarnItemBinding.inflate(inflater, viewGroup, false)
            return LoyaltyHowToEarnViewHolder(binding, clickItem)
        }
    }
}
