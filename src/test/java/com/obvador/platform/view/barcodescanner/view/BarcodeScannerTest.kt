package com.obvador.platform.view.barcodescanner.view

import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openByLink
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import com.obvador.platform.view.barcodescanner.BarcodeStrings
import com.obvador.platform.view.product.detail.model.ProductDetailArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.api.ApiStandIn

/**
 * The search bar's scan entry opens the scanner; the camera is a device, so the scan result is handed
 * to the listener the scanner screen registers on the scan task, as Play services' code scanner hands it.
 */
@RunWith(DeviceStartRunner::class)
@Config(shadows = [BarcodeScannerTest.CodeScanner::class, BarcodeScannerTest.ScannerModule::class])
class BarcodeScannerTest {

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
    fun scannedBarcodeOpensItsProduct() {
        // The product id 1005 checked below is what the app resolves this code to, using the
        // ApiStandIn data.
        scan("0098765432109")
        // scan() cleared the earlier starts, so the next recorded start is the one the scan result
        // caused.
        val detail = idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        assertEquals(HotTopicProductDetailActivity::class.java.name, detail.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("1005", detail.getParcelableExtra<ProductDetailArgs>("productDetailArgs")?.productId)
    }

    @Test
    fun unknownBarcodeShowsProductNotFound() {
        val screen = scan("0000000000000")
        val app = RuntimeEnvironment.getApplication()
        val notFound = app.getString(BarcodeStrings.EMPTY_TITLE)
        // Gathers the text values of every semantics node under the screen and waits for one equal
        // to the not-found title.
        val shown = idleUntil { nodes(screen).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.firstOrNull { it.text == notFound } }
        assertEquals(notFound, shown?.text)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** Opens the scanner by the app's scan link (app://scan) and hands it [code] as scanned. */
    private fun scan(code: String): View {
        // The lookup shows an endless progress bar; with animations off the looper settles.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val app = RuntimeEnvironment.getApplication()
        val scanner = openByLink("app://scan", BarcodeScannerActivity::class.java)
        // Drops the starts recorded while reaching the scanner, so the tests' nextStartedActivity
        // sees only what the scan causes.
        shadowOf(app).clearNextStartedActivities()
        // A fresh source is needed each time, because a TaskCompletionSource can be completed only
        // once and the companion field outlives a single test.
        scan = TaskCompletionSource()
        val screen = Robolectric.buildActivity(BarcodeScannerActivity::class.java, scanner).setup().get()
        // Completing the task after setup delivers the code to the listener the built screen
        // registered on it.
        scan.setResult(Barcode(Scanned(code)))
        return screen.window.decorView
    }

    /**
     * Walks the view tree for Compose content. A ViewRootForTest contributes its whole semantics
     * tree, a ViewGroup contributes its children's nodes, and any other view contributes nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens a semantics tree depth first, each node before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** A scanned code as the scanner reports it: its raw value, nothing else read. */
    private class Scanned(private val code: String) : BarcodeSource {
        /**
         * Only the code itself is carried. Format and type are fixed at EAN-13 product, the raw
         * and display values are the code, the raw bytes are its UTF-8 encoding, and every
         * structured field is null.
         */
        override fun getFormat() = Barcode.FORMAT_EAN_13
        override fun getValueType() = Barcode.TYPE_PRODUCT
        override fun getRawValue() = code
        override fun getDisplayValue() = code
        override fun getRawBytes() = code.toByteArray()
        override fun getBoundingBox() = null
        override fun getCornerPoints() = null
        override fun getCalendarEvent() = null
        override fun getContactInfo() = null
        override fun getDriverLicense() = null
        override fun getEmail() = null
        override fun getGeoPoint() = null
        override fun getPhone() = null
        override fun getSms() = null
        override fun getUrl() = null
        override fun getWifi() = null
    }

    /** Play services' code scanner: its scan task completes with what the test hands in. */
    @Implements(GmsBarcodeScanning::class)
    class CodeScanner {
        companion object {
            @JvmStatic @Implementation
            fun getClient(context: Context): GmsBarcodeScanner = object : GmsBarcodeScanner {
                // Returns the task of the companion's source, so the test decides when the scan
                // completes and with what result.
                override fun startScan() = scan.task
                override fun getOptionalFeatures() = TODO()
            }
        }
    }

    /** Play services' module installer: the scanner module is on the device. */
    @Implements(ModuleInstall::class)
    class ScannerModule {
        companion object {
            @JvmStatic @Implementation
            fun getClient(context: Context): ModuleInstallClient = object : ModuleInstallClient {
                // Returns an already completed task whose response reports the requested modules
                // as available.
                override fun areModulesAvailable(vararg apis: OptionalModuleApi) = Tasks.forResult(ModuleAvailabilityResponse(true, 0))
                override fun deferredInstall(vararg apis: OptionalModuleApi) = TODO()
                override fun getInstallModulesIntent(vararg apis: OptionalModuleApi) = TODO()
                override fun installModules(request: com.google.android.gms.common.moduleinstall.ModuleInstallRequest) = TODO()
                override fun releaseModules(vararg apis: OptionalModuleApi) = TODO()
                override fun unregisterListener(listener: com.google.android.gms.common.moduleinstall.InstallStatusListener) = TODO()
                override fun getApiKey() = TODO()
            }
        }
    }

    companion object {
        /**
         * Shared by the test and the CodeScanner shadow. It is set in scan() before the scanner
         * activity is built; reading it before then throws.
         */
        lateinit var scan: TaskCompletionSource<Barcode>
    }
}
