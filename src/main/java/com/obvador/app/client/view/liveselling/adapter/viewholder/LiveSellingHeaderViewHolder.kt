/*
 * View holder for the header row of the live selling list. create inflates the header binding
 * without attaching it, and bind connects the binding to a LiveSellingMessageViewModel injected by
 * Koin before passing the Header to it. The view model is resolved lazily on the first bind and
 * then kept by this holder across reuse.
 */
package com.obvador.app.client.view.liveselling.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.databinding.LiveSellingHeaderBinding
import com.obvador.app.client.view.liveselling.model.LiveSellingItem.Header
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingMessageViewModel
import com.obvador.platform.core.ui.getLifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class LiveSellingHeaderViewHolder(private val binding: LiveSellingHeaderBinding) :
    RecyclerView.ViewHolder(binding.root),
    KoinComponent {

    //region Vars

    /**
     * View model injected by Koin
     */
    private val viewModel: LiveSellingMessageViewModel by inject()

    //endregion

    //region Functions

    /**
     * Bind [Header] to viewModel and view
     */
    fun bind(uiLiveSellingEvent: Header) = with(binding) {
        setLifecycleOwner(binding.root.context.getLifecycleOwner())

        // The view model is set on the binding before bindEvent, so the layout reads from the
        // instance that is about to receive the header.
        setViewModel(viewModel)
        // Applies the binding right away rather than on the next frame, so the header has values
        // when it is measured.
        executePendingBindings()

        viewModel.bindEvent(uiLiveSellingEvent)
    }

    //endregion

    companion object {

        const val SPACING_DP = 8

        fun create(viewGroup: ViewGroup): LiveSellingHeaderViewHolder {
            val layoutInflater = LayoutInflater.from(viewGroup.context)

            val binding = LiveSellingHeaderBinding.inflate(layoutInflater, viewGroup, false)

            return LiveSellingHeaderViewHolder(binding)
        }
    }
}
