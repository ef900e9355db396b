/*
 * Abstract binding base with no views or variables of its own; it only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {

    protected EmptyBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
