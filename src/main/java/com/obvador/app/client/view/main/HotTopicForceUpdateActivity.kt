/*
 * Shows a blocking update screen whose button label, message and background image all come from
 * cloud settings, and whose button sends the user to the store link held in those settings.
 * onCreate inflates the layout, then binds the views before configuring the button, image and
 * text, since those steps read the nullable view fields that bindViews fills. If no installed app
 * can open the store link, a generic error snackbar appears over the window content instead.
 */
package com.obvador.app.client.view.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.boxlunch.android.R
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity
import com.obvador.app.platform.view.common.ProgressImageView

class HotTopicForceUpdateActivity : ForceUpdateActivity() {

    private var updateButton: Button? = null

    private var progressImage: ProgressImageView? = null

    private var messageText: TextView? = null

    private var contentContainer: ViewGroup? = null

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, HotTopicForceUpdateActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)
        bindViews()
        setupButton()
        loadBackgroundImage()
        setupText()
    }

    private fun bindViews() {
        updateButton = findViewById(R.id.activity_force_update_button)
        progressImage = findViewById(R.id.activity_force_update_progress_image_view)
        messageText = findViewById(R.id.activity_force_update_text_view)
        // The window's root content view, used only as the anchor for the error snackbar.
        contentContainer = findViewById(android.R.id.content)
    }

    private fun openStore() {
        val uri =
            Uri.parse(PoqAppCloudSettings.getInstance().getString(R.string.forceUpdateGooglePlayLink))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the opened screen out of the back stack once left, and NEW_DOCUMENT
        // with MULTIPLE_TASK starts it in a task of its own rather than on top of this screen.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        // startActivity throws ActivityNotFoundException when nothing resolves the VIEW intent for
        // this URI; catching it keeps this screen open and shows the error.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showError()
        }
    }

    private fun setupButton() {
        updateButton?.text = PoqAppCloudSettings.getInstance().getString(R.string.forceUpdateButtonText_Android)
        updateButton?.setOnClickListener { openStore() }
    }

    private fun loadBackgroundImage() {
        // Makes the image fill its parent, and with center-crop scaling it covers the whole area
        // without distortion.
        progressImage?.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        progressImage?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        val url = PoqAppCloudSettings.getInstance().getString(R.string.forceUpdateUrl_Android)
        progressImage?.setImage(url)
    }

    private fun setupText() {
        messageText?.text = PoqAppCloudSettings.getInstance().getString(R.string.forceUpdateText_Android)
    }

    private fun showError() {
        // Without a bound content view no snackbar is shown and the failure passes silently.
        contentContainer?.let { systemNotifier.showSnackBarWithAction(it, getString(R.string.error_generic)) }
    }

}
