package com.obvador.app.platform.view.page

import com.obvador.app.client.presentation.login.idleUntil
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.MainTabsFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** A page opened from a home banner shows its content blocks from the stand-in. */
@RunWith(DeviceStartRunner::class)
class PageDetailTest {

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
    fun pageShowsItsContentBlocks() {
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, startFromSplash()).setup().get()
        val banners = idleUntil {
            home.supportFragmentManager.fragments.firstOrNull { it is MainTabsFragment }?.view
                ?.findViewById<RecyclerView>(ViewIds.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 3 }
        }!!
        // the delivery banner (after the stories row, image, carousel) opens the delivery page; a row above it that
        // grows when its content comes may push it out of sight again, so it scrolls until the banner shows
        idleUntil {
            banners.scrollToPosition(3)
            banners.findViewHolderForAdapterPosition(3)
        }!!.itemView.findViewById<View>(ViewIds.bannerClickTarget)!!.performClick()
        val page = idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        val activity = Robolectric.buildActivity(PageDetailActivity::class.java, page).setup().get()
        val shown = idleUntil {
            texts(activity.findViewById<View>(com.boxlunch.android.R.id.page_detail_content_blocks_container)).ifEmpty { null }
        }.orEmpty()
        assertTrue(shown.toString(), "Delivery times" in shown)
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
