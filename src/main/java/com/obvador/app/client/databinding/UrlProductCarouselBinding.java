/*
 * Concrete data binding that sets view visibility for a product carousel from two
 * LiveData<Boolean> values of a UrlProductCarouselState. It passes the negated error value to
 * setVisible for the container, and the loading value and its negation for the shimmer and
 * carousel views. LiveData changes and setViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots those bits, re-registers the observed LiveData and applies only the
 * affected calls. Bits: 0x1 error value, 0x2 loading value, 0x4 model, 0x8 full invalidation.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.uicomponents.productcarousel.ui.HotTopicProductCarouselView;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView;
import com.obvador.platform.view.urlproductcarousel.viewmodel.UrlProductCarouselState;

public class UrlProductCarouselBinding extends HotTopicUrlProductCarouselViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root FrameLayout is kept here because the superclass takes only the shimmer and carousel
     * views.
     */
    private final FrameLayout container;
    private long mDirtyFlags = -1;

    public UrlProductCarouselBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the container, 1 the carousel and 2 the shimmer.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UrlProductCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // A local field count of 2 matches the two LiveData slots: 0 for the error value and 1 for
        // loading.
        super(bindingComponent, root, 2
                , (ProductCarouselShimmerView) bindings[2]
                , (HotTopicProductCarouselView) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.shimmerView.setTag(null);
        this.carouselView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((UrlProductCarouselState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UrlProductCarouselState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads both LiveData values and redoes
            // all three setVisible calls.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is likewise in both masks; it is the only bit left once the constructor replaces
            // the initial -1.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1 and slot 1 sets 0x2; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
        // Only field id 0, the id a LiveData change is reported with, marks the value dirty; other
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass are kept for the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        boolean viewModelEmptyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        com.obvador.platform.view.urlproductcarousel.viewmodel.UrlProductCarouselState viewModel = this.viewModel;
        boolean viewModelLoadingGetValueNot = false;
        boolean viewModelEmptyGetValueNot = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: the error value, a new model or an invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasError()
                    viewModelEmpty = viewModel.getHasError();
                }
                // Registering null for a missing model drops the listener on the previous
                // LiveData. safeUnbox then turns a null LiveData or a null value into false, so
                // the container gets setVisible(true) until true is posted.
                updateLiveDataRegistration(0, viewModelEmpty);


                // read viewModel.hasError().getValue(), null counts as false
                viewModelEmptyGetValue = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);


                // read !viewModel.hasError().getValue()
                viewModelEmptyGetValueNot = !viewModelEmptyGetValue;
            }
            // 0xe is 0x2, 0x4 and 0x8: the loading value, a new model or an invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelLoading = viewModel.isLoading();
                }
                // As with the error value, a null model or null loading value unboxes to false.
                updateLiveDataRegistration(1, viewModelLoading);


                // read viewModel.isLoading().getValue(), null counts as false
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);


                // read !viewModel.isLoading().getValue()
                viewModelLoadingGetValueNot = !viewModelLoadingGetValue;
            }
        }
        // Example: hasError true passes false to setVisible for the container; false or null
        // passes true.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingsKt.setVisible(this.container, viewModelEmptyGetValueNot);
        }
        // Example: loading true gives setVisible(shimmerView, true) and setVisible(carouselView,
        // false); a null or false loading value gives the opposite pair.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingsKt.setVisible(this.shimmerView, viewModelLoadingGetValue);
            ViewBindingsKt.setVisible(this.carouselView, viewModelLoadingGetValueNot);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasError()
        flag 1 (0x2L): viewModel.isLoading()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
