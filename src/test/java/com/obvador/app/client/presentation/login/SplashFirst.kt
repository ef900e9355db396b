package com.obvador.app.client.presentation.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.presentation.login.viewmodel.LoginDialogViewModel
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import org.koin.core.context.GlobalContext
import com.obvador.app.client.view.splash.HotTopicSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.api.ApiStandIn
import java.net.HttpURLConnection
import java.net.URL
import com.obvador.app.client.presentation.search.HotTopicSearchActivity
import com.obvador.platform.view.checkout.cart.ui.CartActivity
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.ui.ProductListActivity
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Runs the launcher screen as the app starts (it picks the country against the stand-in) and
 * returns the intent it hands over with, the home screen's.
 */
fun startFromSplash(): Intent {
    Robolectric.buildActivity(HotTopicSplashActivity::class.java).setup()
    return idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        ?: error("the splash started no screen")
}

/**
 * Starts the app and, on the home screen it opens, taps the card of the product carousel that shows [name], as a user
 * does, and returns the product page it opens.
 */
fun openProductFromHome(name: String): HotTopicProductDetailActivity {
    val home = openHome()
    val cards = idleUntil { home.findViewById<RecyclerView>(R.id.product_carousel_recycler_view)?.takeIf { rowTexts(it).any { name in it } } }!!
    cards.getChildAt(rowTexts(cards).indexOfFirst { name in it }).also { assertTrue("the card shows", it.isShown) }.performClick()
    return Robolectric.buildActivity(HotTopicProductDetailActivity::class.java, nextScreen(HotTopicProductDetailActivity::class.java)).setup().get()
}

/**
 * Hands [link] to the launcher screen in a VIEW intent, as UniversalLinkTest does, and returns the intent of the
 * [screen] that the app's link route opens.
 */
fun openByLink(link: String, screen: Class<*>): Intent {
    val app = RuntimeEnvironment.getApplication()
    Robolectric.buildActivity(HotTopicSplashActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse(link), app, HotTopicSplashActivity::class.java)).setup()
    return idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name } }
        ?: error("the link $link opened no ${screen.simpleName}")
}

/** Idles the main looper (the stand-in answers on its own threads) until [result] gives a value. */
fun <T> idleUntil(result: () -> T?): T? {
    for (i in 0 until 300) {
        result()?.let { return it }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
    return result()
}

/**
 * Leaves the screen as its user does, by the back key unless [leave] says how (a close button), and lets the system
 * destroy the finished screen, as a device does; the runner fails the test on anything thrown on the way.
 */
fun <T : Activity> ActivityController<T>.leave(leave: (T) -> Unit = { it.onBackPressed() }) {
    leave(get())
    assertTrue("the screen finishes", get().isFinishing)
    pause().stop().destroy()
}

/** Signs in through the login screen, as LoginTest does, and returns the signed-in user. */
fun signIn(email: String = "sam@shop.example"): User.AuthenticatedUser? {
    val login = Robolectric.buildActivity(HotTopicLoginActivity::class.java,
        HotTopicLoginActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        .loginViewModel as LoginDialogViewModel
    login.email.set(email)
    login.password.set("Secret123!")
    login.login()
    return idleUntil { GlobalContext.get().get<GetUser>().execute() as? User.AuthenticatedUser }
}

/** Calls the API stand-in's [path] as [user], sending [body] if there is one, and returns its answer, which must be a 200. */
fun callApi(api: ApiStandIn, method: String, path: String, user: String = "", body: String? = null): String {
    val connection = URL(api.baseUrl() + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Poq-User-Id", user)
    if (body != null) {
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    assertEquals(200, connection.responseCode)
    return connection.inputStream.bufferedReader().readText()
}

/** The texts that each row of [list] shows, row by row: its text views' and those drawn in compose (a price as "$40.00"). */
fun rowTexts(list: RecyclerView): List<List<String>> = list.children.map { texts(it) }.toList()

/** The texts that [view] shows: its text views' and those drawn in compose. */
fun texts(view: View): List<String> = when (view) {
    is ViewRootForTest -> nodes(view.semanticsOwner.rootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> view.children.flatMap { texts(it) }.toList()
    else -> emptyList()
}

private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/** Taps, once it shows, the compose button under [root] whose text is [text] (in any case), as a user does. */
fun tapComposeText(root: View, text: String) {
    idleUntil { composeNodes(root).firstOrNull { node -> SemanticsActions.OnClick in node.config &&
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) } } }!!
        .config[SemanticsActions.OnClick].action!!()
}

private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> nodes(view.semanticsOwner.rootSemanticsNode)
    is ViewGroup -> view.children.flatMap { composeNodes(it) }.toList()
    else -> emptyList()
}

/**
 * The prices that [view] shows: of the texts on screen (those of shown text views and shown compose views, in view
 * order), those with a "$" or a "null" ("nu" once a "%.2f" cuts it).
 */
fun shownPrices(view: View): List<String> = shown(view).filter { "$" in it || Regex("null|\\bnu\\b").containsMatchIn(it) }

private fun shown(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewRootForTest -> texts(view)
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> view.children.flatMap { shown(it) }.toList()
    else -> emptyList()
}

/** On the home screen the launcher hands over with ([home]), taps the bottom navigation's [item] as a user opens a tab. */
fun openTab(item: Int, home: Intent = startFromSplash()): BottomNavigationActivity {
    val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, home).setup().get()
    activity.findViewById<View>(item)!!.also { assertTrue("the tab shows", it.isShown) }.performClick()
    return activity
}

/** Taps the shown block of [screen] that reads [title] (a block of the account tab) and returns the intent of the screen it starts. */
fun tapBlock(screen: Activity, title: String): Intent {
    val root = screen.window.decorView
    val text = idleUntil {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        ArrayList<View>().also { root.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }
    } ?: error("no block shows $title")
    generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    return idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity } ?: error("$title started no screen")
}

