/*
 * Abstract data-binding base for a live-selling list screen that exposes its error screen,
 * RecyclerView and content view. The three-argument inflate supplies the default binding component
 * and delegates to the overload that takes a component. That overload inflates
 * fragment_live_selling_list through ViewDataBinding and casts the result to this type.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.boxlunch.android.R;
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingListViewModel;
import com.obvador.core.ui.view.screen.ErrorScreen;

public abstract class LiveSellingListBinding extends ViewDataBinding {
    public final ErrorScreen errorScreen;
    public final RecyclerView recyclerView;
    public final View contentView;
    protected LiveSellingListViewModel viewModel;

    protected LiveSellingListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ErrorScreen errorScreen
            , RecyclerView recyclerView
            , View contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorScreen = errorScreen;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
    }

    /**
     * Example: inflate(inflater, parent, false) returns a binding whose root view is built but not
     * added to parent, as LayoutInflater does when attachToRoot is false.
     */
    public static LiveSellingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveSellingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , Object component) {
        // The cast throws ClassCastException if the inflated layout is mapped to a different
        // binding class.
        return ((LiveSellingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_selling_list, root, attachToRoot, component));
    }

    public abstract void setViewModel(LiveSellingListViewModel viewModel);
}
