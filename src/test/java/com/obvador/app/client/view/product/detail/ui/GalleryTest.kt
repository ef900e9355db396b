/*
 * Opens Zip Hoodie from the New hoodies banner, taps the page's gallery image, and waits until the
 * full screen gallery's view pager holds more than one page. An ApiStandIn server runs on
 * DEFAULT_PORT around each test.
 */
package com.obvador.app.client.view.product.detail.ui

import android.view.View
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openProductFromBanner
import com.obvador.platform.view.product.gallery.fullscreengallery.ui.PoqFullScreenGalleryViewPager
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import stubs.api.ApiStandIn

/** A tap on the product page's gallery opens the full screen gallery with the product's images. */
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the list row's tap draws its compose card
    fun galleryTapOpensTheFullScreenGallery() {
        val root = openProductFromBanner("New hoodies", "Zip Hoodie").window.decorView
        // idleUntil yields the image view once it exists, and the !! fails the test if it never
        // does.
        idleUntil { root.findViewById<View>(R.id.pdp_view_id_gallery_image_view) }!!.performClick()
        assertNotNull(idleUntil {
            // A missing adapter counts as zero pages, so the wait lasts until the pager has at
            // least two images. A null result fails assertNotNull.
            root.findViewById<View>(R.id.pdp_gallery_full_screen_view)
                ?.findViewById<PoqFullScreenGalleryViewPager>(R.id.pdp_gallery_view_pager)?.takeIf { (it.adapter?.count ?: 0) > 1 }
        })
    }
}
