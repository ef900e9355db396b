/*
 * Base binding for a refreshable list screen. It holds a toolbar that is itself a nested
 * MainShimmerBindingBase, a RecyclerView and a PoqSwipeRefreshLayout, plus two protected variables
 * for home banner data and system messages. The constructor only stores the three views, and
 * neither variable has a setter here, so subclasses decide how they are assigned.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.view.common.PoqSwipeRefreshLayout;

/**
 * Holds data layout bindings for list view to be used in data binding.
 */
public abstract class ListRefreshBinding extends ViewDataBinding {

    public final MainShimmerBindingBase toolbar;
    public final RecyclerView recyclerView;
    public final PoqSwipeRefreshLayout swipeRefresh;
    protected HomeBannersViewModelApi viewModel;
    protected MessageView systemViewModel;


    protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MainShimmerBindingBase toolbar
            , RecyclerView recyclerView
            , PoqSwipeRefreshLayout swipeRefresh

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;

        this.recyclerView = recyclerView;

        this.swipeRefresh = swipeRefresh;

    }

}
