package com.obvador.app.client.view.product.detail.ui

import android.view.View
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.navigation.ClientNavigator
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.platform.view.product.gallery.fullscreengallery.ui.PoqFullScreenGalleryViewPager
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

/** J38: a tap on the product page's gallery opens the full screen gallery with the product's images. */
@RunWith(DeviceStartRunner::class)
class GalleryTest {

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
    fun galleryTapOpensTheFullScreenGallery() {
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, startFromSplash()).create().get()
        GlobalContext.get().get<ClientNavigator> { parametersOf(home) }
            .goToNewProductDetail(null, "1003", "1003", source = "plp")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val root = Robolectric.buildActivity(HotTopicProductDetailActivity::class.java, next).setup().get().window.decorView
        idleUntil { root.findViewById<View>(R.id.pdp_view_id_gallery_image_view) }!!.performClick()
        assertNotNull(idleUntil {
            root.findViewById<View>(R.id.pdp_gallery_full_screen_view)
                ?.findViewById<PoqFullScreenGalleryViewPager>(R.id.pdp_gallery_view_pager)?.takeIf { (it.adapter?.count ?: 0) > 1 }
        })
    }
}
