/*
 * Hosts the web view navigation graph: the intent extras written by createIntent are turned into
 * PoqWebScreenFragmentArgs and passed as start arguments to setGraph. Screen transitions are
 * applied on create, on destroy and on back, and back finishes the activity directly.
 */
package com.obvador.platform.view.webview.screen.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyBackwardTransition
import com.obvador.platform.core.ui.applyForwardTransition
import com.obvador.platform.core.ui.keepScreenOn
import com.obvador.platform.view.webview.LayoutIds
import com.obvador.platform.view.webview.ResourceIds
import com.obvador.platform.view.webview.WebViewIds

/**
 * Web screen activity
 */
open class WebScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyBackwardTransition()
        setContentView(LayoutIds.ACTIVITY_WEB_SCREEN)
        // Must follow setContentView, because navController looks up the nav host fragment in the
        // content view on first access.
        navController.setGraph(ResourceIds.WEB_VIEW_RESOURCE_ID, getFragmentArgs())
    }

    override fun onDestroy() {
        applyForwardTransition()
        super.onDestroy()
    }

    /**
     * Back ends the whole activity instead of popping the navigation stack.
     */
    override fun handleBack() {
        keepScreenOn()
        applyForwardTransition()
        finish()
    }

    /**
     * A missing url extra becomes an empty string, because the fragment arguments need a non-null
     * url. For example, createIntent(context, url, null) yields a bundle whose title key holds
     * null; fromBundle accepts that, since the key is present.
     */
    protected open fun getFragmentArgs(): Bundle {
        return PoqWebScreenFragmentArgs(
            url = intent.getStringExtra(KEY_URL) ?: "",
            title = intent.getStringExtra(KEY_TITLE)
        ).toBundle()
    }

    /** Navigation controller to control fragments. */
    protected val navController: NavController by lazy { findNavController(WebViewIds.NAV_HOST_FRAGMENT) }

    /**
     * KEY_URL and KEY_TITLE are shared by createIntent and getFragmentArgs, so both sides must use
     * the same keys.
     */
    companion object {
        private const val KEY_URL = "keyUrl"
        private const val KEY_TITLE = "keyTitle"

        /**
         * Creates an instance of intent which will indicate which was the url to be opened
         *
         * @param context Context of the application
         * @param url WebUrl to be opened
         */
        fun createIntent(context: Context, url: String, title: String?): Intent {
            // The explicit component always starts WebScreenActivity itself, never a subclass.
            val intent = Intent(context, WebScreenActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_TITLE, title)
            return intent
        }
    }
}
