/*
 * Binds one carousel item to observable fields and, when the item is tapped, reports its bound
 * position to a shared observer.
 */
package com.obvador.app.platform.presentation.main.stories.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import io.reactivex.Observer

class StoryItemViewModelImpl(private val storyItemSelectObserver: Observer<Int>) :
    StoryItemViewModelContract {
    override val title: ObservableField<String> = ObservableField()
    override val subtitle: ObservableField<String> = ObservableField()
    override val image: ObservableBoolean = ObservableBoolean()

    /**
     * Null until bind runs, so a click before binding emits nothing; binding a recycled cell again
     * replaces it with the new position.
     */
    private var selectedPosition: Int? = null

    override fun onStoryClicked() {
        selectedPosition?.let(storyItemSelectObserver::onNext)
    }

    override fun onBind(model: UiStoryCarouselItem) {
        title.set(model.title)
        subtitle.set(model.imageUrl)
        image.set(model.isStorySeen)
    }

    override fun bind(model: UiStoryCarouselItem, position: Int) {
        super.bind(model, position)
        selectedPosition = position
    }
}
