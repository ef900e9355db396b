/*
 * Binds a recommendations carousel layout to a title string and a recommendations view model. The
 * view model's loading flag, has-recommendations flag and product cards are observed under local
 * ids 0 to 2. Changes to them, or to the two variables, set dirty bits that executeBindings turns
 * into view updates. The divider and the carousel are shown only when recommendations exist, and
 * the carousel also gets the title and the product cards. The shimmer is shown only while loading
 * with no recommendations, decided through extra bits 0x40 and 0x80 that executeBindings derives
 * from the loading value.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.uicomponents.productcarousel.ui.HotTopicProductCarouselView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView;

import java.util.List;

public class RecommendationsBindingImpl extends ProductCarouselBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider is found by resource id and placed in slot 3 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.boxlunch.android.R.id.divider, 3);
    }
    // views
    private final FrameLayout mboundView0;

    /**
     * Bits are 0x1 for loading (local id 0), 0x2 for has-recommendations (id 1), 0x4 for product
     * cards (id 2), 0x8 for the title, 0x10 for the view model and 0x20 for a full rebind. 0x40
     * and 0x80 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RecommendationsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,

            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecommendationsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,

            View root
            , java.lang.Object[] bindings) {
        // The 3 local observable ids match onFieldChange cases 0 to 2. Slots 3, 1 and 2 supply the
        // divider, the carousel and the shimmer view.
        super(bindingComponent, root, 3
                , (View) bindings[3]
                , (HotTopicProductCarouselView) bindings[1]
                , (ProductCarouselShimmerView) bindings[2]
                );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendations.setTag(null);
        this.shimmer.setTag(null);

        setRootTag(root);
        // Invalidate all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every source mask, so a full rebind reruns every read and every view
            // update.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 takes the title string and id 21 the view model. Other ids return false, and an
        // object of the wrong type throws on the cast.
        if (5 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.obvador.app.client.view.recommendations.viewmodel.RecommendationsViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(com.obvador.app.client.view.recommendations.viewmodel.RecommendationsViewModelContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registrations in executeBindings: 0 is getLoading, 1
        // getHasRecommendations and 2 getProductCards.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProducts((androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.uicomponents.productcard.model.ProductCard>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLoading(androidx.lifecycle.LiveData<java.lang.Boolean> TitleLoading, int fieldId) {
        // Only field id 0 sets the bit and asks for a rebind; the other two handlers work the same
        // way.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProducts(androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.uicomponents.productcard.model.ProductCard>> Products, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.obvador.app.client.view.recommendations.viewmodel.RecommendationsViewModelContract viewModel = mViewModel;
        // safeUnbox(viewModel.titleLoading.getValue())
        boolean titleLoadingGetValueBoolean;
        // viewModel.hasRecommendations.getValue()
        java.lang.Boolean hasRecommendationsGetValue;
        // viewModel.hasRecommendations
        LiveData<java.lang.Boolean> viewModelHasRecommendations;
        // viewModel.productCards.getValue()
        List<com.obvador.platform.uicomponents.productcard.model.ProductCard> productsGetValue;
        // safeUnbox(viewModel.hasRecommendations.getValue())
        boolean hasRecommendationsGetValueBoolean;

        // 0x37 is every source bit except the title, which needs no view model reads.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x33 includes the has-recommendations bit because the shimmer depends on that value
            // as well as on loading.
            long titleLoadingDirty = dirtyFlags & 0x33L;
            if (titleLoadingDirty != 0) {
                LiveData<java.lang.Boolean> viewModelTitleLoading;
                if (viewModel != null) {
                    viewModelTitleLoading = viewModel.getLoading();
                } else {
                    viewModelTitleLoading = null;
                }
                // Registers the loading LiveData under id 0. A null view model or a null value
                // unboxes to false.
                updateLiveDataRegistration(0, viewModelTitleLoading);
                titleLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelTitleLoading != null ? viewModelTitleLoading.getValue() : null);
                // The loading value chooses an extra bit on the local copy: 0x80 when true and
                // 0x40 when false. 0x80 then triggers the has-recommendations read for the
                // shimmer.
                if (titleLoadingDirty != 0) {
                    if (titleLoadingGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                titleLoadingGetValueBoolean = false;
            }
            // 0x32 covers the divider and carousel visibility. A null view model or null value
            // unboxes to false, which hides both.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelHasRecommendations = viewModel.getHasRecommendations();
                } else {
                    viewModelHasRecommendations = null;
                }
                updateLiveDataRegistration(1, viewModelHasRecommendations);
                if (viewModelHasRecommendations != null) {
                    hasRecommendationsGetValue = viewModelHasRecommendations.getValue();
                } else {
                    hasRecommendationsGetValue = null;
                }
                hasRecommendationsGetValueBoolean = ViewDataBinding.safeUnbox(hasRecommendationsGetValue);
            } else {
                hasRecommendationsGetValueBoolean = false;
                viewModelHasRecommendations = null;
                hasRecommendationsGetValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<List<com.obvador.platform.uicomponents.productcard.model.ProductCard>> viewModelProducts;
                if (viewModel != null) {
                    viewModelProducts = viewModel.getProductCards();
                } else {
                    viewModelProducts = null;
                }
                updateLiveDataRegistration(2, viewModelProducts);
                if (viewModelProducts != null) {
                    productsGetValue = viewModelProducts.getValue();
                } else {
                    productsGetValue = null;
                }
            } else {
                productsGetValue = null;
            }
        } else {
            productsGetValue = null;
            viewModelHasRecommendations = null;
            titleLoadingGetValueBoolean = false;
            hasRecommendationsGetValue = null;
            hasRecommendationsGetValueBoolean = false;
        }
        // !safeUnbox(viewModel.hasRecommendations.getValue()), only read while the title is loading
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1;
        // This runs only when loading is true. The LiveData is fetched again and re-registered
        // under id 1, so the shimmer still sees has-recommendations when only the loading bit was
        // dirty; without a LiveData it falls back to the value read above.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelHasRecommendations = viewModel.getHasRecommendations();
            }
            updateLiveDataRegistration(1, viewModelHasRecommendations);
            hasRecommendationsGetValueBoolean = ViewDataBinding.safeUnbox(viewModelHasRecommendations != null ? viewModelHasRecommendations.getValue() : hasRecommendationsGetValue);
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = !hasRecommendationsGetValueBoolean;
        } else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = false;
        }
        long titleLoadingDirty = 0x33L & dirtyFlags;
        // For example, loading true with no recommendations sets 0x80, the negation gives true and
        // the shimmer shows. Loading true with recommendations gives false, and loading false
        // gives false without reading has-recommendations.
        boolean shimmerVisible = titleLoadingDirty != 0 ? titleLoadingGetValueBoolean ? androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 : false : false;

        if ((dirtyFlags & 0x32L) != 0) {

            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.divider, hasRecommendationsGetValueBoolean);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.recommendations, hasRecommendationsGetValueBoolean);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Under 0x28, only a title change or a full rebind re-applies the title, and a null
            // title is passed through.
            com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselViewKt.setTitle(this.recommendations, title);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Product cards are null when the view model or the LiveData is null.
            com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselViewKt.setProductCards(this.recommendations, productsGetValue);
        }
        if (titleLoadingDirty != 0) {

            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.shimmer, shimmerVisible);
        }
    }
}
