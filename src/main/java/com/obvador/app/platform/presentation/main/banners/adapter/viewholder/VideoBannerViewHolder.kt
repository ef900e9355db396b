/*
 * Binds a video banner row. A Koin-injected BannerVideoViewModel, built with the item's context,
 * is set as the layout's binding variable once at construction. Each bind then pushes the banner
 * to it and sends clicks back to it with the banner and the deep-link action. Play, pause and mute
 * calls go to the VideoBannerView inside the bound root, and they do nothing if the view has no
 * binding or the root lacks that view.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.app.platform.presentation.main.banners.view.VideoBannerView
import com.obvador.app.platform.presentation.main.banners.viewmodel.BannerVideoViewModel
import com.obvador.platform.core.ui.getLifecycleOwner2
import com.obvador.platform.view.content.banner.model.BannerItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Card [ViewHolder] for [BannerItem.Video].
 *
 */
open class VideoBannerViewHolder(view: View, private val deepLinkAction: BannerDeepLinkAction) :
    PlayableBannerViewHolder(view), KoinComponent {

    /**
     * The inject delegate is lazy, but the init block reads it, so the view model is resolved
     * during construction with the item view's context.
     */
    private val viewModel: BannerVideoViewModel by inject { parametersOf(itemView.context) }
    /**
     * getBinding gives null when the view was not inflated through data binding, which is why
     * every later use is null-safe.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.getBinding(view)

    init {
        binding?.setVariable(BindingVariables.viewModel, viewModel)
    }

    override fun bindBanner(uiBanner: BannerItem.Video) {
        // The lifecycle owner is set on each bind so lifecycle-aware observables in the layout are
        // observed against the current host.
        binding?.lifecycleOwner = itemView.context.getLifecycleOwner2()
        viewModel.showBannerVideo(uiBanner)
        // Applies the new binding state now instead of on the next frame, so a recycled row does
        // not briefly show the previous banner.
        binding?.executePendingBindings()
        // The listener is replaced on each bind so the click captures the banner currently bound,
        // not one from an earlier bind.
        binding?.root?.findViewById<VideoBannerView>(ViewIds.videoBannerView)?.setOnClickListener {
            viewModel.onVideoClicked(uiBanner, deepLinkAction)
        }
    }

    override fun play() {
        binding?.root?.findViewById<VideoBannerView>(ViewIds.videoBannerView)?.startPlayback()
    }

    override fun pause() {
        binding?.root?.findViewById<VideoBannerView>(ViewIds.videoBannerView)?.stopPlayback()
    }

    override fun setMuted(muted: Boolean) {
        binding?.root?.findViewById<VideoBannerView>(ViewIds.videoBannerView)?.setMuted(muted)
    }
}
