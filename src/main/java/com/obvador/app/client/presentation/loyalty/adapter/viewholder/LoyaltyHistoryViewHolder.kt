/*
 * Holds one points history row. On bind it hands the item and the category to a presenter injected
 * through Koin, then wires that presenter into the data binding layout. The layout then reads its
 * values from the presenter.
 */
package com.obvador.app.client.presentation.loyalty.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.databinding.PointsHistoryItemBinding
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHistoryType
import com.obvador.app.client.presentation.loyalty.model.LoyaltyPointsHistoryItem
import com.obvador.app.client.presentation.loyalty.viewmodel.LoyaltyHistoryItemPresenter
import com.obvador.platform.core.ui.getLifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoyaltyHistoryViewHolder(
    private val binding: PointsHistoryItemBinding,
    private val loyaltyHistoryCategory: LoyaltyHistoryType
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * The presenter is resolved lazily on first use in bind; whether each holder gets its own
     * instance depends on the Koin definition.
     */
    private val viewModel: LoyaltyHistoryItemPresenter by inject()

    fun bind(loyaltyPointsHistoryItem: LoyaltyPointsHistoryItem) {
        // The presenter is updated first, so the bindings executed below read this item's values
        // and not the previous one's.
        viewModel.bind(loyaltyPointsHistoryItem, loyaltyHistoryCategory)
        binding.apply {
            lifecycleOwner = root.context.getLifecycleOwner()
            setPointsHistoryViewModel(viewModel)
            // This applies the bindings now instead of on the next frame, so a recycled row is
            // measured with the new item's data.
            executePendingBindings()
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            loyaltyHistoryCategory: LoyaltyHistoryType
        ): LoyaltyHistoryViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            // attachToParent is false because RecyclerView adds the row view itself.
            val binding = PointsHistoryItemBinding.inflate(inflater, viewGroup, false)
            return LoyaltyHistoryViewHolder(binding, loyaltyHistoryCategory)
        }
    }
}
