/*
 * Keeps the inline product gallery pager in step with a ProductGalleryViewModel's selected index
 * and image URL list, both observed as LiveData. Changes to the view model or to either LiveData
 * only set bits in mDirtyFlags and request a rebind. executeBindings swaps the flags out under the
 * lock, re-registers observers on whatever LiveData the current view model returns, then updates
 * the pager source and selected index. invalidateAll at the end of the constructor makes the first
 * pass run every step.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.core.ui.view.pageindicator.PoqPageIndicator;
import com.obvador.platform.view.product.detail.DataBindingVariables;
import com.obvador.platform.view.product.detail.ProductDetailIds;
import com.obvador.platform.view.product.gallery.base.ui.GalleryBindingsKt;
import com.obvador.platform.view.product.gallery.base.viewmodel.ProductGalleryViewModel;
import com.obvador.platform.view.product.gallery.productgallery.ui.PoqGalleryViewPager;

import java.util.List;

public class ProductGalleryBindingImpl extends ProductGalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the page indicator is found by id, into slot 2. Slot 0 holds the root frame and slot 1
     * the pager, as the private constructor reads them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ProductDetailIds.pageIndicator, 2);
    }

    private final FrameLayout rootFrame;

    // bit 0: selected index, bit 1: images, bit 2: view model, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public ProductGalleryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots, indices 0 to 2, for the root frame, pager and page indicator.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3,
            sIncludes, sViewsWithIds));
    }

    private ProductGalleryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local observer slots: 0 for the selected index LiveData and 1 for the image URL
        // LiveData.
        super(bindingComponent, view, 2
            , (PoqGalleryViewPager) bindings[1]
            , (PoqPageIndicator) bindings[2]
        );
        // Layout tags serve only to find views during mapping, so they are cleared; setRootTag
        // then links the root view to this binding.
        this.galleryPager.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 0x8, which lies inside both the 0xe and 0xf masks, so
            // the next pass sets both the source and the index.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel is refused with false, and nothing changes.
        if (DataBindingVariables.viewModel == variableId) {
            setViewModel((ProductGalleryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProductGalleryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 forces a full pass; notifyPropertyChanged informs listeners registered for
            // the viewModel property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot. Unknown slots report no change, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentPage((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelImageUrls((LiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPage(androidx.lifecycle.MutableLiveData<Integer> ViewModelCurrentPage, int fieldId) {
        // Only the whole-value id counts: it sets bit 0x1 and returns true so the parent schedules
        // a rebind.
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrls(LiveData<List<String>> ViewModelImageUrls, int fieldId) {
        // Bit 0x2 passes the 0xe mask, so an image list change refreshes the pager source.
        if (fieldId == DataBindingVariables.all) {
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
            // Clearing inside the same lock means a change raised mid-pass is not lost; it marks
            // the flags for another pass.
            mDirtyFlags = 0;
        }
        ProductGalleryViewModel viewModel = this.viewModel;
        LiveData<Integer> ViewModelCurrentPage = null;
        LiveData<List<String>> ViewModelImageUrls = null;
        java.util.List<java.lang.String> viewModelImageUrlsGetValue = null;
        java.lang.Integer viewModelCurrentPageGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // With a null view model both LiveData stay null, so the pager receives a null
                // source and a null index.
                if (viewModel != null) {
                    ViewModelCurrentPage = viewModel.getSelectedIndex();
                    ViewModelImageUrls = viewModel.getImages();
                }
                // Re-registering on every pass keeps the observers on the current view model's
                // LiveData; passing null removes the old observer.
                updateLiveDataRegistration(0, ViewModelCurrentPage);
                updateLiveDataRegistration(1, ViewModelImageUrls);


                if (ViewModelCurrentPage != null) {
                    viewModelCurrentPageGetValue = ViewModelCurrentPage.getValue();
                }
                if (ViewModelImageUrls != null) {
                    viewModelImageUrlsGetValue = ViewModelImageUrls.getValue();
                }
        }
        // Example: only the index changed, so the flags are 0x1; 0x1 & 0xe is 0, so setSource is
        // skipped and only the index binding below runs.
        if ((dirtyFlags & 0xeL) != 0) {

            this.galleryPager.setSource(viewModelImageUrlsGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any dirty bit and receives the list read in this pass together with the
            // index; either may be null.
            GalleryBindingsKt.bindSelectedIndexProductGallery(this.galleryPager, viewModelImageUrlsGetValue, viewModelCurrentPageGetValue);
        }
    }
}
