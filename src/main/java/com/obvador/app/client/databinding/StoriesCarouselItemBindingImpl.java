/*
 * Binds a story item view model to one carousel tile. The value of getSubtitle() is loaded as
 * storyImage's image, getTitle() becomes storyImage's content description, and the inverse of the
 * ObservableBoolean from getImage() controls contentText visibility. Observable callbacks and
 * setViewModel set bits in mDirtyFlags; executeBindings takes and clears them under the lock,
 * rereads and re-registers only the affected observables, and updates only the matching views.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.presentation.main.stories.view.StoriesCarouselItemImageView;

public class StoriesCarouselItemBindingImpl extends StoriesItemContentBinding {

    /**
     * No included layouts and no id-only views, so mapBindings locates all three views by their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout frameLayout;
    private final StoriesCarouselItemImageView storyImage;
    // variables
    private long mDirtyFlags = -1L;

    public StoriesCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StoriesCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes to the superclass as its text view, while the root FrameLayout (index
        // 0) and storyImage (index 1) are kept in this class.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.storyImage = (StoriesCarouselItemImageView) bindings[1];
        this.storyImage.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, since no view has a value yet.
        invalidateAll();
    }

    /**
     * Slot 0 holds the ObservableField from getSubtitle(); only fieldId 0 sets bit 0x1, which
     * reloads the image.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the ObservableBoolean returned by getImage(); bit 0x2 recomputes contentText
     * visibility.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the title field; bit 0x4 updates storyImage's content description.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is taken; any other id returns false and leaves the binding unchanged.
        if (21 == variableId) {
            setViewModel((com.obvador.app.platform.presentation.main.stories.viewmodel.StoryItemViewModelContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.obvador.app.platform.presentation.main.stories.viewmodel.StoryItemViewModelContract ViewModel) {
        // Bit 0x8 is in all three masks, so a new model, or null, makes every observable be reread
        // and re-registered; listeners for id 21 are told, then a rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask in executeBindings, so the whole tile is rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one lock, so a change during the pass sets a new bit for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvador.app.platform.presentation.main.stories.viewmodel.StoryItemViewModelContract viewModel = this.mViewModel;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelEnabledInverse = false;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableField<String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<String> viewModelTitle1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // With a null model the registration gets null, removing the old observer, and the
            // image string stays null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(0, viewModelSubtitle);
                if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModelSubtitle != null) {
                        // read viewModel.image.get()
                        viewModelImage = viewModelSubtitle.get();
                    }
                }
            }
            // A null model or null ObservableBoolean leaves the read value false, so the inverse
            // is true. Example: get() returning true makes setVisible receive false; get()
            // returning false makes it receive true.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getEnabled()
                        viewModelEnabled = viewModel.getImage();
                    }
                    updateRegistration(1, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.getEnabled().get()
                    viewModelEnabledInverse = viewModelEnabled.get();
                }


                // read !viewModel.getEnabled().get()
                viewModelEnabledInverse = !viewModelEnabledInverse;
            }
            // The title only feeds the content description; it never affects contentText.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.title.get()
                    viewModelTitle = viewModelTitle1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 4

            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.storyImage.setContentDescription(viewModelTitle);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingsKt.loadImage(this.storyImage, viewModelImage, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The visibility flag comes only from slot 1; title and subtitle changes never touch
            // contentText.
            ViewBindingsKt.setVisible(this.contentText, viewModelEnabledInverse);
        }
    }

}
