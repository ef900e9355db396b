/*
 * Hosts the horizontal story RecyclerView and keeps its scroll position in step with a
 * StoriesCarouselContract view model. bind must run once before the view is shown. It stores the
 * view model and adapter, wires the layout manager, scroll listener, snapping and data source, and
 * then starts the view model. When scrolling stops, the view reports the first visible index to
 * the view model. A changed index coming back scrolls the list only if it is not already there.
 * Detaching drops the listener, layout manager, holders and Rx subscriptions, and reattaching a
 * bound view restores them.
 */
package com.obvador.app.platform.presentation.main.stories.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.AppFeatureKeys
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.databinding.StoriesBinding
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract
import com.obvador.app.platform.util.SettingProvider
import com.obvador.platform.core.ui.livedata.observeWithContext
import io.reactivex.disposables.CompositeDisposable

/**
 * Horizontal carousel of stories.
 */
class StoriesCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bind; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: StoriesCarouselContract
    private lateinit var adapter: RxListAdapter<UiStoryCarouselItem>

    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Null also marks the view as detached; onAttachedToWindow rewires only when it is null.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Holds the storyItems and storySelectObservable subscriptions. It is cleared rather than
     * disposed on detach, so it can take new ones after reattach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read once when the view is built; on tablets, setupRecyclerView skips snapping.
     */
    private val isTablet = SettingProvider.getInstance().getBoolean(context, AppFeatureKeys.isTablet)

    private val binding =
        DataBindingUtil.inflate<StoriesBinding>(
            LayoutInflater.from(context),
            LayoutIds.storiesCarousel,
            this,
            true
        )

    private fun createScrollListener(): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports only when scrolling stops, so drags and flings do not flood the view
                // model; with no layout manager, 0 is sent.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.setSelectedStoryIndex(
                        layoutManager?.findFirstVisibleItemPosition() ?: 0)
                }
            }
        }

    private fun observeStories() {
        disposables.add(viewModel.storyItems
            .subscribe { storyItems ->
                if (storyItems.size == 1) {
                    (binding.recyclerView.layoutParams as LayoutParams).apply {
                        // A single story is shrunk to its own width and centred, and the
                        // overscroll effect is turned off.
                        width = LayoutParams.WRAP_CONTENT
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    binding.recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                }
            })
    }

    private fun scrollToPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    private fun scrollToCurrentStory(storyIndex: Int) {
        scrollToPosition(storyIndex)
    }

    private fun setupRecyclerView() {
        // Horizontal and not reversed, so index 0 sits at the start edge.
        layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )

        scrollListener = createScrollListener()
        scrollListener?.let {
            binding.recyclerView.addOnScrollListener(it)
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // LinearSnapHelper throws if a fling listener is already set, so the listener is cleared
        // first; phones snap each story into place, and tablets scroll freely.
        if(!isTablet) {
            binding.recyclerView.onFlingListener = null
            LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
        }
        // The adapter and observeStories each subscribe to storyItems separately.
        adapter.bindSource(viewModel.storyItems)

        observeStories()

        /* This observer coordinates RecyclerView scroll position to match
           scroll position set in viewModel*/
        viewModel.selectedStoryIndex.observeWithContext(context) {
            // Skips the scroll when the first visible item already matches, so an index that came
            // from the scroll listener does not cause a second scroll.
            val isCurrentVisible = layoutManager?.findFirstVisibleItemPosition() == it
            if (!isCurrentVisible) {
                layoutManager?.scrollToPosition(it)
            }
        }
    }

    /**
     * Any index sent by storySelectObservable jumps the list to that position.
     */
    private fun observeScrollPosition() {
        disposables.add(viewModel.storySelectObservable
            .subscribe(::scrollToCurrentStory))
    }

    /**
     * Stops the view model; this view's own subscriptions stay until detach.
     */
    fun clearViewModel() {
        viewModel.stop()
    }

    /**
     * Rebinds every visible holder, then jumps to the position without animation.
     */
    fun refresh(position: Int) {
        adapter.notifyDataSetChanged()
        scrollToPosition(position)
    }

    fun scrollToStart() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Bind view model and adapter / trigger initial setup
     * Call before displaying view
     */
    fun bind(
        viewModel: StoriesCarouselContract,
        adapter: RxListAdapter<UiStoryCarouselItem>
    ) {
        // Both fields must be set before setupRecyclerView, which reads them.
        this.viewModel = viewModel
        this.adapter = adapter
        binding.setStoriesViewModel(viewModel)
        setupRecyclerView()
        observeScrollPosition()

        viewModel.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach of a bound view, the listener, layout manager and subscriptions come back.
        if (::viewModel.isInitialized && layoutManager == null) {
            // The manager set in setupRecyclerView is still attached to the RecyclerView, so it is
            // read back rather than recreated.
            layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            scrollListener?.let {
                binding.recyclerView.addOnScrollListener(it)
            }
            adapter.bindSource(viewModel.storyItems)
            observeStories()
            observeScrollPosition()
        }
    }

    override fun onDetachedFromWindow() {
        scrollListener?.let {
            binding.recyclerView.removeOnScrollListener(it)
        }

        // Null tells onAttachedToWindow that the view was detached and must be rewired.
        layoutManager = null
        adapter.releaseHolders()
        disposables.clear()

        super.onDetachedFromWindow()
    }

    companion object {
        const val MAX_VISIBLE_STORIES = 8
    }
}
