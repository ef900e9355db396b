/*
 * Drives the product detail views from a ProductDetailViewModelContract by observing six LiveData
 * values and pushing their current values into the views on each rebind pass. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose masks they
 * hit. A new view model or a full invalidate sets a bit that is part of every mask, so all six
 * slots are re-registered against the new source and every bound view is refreshed.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvador.app.client.view.price.HotTopicProductInfoPriceView;
import com.obvador.app.client.view.product.detail.viewmodel.ProductDetailGalleryKt;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.domain.models.Price;
import com.obvador.app.platform.view.common.PlaceHolderView;
import com.obvador.core.ui.view.price.PriceViewExtKt;
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModelContract;
import com.obvador.platform.view.product.gallery.base.model.ProductGallery;
import com.obvador.platform.view.product.gallery.productgallery.ui.GalleryViewKt;
import com.obvador.platform.view.product.gallery.productgallery.ui.PoqProductGalleryView;
import com.obvador.platform.view.productcommon.viewmodel.ProductDetailObservables;

/**
 * Binds the product detail screen. Bits 1 to 32 are the six LiveData slots, 64 is a new view
 * model, and 128 is a full rebind.
 */
public class HotTopicProductInfoWithoutAddToCartViewBindingImpl extends HotTopicProductInfoWithoutAddToCartViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its index in the array returned by mapBindings, for views
     * located by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Outside the constructor, every read and write of this field happens inside synchronized
     * (this), so LiveData callbacks and the rebind pass never lose each other's bits.
     */
    private long mDirtyFlags;
    /**
     * These two views are bound only here. The base class has no field for them, so this class
     * keeps its own references. mPricingContainer follows slot 4, and mPriceView follows slot 2.
     */
    private final FrameLayout mPricingContainer;
    private final TextView mPriceView;

    static {
        // These views have ids but no bindings. Their slot indices (8 to 11) must stay below the
        // 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_divider, 8);
        sViewsWithIds.put(R.id.video_view, 9);
        sViewsWithIds.put(R.id.product_info_shimmer, 10);
        sViewsWithIds.put(R.id.pricing_details, 11);
    }

    public HotTopicProductInfoWithoutAddToCartViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: indices 0 to 7 are views carrying binding tags, and 8 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HotTopicProductInfoWithoutAddToCartViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. The indices refer to positions
        // from mapBindings, where 0 is the root ConstraintLayout.
        super(bindingComponent, root, 6, (PoqProductGalleryView) bindings[2], (FrameLayout) bindings[1], (HotTopicProductInfoPriceView) bindings[6], (TextView) bindings[11], (ShimmerFrameLayout) bindings[10], (ConstraintLayout) bindings[0], (View) bindings[8], (PlaceHolderView) bindings[4], (TextView) bindings[5], (ImageView) bindings[9]);
        // Every bit is set, so the binding reports pending work while construction runs.
        // invalidateAll then replaces this with 128.
        this.mDirtyFlags = -1;
        // Views at indices 0 to 7 are found by their binding tags. Each tag is cleared once its
        // view has been mapped.
        this.gallery.setTag(null);
        this.galleryContainer.setTag(null);
        // Indices 3 and 7 are not passed to the base class, so they are cast and stored in this
        // class's own fields.
        this.mPricingContainer = (FrameLayout) bindings[3];
        this.mPricingContainer.setTag(null);
        this.mPriceView = (TextView) bindings[7];
        this.mPriceView.setTag(null);
        this.priceView.setTag(null);
        this.contentLayout.setTag(null);
        this.placeholder.setTag(null);
        this.descriptionText.setTag(null);
        // Associates the root view with this binding, so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind. Until that pass runs, no LiveData slot is registered,
        // since registration happens only inside executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1 that is present while construction runs.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is included in every mask below (for example 193 = 128 + 64 + 1), so a full
            // rebind refreshes every view.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings.
        // An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelPrice((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelGalleryItem((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelDividerVisible((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelVideoVisible((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * All six handlers follow one pattern. Only fieldId 0 sets the slot's bit (1, 2, 4, 8, 16 or
     * 32), and any other id returns false. Returning true lets the base class request the rebind.
     */
    private boolean onChangeViewModelName(LiveData<String> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 appears only in masks 194 and 223, so a pricing change reruns applyPricing and nothing
     * else.
     */
    private boolean onChangeViewModelPrice(LiveData<Price> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 appears in masks 196 and 223, which re-evaluate the visibility of mPriceView and
     * priceView together.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 appears in masks 200 and 223, which rerun setUpGallery.
     */
    private boolean onChangeViewModelGalleryItem(LiveData<ProductGallery> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 appears in masks 208 and 223, which re-evaluate mPricingContainer's visibility.
     */
    private boolean onChangeViewModelDividerVisible(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 appears only in masks 224 and 255. It falls outside 223, so this change never fetches
     * the observables object.
     */
    private boolean onChangeViewModelVideoVisible(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 is the only variable id handled. Any other id returns false and leaves the binding
        // unchanged.
        if (21 == variableId) {
            setViewModel((ProductDetailViewModelContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 64 is part of every mask, so a new model, or null, re-registers all six slots and
     * rebinds every view. With null, each slot registers null and the views receive null or false.
     */
    public void setViewModel(ProductDetailViewModelContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        // Tells observers of this binding that variable 21 changed, before the rebind is
        // requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The pending bits are taken and cleared in one locked step. Bits set by callbacks during
        // the pass survive and cause another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel that arrives during the pass
        // cannot mix two models within it.
        ProductDetailViewModelContract viewModel = this.mViewModel;
        String viewModelNameGetValue;
        Price viewModelPriceGetValue;
        boolean viewModelLoadingGetValue;
        boolean viewModelLoadingGetValueAdded;
        ProductGallery viewModelGalleryItemGetValue;
        boolean viewModelDividerVisibleGetValueAdded;
        boolean viewModelVideoVisibleGetValueAdded;
        // Example: when only the name LiveData fires, dirtyFlags is 1. Masks 255, 223 and 193
        // match, so the observables are fetched and the name is read, while the other branches
        // leave their locals null or false. Those locals never reach the views, because their
        // final masks (194, 196, 200, 208, 224) do not match 1.
        if ((255 & dirtyFlags) != 0) {
            // 223 covers slots 0 to 4 plus bits 64 and 128. These slots all come from
            // getObservables, which is fetched once per pass.
            if ((dirtyFlags & 223) != 0) {
                ProductDetailObservables productDetailObservables;
                if (viewModel != null) {
                    // With no view model, the observables are null, and each slot read directly
                    // from them registers null, which stops observing its previous LiveData.
                    productDetailObservables = viewModel.getProductDetailViewModel();
                } else {
                    productDetailObservables = null;
                }
                if ((dirtyFlags & 193) != 0) {
                    LiveData<String> viewModelName;
                    if (productDetailObservables != null) {
                        viewModelName = productDetailObservables.getName();
                    } else {
                        viewModelName = null;
                    }
                    // Registering in slot 0 routes this LiveData's changes to
                    // onChangeViewModelName. A different LiveData replaces the previous one in
                    // that slot.
                    updateLiveDataRegistration(0, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGetValue = viewModelName.getValue();
                    } else {
                        viewModelNameGetValue = null;
                    }
                } else {
                    viewModelNameGetValue = null;
                }
                if ((dirtyFlags & 194) != 0) {
                    LiveData<Price> viewModelPrice;
                    if (productDetailObservables != null) {
                        viewModelPrice = productDetailObservables.getPricing();
                    } else {
                        viewModelPrice = null;
                    }
                    updateLiveDataRegistration(1, viewModelPrice);
                    if (viewModelPrice != null) {
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    } else {
                        viewModelPriceGetValue = null;
                    }
                } else {
                    viewModelPriceGetValue = null;
                }
                if ((dirtyFlags & 196) != 0) {
                    // The observables object is passed on even when null, so the helper decides
                    // how a null is handled. Slot 2 holds price-text visibility despite the
                    // Loading name.
                    LiveData<Boolean> viewModelLoading = ProductDetailGalleryKt.isLoading(productDetailObservables);
                    updateLiveDataRegistration(2, viewModelLoading);
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    // The two price views are shown in opposition. mPriceView follows the flag,
                    // and priceView takes its negation. A null value therefore hides mPriceView
                    // and shows priceView.
                    viewModelLoadingGetValueAdded = ViewDataBinding.safeUnbox(!viewModelLoadingGetValue);
                } else {
                    // These values are not recomputed in this pass. The 196 check below keeps
                    // these defaults from reaching the views.
                    viewModelLoadingGetValue = false;
                    viewModelLoadingGetValueAdded = false;
                }
                if ((dirtyFlags & 200) != 0) {
                    // The gallery LiveData comes from a helper that receives the observables
                    // object, null or not.
                    LiveData<ProductGallery> viewModelGalleryItem = ProductDetailGalleryKt.getGallery(productDetailObservables);
                    updateLiveDataRegistration(3, viewModelGalleryItem);
                    if (viewModelGalleryItem != null) {
                        viewModelGalleryItemGetValue = viewModelGalleryItem.getValue();
                    } else {
                        viewModelGalleryItemGetValue = null;
                    }
                } else {
                    viewModelGalleryItemGetValue = null;
                }
                if ((dirtyFlags & 208) != 0) {
                    LiveData<Boolean> viewModelDividerVisible;
                    if (productDetailObservables != null) {
                        // Slot 4 reads getHasVideo, and its value sets mPricingContainer's
                        // visibility below.
                        viewModelDividerVisible = productDetailObservables.getHasVideo();
                    } else {
                        viewModelDividerVisible = null;
                    }
                    updateLiveDataRegistration(4, viewModelDividerVisible);
                    viewModelDividerVisibleGetValueAdded = ViewDataBinding.safeUnbox(viewModelDividerVisible != null ? viewModelDividerVisible.getValue() : null);
                } else {
                    viewModelDividerVisibleGetValueAdded = false;
                }
            } else {
                // Reached only when bit 32 is the sole set bit within 255. These locals keep their
                // defaults, and no view that uses them is touched.
                viewModelGalleryItemGetValue = null;
                viewModelNameGetValue = null;
                viewModelPriceGetValue = null;
                viewModelDividerVisibleGetValueAdded = false;
                viewModelLoadingGetValue = false;
                viewModelLoadingGetValueAdded = false;
            }
            // 224 = 128 + 64 + 32. Gallery visibility comes directly from the view model, so it
            // does not depend on getObservables.
            if ((dirtyFlags & 224) != 0) {
                LiveData<Boolean> viewModelVideoVisible;
                if (viewModel != null) {
                    // Slot 5 reads getLoadingLiveData straight from the view model, not from the
                    // observables object.
                    viewModelVideoVisible = viewModel.getLoadingLiveData();
                } else {
                    viewModelVideoVisible = null;
                }
                updateLiveDataRegistration(5, viewModelVideoVisible);
                viewModelVideoVisibleGetValueAdded = ViewDataBinding.safeUnbox(viewModelVideoVisible != null ? viewModelVideoVisible.getValue() : null);
            } else {
                viewModelVideoVisibleGetValueAdded = false;
            }
        } else {
            // Every mask below lies within 255, so none matches and no view changes in this pass.
            viewModelGalleryItemGetValue = null;
            viewModelNameGetValue = null;
            viewModelPriceGetValue = null;
            viewModelDividerVisibleGetValueAdded = false;
            viewModelLoadingGetValue = false;
            viewModelLoadingGetValueAdded = false;
            viewModelVideoVisibleGetValueAdded = false;
        }
        if ((dirtyFlags & 200) != 0) {
            // A null gallery value, from a missing model or LiveData, is passed straight to
            // setUpGallery.
            GalleryViewKt.setUpGallery(this.gallery, viewModelGalleryItemGetValue);
        }
        if ((dirtyFlags & 224) != 0) {
            // safeUnbox turns a null slot 5 value into false.
            ViewBindingsKt.setVisible(this.galleryContainer, viewModelVideoVisibleGetValueAdded);
            // The gallery container and the placeholder share one flag, so both are shown or both
            // are hidden.
            ViewBindingsKt.setVisible(this.placeholder, viewModelVideoVisibleGetValueAdded);
        }
        if ((dirtyFlags & 208) != 0) {
            // mPricingContainer follows the slot 4 value, and null counts as false.
            ViewBindingsKt.setVisible(this.mPricingContainer, viewModelDividerVisibleGetValueAdded);
        }
        if ((dirtyFlags & 196) != 0) {
            ViewBindingsKt.setVisible(this.mPriceView, viewModelLoadingGetValue);
            ViewBindingsKt.setVisible(this.priceView, viewModelLoadingGetValueAdded);
        }
        if ((194 & dirtyFlags) != 0) {
            // The price value and the visibility at 837 are bound separately. A price change alone
            // (bit 2) does not re-evaluate visibility.
            PriceViewExtKt.applyPricing(this.priceView, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 193) != 0) {
            // descriptionText shows the slot 0 value. With no model, it receives null.
            TextViewBindingAdapter.setText(this.descriptionText, viewModelNameGetValue);
        }
    }
}
