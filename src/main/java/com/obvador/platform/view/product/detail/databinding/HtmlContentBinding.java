/*
 * Base binding for a layout made of a single WebView. It holds an HtmlContentViewModel reference
 * and exposes the web view as a final field that the subclass fills in.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.htmlcontent.viewmodel.HtmlContentViewModel;

public abstract class HtmlContentBinding extends ViewDataBinding {

    protected HtmlContentViewModel viewModel;

    public final WebView webView;
    protected HtmlContentBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
