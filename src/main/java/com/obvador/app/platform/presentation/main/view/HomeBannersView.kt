/*
 * Shows the home banners tab as a two-column grid of banners and controls playback of any story
 * holders in it. initialize inflates the layout, finds its views, attaches the refresh listener
 * and adapter, and subscribes the adapter to the view model's banner list. The scroll, back stack,
 * key and tab callbacks route through two helpers that walk the visible adapter positions and act
 * on holders of one type. Every helper reads the shared gridLayoutManager, so after onRelease sets
 * it to null they do nothing.
 */
package com.obvador.app.platform.presentation.main.view

import android.app.Activity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.main.banners.adapter.BaseBannerAdapter
import com.obvador.app.platform.presentation.main.banners.adapter.factory.BannerAdapterFactory
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.PlayableBannerViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.StoriesBannerViewHolder
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract
import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.content.banner.model.BannerItem
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

class HomeBannersView @Inject constructor(
    private val activity: Activity,
    private val swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener,
    private val viewModel: HomeBannersViewModelApi,
    private val storiesCarouselViewModel: StoriesCarouselContract,
    private val storiesCarouselAdapter: RxListAdapter<UiStoryCarouselItem>,
    private val systemMessageHandler: MessageView
) : MainTabsViewBinder, KoinComponent {

    /**
     * Set by inflateBinding; calling getRoot before initialize throws because this lateinit
     * property is still unset.
     */
    private lateinit var binding: ViewDataBinding

    /**
     * Filled by bindViews from the inflated root; each stays null if the layout lacks that id, and
     * the later safe calls then skip it.
     */
    private var recyclerView: RecyclerView? = null
    private var gridLayoutManager: GridLayoutManager? = null

    private var refreshLayout: SwipeRefreshLayout? = null

    private var shimmerLayout: ShimmerFrameLayout? = null

    /**
     * Holds the banner list subscription; onRelease clears it, which disposes the subscription but
     * leaves the container reusable.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Resolved from Koin on first use, with the activity passed as the definition parameter.
     */
    private val navigator: DeepLinkNavigator by inject { parametersOf(activity) }

    /**
     * Built on first access, which is the adapter assignment in setupHomeBanners, so the factory
     * is looked up only once per view.
     */
    private val bannerAdapter: BaseBannerAdapter<BannerItem, RecyclerView.ViewHolder> by lazy {
        get<BannerAdapterFactory>().createAdapter(
            object : BannerDeepLinkAction {
                // Banner link clicks go to the deep link navigator from this activity.
                override fun onLinkClick(deepLink: DeepLink) {
                    navigator.navigate(activity, deepLink)
                }
            },
            storiesCarouselViewModel,
            storiesCarouselAdapter,
            viewModel::onItemAction
        )
    }

    override fun getRoot(): View = binding.root

    /**
     * Both listeners are kept so onRelease can remove the same instances it added.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    override fun initialize(layoutInflater: LayoutInflater, container: ViewGroup?) {
        // Order matters: the binding must exist before bindViews searches its root, and the views
        // must be found before refresh and grid setup, or their safe calls would do nothing.
        inflateBinding(layoutInflater, container)
        bindViews()
        setupRefresh()
        setupHomeBanners()
        // Runs after the banner list subscription is in place.
        viewModel.start()
    }

    override fun restoreStoryPosition(position: Int) {
        // Every visible story banner holder is moved to the same page position.
        forEachBannerHolder {
            it.selectPage(position)
        }
    }

    override fun onKeyDown(keyCode: Int) {
        // Story holders are muted only when volume up is pressed; other keys change nothing.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            forEachStoryHolder(true, true) { it.setMuted(true) }
        }
    }

    override fun onTabShown() {
        // With playing and firstOnly set, only the first completely visible playable holder is
        // paused.
        forEachStoryHolder(true, true) { it.pause() }
    }

    override fun onTabReselected() {
        // Visible story banners are released before the list jumps back to the top.
        forEachBannerHolder {
            it.release()
        }
        recyclerView?.scrollToPosition(0)
    }

    override fun onPageVisible() {
        shimmerLayout?.startShimmer()
    }

    override fun onPageHidden() {
        shimmerLayout?.stopShimmer()
    }

    override fun onResume() {
        forEachStoryHolder(true, true) { it.pause() }
    }

    override fun onRelease() {
        // Teardown order: stop the view model, clear visible story banners, drop the subscription,
        // then detach listeners.
        viewModel.stop()
        forEachBannerHolder {
            it.clear()
        }
        compositeDisposable.clear()
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        backStackListener?.let {
            activity.getFragmentActivity().supportFragmentManager.removeOnBackStackChangedListener(it)
        }
        backStackListener = null
        // With the layout manager gone, forEachBannerHolder and forEachStoryHolder return at once
        // on any later call.
        gridLayoutManager = null
        super.onRelease()
    }

    private fun bindViews() {
        binding.root.apply {
            refreshLayout = findViewById(ViewIds.swipeRefreshLayout)
            recyclerView = findViewById(ViewIds.recyclerView)
            shimmerLayout = findViewById(ViewIds.shimmerLayout)
        }
    }

    private fun setupHomeBanners() {
        // Two spans per row; setupSpanSize lets the adapter decide how many spans each position
        // takes.
        val gridLayoutManager = GridLayoutManager(activity, 2)

        setupSpanSize(gridLayoutManager)

        recyclerView?.layoutManager = gridLayoutManager
        this.gridLayoutManager = gridLayoutManager
        recyclerView?.adapter = bannerAdapter

        scrollListener = createScrollListener().also {
            recyclerView?.addOnScrollListener(it)
        }

        registerBackStackListener()

        // Each new list emitted by the view model replaces the adapter contents through
        // submitList.
        viewModel.getHomeBanners().subscribe {
            bannerAdapter.submitList(it)
        }.addTo(compositeDisposable)
    }

    private fun registerBackStackListener() {
        val fragmentManager = activity.getFragmentActivity().supportFragmentManager
        // On any back stack change, play runs on every visible playable holder; when the stack
        // becomes empty, the first completely visible one is then paused again.
        val listener = FragmentManager.OnBackStackChangedListener {
            forEachStoryHolder { it.play() }
            if (fragmentManager.backStackEntryCount == 0) {
                forEachStoryHolder(true, true) { it.pause() }
            }
        }
        fragmentManager.addOnBackStackChangedListener(listener)
        backStackListener = listener
    }

    private fun setupRefresh() {
        refreshLayout?.setOnRefreshListener(swipeRefreshListener)
    }

    private fun setupSpanSize(gridLayoutManager: GridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // The adapter's value per position is used directly, so with two spans a value of 2
            // fills a row and 1 fills half of it.
            override fun getSpanSize(position: Int): Int = bannerAdapter.getSpanSize(position)
        })
    }

    private fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?) {
        // Inflated without attaching to the container; the host adds getRoot itself.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            activity.resources.getResourceId(LayoutIds.homeBannersLayout),
            container,
            false
        ).apply {
            // The layout gets the view model and the system message handler as binding variables.
            bindVariable(BindingVariables.viewModel, viewModel)
            bindVariable(BindingVariables.listener, systemMessageHandler)
        }
    }

    private fun createScrollListener(): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                forEachStoryHolder { it.pause() }
                // The first pass runs pause on every visible playable holder, then play runs on
                // the first completely visible one, so after a scroll settles only that holder is
                // playing.
                forEachStoryHolder(true, true) { it.play() }
            }
        }
    }

    /**
     * Walks the partially or completely visible positions and runs the action only on holders that
     * are StoriesBannerViewHolder; other holder types and positions without a bound holder are
     * skipped.
     */
    private fun forEachBannerHolder(action: (StoriesBannerViewHolder) -> Unit) {
        val layoutManager = gridLayoutManager ?: return
        var startIndex = layoutManager.findFirstVisibleItemPosition()
        val endIndex = layoutManager.findLastVisibleItemPosition()
        while (startIndex <= endIndex) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(startIndex) as? StoriesBannerViewHolder
            holder?.let { action(it) }
            if (startIndex == endIndex) break
            startIndex++
        }
    }

    private fun forEachStoryHolder(
        playing: Boolean = false,
        firstOnly: Boolean = false,
        action: (PlayableBannerViewHolder) -> Unit
    ) {
        // The ?: return inside each branch leaves the whole method when the layout manager is
        // null. With playing set, only completely visible positions count; otherwise partly
        // visible ones do too.
        var startIndex = if (playing) gridLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: return else gridLayoutManager?.findFirstVisibleItemPosition() ?: return
        var endIndex = if (playing) gridLayoutManager?.findLastCompletelyVisibleItemPosition() ?: return else gridLayoutManager?.findLastVisibleItemPosition() ?: return
        // Nothing completely visible: fall back to the single partially visible item, if any
        if (startIndex == RecyclerView.NO_POSITION && endIndex == RecyclerView.NO_POSITION) {
            // If first and last visible positions are equal, the range becomes that single
            // position; with one banner half on screen, say at position 3, the range becomes 3 to
            // 3 instead of none.
            if (gridLayoutManager?.findFirstVisibleItemPosition() == gridLayoutManager?.findLastVisibleItemPosition()) {
                startIndex = gridLayoutManager?.findFirstVisibleItemPosition() ?: return
                endIndex = gridLayoutManager?.findLastVisibleItemPosition() ?: return
            }
        }
        while (startIndex <= endIndex) {
            // Positions whose holder is not playable are skipped, and with firstOnly set the
            // method stops after the first playable holder it acts on.
            val holder = recyclerView?.findViewHolderForAdapterPosition(startIndex) as? PlayableBannerViewHolder
            holder?.let {
                action(it)
                if (firstOnly) return
            }
            if (startIndex == endIndex) break
            startIndex++
        }
    }
}
