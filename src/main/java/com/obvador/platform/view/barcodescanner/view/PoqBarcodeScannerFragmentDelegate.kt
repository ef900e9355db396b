/*
 * Hosts the barcode scanner screen and drives the scanning flow behind it. When the view is
 * created, it starts collecting view model events, checks whether the Play services code scanner
 * module is present and returns a Compose view bound to the view model state. If the module is
 * missing it is installed, with download progress pushed to the view model, and scanning starts
 * once installation completes. A scanned raw value goes to the view model, whose events either
 * open a product through the launcher or go to the custom event handler. Failure or cancellation
 * of the availability check or of a scan closes the host activity.
 */
package com.obvador.platform.view.barcodescanner.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate.InstallState
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.barcode.domain.analytics.ScanType
import com.obvador.platform.core.extramodules.barcodescanner.BarcodeScannerLauncher
import com.obvador.platform.core.ui.DataProvider
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.barcodescanner.format.BarcodeProvider
import com.obvador.platform.view.barcodescanner.model.BarcodeEvent
import com.obvador.platform.view.barcodescanner.ui.BarcodeScannerScreen
import com.obvador.platform.view.barcodescanner.ui.CustomUiEventHandler
import com.obvador.platform.view.barcodescanner.viewmodel.BarcodeScannerContract
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * Barcode Scanner Screen
 *
 * A UI that scans barcodes and dispatches the resulting UI barcode events.
 */
