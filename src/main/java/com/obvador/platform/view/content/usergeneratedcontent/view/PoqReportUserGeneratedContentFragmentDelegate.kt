package com.obvador.platform.view.content.usergeneratedcontent.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvador.app.platform.di.mapperClassName
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.DataProvider
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentEvent
import com.obvador.platform.view.content.usergeneratedcontent.ui.ReportUserGeneratedContentScreen
import com.obvador.platform.view.content.usergeneratedcontent.viewmodel.UserGeneratedContentActions
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/**
 * Implementation for [UserGeneratedContentDetailsView]
 * that shows the report user generated content screen.
 *
 * @property getFragment The fragment for providing container access.
 */
open class PoqReportUserGeneratedContentFragmentDelegate(
    private val getFragment: DataProvider
) : UserGeneratedContentDetailsView {

    /**
     * View model of the report screen, taken from the nav host child fragment,
     * else from the activity, else from the root Koin scope.
     */
    protected val viewModel: UserGeneratedContentActions by lazy {
        val context = getFragment.getContainer().requireContext()
        try {
            // A missing nav host child fragment throws here, which sends lookup to the
            // activity-scoped view model instead.
            val fragment = findNavHostChildFragment(context)!!
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(UserGeneratedContentActions::class, fragment.getKoinScope(), null, context.toKoinParameters(null)),
                fragment.defaultViewModelCreationExtras
            )[UserGeneratedContentActions::class.java as Class<ViewModel>] as UserGeneratedContentActions
        } catch (e: Exception) {
            try {
                val activity = getFragmentActivity(context)
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(UserGeneratedContentActions::class, activity.getKoinScope(), null, activity.toKoinParameters(null)),
                    activity.defaultViewModelCreationExtras
                )[UserGeneratedContentActions::class.java as Class<ViewModel>] as UserGeneratedContentActions
            } catch (e: Exception) {
                // Last resort when neither a fragment nor an activity is reachable from the
                // context; this instance lives outside any ViewModelStore, so it does not survive
                // configuration changes.
                KoinJavaComponent.getKoin().get<UserGeneratedContentActions>(parameters = context.toKoinParameters(null))
            }
        }
    }

    /**
     * Navigation arguments of the screen.
     */
    private val navigator by lazy {
        // Read lazily because fragment arguments are only present after the fragment is created.
        getFragment.getContainer().navArgs<ReportContentNavigator>().value
    }

    /**
     * [SnackBarView] for showing messages.
     */
    private val systemShareHelper: SnackBarView by inject()

    /**
     * Injectable [Mapper] for mapping codes to messages.
     */
    private val mapper: Mapper<String, Notice> by inject(named(mapperClassName))

    /**
     * Injectable attribute to allow external renderer implementations.
     */
    private val renderer: CustomUiReportContentEventHandler by inject()

    /**
     * Called in the flow after Fragment.onCreate when the Fragment is initiating.
     *
     * @param inflater The inflater.
     * @param container The container or null.
     * @param savedInstanceState The bundle or null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observation must start before the view is returned so events emitted as soon as the
        // screen shows are handled.
        observeEvents()
        return createComposeView()
    }

    /**
     * Close the screen.
     */
    private fun closeScreen() {
        try {
            getFragment.getContainer().findNavController().popBackStack()
        } catch (exception: Exception) {
            // Used when the fragment is not hosted by a NavController, in which case
            // findNavController throws.
            getFragment.getContainer().parentFragmentManager.popBackStack()
        }
    }

    /**
     * Handle event.
     *
     * @param event that will be handled.
     */
    private fun handleEvent(event: UserGeneratedContentEvent) {
        when (event) {
            // An empty event is treated as completion of the report and leaves the screen.
            UserGeneratedContentEvent.EmptyEvent -> closeScreen()
            is UserGeneratedContentEvent.Error -> getFragment.getContainer().view?.let {
                // The cast fails at runtime if the mapper returns anything other than a String.
                systemShareHelper.showSnackBarWithAction(it, mapper.map(event.poqError) as String)
            }
            is UserGeneratedContentEvent.CustomEvent -> {
                val context = getFragment.getContainer().requireContext()
                // Custom events are passed on unchanged so an injected handler can decide how to
                // render them.
                renderer.handleReportEvent(context, event)
            }
        }
    }

    /**
     * Observe events from the used [UserGeneratedContentActions] view model.
     */
    private fun observeEvents() {
        getFragment.getContainer().viewLifecycleOwner.lifecycleScope.launch {
            getFragment.getContainer().viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The flow is launched in the repeatOnLifecycle block, so its collector is
                // cancelled when the view leaves STARTED and a single new one starts on each
                // return to STARTED.
                viewModel.uiStateFlow.onEach(this@PoqReportUserGeneratedContentFragmentDelegate::handleEvent).launchIn(this)
            }
        }
    }

    /**
     * Creates the compose view that shows the report screen.
     *
     * @return the compose view that holds the composable function.
     */
    private fun createComposeView(): View = ComposeView(getFragment.getContainer().requireContext()).apply {
        // Keeps the composition alive until the fragment view tree is destroyed, matching the
        // fragment view lifecycle rather than window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            PoqTheme {
                ReportUserGeneratedContentScreen(
                    id = navigator.id,
                    state = viewModel.validationState.collectAsState().value,
                    closeScreen = this@PoqReportUserGeneratedContentFragmentDelegate::closeScreen,
                    submitReport = { validationFields, reportRequest ->
                        if (viewModel.validate(validationFields)) viewModel.submit(reportRequest)
                    }
                )
            }
        }
    }
}
