/*
 * Declares the binding type for the big spin mediator fragment layout. Callers get an instance
 * through inflate and then hand it a BigSpinViewModel through setViewModel, which concrete
 * subclasses implement.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel;

public abstract class BigSpinMediatorBinding extends ViewDataBinding {

    protected BigSpinViewModel mViewModel;

    protected BigSpinMediatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(BigSpinViewModel viewModel);

    /**
     * Delegates to the four-argument overload with the data binding library's default component,
     * so most callers never pass a component.
     */
    public static BigSpinMediatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BigSpinMediatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the fragment_big_spin_mediator layout and returns its binding,
        // which is cast to this type; attachToRoot decides whether the inflated view is added to
        // root.
        return (BigSpinMediatorBinding) ViewDataBinding.inflateInternal(inflater, com.boxlunch.android.R.layout.fragment_big_spin_mediator, root, attachToRoot, bindingComponent);
    }
}
