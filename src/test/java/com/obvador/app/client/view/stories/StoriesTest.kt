package com.obvador.app.client.view.stories

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.platform.view.content.stories.model.StoryContent
import com.obvador.platform.view.content.stories.viewmodel.StoriesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** A story tapped in the home carousel opens the stories screen at that story's first page. */
@RunWith(DeviceStartRunner::class)
class StoriesTest {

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
    fun tappedStoryOpensAtItsFirstPage() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, startFromSplash()).setup().get()
        // The block yields null until the home list's adapter has at least one item, so the
        // lookups below run against a filled list.
        val banners = idleUntil { home.findViewById<RecyclerView>(ViewIds.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        // Scrolling to the top each round brings the stories row back into view; the block yields
        // the inner carousel only once it lays out two children, the two stories the tap below
        // needs.
        val carousel = idleUntil {
            banners.scrollToPosition(0) // the stories row heads the list
            banners.findViewById<View>(R.id.stories_carousel_view)?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 2 }
        }
        val rv = banners.findViewById<View>(R.id.stories_carousel_view)?.findViewById<RecyclerView>(R.id.recyclerView)
        carousel!!
        // Without this draining, the intent read after the click could be one the splash started
        // instead of the one the tap started.
        while (shadowOf(app).nextStartedActivity != null) Unit // the splash's own starts
        // Index 1 is the second story, the-look, whose first page is checked below.
        carousel.getChildAt(1).performClick()

        val intent = idleUntil { shadowOf(app).nextStartedActivity }!!
        assertEquals(HotTopicStoriesActivity::class.java.name, intent.component?.className)
        // created, not shown: drawing its pictures needs Glide's ktx module, which the build lacks
        val screen = Robolectric.buildActivity(HotTopicStoriesActivity::class.java, intent).create().get()
        // The view model is fetched under the base ViewModel key and cast, so a view model of
        // another type or a null uiStory fails the test here.
        val page = (ViewModelProvider(screen)[ViewModel::class.java] as StoriesViewModel).state.value.uiStory!!
        // the second story's first page, with its picture and its call to action
        assertEquals("the-look" to "the-look-1", page.id to page.currentCard.id)
        assertEquals("https://img.example/s/the-look-1.jpg", (page.currentCard as StoryContent.Image).imageUrl)
        assertEquals("Shop the look", page.currentCard.action?.label)
    }
}
