package com.obvador.platform.view.checkout.webcheckout.mapper

import android.content.res.Resources
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutHttpMethod
import com.obvador.platform.view.webview.layout.model.ScriptInjection
import com.obvador.platform.view.webview.layout.model.StyleInjection
import com.obvador.platform.view.webview.layout.model.WebHttpMethod
import com.obvador.platform.view.webview.layout.model.WebSettings
import com.obvador.webcheckout.R

/**
 * Maps the web checkout to the settings of the web view layout: GET sends the headers, POST the
 * body; the checkout style and script are injected as links.
 */
class WebCheckoutLayoutMapper(private val resources: Resources) : Mapper<WebSettings, WebCheckout> {

    override fun map(origin: WebCheckout): WebSettings = WebSettings(
        url = origin.url,
        webHttpMethod = when (origin.webCheckoutHttpMethod) {
            WebCheckoutHttpMethod.Get -> WebHttpMethod.Get(origin.headers)
            WebCheckoutHttpMethod.Post -> WebHttpMethod.Post(origin.body)
        },
        title = resources.getString(R.string.web_checkout_title),
        css = origin.checkoutSettings.checkoutCSS?.let { StyleInjection.Link(it) },
        javascript = origin.checkoutSettings.checkoutJavaScript?.let { ScriptInjection.Link(it) },
        cookies = origin.cookies.orEmpty()
    )
}