internal open class PoqBarcodeScannerFragmentDelegate(
    private val getFragment: DataProvider
) : ScannerKoinComponent {

    // Resolved from the nav host child fragment, then the activity, then the Koin root scope.
    private val viewModel: BarcodeScannerContract by lazy {
        // Any exception moves to the next source, including the NullPointerException from the
        // non-null assertions when no nav host child fragment or fragment activity is found.
        val context = getFragment().requireContext()
        try {
            val fragment = context.findNavHostChildFragment()!!
            val viewModelClass = BarcodeScannerContract::class
            val viewModelStore = fragment.viewModelStore
            val extras = fragment.defaultViewModelCreationExtras
            val parameters = toKoinParameters(context, null)
            val factory = KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, parameters)
            // The provider returns the instance already held in the fragment's store for this
            // class, so later calls share one view model.
            ViewModelProvider(viewModelStore, factory, extras).get(viewModelClass.java as Class<ViewModel>) as BarcodeScannerContract
        } catch (e: Exception) {
            try {
                val activity = context.getFragmentActivity()!!
                val viewModelClass = BarcodeScannerContract::class
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val parameters = toKoinParameters(activity, null)
                val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters)
                ViewModelProvider(viewModelStore, factory, extras).get(viewModelClass.java as Class<ViewModel>) as BarcodeScannerContract
            } catch (e: Exception) {
                // This instance comes from the root scope and is not held in any ViewModelStore.
                val koin = KoinJavaComponent.getKoin()
                val parameters = toKoinParameters(context, null)
                koin.scopeRegistry.rootScope.get<BarcodeScannerContract>(
                    BarcodeScannerContract::class,
                    null,
                    parameters
                )
            }
        }
    }
    private val scannerView: CustomUiEventHandler by inject()
    private val formatResolver: BarcodeProvider by inject()

    /**
     * Both lazy clients call requireContext on first use, so they must not be touched before the
     * fragment is attached.
     */
    private val moduleInstallClient by lazy { ModuleInstall.getClient(getFragment().requireContext()) }
    private val codeScanner by lazy {
        // When the format resolver supplies options, the scanner is built with them; a null result
        // falls back to the default client.
        formatResolver.getScanner()?.let {
            GmsBarcodeScanning.getClient(getFragment().requireContext(), it)
        } ?: GmsBarcodeScanning.getClient(getFragment().requireContext())
    }
    /**
     * The parameters are evaluated when the launcher is first resolved, and the activity passed in
     * may be null.
     */
    private val extraModule: BarcodeScannerLauncher by inject {
        parametersOf(getFragment().requireContext().getFragmentActivity())
    }

    private fun observeBarcodeEvents() {
        getFragment().lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled below that
            // state and restarted on return, and launchIn ties each collector to that block's
            // scope.
            getFragment().viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events
                    .onEach(this@PoqBarcodeScannerFragmentDelegate::handleBarcodeEvent)
                    .launchIn(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Events are observed before the module check so that results from a scan started by that
        // check are handled.
        observeBarcodeEvents()
        checkModuleAvailability()
        return setContent()
    }

    private fun setContent(): View {
        val context = getFragment().requireContext()
        return ComposeView(context).apply {
            // The composition is released when the fragment's view tree lifecycle is destroyed,
            // not when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val state by viewModel.state.collectAsState()
                BarcodeScannerScreen(
                    barcodeState = state,
                    retry = this@PoqBarcodeScannerFragmentDelegate::setScanner,
                    closeScreen = { getFragment().context?.getFragmentActivity()?.finishAfterTransition() }
                )
            }
        }
    }

    private fun checkModuleAvailability() {
        // The check takes the scanner client as the API whose module must be present.
        moduleInstallClient.areModulesAvailable(codeScanner)
            .addOnSuccessListener {
                if (it.areModulesAvailable()) {
                    setScanner()
                } else {
                    requestModuleInstall()
                }
            }
            .addOnFailureListener { getFragment().context?.getFragmentActivity()?.finishAfterTransition() }
    }

    private fun requestModuleInstall() {
        val moduleInstallRequest = ModuleInstallRequest.newBuilder()
            .addApi(codeScanner)
            .setListener(ModuleInstallUpdateListener())
            .build()
        moduleInstallClient.installModules(moduleInstallRequest)
    }

    inner class ModuleInstallUpdateListener : InstallStatusListener {

        override fun onInstallStatusUpdated(update: ModuleInstallStatusUpdate) {
            // Every update that carries progress info is forwarded, for example 512 of 2048 bytes
            // downloaded.
            update.progressInfo?.let { viewModel.setProgress(it.bytesDownloaded, it.totalBytesToDownload) }

            // Canceled, completed and failed all unregister the listener, but only completed
            // schedules a scan; the other two start no scan and leave the screen open.
            if (isTerminalState(update.installState)) {
                if (update.installState == InstallState.STATE_COMPLETED) {
                    val handler = Handler(Looper.getMainLooper())
                    // The scan starts 3000 ms after completion, posted to the main looper.
                    handler.postDelayed({ setScanner() }, 3000)
                }
                moduleInstallClient.unregisterListener(this)
            }
        }

        /**
         * Each install state other than the three listed counts as non-terminal, so the listener
         * stays registered.
         */
        fun isTerminalState(state: Int) = when (state) {
            InstallState.STATE_CANCELED,
            InstallState.STATE_COMPLETED,
            InstallState.STATE_FAILED -> true

            else -> false
        }
    }

    private fun setScanner() {
        // A successful scan with a null raw value is ignored. A failed or cancelled scan finishes
        // the activity, and a detached fragment, whose context is null, makes those calls do
        // nothing.
        codeScanner.startScan()
            .addOnSuccessListener {
                it.rawValue?.let { viewModel.scanBarcode(it, ScanType.SCAN) }
            }
            .addOnFailureListener { getFragment().context?.getFragmentActivity()?.finishAfterTransition() }
            .addOnCanceledListener { getFragment().context?.getFragmentActivity()?.finishAfterTransition() }
    }

    private fun handleBarcodeEvent(event: BarcodeEvent) {
        // ProductFound opens the product by its id and listing id; CustomEvent is handed to the
        // injected handler with the current context.
        when (event) {
            is BarcodeEvent.ProductFound ->
                extraModule.launch(
                    context = getFragment().requireContext(),
                    productId = event.productDetailIds.id,
                    listingId = event.productDetailIds.listingId
                )
            is BarcodeEvent.CustomEvent ->
                scannerView.handleEvent(getFragment().requireContext(), event)
        }
    }
}
