/*
 * Follows a review photo from the product reviews list into FullscreenImageActivity under
 * Robolectric. The reviews screen is reached by asking Koin for the ProductNavigator, with a bare
 * Activity as its parameter, and calling openReviews. Each later screen is built from the intent
 * the previous one started. The viewer's image request is read from the Glide tag on its ImageView
 * and checked for the photo's URL.
 */
package com.obvador.app.client.presentation.fullscreenimage

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.platform.view.product.navigator.ProductNavigator
import com.obvador.platform.view.reviews.reviewdetail.ui.ReviewDetailActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** Tapping a review's photo on the product's reviews opens the full screen image viewer, which loads that photo. */
@RunWith(DeviceStartRunner::class)
class ViewersTest {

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
    fun aReviewPhotoOpensInTheFullscreenViewer() {
        // The product page's reviews action, as ReviewsTest takes it
        startFromSplash()
        // A bare Activity that receives the navigator's start call, so that its next started
        // intent can be read.
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        GlobalContext.get().get<ProductNavigator> { parametersOf(page) }.openReviews(page, "1001", "1001", null)
        val reviews = Robolectric.buildActivity(ReviewDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val list = reviews.findViewById<RecyclerView>(R.id.review_detail_recycler_view)!!
        // The newest review, "Nice print", shows its two photos
        val photos = idleUntil {
            list.getChildAt(0)?.findViewById<RecyclerView>(R.id.list_item_media)?.takeIf { it.childCount == 2 }
        }!!
        ((photos.getChildAt(1) as ViewGroup).getChildAt(0) as ImageView).performClick()

        val viewer = Robolectric.buildActivity(FullscreenImageActivity::class.java, shadowOf(reviews).nextStartedActivity).setup().get()
        // Runs the posted work, so the viewer's image request is set on its view.
        shadowOf(Looper.getMainLooper()).idle()
        // Glide keeps the request under this tag; its toString must name the photo's URL as its
        // model, and the failure message shows the whole string.
        val request = viewer.findViewById<ImageView>(R.id.image)!!.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue(request.toString(), request.toString().contains("model=https://img.example/r/2-back.jpg"))
    }
}
