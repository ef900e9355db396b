/*
 * Base binding for a layout holding only a WebView, exposed as a final field. Unlike the other
 * bindings here, it declares no view model variable.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final WebView webView;
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
