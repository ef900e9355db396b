package com.obvador.app.client.presentation.fullscreenimage

import android.os.Looper
import android.widget.ImageView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The full screen image viewer loads the image it was opened with. */
@RunWith(DeviceStartRunner::class)
class ViewersTest {

    @Test
    fun fullscreenImageLoadsTheImage() {
        val url = "https://img.example/p/1001-black.jpg"
        val intent = FullscreenImageActivity.createIntent(RuntimeEnvironment.getApplication(), url)
        val activity = Robolectric.buildActivity(FullscreenImageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val request = activity.findViewById<ImageView>(R.id.image)!!.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue(request.toString(), request.toString().contains("model=$url"))
    }
}
