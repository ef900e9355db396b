/*
 * Keeps the layout's ComposeView in a public final field, assigned by the constructor right after
 * the ViewDataBinding superclass is initialised.
 */
package com.obvador.core.presentation.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBaseBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected ComposeViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
