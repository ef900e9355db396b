/*
 * Shows one image, whose URL comes from the intent extra written by createIntent, under a back
 * toolbar with an empty title, running the reverse transitions on creation and on destroy.
 */
package com.obvador.app.client.presentation.fullscreenimage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.boxlunch.android.R
import com.obvador.app.platform.databinding.loadImage
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyReverseBackwardTransition
import com.obvador.platform.core.ui.applyReverseForwardTransition
import com.obvador.platform.core.ui.setupBackToolbar

class FullscreenImageActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, imageUrl: String): Intent {
            val intent = Intent(context, FullscreenImageActivity::class.java)
            // The key must match the one read in onCreate.
            intent.putExtra("image_url", imageUrl)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyReverseBackwardTransition()

        setContentView(R.layout.activity_fullscreen_image)
        setupToolbar()

        // Without extras nothing is loaded; with extras but no such key, the empty default string
        // is passed on.
        intent.extras?.getString("image_url", "")?.let {
            loadImage(it)
        }
    }

    override fun onDestroy() {
        applyReverseForwardTransition()
        super.onDestroy()
    }

    private fun setupToolbar() {
        setupBackToolbar()
        supportActionBar?.title = ""
    }

    private fun loadImage(imageUrl: String) {
        // The !! throws if the layout has no view with this id.
        findViewById<ImageView>(R.id.image)!!.loadImage(
            url = imageUrl,
            setPlaceholder = true
        )
    }
}
