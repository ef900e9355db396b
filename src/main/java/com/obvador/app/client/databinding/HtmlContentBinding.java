/*
 * Abstract binding that holds the layout's WebView and the HtmlContentViewModel a subclass binds
 * to it; the constructor passes its count straight to ViewDataBinding.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.htmlcontent.viewmodel.HtmlContentViewModel;

public abstract class HtmlContentBinding extends ViewDataBinding {
    protected HtmlContentViewModel viewModel;
    public final WebView webView;

    protected HtmlContentBinding(Object bindingComponent, View view, int viewCount, WebView webView2) {
        super(bindingComponent, view, viewCount);
        this.webView = webView2;
    }
}
