/*
 * Loads the home stories carousel once, if the feature config enables it, and exposes the mapped
 * items to the view through a hidden BehaviorSubject. Loading pairs the one-shot carousel fetch
 * with the stream of seen stories, so every later change to the seen list maps the same stories
 * again and pushes a fresh item list. Results are handled on the Android main thread, where the
 * loading and empty flags are updated. Item taps arrive as indices on the injected observable and
 * open the story viewer with the stored domain stories. Subscriptions are registered with the base
 * view model through addDisposable.
 */
package com.obvador.app.platform.presentation.main.stories.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.repository.FeatureConfigRepository
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.main.stories.mapper.StoryCarouselItemListMapper
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.platform.component.stories.domain.interactor.GetStoriesCarousel
import com.obvador.platform.component.stories.domain.interactor.ObserveStoriesSeen
import com.obvador.platform.component.stories.domain.interactor.StorySeen
import com.obvador.platform.component.stories.domain.model.Story
import com.obvador.platform.component.stories.domain.model.StoriesCarousel
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle

class PoqStoriesCarouselViewModel @Inject constructor(
    private val storyItemSelectObservable: Observable<Int>,
    private val featureConfigRepository: FeatureConfigRepository,
    private val getStoriesCarousel: GetStoriesCarousel,
    private val navigator: Navigator,
    private val observeStoriesSeen: ObserveStoriesSeen,
    private val domainToUiStoryCarouselItemListMapper: StoryCarouselItemListMapper
) : BaseViewModel(), StoriesCarouselContract {

    override val loading = ObservableBoolean()
    override val empty = ObservableBoolean()
    override val selectedStoryIndex: MutableLiveData<Int> = MutableLiveData<Int>()
    override val storyItems: Observable<List<UiStoryCarouselItem>> get() = storiesStream
    override val storySelectObservable: Observable<Int> get() = storyItemSelectObservable

    /**
     * Assigned only on a successful, non-empty result; the tap handler passes it together with the
     * tapped index, so the indices refer to positions in this list.
     */
    lateinit var stories: List<Story>
    /**
     * Guards start so that repeated lifecycle starts neither fetch again nor add a second tap
     * subscription.
     */
    private var storiesLoaded = false

    /**
     * Keeps the latest item list, so a view that subscribes after loading still receives it;
     * hide() keeps the view from pushing values into the subject.
     */
    private val storiesSubject: BehaviorSubject<List<UiStoryCarouselItem>> = BehaviorSubject.create()
    private val storiesStream: Observable<List<UiStoryCarouselItem>> = storiesSubject.hide()

    override fun setSelectedStoryIndex(index: Int) {
        selectedStoryIndex.value = index
    }

    override fun start() {
        super.start()
        if (featureConfigRepository.getFeatureConfig().isStoriesCarouselOnHomeEnabled && !storiesLoaded) {
            storiesLoaded = true
            loadStories()
        }
    }

    private fun loadStories() {
        getStories()
        subscribeToSelectedStory()
    }

    private fun getStories() {
        empty.set(true)
        loading.set(true)

        // combineLatest waits for one value from each source; the Single emits once, so every
        // later emission comes from the seen stream and is paired with the same carousel result.
        Observable.combineLatest(
            rxSingle { getStoriesCarousel.invoke() }.toObservable(),
            observeStoriesSeen.observe().asObservable(),
            BiFunction { storiesCarouselResult: PoqResult<StoriesCarousel, Notice>,
                    storiesSeenList: List<StorySeen> -> storiesCarouselResult to storiesSeenList }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(::processGetStoriesResult)
            .addDisposable(this)
    }

    private fun processGetStoriesResult(
        result: Pair<PoqResult<StoriesCarousel, Notice>,
                List<StorySeen>>
    ) {
        loading.set(false)
        val storiesCarouselResult = result.first
        val seenList = result.second
        // A failed result or an empty story list leaves the subject without a new value.
        if (storiesCarouselResult is PoqResult.Success && storiesCarouselResult.value.stories.isNotEmpty()) {
            stories = storiesCarouselResult.value.stories
            storiesSubject.onNext(domainToUiStoryCarouselItemListMapper.mapStories(stories, seenList))
        } else {
            empty.set(false)
        }
    }

    private fun subscribeToSelectedStory() {
        storySelectObservable.subscribe { navigator.openStories(stories, it) }.addDisposable(this)
    }
}
