/*
 * Binds a story card to a StoryItemViewModelContract: a CardView root with an included
 * item-content layout. It watches the view model's title ObservableField to set the card's content
 * description, passes the view model to the include, and routes card clicks through a
 * ClickCallback to onStoryClick. Dirty bits in mDirtyFlags drive executeBindings: 0x1 for a title
 * change, 0x2 for a new view model, 0x4 for full invalidation. The include's invalidation, pending
 * state and lifecycle owner are forwarded so both bind together.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.R;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoryItemViewModelContract;

public class StoriesCarouselBinding extends StoryCardBinding implements ClickCallback.ClickHandler
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Two slots: the root card at slot 0 includes the item-content layout, which is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"stories_carousel_item_view_content"},
                new int[]{1},
                new int[]{R.layout.stories_carousel_item_view_content});
        sViewsWithIds = null;
    }

    private final StoryItemBinding includedLayout;

    private final View.OnClickListener onClickListener;

    private long mDirtyFlags = -1L;

    public StoriesCarouselBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root, 2,
                        sIncludes,
                        sViewsWithIds));
    }

    // initialize
    private StoriesCarouselBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings)
    {
        super(bindingComponent, root, 1,
                (CardView) bindings[0]);
        // Assigned before invalidateAll runs at the end of the constructor, which needs it to
        // invalidate the include.
        this.includedLayout = (StoryItemBinding) bindings[1];
        setContainedBinding(this.includedLayout);
        this.cardView.setTag(null);
        setRootTag(root);

        // listeners
        this.onClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean retValue = false;
        // Only local field 0, the title observable registered in executeBindings, is watched;
        // other ids return false.
        switch (localFieldId)
        {
            case 0:
                retValue = onChangeViewModelTitle((ObservableField) object, fieldId);
                break;
        }
        return retValue;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId)
    {
        // Only a whole-object change notification marks bit 0x1 and asks for a rebind; other field
        // ids are ignored.
        if (fieldId == BindingVariables._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId)
        {
            setViewModel((StoryItemViewModelContract) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(StoryItemViewModelContract viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 0x2 re-reads the title and updates the include; the click listener is left
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> ViewModelTitle = null;
        String titleValue = null;

        StoryItemViewModelContract viewModel = this.viewModel;
        // Mask 0x7 matches any bit. Example: a title change alone gives flags 0x1, which refreshes
        // the content description but skips the include update (0x6) and the listener (0x4).
        if ((dirtyFlags & 0x7L) != 0)
        {
            if (viewModel != null)
            {
                ViewModelTitle = viewModel.getTitle();
            }
            // Re-registering slot 0, even with null, moves the title listener to the current view
            // model's field and releases the old one.
            updateRegistration(0, ViewModelTitle);
            if (ViewModelTitle != null)
            {
                titleValue = ViewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0)
        {
            // The include gets the view model here, and executeBindingsOn at the end flushes what
            // this sets in it during the same pass.
            this.includedLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0)
        {
            this.cardView.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0)
        {
            // The content description is set only when the build SDK level passes this check; with
            // no view model or no title it becomes null.
            if (getBuildSdkInt() >= 4)
            {
                this.cardView.setContentDescription(titleValue);
            }
        }
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Replaces pending bits with 0x4, which the 0x7 and 0x6 masks still cover, so a full
            // pass redoes everything.
            mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        // A pending change in the include alone is enough to report pending bindings.
        if (includedLayout.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void handleClick(int situationId, View view)
    {
        StoryItemViewModelContract viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull)
        {
            viewModel.onStoryClick();
        }
    }
}
