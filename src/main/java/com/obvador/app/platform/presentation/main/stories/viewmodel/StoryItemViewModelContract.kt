/*
 * Describes one carousel cell: a data-bound title, subtitle and image flag filled from a
 * UiStoryCarouselItem, plus a click callback.
 */
package com.obvador.app.platform.presentation.main.stories.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem

interface StoryItemViewModelContract : ItemViewModel<UiStoryCarouselItem> {
    val title: ObservableField<String>
    val subtitle: ObservableField<String>
    val image: ObservableBoolean

    fun onStoryClicked()
}
