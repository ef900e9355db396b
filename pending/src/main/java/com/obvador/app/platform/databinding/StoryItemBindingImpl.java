/*
 * Binds one story carousel item: a frame layout root that holds an image view and a title text
 * view. setViewModel stores the item view model and sets bit 0x4. executeBindings then reads the
 * imageUrl and loading observables, loads the URL into the image view and shows the title only
 * while loading is false. Changes to either observable arrive through onFieldChange, which sets
 * 0x1 for the URL or 0x2 for loading, so only the matching view is redone.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.presentation.main.stories.view.StoriesCarouselItemImageView;
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoryItemViewModel;

public class StoryItemBindingImpl extends StoryItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final StoriesCarouselItemImageView mboundView1;

    public StoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root frame layout, 1 the image view and 2 the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for imageUrl and 1 for loading.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (StoriesCarouselItemImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0xd and 0xe masks, so the next pass reloads the image and
                // recomputes title visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {

            setViewModel((StoryItemViewModel) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(StoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the imageUrl field, so onTitleChanged reacts to URL changes by
                // setting bit 0x1.
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<String> Title, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean LoadingStatus, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so bits set during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImage = null;
        StoryItemViewModel viewModel = mViewModel;
        boolean titleVisible = false;
        androidx.databinding.ObservableField<String> viewModelImageViewModelGetValue = null;
        androidx.databinding.ObservableBoolean loadingViewModelGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a URL change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelImageViewModelGetValue = viewModel.getImageUrl();
                    }

                    // Registering even a null value keeps slot 0 matched to the current view model
                    // and drops the old observable.
                    updateRegistration(0, viewModelImageViewModelGetValue);


                if (viewModelImageViewModelGetValue != null) {
                    viewModelImage = viewModelImageViewModelGetValue.get();
                }
            }

            // 0xe is 0x2 | 0x4 | 0x8: a loading change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        loadingViewModelGet = viewModel.getLoading();
                    }

                    updateRegistration(1, loadingViewModelGet);


                // Example: with no view model or no loading observable, titleVisible stays false
                // and the negation below makes the title visible; if loading is true, the result
                // is false.
                if (loadingViewModelGet != null) {
                    titleVisible = loadingViewModelGet.get();
                }
                // the title is shown only while not loading
                titleVisible = !titleVisible;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The view and URL are followed by seven null arguments; a null URL is passed through
            // unchanged.
            ViewBindingsKt.loadImage(this.mboundView1, viewModelImage,
                    null,
                null,
                null,
                null,
                null,
                null,
                null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: loading turns true, so bit 0x2 is set. 0x2 & 0xe hides the title, while 0x2
            // & 0xd is zero, so the image is not reloaded.
            ViewBindingsKt.setVisible(this.titleView, titleVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
