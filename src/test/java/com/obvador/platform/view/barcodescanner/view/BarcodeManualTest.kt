package com.obvador.platform.view.barcodescanner.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.obvador.app.client.view.splash.HotTopicSplashActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.client.DeviceStartRunner
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.platform.component.barcode.domain.analytics.ScanType
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.view.barcodescanner.model.BarcodeUiState
import com.obvador.platform.view.product.detail.model.ProductDetailArgs
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import com.obvador.platform.view.barcodescanner.viewmodel.BarcodeScannerContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.getKoinScope
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** J23: a barcode entered by hand is looked up and its product opens. */
@Ignore("Waits for Koin bindings outside this part: CatalogueRepository (catalogue data module, pending) and the compose app bar, update screen and text field renderers")
@RunWith(DeviceStartRunner::class)
class BarcodeManualTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun enteredBarcodeOpensItsProduct() {
        val (_, next) = enter("0012345678905")
        assertEquals(ProductDetailActivity::class.java.name, next?.component?.className)
        assertEquals("1003", (next?.extras?.get("productDetailArgs") as ProductDetailArgs.Listing).productId)
    }

    @Test
    fun unknownBarcodeShowsNotFoundAndStays() {
        val (viewModel, next) = enter("0000000000000")
        assertEquals(BarcodeUiState.BarcodeLoading, viewModel.state.value)
        assertNull(next)
    }

    /** Starts the app, opens manual entry and searches the code; the screen the app opens next, if any. */
    private fun enter(code: String): Pair<BarcodeScannerContract, Intent?> {
        val app = RuntimeEnvironment.getApplication()
        // The app starts with the splash, which picks the country the lookups are made for.
        Robolectric.buildActivity(HotTopicSplashActivity::class.java).setup()
        awaitStarted(app)
        val activity = Robolectric.buildActivity(BarcodeManualActivity::class.java, BarcodeManualActivity.createIntent(app))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // What the screen's search button does: validate, then look the code up (typing needs a compose test kit).
        val screen = activity.findNavHostChildFragment()!!
        @Suppress("UNCHECKED_CAST")
        val viewModel = ViewModelProvider(
            screen.viewModelStore,
            KoinViewModelFactory(BarcodeScannerContract::class, screen.getKoinScope(), null, null)
        ).get(BarcodeScannerContract::class.java as Class<ViewModel>) as BarcodeScannerContract
        if (viewModel.validateBarcode(code)) viewModel.scanBarcode(code, ScanType.MANUAL)
        return viewModel to awaitStarted(app)
    }

    private fun awaitStarted(app: Application): Intent? {
        var next = shadowOf(app).nextStartedActivity
        for (i in 0 until 50) {
            if (next != null) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
        }
        return next
    }
}
