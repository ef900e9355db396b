/*
 * Binds a story card to a StoryItemViewModelContract and forwards the same view model to an
 * included content binding. setViewModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then consumes the bits, pushes the view model into the child, attaches the click
 * listener and runs the child's pending bindings in the same pass. Clicks on the card reach
 * handleClick, which calls the view model's onStoryClicked. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the child, so both bindings stay in step.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.client.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoryItemViewModelContract;

public class HotTopicStoriesCarouselItemBinding extends StoryCardBinding implements ClickCallback .Handler2 {

    private static final ViewDataBinding .IncludedLayouts sIncludes ;
    private static final SparseIntArray sViewsWithIds ;
    static {
        sIncludes =  new ViewDataBinding .IncludedLayouts(2);
        // The included layout sits at index 0, the card root, and its binding is stored at index 1
        // of the bindings array.
        sIncludes .setIncludes(0, new String[] {"hot_topic_stories_carousel_item_view_content"}, new int[] {1}, new int[] {com .boxlunch .android .R .layout .hot_topic_stories_carousel_item_view_content});
        sViewsWithIds =  null;
    }

    private final StoriesItemContentBinding contentBinding;
    private final View .OnClickListener clickListener;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidate. The field starts
     * with every bit set, but the constructor's invalidateAll call overwrites it with 0x2.
     */
    private long mDirtyFlags  = -1;

    public HotTopicStoriesCarouselItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds ));
    }

    private HotTopicStoriesCarouselItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed here, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        this.contentBinding = (StoriesItemContentBinding) bindings[1];
        // Registering the child as contained lets the base class treat the child's views as part
        // of this binding.
        setContainedBinding (this.contentBinding);
        this. cardView .setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId in handleClick; the single listener is reused on
        // every full rebind.
        this.clickListener =  new ClickCallback (this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet =  true;
        // 21 is the view model variable id
        if (21  == variableId) {
            setViewModel ((StoryItemViewModelContract) variable);
        }
        else {
            variableSet =  false;
        }
        return variableSet;
    }

    public void setViewModel(StoryItemViewModelContract ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind ();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags  = 0;
        }
        StoryItemViewModelContract viewModel = this.viewModel;
        // Mask 0x3 covers both a new view model (0x1) and a full invalidate (0x2), so in either
        // case the child gets the current view model, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            contentBinding .setViewModel(viewModel);
        }
        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this. cardView .setOnClickListener(clickListener);
        }
        // Runs the child's pending bindings now, so the included content is updated in the same
        // frame as the card.
        ViewDataBinding .executeBindingsOn(contentBinding);
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // The field is read into a local once, so a concurrent setViewModel cannot swap it between
        // the null check and the call; with no view model the click does nothing.
        StoryItemViewModelContract viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onStoryClicked();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending 0x1 bit, but 0x2 alone already
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding .hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
}
