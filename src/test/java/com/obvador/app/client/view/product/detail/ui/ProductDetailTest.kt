package com.obvador.app.client.view.product.detail.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.navigation.ClientNavigator
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.core.ui.view.screen.ErrorScreen
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** J7: the product page, opened as a listing opens it: a known product shows its name and price, and (J31) its recommendations; an unknown one the error screen. */
@RunWith(DeviceStartRunner::class)
class ProductDetailTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    private fun open(productId: String): View {
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, startFromSplash()).create().get()
        GlobalContext.get().get<ClientNavigator> { parametersOf(home) }
            .goToNewProductDetail(null, productId, productId, source = "plp")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(HotTopicProductDetailActivity::class.java, next).setup().get().window.decorView
    }

    @Test
    fun unknownProductShowsTheErrorScreen() {
        val root = open("9999")
        assertNotNull(idleUntil { root.findViewById<ErrorScreen>(R.id.error_screen)?.takeIf { it.visibility == View.VISIBLE } })
    }

    @Test
    fun knownProductShowsItsNameAndPrice() {
        val root = open("1001")
        // The recommendations answer last: waiting for them also ends the page's requests before the next test.
        assertNotNull(idleUntil { texts(root).takeIf { "Tour Tee" in it && "Now $20.00" in it && it.containsAll(listOf("Logo Tee", "Enamel Pin Set", "Zip Hoodie")) } })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
