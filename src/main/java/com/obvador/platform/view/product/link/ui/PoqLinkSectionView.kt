/*
 * Inflates the product link layout, binds a link view model into it and turns the model's two
 * navigation events into screen changes. The owning list calls setUp with one TitledBlock. setUp
 * binds the layout first, then applies the button class name, passes the link to the view model
 * and finally starts observing its events. Url content events open the HTML content screen.
 * Product events open either a web page through the navigator or the web view screen, depending on
 * a boolean setting.
 */
package com.obvador.platform.view.product.link.ui

import com.obvador.platform.core.ui.bindVariable
import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.util.SettingProvider
import com.obvador.platform.component.product.detail.domain.model.TitledBlock
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.navigation.navigateFromView
import com.obvador.platform.core.ui.setButtonClassName
import com.obvador.platform.view.product.detail.DataBindingVariables
import com.obvador.platform.view.product.detail.IdResources
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ProductDetailLayouts
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections
import com.obvador.platform.view.product.link.viewmodel.ProductLinkViewModel
import com.obvador.platform.view.product.navigator.ProductNavigator
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * [LinkSectionBaseView] Section element views.
 * Creates a [TitledBlock]'s item view.
 */
open class PoqLinkSectionView(context: Context, attrs: AttributeSet?) : LinkSectionBaseView(context, attrs) {

    /**
     * Binding of the link section layout.
     */
    protected val binding: ViewDataBinding

    /**
     * ViewModel for the link section.
     */
    protected val linkSectionViewModel: ProductLinkViewModel by inject()
    /**
     * Koin's inject is lazy, so the navigator, built with this view's fragment activity as
     * parameter, is only resolved the first time a product event takes the web page branch.
     */
    private val productDetailNavigator: ProductNavigator by inject { parametersOf(context.getFragmentActivity()) }

    /**
     * Observes navigation events.
     */
    private fun bindNavigationEvents() {
        // The event's content and titleContent become the HTML content screen's arguments,
        // navigated from the product link layout id.
        linkSectionViewModel.openUrlEvent.observeWithContext(context) {
            navigateFromView(
                ProductDetailIds.VIEW_ID_PRODUCT_LINK_LAYOUT,
                ProductDetailFragmentDirections.actionToHtmlContentFragment(it.content, it.titleContent)
            )
        }

        linkSectionViewModel.openProductEvent.observeWithContext(context) {
            // The setting chooses between opening the URL as a web page through the navigator and
            // showing it in the web view screen.
            if (SettingProvider.getInstance().getBoolean(context, IdResources.DESCRIPTION_SECTION_VIEW_ID)) {
                productDetailNavigator.openWebPage(context, it.url, it.titleUrl)
            } else {
                navigateFromView(
                    ProductDetailIds.VIEW_ID_PRODUCT_LINK_LAYOUT,
                    ProductDetailFragmentDirections.actionToWebViewFragment(it.url, it.titleUrl)
                )
            }
        }
    }

    /**
     * Binds layout.
     */
    private fun bindLayout() {
        binding.bindVariable(DataBindingVariables.viewModel, linkSectionViewModel)

        binding.executePendingBindings()

        // The lifecycle owner comes from the view's context, so LiveData bound in the layout is
        // observed against that owner.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    override fun setUp(link: TitledBlock) {
        bindLayout()

        setButtonClassName()

        linkSectionViewModel.setLink(link)

        bindNavigationEvents()
    }

    /**
     * The binding is inflated here, so it exists before any setUp call.
     */
    init {
        binding = inflateBinding(ProductDetailLayouts.ITEM_PRODUCT_LINK)
    }
}
