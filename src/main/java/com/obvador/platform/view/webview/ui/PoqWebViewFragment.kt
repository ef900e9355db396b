/*
 * Shows a web page inside the product detail layout: onCreateView inflates it, installs its
 * toolbar as the host activity's action bar titled from the navigation arguments, then registers
 * the embedded WebViewView as a lifecycle observer and passes it the argument URL.
 */
package com.obvador.platform.view.webview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.obvador.platform.core.ui.setupBackToolbar
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ProductDetailLayouts

open class PoqWebViewFragment : WebViewFragmentBase() {

    /**
     * Resolved lazily by navArgs, so title and url are read from the fragment's arguments only
     * when onCreateView uses them.
     */
    private val args: PoqWebViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(ProductDetailLayouts.product_detail_view, container, false)
            .apply {
                findViewById<Toolbar>(ProductDetailIds.PRODUCT_DETAIL_TOOLBAR)
                    .also { toolbar ->
                        (activity as AppCompatActivity)
                            .apply {
                                // The cast requires an AppCompatActivity host; the toolbar is set
                                // first so supportActionBar refers to it when the title is
                                // assigned.
                                setSupportActionBar(toolbar)
                                setupBackToolbar()
                                supportActionBar?.title = args.title
                            }
                    }
                findViewById<WebViewView>(ProductDetailIds.WEB_VIEW_VIEW)!!
                    .also { view: WebViewView ->
                        lifecycle.addObserver(view)
                    }
                    .also { view: WebViewView ->
                        view.setUp(args.url)
                    }
            }
    }
}
