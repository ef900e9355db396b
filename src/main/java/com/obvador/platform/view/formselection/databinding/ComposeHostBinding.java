/*
 * Abstract binding holder that exposes one ComposeView. The constructor stores it after the base
 * ViewDataBinding setup, so subclasses hand it over already taken from their view mapping.
 */
package com.obvador.platform.view.formselection.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding extends ViewDataBinding {

    public final ComposeView composeView;

    protected ComposeHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
