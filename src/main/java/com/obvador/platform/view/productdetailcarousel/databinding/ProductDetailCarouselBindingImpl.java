/*
 * Binds the product detail carousel layout: a root frame, a carousel, an error screen and a
 * loading shimmer. The view model's loading LiveData and product cards LiveData are observed as
 * fields 0 and 1. Their changes, like calls to setTitle and setViewModel, set bits in dirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits, then updates only the views
 * whose masks match: shimmer and carousel visibility from loading, the carousel title from title,
 * the cards from the cards LiveData, and the error text only on a full rebind.
 */
package com.obvador.platform.view.productdetailcarousel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.uicomponents.productcard.model.ProductCard;
import com.obvador.platform.uicomponents.productcarousel.ui.PoqProductCarouselView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselViewKt;
import com.obvador.platform.view.productdetailcarousel.DataBindingIds;
import com.obvador.platform.view.productdetailcarousel.ProductDetailCarouselStrings;
import com.obvador.platform.view.productdetailcarousel.viewmodel.ProductDetailCarouselContract;

import java.util.List;

public class ProductDetailCarouselBindingImpl extends ProductDetailCarouselBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means every view is located by its tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;
    // 0x1 loading, 0x2 product cards, 0x4 title, 0x8 view model, 0x10 rebind all
    private long dirtyFlags = -1;

    public ProductDetailCarouselBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 4 is the size of the bindings array: slot 0 is the root frame, 1 the carousel, 2 the
        // error screen and 3 the shimmer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductDetailCarouselBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 is the number of observed fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (ErrorScreen) bindings[2], (ProductCarouselShimmerView) bindings[3],
            (PoqProductCarouselView) bindings[1]);
        this.errorScreen.setTag(null);
        this.shimmerView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.carouselView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the rebind-all bit and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Runs for observed field 0. Only a whole-object change (ALL) marks loading dirty and returns
     * true.
     */
    private boolean onLoadingChanged(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == DataBindingIds.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onLoadingChanged, for the cards in field 1.
     */
    private boolean onCardsChanged(LiveData<List<ProductCard>> cards, int fieldId) {
        if (fieldId == DataBindingIds.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the title and view model ids; any other id returns false and
        // changes nothing.
        if (DataBindingIds.TITLE == variableId) {
            setTitle((String) variable);
        } else if (DataBindingIds.VIEW_MODEL == variableId) {
            setViewModel((ProductDetailCarouselContract) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The title comes only from this setter, never from the view model, and it affects only the
     * carousel title (mask 0x14).
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.TITLE);
        super.requestRebind();
    }

    public void setViewModel(ProductDetailCarouselContract viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Rebind all; 0x10 is in every mask checked by executeBindings(), so every view is rebound.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onCardsChanged((LiveData<List<ProductCard>>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets changes made during this pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean shimmerViewVisibilityLoading = false;
        boolean carouselViewVisibilityNotLoading = false;
        final String title = this.title;
        final ProductDetailCarouselContract viewModel = this.viewModel;
        // 0x1b leaves out the title bit 0x4, so a title-only change does not read the view model
        // at all.
        final long dirtyFlagsAndAll = dirtyFlags & 0x1b;
        List<ProductCard> carouselViewProductCards = null;
        if (dirtyFlagsAndAll != 0) {
            // 0x19 is loading, view model and rebind-all.
            if ((dirtyFlags & 0x19) != 0) {
                LiveData<Boolean> viewModelLoadingLiveData = null;
                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                // Re-registers slot 0 with the current LiveData, which may be null, so observation
                // follows a new view model.
                updateLiveDataRegistration(0, viewModelLoadingLiveData);
                // safeUnbox turns a missing view model or an unset value into false. For example,
                // loading true shows the shimmer and hides the carousel, while null shows the
                // carousel and hides the shimmer.
                shimmerViewVisibilityLoading = ViewDataBinding.safeUnbox(
                    viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
                carouselViewVisibilityNotLoading = ViewDataBinding.safeUnbox(!shimmerViewVisibilityLoading);
            }
            // 0x1a is cards, view model and rebind-all.
            if ((dirtyFlags & 0x1a) != 0) {
                LiveData<List<ProductCard>> viewModelGetProductCardsLiveData = null;
                if (viewModel != null) {
                    viewModelGetProductCardsLiveData = viewModel.getProductCardsLiveData();
                }
                // Same re-registration as for slot 0, here for the cards in slot 1.
                updateLiveDataRegistration(1, viewModelGetProductCardsLiveData);
                if (viewModelGetProductCardsLiveData != null) {
                    carouselViewProductCards = viewModelGetProductCardsLiveData.getValue();
                }
            }
        }
        // The error title is a fixed string resource, so it is set only on a full rebind and never
        // on a data change.
        if ((dirtyFlags & 0x10) != 0) {
            final ErrorScreen errorScreenResources = this.errorScreen;
            errorScreenResources.setTitleText(
                errorScreenResources.getResources().getString(ProductDetailCarouselStrings.TITLE_TEXT));
        }
        if ((dirtyFlags & 0x19) != 0) {
            // The shimmer and carousel always receive opposite visibility values.
            ViewBindingsKt.setVisible(this.shimmerView, shimmerViewVisibilityLoading);
            ViewBindingsKt.setVisible(this.carouselView, carouselViewVisibilityNotLoading);
        }
        // 0x14 is title and rebind-all, so the title is pushed on a full rebind even if still
        // null.
        if ((dirtyFlags & 0x14) != 0) {
            ProductCarouselViewKt.setTitle(this.carouselView, title);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            // Cards are null when there is no view model or the LiveData has no value yet.
            ProductCarouselViewKt.setProductCards(this.carouselView, carouselViewProductCards);
        }
    }
}
