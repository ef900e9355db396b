/*
 * Keeps the full-screen gallery pager in step with a ProductGalleryViewModel's selected index and
 * image URL list, both observed as LiveData. setViewModel and the LiveData callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits in one
 * locked step, re-registers observers on the current view model's LiveData and updates the pager.
 * The constructor calls invalidateAll last, so the first pass runs every step.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.core.ui.view.pageindicator.PoqPageIndicator;
import com.obvador.platform.view.product.detail.DataBindingVariables;
import com.obvador.platform.view.product.detail.ProductDetailIds;
import com.obvador.platform.view.product.gallery.base.ui.GalleryBindingsKt;
import com.obvador.platform.view.product.gallery.base.viewmodel.ProductGalleryViewModel;
import com.obvador.platform.view.product.gallery.fullscreengallery.ui.PoqFullScreenGalleryViewPager;

import java.util.List;

public class FullScreenGalleryBindingImpl extends FullScreenGalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: imageView goes to slot 2 and pageIndicator to
     * slot 3. Slot 0, the root frame, and slot 1, the pager, are filled by mapBindings from the
     * layout itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ProductDetailIds.imageView, 2);
        sViewsWithIds.put(ProductDetailIds.pageIndicator, 3);
    }

    /**
     * Root frame from slot 0; the constructor only clears its tag.
     */
    private final FrameLayout rootFrame;

    // bit 0: selected index, bit 1: images, bit 2: view model, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public FullScreenGalleryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots, indices 0 to 3, match the indices the private constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4,
            sIncludes, sViewsWithIds));
    }

    private FullScreenGalleryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Declares two local observer slots: 0 for the selected index and 1 for the image URLs.
        // executeBindings registers these ids and onFieldChange dispatches on them.
        super(bindingComponent, view, 2
            , (ImageView) bindings[2]
            , (PoqFullScreenGalleryViewPager) bindings[1]
            , (PoqPageIndicator) bindings[3]
        );
        // Layout tags are needed only while views are mapped, so they are cleared here; setRootTag
        // then links the root view to this binding.
        this.fullScreenPager.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 flags with the invalidate-all bit alone and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x8 lies inside both the 0xe and 0xf masks, so every
            // step of the next pass runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings takes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id changes nothing and returns false.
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
            // Bit 0x4 passes both masks, so a new view model causes a full re-read, observer
            // re-registration and setSource.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentPage((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelImageUrls((LiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPage(androidx.lifecycle.MutableLiveData<Integer> ViewModelCurrentPage, int fieldId) {
        // Only the whole-value field id marks the index dirty; returning true tells the parent
        // that a rebind is needed.
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrls(LiveData<List<String>> ViewModelImageUrls, int fieldId) {
        // Sets bit 0x2, which passes the 0xe mask, so the pager source is refreshed on the next
        // pass.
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
            // Taking and clearing the flags together means a change that arrives during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductGalleryViewModel viewModel = this.viewModel;
        LiveData<Integer> ViewModelCurrentPage = null;
        LiveData<List<String>> ViewModelImageUrls = null;
        java.util.List<java.lang.String> viewModelImageUrlsGetValue = null;
        java.lang.Integer viewModelCurrentPageGetValue = null;

        // 0xf covers every bit, so any change re-reads both LiveData objects. A null view model
        // leaves both of them null.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    ViewModelCurrentPage = viewModel.getSelectedIndex();
                    ViewModelImageUrls = viewModel.getImages();
                }
                // Registering on every pass moves the observers to the current view model's
                // LiveData. Passing null drops the observer left from a previous view model.
                updateLiveDataRegistration(0, ViewModelCurrentPage);
                updateLiveDataRegistration(1, ViewModelImageUrls);


                // getValue may still be null before a LiveData is first set; the null is then
                // passed on unchanged.
                if (ViewModelCurrentPage != null) {
                    viewModelCurrentPageGetValue = ViewModelCurrentPage.getValue();
                }
                if (ViewModelImageUrls != null) {
                    viewModelImageUrlsGetValue = ViewModelImageUrls.getValue();
                }
        }
        // 0xe leaves out bit 0x1. Example: only the index changed, so the flags are 0x1; 0x1 & 0xe
        // is 0, so setSource is skipped and the pager keeps its source.
        if ((dirtyFlags & 0xeL) != 0) {

            this.fullScreenPager.setSource(viewModelImageUrlsGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any dirty bit, after setSource, and receives the list read in this pass
            // together with the index; either may be null.
            GalleryBindingsKt.bindSelectedIndexFullScreen(this.fullScreenPager, viewModelImageUrlsGetValue, viewModelCurrentPageGetValue);
        }
    }
}
