package com.obvador.app.client.view.lookbook

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openByLink
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.view.product.plp.ProductListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStandIn

/**
 * J30: a lookbook link (as a banner or a push hands it to the app) opens the lookbook, which pages through its images;
 * an image's tagged products open as a product list; an unknown lookbook says so.
 */
@RunWith(DeviceStartRunner::class)
class LookbookTest {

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
    fun lookbookShowsItsImagesAndOpensTheTaggedProducts() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(HotTopicLookBookActivity::class.java,
            openByLink("app://lookbook?lookbook_id=7&title=Autumn%20looks", HotTopicLookBookActivity::class.java)).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.activity_lookbook_viewpager)!!
        assertEquals(2, idleUntil { pager.adapter?.count })

        pager.currentItem = 1
        val button = idleUntil {
            activity.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<View>(ViewIds.lookbook_products_button) }
                .firstOrNull { it.visibility == View.VISIBLE }
        }!!
        button.performClick()
        // The splash also hands over to home; the tap's screen is the product list.
        val list = idleUntil { generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == ProductListActivity::class.java.name } }!!
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val products = list.getSerializableExtra(ProductListActivity.EXTRA_PRODUCTS) as List<Product>
        assertEquals(listOf("Tour Tee", "Crop Hoodie"), products.map { it.title })
    }

    @Test
    fun anUnknownLookbookShowsTheErrorDialog() {
        val activity = Robolectric.buildActivity(HotTopicLookBookActivity::class.java,
            openByLink("app://lookbook?lookbook_id=99&title=Gone", HotTopicLookBookActivity::class.java)).setup().get()
        val title = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle) }
        assertEquals(activity.getString(R.string.title_error), title?.text.toString())
        assertEquals(false, activity.findViewById<ViewPager>(R.id.activity_lookbook_viewpager)!!.isShown)
    }
}
