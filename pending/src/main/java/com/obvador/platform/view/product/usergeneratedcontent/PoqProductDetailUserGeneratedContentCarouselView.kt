/*
 * Inflates the user generated content carousel layout, binds it to the lifecycle owner found from
 * the context, and on each setUp either configures the inner carousel or hides itself. When the
 * feature setting is on, the carousel gets the product id as both its token and its request's
 * product id, plus two callbacks. callbackEmpty passes its boolean straight to the root's
 * visibility. callbackNavigation turns a tapped index into navigation to the HTML content
 * fragment. setUp relies on the binding having been inflated by the property initializer, which
 * runs before any method can be called.
 */
package com.obvador.platform.view.product.usergeneratedcontent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.databinding.setVisible
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.navigation.navigateFromView
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentDetailsArgs
import com.obvador.platform.view.content.usergeneratedcontent.view.UserGeneratedContentCarouselView
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ProductDetailLayouts
import com.obvador.platform.view.product.detail.ProductDetailStrings
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections
import com.obvador.platform.view.product.settings.ProductDetailSettingsProvider

/**
 * [ProductDetailUserGeneratedContentCarouselView] implementation.
 */
@Suppress("UsePropertyAccessSyntax", "TooGenericExceptionCaught")
open class PoqProductDetailUserGeneratedContentCarouselView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ProductDetailUserGeneratedContentCarouselView(context, attrs) {

    /**
     * [ViewDataBinding] instance
     */
    protected val binding: ViewDataBinding = this.inflateBinding(
        ProductDetailLayouts.userGeneratedContentCarouselLayout
    )

    // Nullable and resolved on the first setUp call, so a layout without this id makes the enabled
    // branch do nothing and leaves the root's visibility unchanged.
    private val userGeneratedContentCarouselView: UserGeneratedContentCarouselView? by lazy {
        findViewById(ProductDetailIds.userGeneratedContentCarousel)
    }

    init {
        // Lets LiveData expressions in the inflated layout observe with the host's lifecycle.
        binding.lifecycleOwner = getLifecycleOwner(context)
    }

    override fun setUp(productDetailIds: DetailTarget) {
        // The settings factory is read on every setUp call, so the flag in force at that moment
        // decides between configuring the carousel and hiding it.
        if (ProductDetailSettingsProvider.settingsFactory().userGeneratedContentEnabled) {
            // The callbacks capture productDetailIds, so a later setUp call with another target
            // replaces the token, request and navigation arguments together.
            userGeneratedContentCarouselView?.let { carouselView ->
                carouselView.setUp(
                    userGeneratedContentToken = productDetailIds.id,
                    itemClicked = resources.getString(ProductDetailStrings.userGeneratedContentCarouselTitle),
                    userGeneratedContentRequest = UserGeneratedContentRequest(
                        productId = productDetailIds.id
                    ),
                    callbackEmpty = {
                        binding.root.setVisible(it)
                    },
                    callbackNavigation = { index ->
                        navigateFromView(
                            ProductDetailIds.productDetailDestination,
                            next = ProductDetailFragmentDirections.actionToHtmlContentFragment(
                                args = UserGeneratedContentDetailsArgs(
                                    initialPage = productDetailIds.id,
                                    currentItemIndex = index,
                                    id = productDetailIds.id
                                )
                            )
                        )
                    }
                )
            }
        } else {
            // GONE hides the whole inflated root, which also stops it taking layout space, and the
            // carousel is never configured.
            binding.root.setVisibility(View.GONE)
        }
    }
}
