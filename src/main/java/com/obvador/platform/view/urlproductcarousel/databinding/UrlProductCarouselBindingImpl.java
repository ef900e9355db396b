/*
 * Binds a carousel state object to a frame holding a shimmer placeholder and a product carousel,
 * driving their visibility from two LiveData booleans. A new state object, a change in either
 * LiveData, or a full invalidation sets a bit in a shared dirty mask, and a rebind follows.
 * executeBindings then takes and clears the mask under the object's lock and re-reads only the
 * parts whose bits are set. The root's visibility follows the negated error value, the shimmer's
 * the loading value and the carousel's the negated loading value.
 */
package com.obvador.platform.view.urlproductcarousel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UrlProductCarouselBindingImpl extends UrlProductCarouselBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public UrlProductCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array from the layout's tagged views: slot 0 the root frame,
        // 1 the carousel, 2 the shimmer, as the casts below read them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UrlProductCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 holds the hasError registration and slot 1 the
        // isLoading one.
        super(bindingComponent, root, 2
            , (com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView) bindings[2]
            , (com.obvador.platform.uicomponents.productcarousel.ui.PoqProductCarouselView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerView.setTag(null);
        this.carouselView.setTag(null);
        // Tags are cleared once the views are mapped; setRootTag then tags the root with this
        // binding.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8, which every check in executeBindings (0xf,
        // 0xd, 0xe) still matches, so the first pass binds everything.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> FirstLiveData, int fieldId) {
        // Only the catch-all id marks the value dirty; any other field id returns false.
        if (fieldId == com.obvador.platform.view.urlproductcarousel.DataBindingIds.anyId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> SecondLiveData, int fieldId) {
        if (fieldId == com.obvador.platform.view.urlproductcarousel.DataBindingIds.anyId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.obvador.platform.view.urlproductcarousel.DataBindingIds.viewModelId == variableId) {
            setViewModel((com.obvador.platform.view.urlproductcarousel.viewmodel.UrlProductCarouselState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.obvador.platform.view.urlproductcarousel.viewmodel.UrlProductCarouselState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) belongs to both 0xd and 0xe, so a new state object re-reads and
            // re-registers both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.obvador.platform.view.urlproductcarousel.DataBindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps flags set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasError = null;
        boolean viewModelHasErrorBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingBooleanNot = false;
        boolean viewModelIsLoadingBoolean = false;
        boolean viewModelHasErrorBooleanFalse = false;
        com.obvador.platform.view.urlproductcarousel.viewmodel.UrlProductCarouselState viewModel = mViewModel;

        // 0xd is bits 0, 2, 3 (hasError, viewModel, invalidate) and 0xe is bits 1, 2, 3. If only
        // isLoading changed the mask is 0x2: 0x2 & 0xd is 0, so the error branch and root
        // visibility are skipped, while 0x2 & 0xe is not.
        if ((dirtyFlags & 0xfL) != 0) {
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasError()
                            viewModelHasError = viewModel.getHasError();
                        }
                        // Registering on every pass keeps slot 0 on the LiveData of the current
                        // state object, replacing one taken from an earlier state.
                        updateLiveDataRegistration(0, viewModelHasError);



                                // A null LiveData leaves the flag false, and safeUnbox turns a
                                // null value into false, so an unknown error state counts as no
                                // error.
                                if (viewModelHasError != null) {
                                    // read viewModel.hasError().getValue()
                                    viewModelHasErrorBoolean = ViewDataBinding.safeUnbox(viewModelHasError.getValue());
                                }

                                // read !viewModel.hasError().getValue()
                                viewModelHasErrorBooleanFalse = !viewModelHasErrorBoolean;


                                // read ViewDataBinding.safeUnbox(!viewModel.hasError().getValue())
                                viewModelHasErrorBooleanFalse = ViewDataBinding.safeUnbox(viewModelHasErrorBooleanFalse);
                    }
            if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(1, viewModelIsLoading);



                                // With no state or no value, loading reads false: the shimmer gets
                                // false and the carousel true.
                                if (viewModelIsLoading != null) {
                                    // read viewModel.isLoading().getValue()
                                    viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                                }

                                // read !viewModel.isLoading().getValue()
                                viewModelIsLoadingBooleanNot = !viewModelIsLoadingBoolean;


                                // read ViewDataBinding.safeUnbox(!viewModel.isLoading().getValue())
                                viewModelIsLoadingBooleanNot = ViewDataBinding.safeUnbox(viewModelIsLoadingBooleanNot);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.mboundView0, viewModelHasErrorBooleanFalse);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The shimmer and carousel always receive opposite values.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.shimmerView, viewModelIsLoadingBoolean);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.carouselView, viewModelIsLoadingBooleanNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasError()
        flag 1 (0x2L): viewModel.isLoading()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
