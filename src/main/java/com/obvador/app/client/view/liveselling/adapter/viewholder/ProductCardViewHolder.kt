/*
 * View holder for one product card in the live selling list. create inflates the card binding
 * without attaching it. bind connects the binding to a LiveSellingProductCardViewModel injected by
 * Koin, loads the first product image with circle cropping, and turns a tap on the container into
 * a ProductTarget for the card's productId. The view model is resolved lazily on the first bind
 * and kept by this holder, so every later bind pushes a new card into the same instance.
 */
package com.obvador.app.client.view.liveselling.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.databinding.LiveSellingDetailItemBinding
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingProductCardViewModel
import com.obvador.app.platform.databinding.loadImage
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ProductCardViewHolder(private val binding: LiveSellingDetailItemBinding,
                                     private val clickItem: (DetailTarget) -> Unit) :
    RecyclerView.ViewHolder(binding.root),
    KoinComponent {

    //region Vars

    /**
     * View model injected by Koin
     */
    private val viewModel: LiveSellingProductCardViewModel by inject()

    //endregion

    //region Functions

    /**
     * Bind [ProductCard] to viewModel and view
     */
    fun bind(productCard: ProductCard) = with(binding) {
        setLifecycleOwner(binding.root.context.getLifecycleOwner())

        setViewModel(viewModel)
        // Runs pending binding expressions now instead of on the next frame, so the card is
        // measured with its current values.
        executePendingBindings()

        // When the card has no images, firstOrNull passes null to loadImage.
        productImage.loadImage(productCard.images.firstOrNull(), circleCropTransform = true)

        // The productId is captured at bind time, and rebinding replaces this listener, so a tap
        // always targets the card currently shown.
        container.setOnClickListener {
            clickItem(DetailTarget.ProductTarget(productCard.productId))
        }

        viewModel.bindProductCard(productCard)
    }

    //endregion

    companion object {

        const val SPACING_DP = 8

        fun create(viewGroup: ViewGroup, clickItem: (DetailTarget) -> Unit): ProductCardViewHolder {
            val layoutInflater = LayoutInflater.from(viewGroup.context)

            val binding = LiveSellingDetailItemBinding.inflate(layoutInflater, viewGroup, false)

            return ProductCardViewHolder(binding, clickItem)
        }
    }
}
