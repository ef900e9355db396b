/*
 * Base binding for the web checkout screen: exposes the progress bar, error screen and web view
 * layout as final fields assigned once in the constructor, plus a view model field that subclasses
 * read when binding.
 */
package com.obvador.webcheckout.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.checkout.webcheckout.viewmodel.WebCheckoutViewModel;
import com.obvador.platform.view.webview.layout.ui.PoqWebViewLayout;

public abstract class WebCheckoutLayoutBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final ErrorScreen errorScreen;

    protected WebCheckoutViewModel viewModel;

    public final PoqWebViewLayout webViewLayout;

    protected WebCheckoutLayoutBinding(Object object, View root, int localFieldCount,
            ProgressBar progressBar, ErrorScreen errorScreen, PoqWebViewLayout webViewLayout) {
        super(object, root, localFieldCount);
        this.progressBar = progressBar;
        this.errorScreen = errorScreen;
        this.webViewLayout = webViewLayout;
    }
}
