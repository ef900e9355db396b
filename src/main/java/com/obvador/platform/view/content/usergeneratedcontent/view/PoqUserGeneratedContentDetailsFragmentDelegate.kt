/*
 * Builds the user-generated content details screen for the fragment that getFragment supplies. On
 * view creation it asks the shared controller to load the item if needed, starts two collectors
 * bound to the view lifecycle, and returns a Compose view. The Compose content reads the
 * controller's item map, keyed by the navigation-argument id, and writes the pager position back
 * to the controller. UI callbacks close the screen, report the content or open a product carousel;
 * close and report fall back to plain fragment-manager calls when no NavController can be found.
 * The lazy properties call requireContext and navArgs, so they must first be touched once the host
 * fragment is attached, such as from onCreateView.
 */
package com.obvador.platform.view.content.usergeneratedcontent.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.accompanist.pager.rememberPagerState
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.usergeneratedcontent.domain.analytics.UgcAnalytics
import com.obvador.platform.core.ui.DataProvider
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.keyEventFlow
import com.obvador.platform.core.ui.navigation.navigateFromController
import com.obvador.platform.view.content.usergeneratedcontent.R
import com.obvador.platform.view.content.usergeneratedcontent.mapper.UserGeneratedContentDetailsMapper
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentAction
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentDetailsArgs
import com.obvador.platform.view.content.usergeneratedcontent.ui.UserGeneratedContentDetails
import com.obvador.platform.view.content.usergeneratedcontent.viewmodel.UserGeneratedContentController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent

