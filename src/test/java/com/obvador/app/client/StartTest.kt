package com.obvador.app.client

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.client.view.splash.HotTopicSplashActivity
import com.obvador.app.platform.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.MainTabsFragment
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/**
 * The start: the application starts its graphs, the launcher screen runs the splash calls against
 * the API stand-in and hands over to the home screen, which shows its tabs. Each screen's visible
 * texts and view ids are printed (the README's start command).
 */
@RunWith(DeviceStartRunner::class)
class StartTest {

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
    fun launcherOpensTheHomeScreen() {
        val app = RuntimeEnvironment.getApplication() as HotTopicApplication
        // The start command's argument, -Dlink=<address>: a link the launcher opens instead.
        val link = System.getProperty("link")
        val launch = Intent(app, HotTopicSplashActivity::class.java)
        link?.let { launch.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        printScreen(Robolectric.buildActivity(HotTopicSplashActivity::class.java, launch).setup().get())
        val next = idleUntil { shadowOf(app).nextStartedActivity }
        if (link != null) return printStartedScreens(next)
        assertEquals(BottomNavigationActivity::class.java.name, next?.component?.className)

        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, next).setup().get()
        var waits = 0
        idleUntil { if (++waits > 10) home else null }
        printScreen(home)
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        assertEquals(
            listOf("Home", "Shop", "My Account", "Stores", "More"),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() }
        )
        assertEquals(R.id.navigation_item_one, tabs.selectedItemId)
        assertTrue(home.supportFragmentManager.fragments.single { it is MainTabsFragment }.requireView().isShown)
    }

    /**
     * With a link: each screen the launcher goes on to start (the link's and home), printed in turn once its answers
     * have arrived: the app's HTTP client has had no call running for a second.
     */
    private fun printStartedScreens(first: Intent?) {
        val calls = GlobalContext.get().get<OkHttpClient>().dispatcher
        var opened = first
        while (opened != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(opened.component!!.className) as Class<Activity>
            val shown = Robolectric.buildActivity(screen, opened).setup().get()
            var quiet = 0
            printScreen(idleUntil { quiet = if (calls.runningCallsCount() == 0) quiet + 1 else 0; if (quiet > 10) shown else null }!!)
            opened = idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        }
    }

    @Test
    fun eachTabShowsItsScreen() {
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, startFromSplash())
            .create().start().postCreate(null).resume().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        val shown = listOf(R.id.navigation_item_two, R.id.navigation_item_three, R.id.navigation_item_four,
            R.id.navigation_item_five, R.id.navigation_item_one).map { tab ->
            tabs.selectedItemId = tab
            var waits = 0
            idleUntil { if (++waits > 5) tab else null }
            home.supportFragmentManager.fragments.filter { !it.isHidden }.map { it.tag }
        }
        assertEquals(listOf("itemTwo", "itemThree", "itemFour", "itemFive", "itemOne").map { listOf(it) }, shown)
    }

    /** Prints the screen's visible views that have an id or a text, indented by depth. */
    private fun printScreen(activity: Activity) {
        println("=== ${activity.javaClass.simpleName}")
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
                ?: view.contentDescription?.toString()
            if (id != null || text != null) println("  ".repeat(depth) + listOfNotNull(id?.let { "#$it" }, text?.let { "\"$it\"" }).joinToString(" "))
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
    }
}
