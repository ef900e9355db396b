/*
 * Creates view holders for the story carousel. Each holder's view is inflated from the phone or
 * tablet story layout and given its button class name. It is then paired with an item view model
 * from the injected factory, bound under the viewModel binding variable.
 */
package com.obvador.app.platform.presentation.main.stories.factory

import android.view.ViewGroup
import com.obvador.app.platform.AppFeatureKeys
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.presentation.base.adapter.BindingViewHolder
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.util.SettingProvider
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.core.ui.setButtonClassName
import javax.inject.Inject

class StoryItemViewHolderFactory @Inject constructor(
    private val itemViewModelFactory: ItemViewModelFactory<UiStoryCarouselItem>
) : ViewHolderFactory<UiStoryCarouselItem>() {

    /**
     * Each call asks the factory for an item view model, so with StoryItemViewModelFactory every
     * holder gets its own new instance.
     */
    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<UiStoryCarouselItem> =
        inflateView(parent, getItemLayout(parent)).apply {
            setButtonClassName()
        }.let {
            BindingViewHolder(
                view = it,
                bindingVariableId = BindingVariables.viewModel,
                itemViewModel = itemViewModelFactory.createItemViewModel())
        }

    /**
     * The layout is picked for each holder from the isTablet setting, read through the parent's
     * context, and then turned into a resource id through the parent's resources.
     */
    private fun getItemLayout(parent: ViewGroup) = parent.resources.getResourceId(
        if (SettingProvider.getInstance().getBoolean(
                parent.context, AppFeatureKeys.isTablet)) {
            LayoutIds.storyItemTablet
        } else {
            LayoutIds.storyItem
        }
    )

}