/** Starts the app and returns the home screen it opens. */
fun openHome(): BottomNavigationActivity =
    Robolectric.buildActivity(BottomNavigationActivity::class.java, startFromSplash()).setup().get()

/** The next screen the app starts that is a [screen], past the others (the splash's hand-over to home). */
fun <T : Activity> nextScreen(screen: Class<T>): Intent = idleUntil {
    generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
} ?: error("no ${screen.simpleName} started")

/**
 * Starts the app and, on home, taps the image banner that reads [banner]; in the product list it opens, taps the row of
 * [name] and returns the product page it opens. The row's tap draws its compose card: the test needs native graphics.
 */
fun openProductFromBanner(banner: String, name: String): HotTopicProductDetailActivity {
    val home = openHome()
    idleUntil { ArrayList<View>().also { home.window.decorView.findViewsWithText(it, banner, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.firstOrNull() }!!
        .performClick()
    val list = Robolectric.buildActivity(ProductListActivity::class.java, nextScreen(ProductListActivity::class.java)).setup().get()
        .findViewById<RecyclerView>(ProductListIds.recyclerView)!!
    idleUntil { list.takeIf { rowTexts(it).any { name in it } } }
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // a row drops taps in its first 300 ms of clock
    list.getChildAt(rowTexts(list).indexOfFirst { name in it }).performClick()
    return Robolectric.buildActivity(HotTopicProductDetailActivity::class.java, nextScreen(HotTopicProductDetailActivity::class.java)).setup().get()
}

/** On [home], taps the toolbar's bag and returns the bag screen it opens. */
fun openBag(home: Activity): CartActivity {
    idleUntil { home.findViewById<View>(R.id.cartMenuItem)?.takeIf { it.isShown } }!!.performClick()
    return Robolectric.buildActivity(CartActivity::class.java, nextScreen(CartActivity::class.java)).setup().get()
}

/**
 * Opens the search screen by the app's search link (app://products/search): home and the shop tab show no search entry
 * that opens it.
 */
fun openSearch(): ActivityController<HotTopicSearchActivity> =
    Robolectric.buildActivity(HotTopicSearchActivity::class.java, openByLink("app://products/search", HotTopicSearchActivity::class.java)).setup()

/**
 * On the home screen the launcher hands over with ([home]), opens the account tab by its bottom-navigation item and
 * taps its shown block or block's control that reads [title]; returns the intent of the screen it starts, which must
 * be [screen].
 */
fun openFromAccountTab(title: String, screen: Class<*>, home: Intent = startFromSplash()): Intent =
    tapBlock(openTab(com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView.thirdItemId, home), title)
        .also { assertEquals(screen.name, it.component?.className) }
