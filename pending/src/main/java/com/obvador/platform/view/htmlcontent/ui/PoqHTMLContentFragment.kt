/*
 * Shows a title and a block of HTML that arrive as navigation arguments. onCreateView inflates the
 * layout and makes its toolbar the activity's action bar with back navigation. It sets the title
 * from args.title. It then registers the embedded HTMLContentView as an observer of the view
 * lifecycle and hands it args.content.
 */
package com.obvador.platform.view.htmlcontent.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.obvador.platform.core.ui.setupBackToolbar
import com.obvador.platform.view.product.detail.R

open class PoqHTMLContentFragment : BaseHtmlContentFragment() {

    private val args: PoqHTMLContentFragmentArgs by navArgs()
    /**
     * Assigned only in onCreateView through findHtmlContentView; reading it earlier throws.
     */
    private lateinit var htmlContentView: HTMLContentView

    private fun findHtmlContentView(view: View) {
        htmlContentView = view.findViewById(R.id.html_content_view)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.htmlContentFragment, container, false)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            setupBackToolbar()
        }
        (requireActivity() as AppCompatActivity).supportActionBar?.title = args.title

        findHtmlContentView(view)

        // Registered before setUp, so the view is already attached to the view lifecycle when its
        // content is set.
        viewLifecycleOwner.lifecycle.addObserver(htmlContentView)
        htmlContentView.setUp(args.content)

        return view
    }
}
