/*
 * Abstract holder for a story carousel item: it stores the title text view passed in by a subclass
 * and declares setViewModel, which StoryItemBindingImpl implements to store the item view model
 * and request a rebind.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.main.stories.viewmodel.StoryItemViewModel;

public abstract class StoryItemBinding extends ViewDataBinding {
    public final TextView titleView;
    protected StoryItemViewModel mViewModel;

    protected StoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        ) {
            super(_bindingComponent, _root, _localFieldCount 
            );
        this.titleView = titleView;
    }
    public abstract void setViewModel(StoryItemViewModel viewModel);
}
