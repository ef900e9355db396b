package com.obvador.platform.view.barcodescanner.view

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.descendants
import androidx.core.view.drawToBitmap
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openSearch
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import com.obvador.platform.view.barcodescanner.BarcodeStrings
import com.obvador.platform.view.product.detail.model.ProductDetailArgs
import com.obvador.search.SearchStringIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.api.ApiStandIn

/** A barcode typed on the manual entry screen is looked up and its product opens; an empty code is refused; the search bar's scan icon is drawn in the toolbar icons' colour. */
@RunWith(DeviceStartRunner::class)
class BarcodeTest {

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
    fun typedBarcodeOpensItsProduct() {
        // The lookup shows an endless progress bar; with animations off the looper settles.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val app = RuntimeEnvironment.getApplication()
        val activity = openManualEntry()
        val field = idleUntil { nodes(activity.window.decorView).firstOrNull { SemanticsActions.SetText in it.config } }!!
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("0012345678905"))
        val submit = app.getString(BarcodeStrings.submitButtonText)
        val button = idleUntil { nodes(activity.window.decorView).firstOrNull { node -> SemanticsActions.OnClick in node.config &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(submit, ignoreCase = true) } } }!!
        while (shadowOf(app).nextStartedActivity != null) Unit // the splash's own starts
        button.config[SemanticsActions.OnClick].action!!()

        val detail = idleUntil { shadowOf(app).nextStartedActivity }!!
        assertEquals(HotTopicProductDetailActivity::class.java.name, detail.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("1003", detail.getParcelableExtra<ProductDetailArgs>("productDetailArgs")?.productId)
    }

    @Test
    fun submittingNoCodeShowsTheFieldIsRequired() {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val app = RuntimeEnvironment.getApplication()
        val activity = openManualEntry()
        val submit = app.getString(BarcodeStrings.submitButtonText)
        val button = idleUntil { nodes(activity.window.decorView).firstOrNull { node -> SemanticsActions.OnClick in node.config &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(submit, ignoreCase = true) } } }!!
        while (shadowOf(app).nextStartedActivity != null) Unit
        button.config[SemanticsActions.OnClick].action!!()

        val required = app.getString(com.obvador.platform.view.account.inputform.InputFormStrings.emptyField)
        val shown = idleUntil { nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .firstOrNull { it.text == required } }
        assertEquals(required, shown?.text)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    // The search bar is drawn into a bitmap to read the icon's colour; Robolectric's legacy graphics draw nothing.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theEnabledScanIconIsDrawnInTheToolbarIconColour() {
        val search = openSearch().get()
        val icon = search.getString(SearchStringIds.BARCODE_SCANNER_DESCRIPTION)
        val host = idleUntil { search.window.decorView.let { it as ViewGroup }.descendants.filterIsInstance<ViewRootForTest>()
            .firstOrNull { root -> all(root.semanticsOwner.rootSemanticsNode).any { icon in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } } }!!
        val bounds = all(host.semanticsOwner.rootSemanticsNode).first { icon in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInRoot
        val bitmap = host.view.drawToBitmap()
        val colours = (bounds.left.toInt() until bounds.right.toInt()).flatMap { x -> (bounds.top.toInt() until bounds.bottom.toInt()).map { y -> bitmap.getPixel(x, y) } }
        // The app tints the icon button's text colour with the toolbar icons' colour; an enabled icon is drawn in it.
        assertTrue(search.getColor(R.color.product_detail_toolbar_icons_tint) in colours)
    }

    /** Opens search by its link, taps the search bar's scan icon and, in the menu it drops down, the manual entry. */
    private fun openManualEntry(): BarcodeManualActivity {
        val app = RuntimeEnvironment.getApplication()
        val search = openSearch().get()
        val icon = app.getString(SearchStringIds.BARCODE_SCANNER_DESCRIPTION)
        val screens = WindowManagerGlobal.getInstance().windowViews
        idleUntil { nodes(search.window.decorView).firstOrNull { SemanticsActions.OnClick in it.config &&
            icon in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }!!.config[SemanticsActions.OnClick].action!!()
        val manually = app.getString(SearchStringIds.ENTER_MANUALLY_LABEL)
        // The menu is a popup, its own window beside the screen's; while it shows it follows its anchor frame by frame, so
        // the looper never idles: it is run task by task.
        val item = stepUntil { (WindowManagerGlobal.getInstance().windowViews - screens).flatMap { nodes(it) }.firstOrNull { node ->
            SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == manually } } }!!
        shadowOf(app).clearNextStartedActivities()
        item.config[SemanticsActions.OnClick].action!!()
        stepUntil { (WindowManagerGlobal.getInstance().windowViews - screens).isEmpty().takeIf { it } }!! // the menu closes
        val manual = idleUntil { shadowOf(app).nextStartedActivity }!!
        assertEquals(BarcodeManualActivity::class.java.name, manual.component?.className)
        return Robolectric.buildActivity(BarcodeManualActivity::class.java, manual).setup().get()
    }

    private fun <T> stepUntil(result: () -> T?): T? {
        for (i in 0 until 2000) result()?.let { return it } ?: shadowOf(Looper.getMainLooper()).runOneTask()
        return result()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
