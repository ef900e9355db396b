/*
 * Binds the stories carousel: a placeholder view's visibility follows the view model's loading
 * flag, and the container's visibility follows the value read through getEmpty. The view model
 * setter and the two observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads and registers only the observables whose
 * masks match, then passes each value to setVisible.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.R;
import com.obvador.app.platform.presentation.main.stories.view.StoriesCarouselPlaceHolderView;
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract;

public class StoriesCarouselViewBindingImpl extends StoriesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no expressions, so it is found by id at slot 2 and handed to the
        // base class.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final StoriesCarouselPlaceHolderView placeholderView;

    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public StoriesCarouselViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StoriesCarouselViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for loading and 1 for the observable returned by getEmpty.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[2]
                , (FrameLayout) bindings[0]
        );
        this.placeholderView = (StoriesCarouselPlaceHolderView) bindings[1];
        this.placeholderView.setTag(null);
        // The root frame is both the container and bindings[0]; its tag is cleared here because
        // the base class only stored the field.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setStoriesViewModel((StoriesCarouselContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoriesViewModel(@Nullable StoriesCarouselContract StoriesViewModel) {
        this.mViewModel = StoriesViewModel;
        synchronized (this) {
            // 0x4 is in both read masks (0xd and 0xe), so a new view model re-reads both
            // observables and registers them on the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is also in both masks, so a full invalidation refreshes both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match updateRegistration: 0 is loading and 1 is the getEmpty observable;
        // other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean localViewModelLoading, int fieldId) {
        // Only the catch-all change id marks the bit; notifications for other field ids are
        // ignored.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean localViewModelVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any change that arrives during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingViewModelGet = false;
        StoriesCarouselContract viewModel = mViewModel;
        boolean viewModelVisibleViewModelGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelLoading;
                // read viewModel.loading
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                // A null field still registers, which drops the listener on the previous view
                // model's observable.
                updateRegistration(0, viewModelLoading);

                // With no view model or no field, the value stays false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingViewModelGet = viewModelLoading.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2. Example: a change on the getEmpty observable sets 0x2; 0x2 &
            // 0xd is 0 and 0x2 & 0xe is 2, so only the container is updated.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelVisible = null;
                // read viewModel.empty, the flag the view model keeps set while it has stories to show
                if (viewModel != null) {
                    viewModelVisible = viewModel.getEmpty();
                }
                updateRegistration(1, viewModelVisible);

                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleViewModelGet = viewModelVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingsKt.setVisible(this.placeholderView, viewModelLoadingViewModelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The container's visibility takes the getEmpty value directly and falls back to false
            // when that value cannot be read.
            ViewBindingsKt.setVisible(this.container, viewModelVisibleViewModelGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
