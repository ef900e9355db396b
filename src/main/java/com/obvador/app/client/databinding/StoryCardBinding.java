/*
 * Abstract binding that keeps one CardView reference and a StoryItemViewModelContract variable;
 * its protected constructor initialises ViewDataBinding with the given component, root and field
 * count, then stores the card.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.main.stories.viewmodel.StoryItemViewModelContract;

public abstract class StoryCardBinding extends ViewDataBinding {

    // views
    public final androidx.cardview.widget.CardView cardView;
    // variables
    protected StoryItemViewModelContract viewModel;

    protected StoryCardBinding(final Object bindingComponent, View root, final int localFieldCount
            , androidx.cardview.widget.CardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        // The card is stored as given and cannot be reassigned afterwards.
        this.cardView = cardView;
    }

}
