/*
 * Abstract base for item bindings that adds a protected mAdapter slot holding an ItemViewModel for
 * subclasses to set.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.base.adapter.ItemViewModel;

public abstract class AdapterBinding extends ViewDataBinding {
    protected ItemViewModel mAdapter;

    protected AdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
