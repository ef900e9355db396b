/*
 * Drives the write-review screen for product 1003. openForm opens the product page from a link,
 * taps its write-a-review text and builds WriteReviewsActivity from the intent that tap started.
 * form and addVideo then wait for the matching child fragment under the screen's first fragment
 * and return its data binding. The first test reaches the add-video step, checks the link check
 * there, adds a link and posts a full review. The second posts without a title. Both read the
 * server's review list for product 1003 over HTTP to see whether the review was stored.
 */
package com.obvador.app.client.view.product.writereview.ui

import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import com.boxlunch.android.R
import com.obvador.app.client.presentation.login.openByLink
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.databinding.WriteReviewAddVideoBinding
import com.obvador.app.client.databinding.WriteReviewFragmentBinding
import com.obvador.app.client.presentation.login.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.api.ApiStandIn
import java.net.URL

/**
 * The write-review form of a product, opened from its page's write-a-review link, with a video link added on
 * its add-video step, posted to the stand-in, whose review list then holds it.
 */
@RunWith(DeviceStartRunner::class)
class WriteReviewTest {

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
    fun submittedReviewIsListedForTheProduct() {
        val screen = openForm()
        // Tapping submitButton here opens the add-video step. The review itself is posted later by
        // postButton.
        form(screen.get()).submitButton.performClick()
        val addVideo = addVideo(screen.get())
        addVideo.urlEditText.setText("not a link")
        // Idles the main looper so the text change reaches the button's enabled state before that
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(addVideo.addVideoButton.isEnabled)
        addVideo.urlEditText.setText("https://www.youtube.com/watch?v=hood42")
        // While it waits, idleUntil yields null rather than false, so the comparison with true
        // fails the test if the button never turns on.
        assertTrue(idleUntil { addVideo.addVideoButton.isEnabled.takeIf { it } } == true)
        // Each field keeps its own value: the link stays out of the description and the description out of the link.
        addVideo.descriptionEditText.setText("Hood in the wind")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("https://www.youtube.com/watch?v=hood42", "Hood in the wind"),
            listOf(addVideo.urlEditText.text.toString(), addVideo.descriptionEditText.text.toString()))
        addVideo.addVideoButton.performClick()

        // The form's binding is looked up again from the screen once the add-video step has
        // closed.
        val binding = form(screen.get())
        // After the video is added, the submit button reads Edit video.
        assertEquals("Edit video", idleUntil { binding.submitButton.text.toString().takeIf { it == "Edit video" } })
        binding.ratingBar.rating = 4f
        binding.titleInput.setText("Cosy hood")
        binding.bodyInput.setText("The hood stays up in the wind.")
        binding.nicknameInput.setText("robin")
        // The location field takes the email. Its hint, checked in the other test, reads Email.
        binding.locationInput.setText("robin@shop.example")
        binding.postButton.performClick()

        // Posting closes the screen. The screen may already be finishing at the click; if not, the
        // test waits for it.
        assertTrue(screen.get().isFinishing || idleUntil { screen.get().isFinishing.takeIf { it } } == true)
        // The list is read once, with no retry, so the test relies on the review being stored by
        // the time the screen finishes.
        assertTrue(URL(api.baseUrl() + "reviews?productId=1003").readText().contains("Cosy hood"))
    }

    @Test
    fun reviewWithoutTitleShowsTheFieldErrorAndIsNotPosted() {
        val binding = form(openForm().get())
        // The four text fields in form order. Their hints are checked next.
        val fields = listOf(binding.titleLayout, binding.bodyLayout, binding.nicknameLayout, binding.locationLayout)
        assertEquals(listOf("Review title", "Your review", "Nickname", "Email"), fields.map { it.hint.toString() })
        // Each child of recommendGroup is cast to RadioButton, so any other view type there would
        // fail the cast.
        val radios = (0 until binding.recommendGroup.childCount).map { binding.recommendGroup.getChildAt(it) as RadioButton }
        assertEquals(listOf("Yes", "No"), radios.map { it.text.toString() })
        val labels = listOf(R.id.write_review_is_recommended_text, R.id.write_review_product_fit_label, R.id.write_review_your_information_label)
        assertEquals(listOf("Would you recommend this product?", "How does it fit?", "Your information"),
            labels.map { binding.root.findViewById<TextView>(it)!!.text.toString() })
        // Every field except the title is filled, so the title's error is the only one under test.
        binding.ratingBar.rating = 4f
        binding.bodyInput.setText("No title on this one, sadly.")
        binding.nicknameInput.setText("robin")
        binding.locationInput.setText("robin@shop.example")
        binding.postButton.performClick()

        // idleUntil waits for any error text on titleLayout, and that text is then compared.
        assertEquals("This field is required", idleUntil { binding.titleLayout.error?.toString() })
        // The body text marks this review, so finding it would mean the review was posted.
        assertFalse(URL(api.baseUrl() + "reviews?productId=1003").readText().contains("No title on this one"))
    }

    /** The form opens from the product page's write-a-review link, found by its words. */
    private fun openForm(): ActivityController<WriteReviewsActivity> {
        val page = Robolectric.buildActivity(HotTopicProductDetailActivity::class.java,
            openByLink("https://shop.example/products/1003", HotTopicProductDetailActivity::class.java)).setup().get()
        val words = page.getString(R.string.write_review_toolbar_title)
        // Waits until the link is shown, laid out with a width above zero, and reads the
        // write_review_toolbar_title string, then taps it.
        idleUntil { page.findViewById<TextView>(R.id.write_a_review_text)?.takeIf { it.isShown && it.width > 0 && it.text.toString() == words } }!!
            .performClick()
        // Under Robolectric the tap only records the started intent. The screen is built from that
        // intent, and the controller is returned so callers can get the activity again after it
        // changes.
        return Robolectric.buildActivity(WriteReviewsActivity::class.java, shadowOf(page).nextStartedActivity).setup()
    }

    /** The add-video step's binding once it shows in place of the form. */
    private fun addVideo(screen: WriteReviewsActivity): WriteReviewAddVideoBinding {
        val step = idleUntil {
            // Both steps are child fragments of the screen's first fragment. The wait ends once
            // the add-video step's view exists.
            screen.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<WriteReviewAddVideoFragment>()?.firstOrNull()?.view
        }!!
        // getBinding returns the binding attached to the step's root view, and the !! fails the
        // test if there is none.
        return androidx.databinding.DataBindingUtil.getBinding(step)!!
    }

    /** The write-review form's binding once the form shows. */
    private fun form(screen: WriteReviewsActivity): WriteReviewFragmentBinding {
        val form = idleUntil {
            screen.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<WriteReviewFragment>()?.firstOrNull()?.view
        }!!
        // Same lookup as for the add-video step, here for the form's root view.
        return androidx.databinding.DataBindingUtil.getBinding(form)!!
    }
}
