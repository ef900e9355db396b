/*
 * Binds a recently viewed view model to three views: a shimmer placeholder, a product carousel and
 * the FrameLayout holding them. Four LiveData values are observed in local slots 0 to 3:
 * has-products, refreshing, loading and product list. Their changes, setViewModel and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, then, per group of bits, re-reads and re-registers only the
 * LiveData whose views need updating before it pushes visibility, title and product cards to the
 * views.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecentlyViewedCarouselBinding extends HotTopicRecentlyViewedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, guarded by synchronizing on this binding; meanings are in the flag
     * mapping at the end. Bits 0x40 and 0x80 are never stored here; they are set only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RecentlyViewedCarouselBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three view slots (container 0, carousel 1, shimmer 2). The
        // superclass is told about four observable slots, one per LiveData.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecentlyViewedCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView) bindings[2]
            , (com.obvador.app.client.uicomponents.productcarousel.ui.HotTopicProductCarouselView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Clears the tags used to find these views during mapping and links this binding to the
        // root view.
        this.shimmerView.setTag(null);
        this.hotTopicCarousel.setTag(null);
        this.carouselContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; other ids return false.
        if (21 == variableId) {
            setViewModel((com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedViewModelContract ViewModel) {
        this.mRecentlyViewedViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every update mask (0x31, 0x36, 0x38), so a new view model
            // refreshes visibility, shimmer and products. The title only follows bit 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than adding to them; 0x20 alone is enough
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProducts((androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.uicomponents.productcard.model.ProductCard>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below accepts only field id 0, marks its own bit and returns true so the base
     * binding schedules a rebind.
     */
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProducts(androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.uicomponents.productcard.model.ProductCard>> ViewModelProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        java.lang.String carouselTitle = null;
        com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedViewModelContract viewModel = this.mRecentlyViewedViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingE = false;
        boolean viewModelIsRefreshingE = false;
        boolean viewModelVisibleE = false;
        androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.uicomponents.productcard.model.ProductCard>> viewModelProducts = null;
        java.util.List<com.obvador.platform.uicomponents.productcard.model.ProductCard> viewModelProductsE = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines visible (0x1), view model (0x10) and invalidate (0x20). safeUnbox
            // turns a missing view model, LiveData or value into false, which hides the carousel.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getHasProducts();
                    }
                    updateLiveDataRegistration(0, viewModelVisible);


                // read safeUnbox(viewModel.visible.getValue())
                viewModelVisibleE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
            }
            // 0x36 combines refreshing, loading, view model and invalidate. After loading is read,
            // the local copy gets 0x80 when loading is true or 0x40 when it is false, and that
            // choice decides below whether the refreshing LiveData is touched at all.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // the refreshing state is only read while loading
                if ((dirtyFlags & 0x36L) != 0) {
                    if (viewModelIsLoadingE) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x38 combines products, view model and invalidate; a missing view model, LiveData or
            // value leaves the list null, and it is passed on as is.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.products
                        viewModelProducts = viewModel.getProductCardList();
                    }
                    updateLiveDataRegistration(3, viewModelProducts);


                if (viewModelProducts != null) {
                    // read viewModel.products.getValue()
                    viewModelProductsE = viewModelProducts.getValue();
                }
            }
        }
        // Reached only when loading was true in this pass. When loading is false, the registration
        // in slot 1 stays as it was and viewModelIsRefreshingE stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(1, viewModelIsRefreshing);


                // read safeUnbox(viewModel.isRefreshing.getValue())
                viewModelIsRefreshingE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
        }
        // Because && binds tighter than ?:, the shimmer shows only when the loading group was
        // processed and both loading and refreshing are true. For example, loading true with
        // refreshing false gives false, and loading false gives false without reading refreshing.
        boolean shimmerVisible = (dirtyFlags & 0x36L) != 0 && viewModelIsLoadingE ? viewModelIsRefreshingE : false;
        if ((dirtyFlags & 0x36L) != 0) {

            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.shimmerView, shimmerVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.hotTopicCarousel, viewModelVisibleE);
        }
        // The title is a fixed string resource, so it is set only on a full invalidate such as the
        // constructor's, not when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

                carouselTitle = this.hotTopicCarousel.getResources().getString(com.boxlunch.android.R.string.title_recently_viewed);
            com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselViewKt.setTitle(this.hotTopicCarousel, carouselTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselViewKt.setProductCards(this.hotTopicCarousel, viewModelProductsE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.products
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.isLoading is false
        flag 7 (0x80L): viewModel.isLoading is true
    flag mapping end*/
}
