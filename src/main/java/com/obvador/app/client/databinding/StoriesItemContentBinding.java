/*
 * Declares the binding for the included story content layout, holding its single text view. The
 * parent card binding calls setViewModel on it, which subclasses implement.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.main.stories.viewmodel.StoryItemViewModelContract;

public abstract class StoriesItemContentBinding extends ViewDataBinding {

    protected StoryItemViewModelContract mViewModel;

    protected StoriesItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

    public final TextView contentText;
    /**
     * The parent binding calls this on every new view model or full invalidate, and the value can
     * be null.
     */
    public abstract void setViewModel(StoryItemViewModelContract viewModel);
}
