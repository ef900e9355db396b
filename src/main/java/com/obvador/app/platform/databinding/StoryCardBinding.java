/*
 * Abstract base for a story card layout binding: it keeps the card view and a
 * StoryItemViewModelContract that subclasses bind into it.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.main.stories.viewmodel.StoryItemViewModelContract;

public abstract class StoryCardBinding extends ViewDataBinding {
  public final CardView storyCard;

  protected StoryItemViewModelContract viewModel;

  protected StoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView storyCard) {
    // The local field count tells ViewDataBinding how many observable slots subclasses may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.storyCard = storyCard;
  }
}
