/*
 * Hosts a WebView from an inflated layout. In setUp it turns on JavaScript, appends an
 * app-specific suffix to the default user agent, attaches a web view client resolved through Koin
 * and loads the URL. The client is resolved lazily by a provider that uses the component's own
 * scope when it is a KoinScopeComponent and the root scope otherwise.
 */
package com.obvador.app.client.view.webview.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import com.boxlunch.android.R
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.view.webview.layout.webclients.PoqWebViewClient
import com.obvador.platform.view.webview.ui.WebViewView
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

open class HotTopicWebViewView(
    context: Context,
    attrs: AttributeSet?
): WebViewView(context, attrs), KoinComponent {

    protected val binding: ViewDataBinding = inflateBinding(
        aliasId = R.layout.webViewLayout
    )

    private val webView: WebView = requireViewById(R.id.web_view)

    /**
     * The client is resolved on first access, which happens in setUp, with no qualifier or
     * parameters.
     */
    private val customWebViewClient: PoqWebViewClient by lazy(
        KoinPlatformTools.defaultLazyMode(),
        CustomWebViewClientProvider(this, null, null)
    )

    @SuppressLint("SetJavaScriptEnabled")
    override fun setUp(url: String) {
        webView.settings.javaScriptEnabled = true
        val defaultAgent = webView.settings.userAgentString
        val defaultFormat = webView.resources.getString(R.string.user_agent)
        val applicationName = webView.resources.getString(R.string.user_agent_app_name)
        val platformVersion = webView.resources.getString(R.string.platform_version)
        // The app name and platform version fill the format's placeholders, and the result is
        // placed after the WebView's default agent, separated by a space.
        val userAgent = String.format(defaultFormat, applicationName, platformVersion)
        webView.settings.userAgentString = "$defaultAgent $userAgent"

        // The client is attached before loadUrl so that it receives callbacks for this first load.
        webView.webViewClient = customWebViewClient

        webView.loadUrl(url)
    }

    /**
     * Resolves the web view client from the component's own scope, or from the root scope otherwise.
     */
    class CustomWebViewClientProvider(
        private val component: KoinComponent,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : Function0<PoqWebViewClient> {

        override fun invoke(): PoqWebViewClient {
            val scope = if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }

            return scope.get(PoqWebViewClient::class, qualifier, parameters)
        }
    }
}
