/*
 * Holds the ComposeView of a data-binding layout as a public final field, set once by the
 * constructor after ViewDataBinding's own setup runs.
 */
package com.obvador.core.presentation.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewAltBaseBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected ComposeViewAltBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
