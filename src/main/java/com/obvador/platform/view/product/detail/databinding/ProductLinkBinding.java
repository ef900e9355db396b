/*
 * Base binding for a product link layout. It holds a ProductLinkViewModel reference and exposes
 * the container frame and link text view as final fields, which a subclass constructor sets once.
 * It adds no binding logic of its own.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.link.viewmodel.ProductLinkViewModel;

public abstract class ProductLinkBinding extends ViewDataBinding {

    protected ProductLinkViewModel viewModel;

    public final FrameLayout containerFrame;
    public final TextView linkText;
    protected ProductLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout containerFrame, TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrame = containerFrame;
        this.linkText = linkText;
    }
}
