/*
 * Abstract base for the stories carousel layout. It exposes the recycler view and the frame
 * container as public final fields and holds the carousel view model in a protected field, which
 * subclasses set through setStoriesViewModel.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract;

public abstract class StoriesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout container;

    protected StoriesCarouselContract mViewModel;

    protected StoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
    }

    public abstract void setStoriesViewModel(@Nullable StoriesCarouselContract viewModel);
}
