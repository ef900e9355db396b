/*
 * Row holder for one review media item. bind wires the data-binding layout to a Koin-injected
 * ReviewMediaState, hooks a click on the primary image, and then pushes the item into that state.
 * A click on a video opens its webUrl through the platform navigator's goToWeb, while an image
 * opens fullscreen through the client navigator. Holders are built through Factory.create, which
 * inflates the binding.
 */
package com.obvador.app.client.view.product.reviewdetail.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.databinding.ReviewMediaItemBinding
import com.obvador.app.client.navigation.ClientNavigator
import com.obvador.app.client.view.product.reviewdetail.model.ReviewMedia
import com.obvador.app.client.view.product.reviewdetail.viewmodel.ReviewMediaState
import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.core.ui.getLifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * A viewholder to provide the data and display a media item.
 */
class ReviewMediaItemViewHolder(
    private val binding: ReviewMediaItemBinding
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Member fields
     */
    private val viewModel: ReviewMediaState by inject()
    /**
     * Both navigators are injected lazily, each given the root view's context as a parameter.
     */
    private val platformNavigator: Navigator by inject { parametersOf(binding.root.context) }
    private val navigator: ClientNavigator by inject { parametersOf(binding.root.context) }

    /**
     * Bind the viewHolder with the relevant data.
     */
    fun bind(uiReviewMedia: ReviewMedia) {
        binding.apply {
            // Lifecycle owner and view model are set before executePendingBindings so the layout's
            // bindings are evaluated against them at once.
            lifecycleOwner = binding.root.context.getLifecycleOwner()
            setViewModel(this@ReviewMediaItemViewHolder.viewModel)
            executePendingBindings()

            primaryImage.setOnClickListener { view ->
                handleClick(uiReviewMedia, view)
            }
        }
        viewModel.updateMedia(uiReviewMedia)
    }

    /**
     * Handle the click of a item
     */
    private fun handleClick(uiReviewMedia: ReviewMedia, view: View) {
        // isVideo picks the target: true hands the URL to goToWeb, false opens it as a fullscreen
        // image.
        if (uiReviewMedia.isVideo) {
            openMedia(videoUrl = uiReviewMedia.webUrl)
        } else {
            navigator.openFullscreenImage(imageUrl = uiReviewMedia.webUrl)
        }
    }

    /**
     * Open a video
     */
    private fun openMedia(videoUrl: String) {
        platformNavigator.goToWeb(
            context = binding.root.context,
            url = videoUrl
        )
    }

    /**
     * Companion objects
     */
    companion object Factory {

        /**
         * Create a new view holder from the give parent view group.
         */
        fun create(viewGroup: ViewGroup): ReviewMediaItemViewHolder {
            // attachToParent is false because the RecyclerView adds the item view itself.
            val binding = ReviewMediaItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return ReviewMediaItemViewHolder(binding)
        }
    }
}
