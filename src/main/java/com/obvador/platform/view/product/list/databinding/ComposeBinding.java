/*
 * Base for bindings whose layout supplies one ComposeView, kept in a final field so callers can
 * reach it after inflation.
 */
package com.obvador.platform.view.product.list.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBinding extends ViewDataBinding {

    public final ComposeView composeView;

    protected ComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
