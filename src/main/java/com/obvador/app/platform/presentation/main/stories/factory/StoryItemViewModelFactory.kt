/*
 * Supplies item view models for carousel entries and hands every one the same injected
 * Observer<Int>, so a selection from any item reaches one shared listener.
 */
package com.obvador.app.platform.presentation.main.stories.factory

import com.obvador.app.platform.presentation.base.adapter.ItemViewModel
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoryItemViewModelImpl
import io.reactivex.Observer
import javax.inject.Inject

class StoryItemViewModelFactory @Inject constructor(
    private val storyItemSelectObserver: Observer<Int>
) : ItemViewModelFactory<UiStoryCarouselItem> {

    /**
     * A new instance per call; only the observer is shared.
     */
    override fun createItemViewModel(): ItemViewModel<UiStoryCarouselItem> =
        StoryItemViewModelImpl(storyItemSelectObserver)
}
