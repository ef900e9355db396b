package com.obvador.app.platform.presentation.main.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.platform.ViewIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.api.ApiStandIn

/** The home tab, reached from the launcher, lists the app's banners and fills its product carousel from the stand-in. */
@RunWith(DeviceStartRunner::class)
class HomeTest {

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
    fun homeTabShowsTheBannersAndTheCarouselProducts() {
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, startFromSplash()).setup().get()
        val banners = idleUntil {
            home.supportFragmentManager.fragments.firstOrNull { it is MainTabsFragment }?.view
                ?.findViewById<RecyclerView>(ViewIds.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }!!
        // the stories row, then this app's banners by sortIndex: image, product carousel, image, image,
        // UGC carousel (the image carousel is another app's)
        assertEquals(listOf(4, 0, 1, 0, 0, 6), (0 until banners.adapter!!.itemCount).map { banners.adapter!!.getItemViewType(it) })
        val carousel = idleUntil {
            banners.findViewById<RecyclerView>(R.id.product_carousel_recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }!!
        // the carousel's category holds two tees; each card shows its product's name
        assertEquals(2, carousel.adapter!!.itemCount)
        val names = idleUntil { (0 until carousel.childCount).map { texts(carousel.getChildAt(it)) }.takeIf { it.size == 2 && it.all { t -> t.isNotEmpty() } } }
        assertEquals(listOf(true, true), listOf("Tour Tee", "Logo Tee").map { name -> names!!.any { name in it } })
    }

    private fun texts(view: View): List<String> =
        (view as? TextView)?.text?.toString()?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
}
