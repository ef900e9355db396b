/*
 * Abstract data-binding base for a pull-to-refresh list layout with a shimmer placeholder. It
 * stores the three views given to its constructor and declares setters for the main view model and
 * the message view. Their protected fields carry @Bindable, so they get property ids in the
 * generated BR class for change notification.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.databinding.MainShimmerBindingBase;
import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.view.common.PoqSwipeRefreshLayout;

/**
 * Base binding of a pull-to-refresh list with a shimmer placeholder; the subclass binds the list
 * view model and the message view.
 */
public abstract class RefreshableListBinding extends ViewDataBinding {

    public final MainShimmerBindingBase loadingIndicator;

    public final RecyclerView recyclerView;

    public final PoqSwipeRefreshLayout swipeRefresh;

    @Bindable
    protected HomeBannersViewModelApi mainViewModel;

    @Bindable
    protected MessageView systemViewModel;

    /**
     * Does no null checks; each view reference is stored exactly as passed, after the component,
     * root and local field count go to ViewDataBinding.
     */
    protected RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MainShimmerBindingBase loadingIndicator, RecyclerView recyclerView, PoqSwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setMainViewModel(HomeBannersViewModelApi mainViewModel);

    public abstract void setSystemViewModel(MessageView systemViewModel);
}
