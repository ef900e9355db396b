/*
 * Shows an image banner through data binding, using a view model that Koin injects with the view's
 * context. The binding is created once per holder, and the view model is set on it at
 * construction. Each bind sets the lifecycle owner, pushes the banner into the view model, flushes
 * pending bindings and wires the click target.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.app.platform.presentation.main.banners.viewmodel.BannerContentViewModel
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.content.banner.model.BannerItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Implementation of [DataBindingBannerBaseViewHolder] to display a [BannerItem.Image] using DataBinding.
 */
open class DataBindingBannerViewHolder(
    private val view: View,
    private val deepLinkAction: BannerDeepLinkAction
) : DataBindingBannerBaseViewHolder(view), KoinComponent {

    /**
     * Resolved lazily on first access, which is the init block below.
     */
    private val viewModel: BannerContentViewModel by inject { parametersOf(view.context) }

    /**
     * Null when the layout is not a data-binding layout. All later uses are null-safe, so the view
     * model still receives the banner.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind<ViewDataBinding>(view)

    init {
        binding?.setVariable(BindingVariables.viewModel, viewModel)
    }

    override fun bindBanner(uiBanner: BannerItem.Image) {
        // Set on every bind so the binding can observe lifecycle-aware data from the current
        // context.
        binding?.lifecycleOwner = view.context.getLifecycleOwner()

        viewModel.showBannerContent(uiBanner)
        // Applies the new values now instead of on the next frame, so a recycled view does not
        // briefly show the previous banner.
        binding?.executePendingBindings()

        // Sets the click action on the banner's click target, if the layout has one.
        binding?.root?.findViewById<View>(ViewIds.bannerClickTarget)?.setOnClickListener {
            // The listener is replaced on each bind and captures the current banner, so recycled
            // holders act on the right item.
            viewModel.onBannerClicked(uiBanner, deepLinkAction)
        }
    }
}
