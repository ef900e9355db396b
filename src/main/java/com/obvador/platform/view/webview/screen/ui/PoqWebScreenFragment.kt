/*
 * Inflates the web screen layout, installs its toolbar as the support action bar with back
 * navigation, and passes the navigation url and title to the embedded WebScreenView. That view is
 * registered as an observer of this fragment's lifecycle before loading, so it can react to the
 * fragment's lifecycle events.
 */
package com.obvador.platform.view.webview.screen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.obvador.platform.core.ui.setupBackToolbar
import com.obvador.platform.view.webview.LayoutIds
import com.obvador.platform.view.webview.WebViewIds

/**
 * Web screen fragment
 */
open class PoqWebScreenFragment : WebScreenViewBase() {

    /**
     * Parsed from the fragment arguments through fromBundle on first access, which throws if the
     * url key is missing or null.
     */
    private val args: PoqWebScreenFragmentArgs by navArgs()
    private var webScreenView: WebScreenView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.FRAGMENT_WEB_SCREEN, container, false)
        // The toolbar is required, so this throws if the layout lacks it, while the web screen
        // view lookup below may return null.
        val toolbar = view.requireViewById<Toolbar>(WebViewIds.TOOLBAR)
        setUpToolbar(toolbar)
        val webScreenView = view.findViewById<WebScreenView>(WebViewIds.WEB_SCREEN_VIEW)
        webScreenView?.apply {
            // Here lifecycle is the fragment's own lifecycle, since a View has none.
            lifecycle.addObserver(this)
            loadUrls(args.url, args.title)
        }
        this.webScreenView = webScreenView
        return view
    }

    private fun setUpToolbar(toolbar: Toolbar) {
        // The cast throws if the hosting activity is not an AppCompatActivity.
        val activity = this.activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.setupBackToolbar()
    }
}
