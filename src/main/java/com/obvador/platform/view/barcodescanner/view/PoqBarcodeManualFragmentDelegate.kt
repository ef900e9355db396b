package com.obvador.platform.view.barcodescanner.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.barcode.domain.analytics.ScanType
import com.obvador.platform.core.extramodules.barcodescanner.BarcodeScannerLauncher
import com.obvador.platform.core.ui.DataProvider
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.barcodescanner.model.BarcodeEvent
import com.obvador.platform.view.barcodescanner.ui.BarcodeManualScreen
import com.obvador.platform.view.barcodescanner.ui.CustomUiEventHandler
import com.obvador.platform.view.barcodescanner.viewmodel.BarcodeScannerContract
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.Koin
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.koin.mp.KoinPlatformTools

/**
 * Host fragment forwards its lifecycle calls to this delegate, which reaches the fragment only
 * through getFragment.getContainer(). Since requireContext() throws when the fragment is not
 * attached, every path here assumes an attached fragment.
 */
open class PoqBarcodeManualFragmentDelegate(private val getFragment: DataProvider) : ManualKoinComponent {
    // Resolved from the nav host child fragment, then the activity, then the root Koin scope
    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy = lazy {
        // Runs once on first access of viewModel, and the result is cached, so the fallback chain
        // below is evaluated a single time per delegate.
        val context = getFragment.getContainer().requireContext()
        try {
            // The !! turns a missing nav host child into an exception. That exception, like a
            // factory or cast failure, is caught below and moves resolution to the activity level.
            val navHostChild = context.findNavHostChildFragment()!!
            val kClass = BarcodeScannerContract::class
            // Going through ViewModelProvider keys the instance by class in navHostChild's store.
            // Later requests to the same store return the same object rather than a new one.
            ViewModelProvider(
                navHostChild.viewModelStore,
                KoinViewModelFactory(kClass, navHostChild.getKoinScope(), null, toKoinParameters(context, null)),
                navHostChild.defaultViewModelCreationExtras,
            ).get(kClass.java as Class<ViewModel>) as BarcodeScannerContract
        } catch (ignored: Exception) {
            try {
                // Second attempt uses the activity's store, so the instance lives as long as the
                // activity rather than the nav host child.
                val activity = context.getFragmentActivity()
                val kClass = BarcodeScannerContract::class
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(kClass, activity.getKoinScope(), null, toKoinParameters(activity, null)),
                    activity.defaultViewModelCreationExtras,
                ).get(kClass.java as Class<ViewModel>) as BarcodeScannerContract
            } catch (ignored: Exception) {
                // Last resort takes the instance straight from the global Koin container, outside
                // any ViewModelStore.
                KoinJavaComponent.getKoin().get<BarcodeScannerContract>(null, toKoinParameters(context, null))
            }
        }
    }
    private val viewModel get() = viewModelLazy.value
    /**
     * Resolved on the first CustomEvent only, through this component's getKoin().
     */
    private val uiLazy = lazy(KoinPlatformTools.defaultLazyMode()) { get<CustomUiEventHandler>() }
    private val ui get() = uiLazy.value
    private val barcodeModuleLazy = lazy(KoinPlatformTools.defaultLazyMode()) {
        // The current fragment activity is passed as a Koin parameter at first use. The launcher
        // built then is reused for every later ProductFound.
        get<BarcodeScannerLauncher> { parametersOf(getFragment.getContainer().requireContext().getFragmentActivity()) }
    }
    private val barcodeModule get() = barcodeModuleLazy.value

    private fun handleBarcodeEvent(event: BarcodeEvent) {
        // ProductFound hands its id and listingId to the launcher. CustomEvent is passed whole to
        // the custom handler with the current context.
        when (event) {
            is BarcodeEvent.ProductFound -> {
                val context = getFragment.getContainer().requireContext()
                barcodeModule.launch(
                    context,
                    event.productDetailIds.id,
                    event.productDetailIds.listingId,
                )
            }
            is BarcodeEvent.CustomEvent -> {
                val context = getFragment.getContainer().requireContext()
                ui.handleEvent(context, event)
            }
        }
    }

    private fun observeBarcodeEvents() {
        // Outer coroutine is tied to the fragment's lifecycle. repeatOnLifecycle then collects
        // only while the view lifecycle is at least STARTED, cancelling on stop and restarting on
        // the next start.
        getFragment.getContainer().lifecycleScope.launch {
            getFragment.getContainer().viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // launchIn(this) makes the collection a child of the repeat block, so it is
                // cancelled whenever that block is.
                viewModel.events
                    .onEach(::handleBarcodeEvent)
                    .launchIn(this)
            }
        }
    }

    private fun createContentView(): View {
        val context = getFragment.getContainer().requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, matching
            // the fragment view's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new state value recomposes BarcodeManualScreen.
                val uiState = viewModel.state.collectAsState()
                BarcodeManualScreen(
                    barcodeState = uiState.value,
                    searchOnClick = { barcode ->
                        val isValidCode = viewModel.validateBarcode(barcode)
                        if (isValidCode) {
                            // Reached only when validateBarcode returns true; otherwise the search
                            // click does nothing more here.
                            viewModel.scanBarcode(barcode, ScanType.MANUAL)
                        }
                    },
                    closeScreen = {
                        getFragment.getContainer().requireContext().getFragmentActivity().finishAfterTransition()
                    },
                )
            }
        }
    }

    private fun configureSoftInputMode() {
        val context = getFragment.getContainer().requireContext()
        // Asks for the keyboard to show when the window takes focus, so manual entry can start at
        // once.
        context.getFragmentActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE,
        )
    }

    /**
     * These lifecycle overrides forward unchanged to ManualKoinComponent's defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = super.onViewCreated(view, savedInstanceState)

    override fun onStart() = super.onStart()

    override fun onStop() = super.onStop()

    override fun onResume() = super.onResume()

    override fun onPause() = super.onPause()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observation starts before the view exists. viewModel itself is first resolved inside the
        // collector or the first composition, whichever runs first.
        observeBarcodeEvents()
        configureSoftInputMode()
        return createContentView()
    }

    /**
     * Koin instance used by the get calls for the UI handler and the barcode launcher.
     */
    override fun getKoin(): Koin = super.getKoin()
}
