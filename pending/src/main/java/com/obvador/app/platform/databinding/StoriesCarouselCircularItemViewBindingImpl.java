/*
 * Binds one circular story item to a StoryItemViewModelContract. The image URL is loaded into the
 * round avatar, and the title fills the caption and the root's content description. The selected
 * flag picks the container's background drawable, and a click on the root calls onStoryClicked().
 * Each observable has its own slot and dirty bit, so a change to one rereads and redraws only that
 * part. A new view model or a full invalidation sets bits that every mask includes.
 */
package com.obvador.app.platform.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.BottomNavigationDrawableIds;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoryItemViewModelContract;

import de.hdodenhof.circleimageview.CircleImageView;

public class StoriesCarouselCircularItemViewBindingImpl extends StoriesLayoutBindingBase implements ClickCallback.ClickHandler {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final RelativeLayout mRootLayout;
    private final CircleImageView mAvatarImage;
    private final TextView mTitleView;


    // Callbacks
    private final View.OnClickListener mClickCallback;

    /**
     * Bit 1 is the image URL, 2 the title, 4 selected, 8 a new view model and 16 a full
     * invalidation. invalidateAll in the constructor sets the value to 16.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StoriesCarouselCircularItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StoriesCarouselCircularItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] views) {
        // Three observable slots: image URL (0), title (1) and selected (2).
        super(bindingComponent, root, 3
                , (FrameLayout) views[1]
        );

        // Local fields
        mRootLayout = (RelativeLayout) views[0];
        mRootLayout.setTag(null);
        mAvatarImage = (CircleImageView) views[2];
        mAvatarImage.setTag(null);
        mTitleView = (TextView) views[3];
        mTitleView.setTag(null);

        container.setTag(null);

        setRootTag(root);

        // Callbacks
        mClickCallback = new ClickCallback(this, 1);

        invalidateAll();
    }

    /**
     * Each of these three handlers marks its own bit only for a whole-object change (_all). Any
     * other field id returns false, and nothing is redrawn.
     */
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelected(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (BindingVariables.viewModel == variableId) {
            setViewModel((StoryItemViewModelContract) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 8 is in masks 25, 26 and 28, so a new view model rereads and redraws the image, title
     * and background together.
     */
    public void setViewModel(StoryItemViewModelContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);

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


    // region Callbacks
    @Override
    public final void handleClick(int sourceId, View view) {
        // Local fields
        StoryItemViewModelContract viewModel = mViewModel;

        // Clicks with no view model are dropped, and the source id is never checked.
        if ((viewModel != null)) {
            // Callback execution
            viewModel.onStoryClicked();
        }
    }

    //endregion Callbacks

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone matches every mask, including the one that attaches the click listener.
            mDirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelImageUrl((ObservableField<String>) variable, fieldId);
            }
            case 1: {
                return onChangeViewModelTitle((ObservableField<String>) variable, fieldId);
            }
            case 2: {
                return onChangeViewModelSelected((ObservableBoolean) variable, fieldId);
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and clear happen under the lock. A bit that another thread sets after this point
        // waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Local variables
        StoryItemViewModelContract viewModel = mViewModel;
        String avatar = null;
        ObservableField<String> imageUrl = null;
        String title = null;
        ObservableField<String> title1 = null;
        ObservableBoolean selected = null;
        boolean isSelected = false;
        Drawable boundaryDrawable = null;

        // 31 is the union of all five bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 31L) != 0) {

            // Mask 25 is 16 | 8 | 1. Example: when only the title changed, dirtyFlags is 2 and 2 &
            // 25 is 0. The URL is not read and avatar stays null here, but the matching 25 check
            // below also skips loadImage, so the image already shown is kept.
            if ((dirtyFlags & 25L) != 0) {

                if (viewModel != null) {
                    imageUrl = viewModel.getImageUrl();
                }
                // When the view model or its field is absent, null is passed, which drops the
                // earlier registration for slot 0.
                updateRegistration(0, imageUrl);

                if (imageUrl != null) {
                    avatar = imageUrl.get();
                }
            }
            if ((dirtyFlags & 26L) != 0) {

                if (viewModel != null) {
                    title1 = viewModel.getTitle();
                }
                updateRegistration(1, title1);

                if (title1 != null) {
                    title = title1.get();
                }
            }
            if ((dirtyFlags & 28L) != 0) {

                if (viewModel != null) {
                    selected = viewModel.getSelected();
                }
                updateRegistration(2, selected);

                if (selected != null) {
                    isSelected = selected.get();
                }
                if ((dirtyFlags & 28L) != 0) {
                    if (isSelected) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // A null view model or a null flag leaves isSelected false, so the unselected
                // drawable is used.
                final int selectedBoundaryColorResId = isSelected ? BottomNavigationDrawableIds.drawableSelected : BottomNavigationDrawableIds.drawableUnselected;
                // The drawable is loaded with the container's context each time the selected state
                // is reevaluated.
                boundaryDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), selectedBoundaryColorResId);
            }
        }
        // The click listener is fixed for the life of the binding, so it is set only on a full
        // invalidation.
        if ((dirtyFlags & 16L) != 0) {
            // Sets callbacks
            mRootLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 26L) != 0) {

            // The content description is applied only when the reported build SDK level is at
            // least 4. The caption text is set either way.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                mRootLayout.setContentDescription(title);
            }
            TextViewBindingAdapter.setText(mTitleView, title);
        }
        if ((dirtyFlags & 25L) != 0) {

            ViewBindingsKt.loadImage(mAvatarImage, avatar, null, null, null, null, null, null, null);
        }
        // Mask 28 means selected (4), view model (8) or invalidation (16) swaps the container
        // background.
        if ((dirtyFlags & 28L) != 0) {

            ViewBindingAdapter.setBackground(container, boundaryDrawable);
        }
    }

}
