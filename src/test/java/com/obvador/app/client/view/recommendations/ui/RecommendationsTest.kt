package com.obvador.app.client.view.recommendations.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.navigation.ClientNavigator
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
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

/** J31: the product page shows the products its two recommenders name (same brand; new arrivals). */
@RunWith(DeviceStartRunner::class)
class RecommendationsTest {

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
    fun productPageShowsRecommendedProducts() {
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, startFromSplash()).create().get()
        GlobalContext.get().get<ClientNavigator> { parametersOf(home) }
            .goToNewProductDetail(null, "1001", "1001", source = "plp")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val root = Robolectric.buildActivity(HotTopicProductDetailActivity::class.java, next).setup().get().window.decorView
        assertNotNull(idleUntil {
            texts(root).takeIf { it.containsAll(listOf("Logo Tee", "Enamel Pin Set", "Zip Hoodie")) }
        })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
