/*
 * Binds a user-generated content carousel banner and opens a details screen when an item is
 * tapped. The banner's tags and albums, together with mapped custom data, build the request for
 * the carousel view. The same tags and albums, plus the tapped index, become the details screen's
 * arguments. That screen is added as a fragment on the hosting activity, so the holder's context
 * must resolve to a fragment activity.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.viewholder

import android.view.View
import com.obvador.app.platform.FragmentAnimations
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.presentation.main.mapper.CustomDataToUserGeneratedContentMapper
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.content.banner.model.BannerItem
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentDetailsArgs
import com.obvador.platform.view.content.usergeneratedcontent.view.UserGeneratedContentCarouselView
import com.obvador.platform.view.content.usergeneratedcontent.view.UserGeneratedContentDetailsFragment

/**
 * Implementation of [UserGeneratedContentBaseViewHolder] to display a [BannerItem.UserGeneratedContentCarousel] using user generated content.
 */
open class UserGeneratedContentViewHolder(
    private val view: View,
    private val customDataMapper: CustomDataToUserGeneratedContentMapper
) : UserGeneratedContentBaseViewHolder(view) {

    override fun bindBanner(uiBanner: BannerItem.UserGeneratedContentCarousel) {
        // The carousel view is looked up in the holder's layout; if it is absent, no request is
        // made and no tap handler is set.
        view.findViewById<UserGeneratedContentCarouselView>(ViewIds.userGeneratedContentCarousel)?.setUp(
            id = uiBanner.id,
            userGeneratedContentRequest = UserGeneratedContentRequest(
                tags = uiBanner.tags,
                albums = uiBanner.albums,
                customData = customDataMapper.map(uiBanner.customData)
            )
        ) { index ->
            openDetails(index, uiBanner)
        }
    }

    /**
     * Builds and commits one fragment transaction that shows the details screen starting at the
     * tapped item.
     */
    private fun openDetails(index: Int, uiBanner: BannerItem.UserGeneratedContentCarousel) {
        // The activity comes from the holder view's context, so this fails if that context does
        // not lead to a fragment activity.
        view.context.getFragmentActivity().supportFragmentManager.beginTransaction().apply {
            // Animations are set before the add so they apply to it and, through the pop
            // animations, to the back navigation.
            setCustomAnimations(
                FragmentAnimations.enter,
                FragmentAnimations.exit,
                FragmentAnimations.popEnter,
                FragmentAnimations.popExit
            )
            // A new fragment is made on every tap; tapping again before going back stacks another
            // copy.
            val userGeneratedContentFragment = UserGeneratedContentDetailsFragment()
            // For example, tapping the third item passes initialPage 2 with the banner's id, tags
            // and albums.
            userGeneratedContentFragment.openDetails(
                navigationArgs = UserGeneratedContentDetailsArgs(
                    id = uiBanner.id,
                    initialPage = index,
                    tags = uiBanner.tags,
                    albums = uiBanner.albums
                )
            )
            // Added to the container rather than replacing its contents, so whatever is underneath
            // stays in place.
            add(ViewIds.userGeneratedContentContainer, userGeneratedContentFragment, "userGeneratedContentFragment")
            // Putting the transaction on the back stack lets Back remove the details screen and
            // play the pop animations.
            addToBackStack("userGeneratedContentFragment")
            // Commit schedules the transaction asynchronously rather than running it at once.
            commit()
        }
    }
}
