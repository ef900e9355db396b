/*
 * Renders one store row. Each holder gets its own item view model from Koin and passes it to the
 * row's data binding once, when the holder is created. On every bind it sets the lifecycle owner,
 * resets the tap and debounced select listeners, colors the message by stock state, writes the
 * distance text, and then binds the view model and flushes the binding.
 */
package com.obvador.app.client.view.product.bopis.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.boxlunch.android.R
import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.client.view.product.bopis.model.UiBopisStore
import com.obvador.app.client.view.product.bopis.viewmodel.BopisStoreItemViewModel
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.setDebouncedClickListener
import kotlin.math.ceil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class StoreItemViewHolder(
    private val view: View,
    private val onStoreTapped: (BopisStore) -> Unit,
    private val onStoreSelected: (Pair<BopisStore, Int>) -> Unit
) : StoreViewHolder(view), KoinComponent {
    private val viewModel by inject<BopisStoreItemViewModel>()
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        // 21 is the binding variable id of the view model
        binding?.setVariable(21, viewModel)
    }

    override fun bind(store: UiBopisStore) {
        binding?.setLifecycleOwner(view.context.getLifecycleOwner())
        // Listeners are set again on every bind, so recycled holders report the store they
        // currently show.
        binding?.root?.setOnClickListener {
            onStoreTapped(store.store)
        }
        // Select taps are debounced by 300 ms. The position is read when the click happens, so it
        // reflects where the row is at that moment.
        binding?.root?.findViewById<View>(R.id.item_bopis_store_select)?.setDebouncedClickListener(300L) {
            onStoreSelected(
                store.store to bindingAdapterPosition
            )
        }

        binding?.root?.findViewById<TextView>(R.id.item_bopis_store_message_label)
            ?.setTextColor(
                ContextCompat
                    .getColor(
                        view.context,
                        if (store.isInStock) {
                            R.color.item_bopis_message_available
                        } else {
                            R.color.item_bopis_message_unavailable
                        }
                    )
            )

        binding?.root?.findViewById<TextView>(R.id.item_bopis_store_distance)
            ?.let {
                val resources = view.context.resources

                // The plural form uses the distance rounded up, while the shown value keeps two
                // decimals. For example, 0.4 picks quantity 1 and shows 0.40. A null distance
                // picks quantity 0 and shows 0.00.
                it.text = resources
                    .getQuantityString(
                        R.plurals.title_distance,
                        ceil(store.distance ?: 0.0).toInt(),
                        String.format("%.2f", store.distance ?: 0.0)
                    )
            }

        viewModel.bind(store)
        // Applies pending binding changes right away, so a recycled row shows the new store before
        // it is drawn.
        binding?.executePendingBindings()
    }
}
