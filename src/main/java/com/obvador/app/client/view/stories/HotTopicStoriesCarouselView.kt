/*
 * Hosts a horizontal RecyclerView of story items whose data and selection come from a
 * StoriesCarouselContract view model. bind must be called first: it stores the view model and
 * adapter, wires the binding and list, subscribes to story selections and then starts the view
 * model. onDetach undoes this by stopping the view model, releasing adapter holders and disposing
 * subscriptions. Snapping is turned on only when the circular setting is off.
 */
package com.obvador.app.client.view.stories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.boxlunch.android.R
import com.obvador.app.platform.databinding.StoriesBinding
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract
import com.obvador.app.platform.util.SettingProvider
import io.reactivex.disposables.CompositeDisposable

/**
 * Hot Topic stories carousel, which can be set to circular mode.
 */
class HotTopicStoriesCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Both lateinit fields are set only in bind, so calling onDetach or resetToStory before bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: StoriesCarouselContract
    private lateinit var adapter: RxListAdapter<UiStoryCarouselItem>
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Read once at construction, so a setting change takes effect only for newly created views.
     */
    private val circularEnabled = SettingProvider.getInstance().getBoolean(context, R.bool.circular_app_stories)
    private val binding: StoriesBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.stories_carousel_view,
        this,
        true
    )

    /**
     * The subscription is made before start so that selections emitted when the view model starts
     * reach scrollToCurrentStory.
     */
    fun bind(viewModel: StoriesCarouselContract, adapter: RxListAdapter<UiStoryCarouselItem>) {
        this.viewModel = viewModel
        this.adapter = adapter
        binding.setStoriesViewModel(viewModel)
        setupRecyclerView()
        observeViewModel()
        viewModel.start()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@HotTopicStoriesCarouselView.adapter

            // Only use a snap helper if we are not in an infinite scroll recycler view.
            if (!circularEnabled) {
                // LinearSnapHelper throws if another fling listener is already set, so it is
                // cleared first.
                onFlingListener = null
                LinearSnapHelper().attachToRecyclerView(this)
            }
        }
        adapter.bindSource(viewModel.storyItems)
    }

    private fun observeViewModel() {
        // The subscription is kept in disposables so that onDetach can cancel it.
        disposables.add(viewModel.storySelectObservable.subscribe { scrollToCurrentStory(it) })
    }

    fun onDetach() {
        viewModel.stop()
        adapter.releaseHolders()
        // A disposed CompositeDisposable immediately disposes anything added later, so a second
        // bind after onDetach would not receive selections.
        disposables.dispose()
    }

    fun resetToStory(selectedStoryPosition: Int) {
        // The adapter is refreshed first so the scroll target is computed against current items.
        adapter.notifyDataSetChanged()
        scrollToCurrentStory(selectedStoryPosition)
    }

    private fun scrollToCurrentStory(selectedStoryPosition: Int) {
        binding.recyclerView.scrollToPosition(selectedStoryPosition)
    }

    fun scrollToFirstStory() {
        binding.recyclerView.scrollToPosition(0)
    }
}
