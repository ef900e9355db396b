/*
 * Abstract binding base with no views or variables; it only forwards the binding component, the
 * root view and the observable-slot count to ViewDataBinding.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {
    protected SimpleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount 
            );
    }
}
