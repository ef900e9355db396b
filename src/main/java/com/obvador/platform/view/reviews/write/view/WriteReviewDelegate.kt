/*
 * Drives a write-review screen for whatever fragment getFragment returns. onCreateView first
 * starts collecting one-off events from the view model, then returns a ComposeView that renders
 * WriteReviewScreen from the view model's state. The view model is resolved lazily on first use
 * and is shared by the Compose content and the event collector. Events lead to a snackbar on
 * errors, a back-stack pop on dismiss, or a hand-off to the custom event handler.
 */
package com.obvador.platform.view.reviews.write.view

import android.os.Bundle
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
import com.obvador.app.platform.di.mapperClassName
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.core.ui.DataProvider
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.reviews.reviewdetail.mapper.ReviewDetailArgsMapper
import com.obvador.platform.view.reviews.reviewdetail.ui.ReviewDetailFragmentArgs
import com.obvador.platform.view.reviews.write.model.WriteReviewEvent
import com.obvador.platform.view.reviews.write.ui.WriteReviewScreen
import com.obvador.platform.view.reviews.write.viewmodel.WriteReviewActions
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/**
 * Delegate for the write review fragment.
 */
open class WriteReviewDelegate(
    private val getFragment: DataProvider,
) : ReviewWriteDelegate {

    // Resolved from the host fragment first, then the activity, then the root Koin scope.
    @Suppress("UNCHECKED_CAST")
    private val viewModel: WriteReviewActions by lazy {
        // Reading the context here means the lazy view model can only be resolved while the
        // fragment is attached.
        val context = getFragment().requireContext()
        try {
            // The non-null assertion throws when there is no nav host child fragment, which sends
            // control to the activity fallback below.
            val fragment = context.findNavHostChildFragment()!!
            val viewModelClass = WriteReviewActions::class
            val parameters = toKoinParameters(context, null)
            // The factory uses the fragment's Koin scope, and the ViewModelProvider keeps the
            // instance in that fragment's store, so later lookups in the same store return the
            // same view model.
            val factory = KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, parameters)
            ViewModelProvider(
                fragment.viewModelStore,
                factory,
                fragment.defaultViewModelCreationExtras,
            )[viewModelClass.java as Class<ViewModel>] as WriteReviewActions
        } catch (e: Exception) {
            // Any exception from the fragment path lands here, including the failed null assertion
            // and a failed Koin lookup.
            try {
                val activity = context.getFragmentActivity2()
                val viewModelClass = WriteReviewActions::class
                val parameters = toKoinParameters(activity, null)
                val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters)
                ViewModelProvider(
                    activity.viewModelStore,
                    factory,
                    activity.defaultViewModelCreationExtras,
                )[viewModelClass.java as Class<ViewModel>] as WriteReviewActions
            } catch (e: Exception) {
                // This last fallback resolves directly from the root Koin scope, and the result is
                // not held in any ViewModelStore.
                KoinJavaComponent.getKoin().scopeRegistry.rootScope
                    .get<WriteReviewActions>(WriteReviewActions::class, null, toKoinParameters(context, null))
            }
        }
    }

    /**
     * These are navigation arguments read from the fragment's arguments bundle, not a view model.
     */
    private val reviewDetailViewModel: ReviewDetailFragmentArgs by getFragment().navArgs()
    private val reviewDetailMapper: ReviewDetailArgsMapper by inject()

    private val presentationSystem: SnackBarView by inject()

    /**
     * The qualifier picks the String-to-Notice mapper that is registered under mapperClassName.
     */
    private val errorMapper: Mapper<String, Notice> by inject(named(mapperClassName))
    private val router: CustomUiWriteReviewEventHandler by inject()

    /**
     * Collection runs on the view lifecycle scope, so it ends when the view is destroyed.
     * repeatOnLifecycle stops it below STARTED and restarts it on each return to STARTED.
     */
    private fun observeEvents() {
        getFragment().viewLifecycleOwner.lifecycleScope.launch {
            getFragment().viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // launchIn(this) ties the collector to the repeatOnLifecycle block, so it is
                // cancelled together with that block.
                viewModel.getEvents()
                    .onEach { handleEvent(it) }
                    .launchIn(this)
            }
        }
    }

    private fun handleEvent(event: WriteReviewEvent) {
        when (event) {
            is WriteReviewEvent.Error -> {
                // If the fragment no longer has a view, the error event is dropped and no snackbar
                // is shown.
                getFragment().view?.let {
                    presentationSystem.showSnackBarWithAction(
                        it,
                        errorMapper.map(event.poqError),
                    )
                }
            }
            WriteReviewEvent.DismissEvent -> getFragment().findNavController().popBackStack()
            is WriteReviewEvent.CustomEvent -> router.handleCustomEvent(getFragment().requireContext(), event)
        }
    }

    private fun createComposeView(reviewIds: ReviewIds): View = getFragment().requireContext().let { context ->
        ComposeView(context).apply {
            // The composition is released when the view tree's lifecycle is destroyed, which keeps
            // it in step with the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // Each new state emitted by the view model causes the screen to recompose.
                val state by viewModel.getState().collectAsState()
                // A submission calls addReview only when validate returns true. Otherwise this
                // lambda does nothing more.
                WriteReviewScreen(
                    state = state,
                    closeScreen = { getFragment().findNavController().popBackStack() },
                    submitReview = { validationFields, review ->
                        if (viewModel.validate(validationFields)) viewModel.addReview(reviewIds, review)
                    },
                )
            }
        }
    }

    /**
     * Event observation starts before the view is built, so the collector is in place before the
     * user can submit.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        observeEvents()
        // The navigation arguments are mapped to ReviewIds once per view creation, and the submit
        // lambda keeps that value.
        return createComposeView(
            reviewDetailMapper.map(reviewDetailViewModel.reviewDetailArgs),
        )
    }
}
