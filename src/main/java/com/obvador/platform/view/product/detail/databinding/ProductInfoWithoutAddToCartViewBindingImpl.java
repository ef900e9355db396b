/*
 * Binds a product detail layout's views to LiveData reached through a
 * ProductDetailViewModelContract: gallery, name, brand, price, share section, favourite and
 * wishlist views, a frame tied to the video flag, and two containers hidden while loading. A
 * LiveData change reaches onFieldChange, whose per-field handler sets one bit in dirtyFlags and
 * makes the base class request a rebind; setViewModel and invalidateAll set the view-model and
 * full-rebind bits instead. executeBindings then snapshots and clears the flags, re-reads and
 * re-registers only the LiveData whose bit (or bit 10 or 11) is set, and pushes those values into
 * the matching views. Every read and write of dirtyFlags happens inside synchronized(this).
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.domain.models.Price;
import com.obvador.platform.favouriteview.model.FavouriteItem;
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel;
import com.obvador.platform.view.product.detail.DataBindingVariables;
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailLiveDataMapperKt;
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModelContract;
import com.obvador.platform.view.product.gallery.base.model.ProductGallery;
import com.obvador.platform.view.product.share.model.ShareContent;
import com.obvador.platform.view.productcommon.viewmodel.ProductDetailObservables;

public class ProductInfoWithoutAddToCartViewBindingImpl extends ProductInfoWithoutAddToCartViewBinding {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array,
     * here 11 to 17; the bound views fill slots 0 to 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obvador.platform.view.product.detail.ProductDetailIds.dividerView, 11);
        sViewsWithIds.put(com.obvador.platform.view.product.detail.ProductDetailIds.contentFrame, 12);
        sViewsWithIds.put(com.obvador.platform.view.product.detail.ProductDetailIds.imageView, 13);
        sViewsWithIds.put(com.obvador.platform.view.product.detail.ProductDetailIds.shimmerLayout, 14);
        sViewsWithIds.put(com.obvador.platform.view.product.detail.ProductDetailIds.firstPlaceholder, 15);
        sViewsWithIds.put(com.obvador.platform.view.product.detail.ProductDetailIds.secondPlaceholder, 16);
        sViewsWithIds.put(com.obvador.platform.view.product.detail.ProductDetailIds.linearLayout, 17);
    }

    /**
     * Bound views with no field in the parent binding class, kept here so executeBindings can
     * toggle them; frameContainer follows the video flag.
     */
    private final FrameLayout frameContainer;

    /**
     * Shown and hidden together with galleryContainer from the loading value.
     */
    private final LinearLayout linearContainer;

    // Bits 0-9 mark the observed LiveData fields, bit 10 the view model, bit 11 a full rebind.
    private long dirtyFlags = -1;

    public ProductInfoWithoutAddToCartViewBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the view tree and fills an array of 18 slots, one per view index 0 to
        // 17; the private constructor then casts each slot to its known view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, ProductInfoWithoutAddToCartViewBindingImpl.sIncludes, ProductInfoWithoutAddToCartViewBindingImpl.sViewsWithIds));
    }

    private ProductInfoWithoutAddToCartViewBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The 10 passed to the parent is the number of observed local fields, matching the ids 0
        // to 9 that onFieldChange dispatches on.
        super(bindingComponent, view, 10, (com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView) bindings[6], (com.obvador.platform.favouriteview.view.PoqFavouriteView) bindings[5], (com.obvador.platform.view.product.gallery.productgallery.ui.PoqProductGalleryView) bindings[2], (FrameLayout) bindings[1], (com.obvador.core.ui.view.price.PoqPriceView) bindings[10], (com.facebook.shimmer.ShimmerFrameLayout) bindings[14], (ConstraintLayout) bindings[0], (View) bindings[11], (com.obvador.platform.view.product.share.ui.PoqShareSectionView) bindings[3], (FrameLayout) bindings[12], (com.obvador.app.platform.view.common.PlaceHolderView) bindings[15], (com.obvador.app.platform.view.common.PlaceHolderView) bindings[16], (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[17], (ImageView) bindings[13]);
        this.addToWishlistView.setTag(null);
        this.favouriteView.setTag(null);
        this.productGalleryView.setTag(null);
        this.galleryContainer.setTag(null);
        this.frameContainer = (FrameLayout) bindings[4];
        this.frameContainer.setTag(null);
        this.linearContainer = (LinearLayout) bindings[7];
        this.linearContainer.setTag(null);
        this.priceView.setTag(null);
        this.rootLayout.setTag(null);
        this.shareSectionView.setTag(null);
        this.brandTextView.setTag(null);
        this.nameTextView.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(view);
        // Sets bit 11 and requests a rebind, so the first executeBindings evaluates every
        // expression, since every mask tested there includes bit 11.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0, the wishlist-enabled LiveData; a change
     * reported as DataBindingVariables.all sets bit 0, and returning true tells the base class to
     * request a rebind. Any other field id is ignored and returns false.
     */
    private boolean onChangeEnabledFlag(final LiveData<Boolean> updatedData, final int fieldId) {
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onChangeEnabledFlag; each of the ten handlers differs only in the bit it
     * sets, here 0x2 for field 1.
     */
    private boolean onChangeGalleryModel(final LiveData<ProductGallery> updatedData, final int fieldId) {
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameText(final LiveData<String> updatedData, final int fieldId) {
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceModel(final LiveData<Price> updatedData, final int fieldId) {
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleFlag(final LiveData<Boolean> updatedData, final int fieldId) {
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShareModel(final LiveData<ShareContent> updatedData, final int fieldId) {
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFavouriteModel(final LiveData<FavouriteItem> updatedData, final int fieldId) {
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 is registered with the loading LiveData in executeBindings, so this bit drives the
     * visibility of both containers.
     */
    private boolean onChangeAvailableFlag(final LiveData<Boolean> updatedData, final int fieldId) {
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWishlistModel(final LiveData<AddToWishlistModel> updatedData, final int fieldId) {
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleText(final LiveData<String> updatedData, final int fieldId) {
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable is handled; any other id returns false so the caller knows it
     * was not consumed.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (DataBindingVariables.viewModel == variableId) {
            // A value of another type fails the cast with a ClassCastException.
            setViewModel((ProductDetailViewModelContract) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 10 is part of every mask in executeBindings, so the next pass re-reads and re-registers
     * all ten LiveData from the new model. Passing null unregisters every observer and pushes
     * defaults: for example, the loading value becomes false, so both containers are shown.
     */
    public void setViewModel(final ProductDetailViewModelContract viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        // Lets observers of this binding learn the variable changed; requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(DataBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: earlier bits are dropped because bit 11 alone already
            // forces every expression to be re-evaluated.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object changed, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnabledFlag((LiveData<Boolean>) changed, fieldId);
            case 1:
                return onChangeGalleryModel((LiveData<ProductGallery>) changed, fieldId);
            case 2:
                return onChangeNameText((LiveData<String>) changed, fieldId);
            case 3:
                return onChangePriceModel((LiveData<Price>) changed, fieldId);
            case 4:
                return onChangeVisibleFlag((LiveData<Boolean>) changed, fieldId);
            case 5:
                return onChangeShareModel((LiveData<ShareContent>) changed, fieldId);
            case 6:
                return onChangeFavouriteModel((LiveData<FavouriteItem>) changed, fieldId);
            case 7:
                return onChangeAvailableFlag((LiveData<Boolean>) changed, fieldId);
            case 8:
                return onChangeWishlistModel((LiveData<AddToWishlistModel>) changed, fieldId);
            case 9:
                return onChangeSubtitleText((LiveData<String>) changed, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock so a field change that lands while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ProductDetailViewModelContract viewModel = this.viewModel;
        AddToWishlistModel wishlistModelGet = null;
        boolean available = false;
        boolean notAvailableComposed = false;
        ProductGallery galleryModel = null;
        String nameText = null;
        Price priceModel = null;
        boolean visibleGet = false;
        FavouriteItem favouriteModelGet = null;
        ShareContent shareModelGet = null;
        String subtitleTextGet = null;
        boolean textNull = false;
        boolean loadingFlagGet = false;

        // Each inner mask pairs one field bit with 0xc00 (view model plus full rebind), e.g. 0xc80
        // is bit 7, 0xd00 is bit 8, 0xe00 is bit 9; 0xf7f is every bit except 7.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Boolean> loadingFlag = null;
                if (viewModel != null) {
                    // The loading LiveData comes straight from the view model, while the other
                    // nine come through getProductDetailViewModel, which is why that object is not
                    // fetched when only bit 7 changed.
                    loadingFlag = viewModel.getLoadingLiveData();
                }
                // Moves slot 7's observer onto this LiveData, or drops it when null, so later
                // emissions reach onFieldChange with this slot id.
                updateLiveDataRegistration(7, loadingFlag);
                // safeUnbox turns a missing LiveData or a null value into false, so the containers
                // stay visible until loading reports true.
                loadingFlagGet = ViewDataBinding.safeUnbox(loadingFlag != null ? loadingFlag.getValue() : null);
            }
            if ((dirtyFlags & 0xf7fL) != 0) {
                ProductDetailObservables productDetailViewModel = null;
                if (viewModel != null) {
                    productDetailViewModel = viewModel.getProductDetailViewModel();
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    LiveData<Boolean> enabledFlag = null;
                    if (productDetailViewModel != null) {
                        enabledFlag = productDetailViewModel.isWishlistEnabled();
                    }
                    updateLiveDataRegistration(0, enabledFlag);
                    available = ViewDataBinding.safeUnbox(enabledFlag != null ? enabledFlag.getValue() : null);
                    // The favourite view gets the opposite of the wishlist flag, so exactly one of
                    // the two is shown: true shows the wishlist view, while false or a null value
                    // shows the favourite view.
                    notAvailableComposed = ViewDataBinding.safeUnbox(!available);
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    // Gallery and share LiveData come from mapper functions given
                    // productDetailViewModel directly, which may be null, and their result is
                    // null-checked before reading.
                    LiveData<ProductGallery> galleryModelUpdate = ProductDetailLiveDataMapperKt.productGalleryLiveData(productDetailViewModel);
                    updateLiveDataRegistration(1, galleryModelUpdate);
                    if (galleryModelUpdate != null) {
                        galleryModel = galleryModelUpdate.getValue();
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    LiveData<String> nameTextUpdate = null;
                    if (productDetailViewModel != null) {
                        nameTextUpdate = productDetailViewModel.getName();
                    }
                    updateLiveDataRegistration(2, nameTextUpdate);
                    if (nameTextUpdate != null) {
                        nameText = nameTextUpdate.getValue();
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    LiveData<Price> priceModelUpdate = null;
                    if (productDetailViewModel != null) {
                        priceModelUpdate = productDetailViewModel.getPricing();
                    }
                    updateLiveDataRegistration(3, priceModelUpdate);
                    if (priceModelUpdate != null) {
                        priceModel = priceModelUpdate.getValue();
                    }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    LiveData<Boolean> visibleFlagUpdate = null;
                    if (productDetailViewModel != null) {
                        visibleFlagUpdate = productDetailViewModel.getHasVideo();
                    }
                    updateLiveDataRegistration(4, visibleFlagUpdate);
                    // A null hasVideo LiveData or value unboxes to false, which hides the frame.
                    visibleGet = ViewDataBinding.safeUnbox(visibleFlagUpdate != null ? visibleFlagUpdate.getValue() : null);
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    LiveData<ShareContent> shareModelUpdate = ProductDetailLiveDataMapperKt.shareContentLiveData(productDetailViewModel);
                    updateLiveDataRegistration(5, shareModelUpdate);
                    if (shareModelUpdate != null) {
                        shareModelGet = shareModelUpdate.getValue();
                    }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                    LiveData<FavouriteItem> favouriteModelUpdate = null;
                    if (productDetailViewModel != null) {
                        favouriteModelUpdate = productDetailViewModel.getFavouriteItem();
                    }
                    updateLiveDataRegistration(6, favouriteModelUpdate);
                    if (favouriteModelUpdate != null) {
                        favouriteModelGet = favouriteModelUpdate.getValue();
                    }
                }
                // The wishlist model is re-read on bit 8, independently of the enabled flag in bit
                // 0 that controls its visibility.
                if ((dirtyFlags & 0xd00L) != 0) {
                    LiveData<AddToWishlistModel> wishlistModelUpdate = null;
                    if (productDetailViewModel != null) {
                        wishlistModelUpdate = productDetailViewModel.getAddToWishlist();
                    }
                    updateLiveDataRegistration(8, wishlistModelUpdate);
                    if (wishlistModelUpdate != null) {
                        wishlistModelGet = wishlistModelUpdate.getValue();
                    }
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                    LiveData<String> subtitleTextUpdate = null;
                    if (productDetailViewModel != null) {
                        subtitleTextUpdate = productDetailViewModel.getBrand();
                    }
                    updateLiveDataRegistration(9, subtitleTextUpdate);
                    if (subtitleTextUpdate != null) {
                        subtitleTextGet = subtitleTextUpdate.getValue();
                    }
                    // the subtitle is only shown when it has text
                    textNull = !(subtitleTextGet != null ? subtitleTextGet.isEmpty() : false);
                }
            }
        }
        // View updates run only for groups whose bits were set, using the locals computed above;
        // when the model or a LiveData is absent, the default false or null is still pushed.
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewBindingsKt.setVisible(this.addToWishlistView, available);
            ViewBindingsKt.setVisible(this.favouriteView, notAvailableComposed);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // setUp receives null when the wishlist LiveData or its value is missing.
            this.addToWishlistView.setUp(wishlistModelGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            com.obvador.platform.favouriteview.view.FavouriteViewBindingsKt.bindItem(this.favouriteView, favouriteModelGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The gallery value may be null when the mapper returned no LiveData or it holds none.
            com.obvador.platform.view.product.gallery.productgallery.ui.GalleryViewKt.setUpGallery(this.productGalleryView, galleryModel);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Both containers share the negated loading value, so they are shown together once
            // loading is false.
            ViewBindingsKt.setVisible(this.galleryContainer, !loadingFlagGet);
            ViewBindingsKt.setVisible(this.linearContainer, !loadingFlagGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewBindingsKt.setVisible(this.frameContainer, visibleGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // applyPricing receives the price as read, which may be null.
            com.obvador.core.ui.view.price.PriceViewExtKt.applyPricing(this.priceView, priceModel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Passes the share value together with the share section layout id; the value may be
            // null.
            com.obvador.platform.view.product.share.ui.ShareSectionViewKtKt.bindShareContentIfPresent(this.shareSectionView, shareModelGet, com.obvador.platform.view.product.detail.ProductDetailLayouts.shareSectionLayout);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.brandTextView, subtitleTextGet);
            // Example: brand "abc" gives true and shows the view, "" gives false and hides it, and
            // a null brand also gives true because its branch yields !false.
            ViewBindingsKt.setVisible(this.brandTextView, textNull);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The name has no visibility rule; a null value goes to setText as is.
            TextViewBindingAdapter.setText(this.nameTextView, nameText);
        }
    }
}
