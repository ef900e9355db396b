/*
 * Defines what the carousel view binds to: the item stream, tap indices, loading and empty flags,
 * and a selected index that is written through setSelectedStoryIndex and read as LiveData.
 */
package com.obvador.app.platform.presentation.main.stories.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.view.base.Lifecycle
import io.reactivex.Observable

interface StoriesCarouselContract : Lifecycle {
    val storyItems: Observable<List<UiStoryCarouselItem>>
    val storySelectObservable: Observable<Int>

    val loading: ObservableBoolean
    val empty: ObservableBoolean

    val selectedStoryIndex: LiveData<Int>

    fun setSelectedStoryIndex(index: Int)
}
