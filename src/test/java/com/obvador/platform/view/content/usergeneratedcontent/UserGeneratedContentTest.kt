package com.obvador.platform.view.content.usergeneratedcontent

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.shownPrices
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.core.presentation.FilterViewIds
import com.obvador.platform.view.account.inputform.InputFormStrings
import com.obvador.platform.view.product.detail.model.ProductDetailArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.api.ApiStandIn
import java.net.URL
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** A post tapped in the home's UGC carousel opens its details; shop lists its products, whose card opens its product page with name and price; reporting it posts the report and hides it. */
@RunWith(DeviceStartRunner::class)
class UserGeneratedContentTest {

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
    fun tappedPostOpensItsDetailsAndIsReported() {
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, startFromSplash()).setup().get()
        val banners = idleUntil { home.findViewById<RecyclerView>(ViewIds.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        // the UGC carousel closes the home's banners; its posts are tagged tees or hoodies
        val posts = idleUntil {
            banners.scrollToPosition(banners.adapter!!.itemCount - 1)
            val tags = nodes(home.window.decorView, merged = false).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
            listOf("u1", "u2", "u3").takeIf { tags.containsAll(it) }
        }
        assertEquals(listOf("u1", "u2", "u3"), posts)
        click(home, merged = false) { it.config.getOrNull(SemanticsProperties.TestTag) == "u2" }

        // the details open at the tapped post, with its caption and its author
        assertNotNull(idleUntil { texts(home).takeIf { "Hoodie weather" in it && "jo" in it } })

        // shop: the post's two products in the bottom sheet's carousel; a card opens its product page
        click(home) { isButton(it, home.getString(StringResources.shopButtonLabel)) }
        val sheet = idleUntil { home.supportFragmentManager.findFragmentByTag("UserGeneratedContentProductCarouselBottomSheetFragment") as? DialogFragment }!!
        val cards = idleUntil { sheet.view?.findViewById<RecyclerView>(FilterViewIds.carouselRecyclerView)?.findViewHolderForAdapterPosition(1) }!!
        cards.itemView.performClick()
        val page = shadowOf(home).nextStartedActivity
        assertEquals("1001", page.getParcelableExtra<ProductDetailArgs>("productDetailArgs")!!.productId)
        // the card's page shows the product's name and price
        val root = Robolectric.buildActivity(HotTopicProductDetailActivity::class.java, page).setup().get().window.decorView
        assertNotNull(idleUntil { root.takeIf { it.findViewById<android.widget.TextView>(com.boxlunch.android.R.id.title)?.text?.toString() == "Tour Tee" && shownPrices(it).firstOrNull() == "Now $20.00" } })
        sheet.dismiss()

        // report it: a report without a reason is refused on the screen and nothing is posted
        click(home) { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(home.getString(R.string.ugc_android_report)) }
        val fields = idleUntil { nodes(home.window.decorView).filter { SemanticsActions.SetText in it.config }.takeIf { it.size == 2 } }!!
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString("sam@shop.example"))
        click(home) { isButton(it, home.getString(R.string.ugc_report_submit)) }
        assertNotNull(idleUntil { texts(home).takeIf { home.getString(InputFormStrings.emptyField) in it } })
        assertEquals(3, postCount())

        // with a reason the report is posted; the screen closes once the stand-in has answered
        val reason = nodes(home.window.decorView).filter { SemanticsActions.SetText in it.config }[1]
        reason.config[SemanticsActions.SetText].action!!(AnnotatedString("Not a product photo"))
        click(home) { isButton(it, home.getString(R.string.ugc_report_submit)) }
        assertNotNull(idleUntil { true.takeIf { home.supportFragmentManager.findFragmentByTag("reportUserGeneratedContentFragment") == null } })
        assertEquals(2, postCount())
    }

    /** The posts the stand-in still lists for the carousel's tags (a reported post is hidden). */
    private fun postCount(): Int =
        JsonParser.parseString(URL(api.baseUrl() + "usergeneratedcontent?tags=tees,hoodies").readText()).asJsonObject.getAsJsonArray("items").size()

    private fun isButton(node: SemanticsNode, label: String) =
        SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(label, ignoreCase = true) }

    private fun click(home: BottomNavigationActivity, merged: Boolean = true, which: (SemanticsNode) -> Boolean) {
        idleUntil { nodes(home.window.decorView, merged).firstOrNull { SemanticsActions.OnClick in it.config && which(it) } }!!
            .config[SemanticsActions.OnClick].action!!()
    }

    private fun texts(home: BottomNavigationActivity): List<String> =
        nodes(home.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View, merged: Boolean = true): List<SemanticsNode> = when (view) {
        // as the compose test rule does: the lazy rows measure their items in measureAndLayout, which only a draw runs
        is ViewRootForTest -> view.measureAndLayoutForTest().let { all(if (merged) view.semanticsOwner.rootSemanticsNode else view.semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it), merged) }
        else -> emptyList()
    }

    /** Lets the main looper's clock run (frames, layout, the stand-in's answers) until [result] gives a value. */
    private fun <T> idleUntil(result: () -> T?): T? {
        for (i in 0 until 100) {
            result()?.let { return it }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return result()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
