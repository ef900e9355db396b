/*
 * Drives the search screen under Robolectric against an ApiStandIn server that startApi starts on
 * DEFAULT_PORT before each test and stopApi stops after it. The first test types a keyword, reads
 * the prediction rows off the RecyclerView, then submits the keyword and inspects the next
 * activity the application records as started. The second test only opens the search and hands it
 * to leave.
 */
package com.obvador.app.client.presentation.search

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.leave
import com.obvador.app.client.presentation.login.openSearch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** Typing shows the stand-in's predictions for the keyword; submitting opens the results for it; back leaves the search. */
@RunWith(DeviceStartRunner::class)
class SearchTest {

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
    fun typingShowsPredictionsAndSubmittingOpensResults() {
        val app = RuntimeEnvironment.getApplication()
        val screen = openSearch().get()
        val input = screen.findViewById<EditText>(R.id.search_toolbar_edit_text)!!
        val list = screen.findViewById<RecyclerView>(R.id.activity_search_v2_recycler)!!

        // Setting the text is what asks for predictions; nothing is submitted yet.
        input.setText("hoodie")
        val rows = idleUntil {
            // Each row becomes one string of its TextView descendants' texts joined by spaces, and
            // takeIf makes the block yield null while the list has no rows.
            list.children.map { row -> (row as ViewGroup).descendants.filterIsInstance<TextView>().joinToString(" ") { it.text } }
                .toList().takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Zip Hoodie", "Crop Hoodie", "Hoodies in Clothing"), rows)

        // Clearing first makes nextStartedActivity below return the activity the submit starts,
        // not one queued while opening the search.
        shadowOf(app).clearNextStartedActivities()
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = shadowOf(app).nextStartedActivity.extras!!
        // No extra key is fixed here; the check passes if any extra equals the typed keyword.
        assertTrue("the results are for the typed keyword", results.keySet().any { results.get(it) == "hoodie" })
    }

    @Test
    fun backLeavesTheSearch() {
        openSearch().leave()
    }
}
