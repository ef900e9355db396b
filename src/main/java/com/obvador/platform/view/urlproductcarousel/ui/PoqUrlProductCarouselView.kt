/*
 * Renders a URL-driven product carousel by loading product cards through an injected view model
 * and passing each observed card list to the inner ProductCarouselView. Construction inflates the
 * layout, binds the view model, starts observing and registers the card click listener. setUp is
 * called afterwards to set the title and the button that opens the URL, and to start loading. Both
 * card taps and the button go through the injected navigator.
 */
package com.obvador.platform.view.urlproductcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import com.obvador.platform.core.ui.buildSharedElements
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.model.ProductCarouselButtonConfig
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselView
import com.obvador.platform.view.urlproductcarousel.DataBindingIds
import com.obvador.platform.view.urlproductcarousel.LayoutIds
import com.obvador.platform.view.urlproductcarousel.StringIds
import com.obvador.platform.view.urlproductcarousel.ViewIds
import com.obvador.platform.view.urlproductcarousel.model.UrlProductCarousel
import com.obvador.platform.view.urlproductcarousel.navigator.UrlProductCarouselNavigator
import com.obvador.platform.view.urlproductcarousel.viewmodel.UrlProductCarouselState
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal open class PoqUrlProductCarouselView(
        context: Context,
        attrs: AttributeSet?
) : BaseUrlProductCarouselView(context, attrs) {

    protected val binding: ViewDataBinding = inflateBinding(LayoutIds.urlProductCarouselLayoutRes)

    protected val urlProductCarouselViewModel: UrlProductCarouselState by inject {
        parametersOf(context)
    }

    /**
     * Read from binding, so this property must stay declared after it; the !! makes construction
     * fail if the layout lacks this id.
     */
    private val productCarousel: ProductCarouselView =
            binding.root.findViewById(ViewIds.productCarouselRecyclerView)!!

    private val navigator: UrlProductCarouselNavigator by inject {
        parametersOf(context.getFragmentActivity())
    }

    private fun handleClick(card: ProductCard, view: View) {
        // A card with no images falls back to an empty URL, which is also what openProduct
        // receives.
        val imageUrl = card.images.getOrElse(0) { "" }
        // Converts the helper's pairs into androidx Pairs and replaces a null name with an empty
        // string, because openProduct takes non-null names.
        val sharedElements = view.context.buildSharedElements(
                imageUrl,
                view,
                view.findViewById<View>(ViewIds.productCardImage)
        ).map { androidx.core.util.Pair(it.first, it.second.orEmpty()) }
        navigator.openProduct(context, card.productId, card.listingId, imageUrl, sharedElements.toTypedArray())
    }

    private fun setupBinding() {
        binding.bindVariable(DataBindingIds.viewModelId, urlProductCarouselViewModel)
        // Pending bindings are flushed first, then the lifecycle owner is set so LiveData exposed
        // by the view model can update the layout.
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun setupProductCarouselView(urlProductCarousel: UrlProductCarousel) {
        productCarousel.setUpTitle(urlProductCarousel.title)
        productCarousel.setUpButton(
                ProductCarouselButtonConfig(
                        context.getString(StringIds.carouselStringRes)
                ) {
                    navigator.openUrl(context, urlProductCarousel.url)
                }
        )
    }

    override fun setUp(urlProductCarousel: UrlProductCarousel) {
        setupProductCarouselView(urlProductCarousel)
        // The title and button are set before loading starts; loaded cards arrive through the
        // observer registered in init.
        urlProductCarouselViewModel.loadCarousel(urlProductCarousel)
    }

    /**
     * Runs after the property initializers above, so binding, the view model and productCarousel
     * already exist when the observer and the click listener are registered.
     */
    init {
        setupBinding()
        urlProductCarouselViewModel.productCards.observeWithContext(context) {
            productCarousel.setUp(it)

        }
        productCarousel.setOnProductCardClickListener(::handleClick)
    }
}
