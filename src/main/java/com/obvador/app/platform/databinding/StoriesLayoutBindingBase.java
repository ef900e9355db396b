/*
 * Abstract base for story item bindings. It holds the FrameLayout container and the
 * StoryItemViewModelContract field that subclasses set, and passes its other constructor arguments
 * to ViewDataBinding.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.main.stories.viewmodel.StoryItemViewModelContract;

public abstract class StoriesLayoutBindingBase extends ViewDataBinding {

    public final FrameLayout container;

    // region Bindable fields
    protected StoryItemViewModelContract mViewModel;
    // endregion Bindable fields

    protected StoriesLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