internal open class PoqUserGeneratedContentDetailsFragmentDelegate(
    private val getFragment: DataProvider,
) : UserGeneratedContentSheetView {

    /**
     * Resolved once, on first access. The main path keys the controller to the activity's
     * ViewModelStore, so every delegate in that activity gets the same instance and any items it
     * already loaded. The fallback in the catch builds it from the global Koin container with the
     * context's parameters instead.
     */
    protected val viewModel: UserGeneratedContentController by lazy {
        val context = getFragment.getContainer().requireContext()
        try {
            // Shares the view model with the hosting activity.
            val activity = context.getFragmentActivity()
            val viewModelClass = UserGeneratedContentController::class
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val parameters = activity.toKoinParameters(null)
            ViewModelProvider(
                viewModelStore,
                KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters),
                creationExtras,
            )[viewModelClass.java as Class<ViewModel>] as UserGeneratedContentController
        } catch (e: Exception) {
            // No activity to share with: resolve from the root Koin scope instead.
            KoinJavaComponent.getKoin().get<UserGeneratedContentController>(parameters = context.toKoinParameters(null))
        }
    }

    /**
     * Its id keys every controller call here: loading, item lookup, selection and page index.
     */
    private val detailsArgs: UserGeneratedContentDetailsArgs by lazy {
        getFragment.getContainer().navArgs<UserGeneratedContentDetailsFragmentArgs>().value.args
    }

    /**
     * map may return null, and then onCreateView requests no load.
     */
    private val mapper: UserGeneratedContentDetailsMapper by inject()
    private val systemUi: SnackBarView by inject()
    private val contentReporter: CustomUiUserGeneratedContentEventHandler by inject()
    private val analytics: UgcAnalytics by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val itemCreator = mapper.map(detailsArgs)
        // The load is skipped when the shared controller already holds this id, so recreating the
        // view reuses the loaded item. Suppose the id is already loaded: isItemLoaded is true, the
        // condition fails, and loadItem is not called.
        if (!viewModel.isItemLoaded(detailsArgs.id) && itemCreator != null) viewModel.loadItem(
            id = detailsArgs.id,
            request = itemCreator,
        )

        observeKeyVolumeUp()
        observeEvents()
        return setContent()
    }

    /**
     * findNavController throws when the fragment is not inside a navigation host. The catch then
     * pops the parent fragment manager's back stack instead.
     */
    private fun closeScreen() {
        try {
            getFragment.getContainer().findNavController().navigateUp()
        } catch (e: Exception) {
            getFragment.getContainer().parentFragmentManager.popBackStack()
        }
    }

    private fun handleEvent(action: UserGeneratedContentAction) {
        when (action) {
            // The snackbar needs the fragment's view, so a DismissAction that arrives after the
            // view is gone is dropped without notice.
            UserGeneratedContentAction.DismissAction -> getFragment.getContainer().view?.also {
                systemUi.showSnackBarWithAction(it, it.resources.getString(R.string.user_generated_content_report_sent))
            }

            is UserGeneratedContentAction.CustomEvent ->
                contentReporter.handleUserGeneratedContentEvent(getFragment.getContainer().requireContext(), action)
        }
    }

    /**
     * The report screen opens through the navigation action when a NavController exists, anchored
     * on the details destination.
     */
    private fun navigateToReportContent(ugcId: String) {
        try {
            getFragment.getContainer().findNavController()
                .navigateFromController(
                    anchorId = R.id.userGeneratedContentDetailsFragment,
                    next = UserGeneratedContentDirections.actionToReport(id = ugcId),
                )
        } catch (e: Exception) {
            // Not hosted in a navigation graph: show the report screen with a plain fragment transaction.
            val activity = getFragment.getContainer().requireActivity()
            activity.supportFragmentManager
                .beginTransaction()
                .also { transaction ->
                    transaction.setCustomAnimations(R.anim.enter_animation, R.anim.exit_animation)
                    // Replaces whatever R.id.fragment_container holds in the activity's fragment
                    // manager, not the host fragment's own container.
                    transaction.replace(
                        R.id.fragment_container,
                        ReportUserGeneratedContentFragment().also { it.openReport(ugcId) },
                        "reportUserGeneratedContentFragment",
                    )
                    // The back-stack entry has the same name as the fragment tag, so back
                    // navigation or popBackStack with that name returns to the details screen.
                    transaction.addToBackStack("reportUserGeneratedContentFragment")
                }
                .commit()
        }
    }

    private fun observeEvents() {
        val lifecycleOwner = getFragment.getContainer().viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view lifecycle reaches STARTED and is cancelled
            // when it drops below. launchIn(this) ties each collection to that block, so actions
            // are handled only while the screen is visible.
            getFragment.getContainer().viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
            ) {
                viewModel.uiStateFlow.onEach { handleEvent(it) }.launchIn(this)
            }
        }
    }

    private fun observeKeyVolumeUp() {
        // The outer coroutine runs in the fragment's scope, but the repeating block follows the
        // view lifecycle. The key collector therefore runs only while the view is at least
        // STARTED.
        getFragment.getContainer().lifecycleScope.launch {
            getFragment.getContainer().viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                keyEventFlow.onEach {
                    // Each VOLUME_UP code marks this id selected again; every other key code is
                    // ignored.
                    if (it == KeyEvent.KEYCODE_VOLUME_UP) viewModel.setItemSelected(detailsArgs.id, true)
                }.launchIn(this)
            }
        }
    }

    /**
     * The sheet is shown on the activity's fragment manager rather than the host fragment's child
     * manager.
     */
    private fun openProductCarousel(skus: List<String>) {
        UserGeneratedContentBottomSheet.newInstance(skus).show(
            getFragment.getContainer().requireActivity().supportFragmentManager,
            "UserGeneratedContentProductCarouselBottomSheetFragment",
        )
    }

    private fun setContent(): View {
        val context = getFragment.getContainer().requireContext()
        return ComposeView(context = context)
            .apply {
                // The composition is disposed when the view tree's lifecycle owner is destroyed,
                // not when the view is detached from its window.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // initialPage is read only on the first composition, because
                    // rememberPagerState keeps its state across recompositions.
                    val pagerState = rememberPagerState(detailsArgs.initialPage)
                    // A pageCount of 0 means the pager has no pages yet, so nothing is reported.
                    // Otherwise each recomposition writes currentPage; with initialPage 2 and 5
                    // pages, setPageIndex(id, 2) is sent until the user swipes.
                    if (pagerState.pageCount != 0) viewModel.setPageIndex(detailsArgs.id, pagerState.currentPage)

                    val items by viewModel.itemsState.collectAsState()
                    // Nothing is drawn until the item map has an entry for this id. If map
                    // returned null and nothing else loaded the item, the screen stays blank.
                    items[detailsArgs.id]?.let { item ->
                        PoqTheme {
                            UserGeneratedContentDetails(
                                state = item,
                                pagerState = pagerState,
                                swipedItem = {
                                    analytics.scrollCarousel(id = it.id)
                                },
                                closeScreen = ::closeScreen,
                                reportContent = ::navigateToReportContent,
                                shopAction = ::openProductCarousel,
                            )
                        }
                    }
                }
            }
    }
}
