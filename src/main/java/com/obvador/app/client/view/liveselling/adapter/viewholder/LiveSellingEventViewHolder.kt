/*
 * View holder for one live selling event row. create inflates the row binding without attaching it
 * to the parent. bind connects the binding to a LiveSellingDetailViewModel injected by Koin, loads
 * the thumbnail with circle cropping, routes the action button to the adapter's click callback and
 * hands the event to the view model. The view model is resolved lazily on the first bind and kept
 * by this holder, so a reused holder rebinds the same instance.
 */
package com.obvador.app.client.view.liveselling.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.databinding.LiveSellingItemBinding
import com.obvador.app.client.view.liveselling.model.LiveSellingItem.LiveSellingEvent
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingDetailViewModel
import com.obvador.app.platform.databinding.loadImage
import com.obvador.platform.core.ui.getLifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class LiveSellingEventViewHolder(
    private val binding: LiveSellingItemBinding,
    private val clickItem: (LiveSellingEvent) -> Unit
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    //region Vars

    /**
     * View model injected by Koin
     */
    private val viewModel: LiveSellingDetailViewModel by inject()

    //endregion

    //region Functions

    /**
     * Bind [LiveSellingEvent] to viewModel and view
     */
    fun bind(liveSellingEvent: LiveSellingEvent) = with(binding) {
        // Lifecycle-aware values in the layout are observed against the owner found from the row's
        // context.
        setLifecycleOwner(binding.root.context.getLifecycleOwner())

        setViewModel(viewModel)
        // Runs pending binding expressions immediately instead of on the next frame, so the row
        // has current values when RecyclerView measures it.
        executePendingBindings()

        thumbnail.loadImage(liveSellingEvent.imageUrl, circleCropTransform = true)

        // Replaces any listener set by an earlier bind, so a reused holder reports the event it
        // now shows.
        actionButton.setOnClickListener {
            clickItem(liveSellingEvent)
        }

        viewModel.bindDetails(liveSellingEvent)
    }

    //endregion

    companion object {

        const val SPACING_DP = 8

        fun create(
            viewGroup: ViewGroup,
            clickItem: (LiveSellingEvent) -> Unit
        ): LiveSellingEventViewHolder {
            val layoutInflater = LayoutInflater.from(viewGroup.context)

            val binding = LiveSellingItemBinding.inflate(layoutInflater, viewGroup, false)

            return LiveSellingEventViewHolder(binding, clickItem)
        }
    }
}
