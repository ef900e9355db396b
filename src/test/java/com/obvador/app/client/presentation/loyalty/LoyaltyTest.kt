package com.obvador.app.client.presentation.loyalty

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.boxlunch.android.R
import com.obvador.app.client.databinding.LoyaltyBenefitsBinding
import com.obvador.app.client.databinding.LoyaltyCardBinding
import com.obvador.app.client.databinding.LoyaltyDetailsBinding
import com.obvador.app.client.databinding.MyAccountFragmentBinding
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openByLink
import com.obvador.app.client.presentation.login.openTab
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.client.presentation.loyalty.ui.LoyaltyBenefitsFragment
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStandIn

/**
 * The loyalty details of a signed-in member: their points, card and points history from their account details on the
 * stand-in, the back key returning from the history to the details; an empty history is not opened but told; an
 * account without loyalty gets the error; the how-to-earn tab lists the ways to earn; the card menu shows the card
 * number and its barcode (a missing number shows the card error); the details image opens the benefits picture named
 * by the stand-in's settings.
 */
@RunWith(DeviceStartRunner::class)
class LoyaltyTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        DeviceKeyStore.install()
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun theMemberSeesTheirCard() {
        // signed in first, the member opens the link: the launcher keeps them signed in
        startFromSplash()
        signIn("alex@shop.example")
        val link = openByLink("app://loyalty", LoyaltyDetailsActivity::class.java)
        val activity = Robolectric.buildActivity(LoyaltyDetailsActivity::class.java, link).setup().get()

        val shown = idleUntil { texts(activity.window.decorView).takeIf { "340 points" in it } }.orEmpty()
        assertTrue(shown.toString(), "340 points" in shown)
        // the member's tier rate from the stand-in's settings, the amount to the next tier as the app's prices read, and the rows
        val figures = listOf("Earn 2 points per dollar", "Spend $125.50 more to reach VIP")
        val rows = listOf("How to earn", "Points history", "Rewards history", "Hot cash history")
        assertTrue(shownTexts(activity.window.decorView).toString(), shownTexts(activity.window.decorView).containsAll(figures + rows))
        assertEquals("7001002003", activity.getViewModel<LoyaltyDetailsViewModel>().loyaltyCardLiveData.value?.cardNumber)

        activity.findViewById<View>(R.id.loyalty_details_points_history_button)!!.performClick()
        val history = idleUntil { texts(activity.window.decorView).takeIf { "Store check-in" in it } }.orEmpty()
        assertTrue(history.toString(), history.containsAll(listOf("Purchase", "Store check-in")))
        // the back key steps back to the details, and from there leaves the screen
        activity.onBackPressed()
        val back = idleUntil { shownTexts(activity.window.decorView).takeIf { "340 points" in it && "Store check-in" !in it } }
        assertTrue(shownTexts(activity.window.decorView).toString(), back != null && !activity.isFinishing)
        activity.onBackPressed()
        assertTrue("the screen finishes", activity.isFinishing)
    }

    @Test
    fun theHowToEarnTabListsTheWaysToEarn() {
        val link = openByLink("app://loyalty", LoyaltyDetailsActivity::class.java)
        signIn("alex@shop.example")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LoyaltyDetailsActivity::class.java, link).setup().get()
        val details = idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()?.view }
        val howToEarn = DataBindingUtil.getBinding<LoyaltyDetailsBinding>(details!!)!!.suffixText
        assertEquals("How to earn", idleUntil { howToEarn.takeIf { it.isShown } }?.text?.toString())
        howToEarn.performClick()

        val ways = listOf("Share on social", "Write a review", "Check in at a store")
        val shown = idleUntil { texts(activity.window.decorView).takeIf { it.containsAll(ways) } }.orEmpty()
        assertTrue(shown.toString(), shown.containsAll(ways + "50 points"))
    }

    @Test
    fun anEmptyHistoryIsToldNotOpened() {
        val link = openByLink("app://loyalty", LoyaltyDetailsActivity::class.java)
        signIn("alex@shop.example")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LoyaltyDetailsActivity::class.java, link).setup().get()
        idleUntil { activity.getViewModel<LoyaltyDetailsViewModel>().rewardsHistoryEmptyLiveData.value }

        activity.findViewById<View>(R.id.loyalty_details_rewards_history_button)!!.performClick()
        val message = idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertEquals(app.getString(R.string.loyalty_details_rewards_history_empty), message)
    }

    @Test
    fun anAccountWithoutLoyaltyShowsTheError() {
        val link = openByLink("app://loyalty", LoyaltyDetailsActivity::class.java)
        signIn("sam@shop.example")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LoyaltyDetailsActivity::class.java, link).setup().get()

        val viewModel = activity.getViewModel<LoyaltyDetailsViewModel>()
        assertEquals(true, idleUntil { viewModel.errorLiveData.value })
        assertEquals(null, viewModel.loyaltyCardLiveData.value)
        // the screen tells it in words, in place of the (empty) details
        val words = listOf(app.getString(R.string.loyalty_details_empty_title), app.getString(R.string.loyalty_details_empty_subtitle))
        val shown = idleUntil { shownTexts(activity.window.decorView).takeIf { it.containsAll(words) } }.orEmpty()
        assertTrue(shown.toString(), shown.containsAll(words) && shown.none { "null" in it })
    }

    @Test
    fun theAccountTabOfAnAccountWithoutLoyaltyShowsNoNull() {
        val home = startFromSplash()
        signIn("sam@shop.example")
        val activity = openTab(PoqBottomNavigationView.thirdItemId, home)
        val blocks = activity.findViewById<View>(R.id.my_account_fragment_content_blocks_container)!!
        // the loyalty header has its answer once it shows the base tier's icon
        val header = idleUntil {
            blocks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            blocks.layout(0, 0, 1080, 4000)
            blocks.findViewById<View>(R.id.shimmer_content_block_loyalty_header)?.let { DataBindingUtil.findBinding<MyAccountFragmentBinding>(it) }
                ?.takeIf { it.closeImage.drawable != null }
        }!!
        val shown = shownTexts(header.root)
        assertTrue(shown.toString(), "Sam Reed" in shown && shown.none { "null" in it })
    }

    @Test
    fun theCardMenuShowsTheCardNumberAndBarcode() {
        val activity = loyaltyDetails("alex@shop.example")
        val item = cardItem(activity)
        assertEquals(activity.getString(R.string.loyalty_details_menu_card), (item as TextView).text.toString())
        item.performClick()

        val card = idleUntil { cardShown(activity)?.takeIf { it.barcode.drawable != null } }!!
        // the barcode shows at a visible height, its bitmap more than one line high
        val barcode = card.barcode
        assertTrue("${barcode.height} ${barcode.drawable.intrinsicHeight}", barcode.isShown && barcode.height > 1 && barcode.drawable.intrinsicHeight > 1)
        val number = RuntimeEnvironment.getApplication().getString(R.string.loyalty_number) + " 7001002003"
        assertEquals(number, card.loyaltyCardNumber.text.toString())
        assertEquals(View.GONE, card.loyaltyCardError.visibility)
    }

    @Test
    fun aCardWithoutNumberShowsTheCardError() {
        val activity = loyaltyDetails("dana@shop.example")
        cardItem(activity).performClick()

        val card = idleUntil { cardShown(activity) }!!
        assertEquals(View.VISIBLE, card.loyaltyCardError.visibility)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.loyalty_card_error), card.loyaltyCardError.text.toString())
        assertEquals(View.GONE, card.loyaltyCardNumber.visibility)
    }

    @Test
    fun theDetailsImageOpensTheBenefits() {
        val activity = loyaltyDetails("alex@shop.example")
        val image = DataBindingUtil.getBinding<LoyaltyDetailsBinding>(shown(activity)!!.requireView())!!.imageView
        assertTrue(image.drawable != null) // its placeholder art while no picture is set
        image.performClick()

        val request = idleUntil {
            (shown(activity) as? LoyaltyBenefitsFragment)?.view?.let { DataBindingUtil.getBinding<LoyaltyBenefitsBinding>(it) }
                ?.benefitsIcon?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        }
        assertTrue(request.toString(), request.toString().contains("model=https://img.example/loyalty/benefits.png"))
    }

    /** Opens the loyalty details of [email] by the app's link route and waits until their card has loaded. */
    private fun loyaltyDetails(email: String): LoyaltyDetailsActivity {
        val link = openByLink("app://loyalty", LoyaltyDetailsActivity::class.java)
        signIn(email)
        val activity = Robolectric.buildActivity(LoyaltyDetailsActivity::class.java, link).setup().get()
        idleUntil { activity.getViewModel<LoyaltyDetailsViewModel>().loyaltyCardLiveData.value }
        return activity
    }

    /** The card item as the screen's action bar shows it, once it shows. */
    private fun cardItem(activity: LoyaltyDetailsActivity): View = idleUntil { shownItem(activity.window.decorView) }!!

    private fun shownItem(view: View): View? = when {
        view.id == R.id.loyalty_details_menu_card && view.isShown && view.parent is ActionMenuView -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownItem(view.getChildAt(it)) }
        else -> null
    }

    /** The loyalty graph's screen now shown. */
    private fun shown(activity: LoyaltyDetailsActivity): Fragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    private fun cardShown(activity: LoyaltyDetailsActivity): LoyaltyCardBinding? =
        (shown(activity) as? LoyaltyCardFragment)?.view?.let { DataBindingUtil.getBinding<LoyaltyCardBinding>(it) }

    /** The texts of the views shown (a hidden view's text is not on the screen). */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

}
