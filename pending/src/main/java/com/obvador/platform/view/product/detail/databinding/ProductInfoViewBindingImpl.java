/*
 * Keeps the product detail views in step with a ProductDetailViewModelContract through Android
 * data binding. The constructor maps 17 views from the inflated layout and marks everything dirty.
 * After that, setViewModel and ten LiveData observation slots set bits in mDirtyFlags. The
 * framework later calls executeBindings, which re-reads only the values whose bits are set and
 * re-registers each LiveData in its slot. It then pushes the results into the add-to-cart button,
 * wishlist and favourite views, gallery, price view, brand and name text, and the visibility of
 * several containers. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.domain.models.Price;
import com.obvador.core.ui.view.price.PriceViewExtKt;
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant;
import com.obvador.platform.favouriteview.model.FavouriteItem;
import com.obvador.platform.favouriteview.view.FavouriteViewBindingsKt;
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel;
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO;
import com.obvador.platform.view.formselection.addtocart.ui.AddToCartButtonKt;
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailLiveDataMapperKt;
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModelContract;
import com.obvador.platform.view.product.gallery.base.model.ProductGallery;
import com.obvador.platform.view.product.gallery.productgallery.ui.GalleryViewKt;
import com.obvador.platform.view.productcommon.viewmodel.ProductDetailObservables;

public class ProductInfoViewBindingImpl extends ProductDetailBinding2  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to their index in the bindings
     * array. Views with expressions are found through their layout tag instead, which is why
     * indices 11 to 16 are never retagged below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 0x1 through 0x200 belong to LiveData slots 0 to 9 (slot n sets 1 << n),
     * 0x400 marks a new view model and 0x800 a full invalidation. The starting value of -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Held only in this class rather than the superclass, and shown or hidden together with the
     * gallery container from the loading value.
     */
    private final LinearLayout sectionContainer;

    static {
        sViewsWithIds.put(com.obvador.platform.view.product.detail.R.id.dividerView, 11);
        sViewsWithIds.put(com.obvador.platform.view.product.detail.R.id.imageView, 12);
        sViewsWithIds.put(com.obvador.platform.view.product.detail.R.id.shimmerView, 13);
        sViewsWithIds.put(com.obvador.platform.view.product.detail.R.id.leftPlaceHolderView, 14);
        sViewsWithIds.put(com.obvador.platform.view.product.detail.R.id.rightPlaceHolderView, 15);
        sViewsWithIds.put(com.obvador.platform.view.product.detail.R.id.contentContainer, 16);
    }

    public ProductInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 17 entries, the highest view index plus one, by walking
        // the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProductInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData observation slots executeBindings registers. Each cast must
        // match the view type at its index, so any change to the layout's views means updating
        // these indices.
        super(bindingComponent, root, 10
            , (com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton) bindings[6]
            , (com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView) bindings[5]
            , (com.obvador.platform.favouriteview.view.PoqFavouriteView) bindings[4]
            , (com.obvador.platform.view.product.gallery.productgallery.ui.PoqProductGalleryView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.obvador.core.ui.view.price.PoqPriceView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (com.obvador.app.platform.view.common.PlaceHolderView) bindings[14]
            , (com.obvador.app.platform.view.common.PlaceHolderView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clearing the tags removes the binding markers the layout left on these views once they
        // have been mapped.
        this.addToCartButton.setTag(null);
        this.addToWishlistView.setTag(null);
        this.favouriteView.setTag(null);
        this.productGalleryView.setTag(null);
        this.galleryContainer.setTag(null);
        this.sectionContainer = (LinearLayout) bindings[7];
        this.sectionContainer.setTag(null);
        this.priceView.setTag(null);
        this.rootLayout.setTag(null);
        this.brandTextView.setTag(null);
        this.nameTextView.setTag(null);
        this.videoContainer.setTag(null);
        setRootTag(root);
        // Sets only the 0x800 bit and requests a rebind, so the first executeBindings pass reads
        // and applies every value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the viewModel variable id. Any other id is ignored and reported as
        // not set.
        boolean variableSet = true;
        if (com.obvador.platform.view.product.detail.DataBindingVariables.viewModel == variableId) {
            setViewModel((com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModelContract ViewModel) {
        // The field is stored before the 0x400 bit is raised, so a bind triggered by that bit sees
        // the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.obvador.platform.view.product.detail.DataBindingVariables.viewModel);
        // A rebind is needed because every LiveData slot is reached through the view model and
        // must be re-read and re-registered. Every mask tested in executeBindings includes 0x400.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x800 from the constructor, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every mask tested in executeBindings
                // contains 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Slot 0 is the wishlist-enabled flag, 1 add-to-cart data, 2 add-to-wishlist model, 3
        // brand, 4 gallery, 5 name, 6 pricing, 7 video flag, 8 favourite item and 9 loading flag.
        // Each handler below sets bit 1 << localFieldId.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onAddToCartChanged((androidx.lifecycle.LiveData<com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO<com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant>>) object, fieldId);
            case 2 :
                return onWishlistChanged((androidx.lifecycle.LiveData<com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onGalleryChanged((androidx.lifecycle.LiveData<com.obvador.platform.view.product.gallery.base.model.ProductGallery>) object, fieldId);
            case 5 :
                return onNameChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onPriceDataChanged((androidx.lifecycle.LiveData<com.obvador.app.platform.domain.models.Price>) object, fieldId);
            case 7 :
                return onStockFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onFavouriteChanged((androidx.lifecycle.LiveData<com.obvador.platform.favouriteview.model.FavouriteItem>) object, fieldId);
            case 9 :
                return onItemFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot id marks nothing and asks for no rebind.
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingChanged, int fieldId) {
        // Only a change reported for the whole object (the all id) sets slot 0's bit 0x1.
        // Returning true tells the framework to schedule a rebind; any other field id is ignored.
        if (fieldId == com.obvador.platform.view.product.detail.DataBindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddToCartChanged(androidx.lifecycle.LiveData<com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO<com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant>> AddToCartChanged, int fieldId) {
        // Slot 1 (add-to-cart data): sets 0x2, which is read and applied under mask 0xc02.
        if (fieldId == com.obvador.platform.view.product.detail.DataBindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWishlistChanged(androidx.lifecycle.LiveData<com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel> WishlistChanged, int fieldId) {
        // Slot 2 (add-to-wishlist model): sets 0x4, used under mask 0xc04.
        if (fieldId == com.obvador.platform.view.product.detail.DataBindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.LiveData<java.lang.String> SubtitleChanged, int fieldId) {
        // Slot 3 (brand): sets 0x8, which refreshes both the brand text and its visibility under
        // 0xc08.
        if (fieldId == com.obvador.platform.view.product.detail.DataBindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onGalleryChanged(androidx.lifecycle.LiveData<com.obvador.platform.view.product.gallery.base.model.ProductGallery> GalleryChanged, int fieldId) {
        // Slot 4 (gallery): sets 0x10, used under mask 0xc10.
        if (fieldId == com.obvador.platform.view.product.detail.DataBindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.lifecycle.LiveData<java.lang.String> NameChanged, int fieldId) {
        // Slot 5 (name): sets 0x20, used under mask 0xc20.
        if (fieldId == com.obvador.platform.view.product.detail.DataBindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceDataChanged(androidx.lifecycle.LiveData<com.obvador.app.platform.domain.models.Price> PriceDataChanged, int fieldId) {
        // Slot 6 (pricing): sets 0x40, used under mask 0xc40.
        if (fieldId == com.obvador.platform.view.product.detail.DataBindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onStockFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> StockFlagChanged, int fieldId) {
        // Slot 7 (video flag): sets 0x80, which controls the video container under 0xc80.
        if (fieldId == com.obvador.platform.view.product.detail.DataBindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onFavouriteChanged(androidx.lifecycle.LiveData<com.obvador.platform.favouriteview.model.FavouriteItem> FavouriteChanged, int fieldId) {
        // Slot 8 (favourite item): sets 0x100, used under mask 0xd00.
        if (fieldId == com.obvador.platform.view.product.detail.DataBindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ItemFlagChanged, int fieldId) {
        // Slot 9 (loading flag): sets 0x200, which toggles the gallery and section containers
        // under 0xe00.
        if (fieldId == com.obvador.platform.view.product.detail.DataBindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so a concurrent setViewModel cannot switch it
        // partway through. A null view model leaves every value below at its default: null for
        // objects, false for flags.
        ProductDetailViewModelContract viewModel = this.viewModel;
        AddToCartViewDTO<ProductDetailVariant> viewModelAddToCartLiveDataGetValue = null;
        boolean notViewModelIsWishlistEnabledGetValue = false;
        boolean notViewModelBrandGetValueIsEmpty = false;
        ProductGallery galleryLiveDataGetValue = null;
        String viewModelNameGetValue = null;
        Price viewModelPricingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasVideoGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataGetValue = false;
        FavouriteItem viewModelFavouriteItemGetValue = null;
        AddToWishlistModel viewModelAddToWishlistGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsWishlistEnabledGetValue = false;
        String viewModelBrandGetValue = null;

        // 0xfff covers all twelve bits. Each inner mask is one slot bit plus 0xc00, so a new view
        // model or full invalidation refreshes everything, while a single LiveData change re-reads
        // only its own value.
        if ((dirtyFlags & 0xfffL) != 0) {

                if ((dirtyFlags & 0xc02L) != 0) {
                        LiveData<AddToCartViewDTO<ProductDetailVariant>> viewModelAddToCartLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.addToCartLiveData
                            viewModelAddToCartLiveData = viewModel.getAddToCartLiveData();
                        }
                        // Registering replaces whatever slot 1 observed before. The new LiveData
                        // drives future binds, the old one stops triggering them, and a null
                        // LiveData leaves the slot empty.
                        updateLiveDataRegistration(1, viewModelAddToCartLiveData);

                        if (viewModelAddToCartLiveData != null) {
                            // read viewModel.addToCartLiveData.getValue()
                            viewModelAddToCartLiveDataGetValue = viewModelAddToCartLiveData.getValue();
                        }
                }
                // 0xdfd joins the bits of slots 0 and 2 to 8, all read through
                // getProductDetailViewModel, with 0xc00. The observables object is therefore
                // fetched once for any of them; slots 1 and 9 come straight from the view model.
                if ((dirtyFlags & 0xdfdL) != 0) {
                        ProductDetailObservables viewModelProductDetailViewModel = null;
                        if (viewModel != null) {
                            // read viewModel.productDetailViewModel
                            viewModelProductDetailViewModel = viewModel.getProductDetailViewModel();
                        }

                        if ((dirtyFlags & 0xc01L) != 0) {
                                LiveData<Boolean> viewModelIsWishlistEnabled = null;
                                if (viewModelProductDetailViewModel != null) {
                                    // read viewModel.productDetailViewModel.isWishlistEnabled
                                    viewModelIsWishlistEnabled = viewModelProductDetailViewModel.isWishlistEnabled();
                                }
                                updateLiveDataRegistration(0, viewModelIsWishlistEnabled);

                            // read viewModel.productDetailViewModel.isWishlistEnabled.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsWishlistEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsWishlistEnabled != null ? viewModelIsWishlistEnabled.getValue() : null);
                                // safeUnbox turns a missing LiveData or a null value into false.
                                // With no value the wishlist view is hidden and the favourite view
                                // shown, and the two always get opposite visibility.
                                notViewModelIsWishlistEnabledGetValue = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsWishlistEnabledGetValue);
                        }
                        if ((dirtyFlags & 0xc04L) != 0) {
                                LiveData<AddToWishlistModel> viewModelAddToWishlist = null;
                                if (viewModelProductDetailViewModel != null) {
                                    // read viewModel.productDetailViewModel.addToWishlist
                                    viewModelAddToWishlist = viewModelProductDetailViewModel.getAddToWishlist();
                                }
                                updateLiveDataRegistration(2, viewModelAddToWishlist);

                                if (viewModelAddToWishlist != null) {
                                    // read viewModel.productDetailViewModel.addToWishlist.getValue()
                                    viewModelAddToWishlistGetValue = viewModelAddToWishlist.getValue();
                                }
                        }
                        if ((dirtyFlags & 0xc08L) != 0) {
                                LiveData<String> viewModelBrand = null;
                                if (viewModelProductDetailViewModel != null) {
                                    // read viewModel.productDetailViewModel.brand
                                    viewModelBrand = viewModelProductDetailViewModel.getBrand();
                                }
                                updateLiveDataRegistration(3, viewModelBrand);

                                // A null brand makes the visibility flag computed next true,
                                // leaving the brand view visible with null text. Only a brand
                                // whose isEmpty() returns true hides it.
                                if (viewModelBrand != null) {
                                    // read viewModel.productDetailViewModel.brand.getValue()
                                    viewModelBrandGetValue = viewModelBrand.getValue();
                                }

                                // read !viewModel.productDetailViewModel.brand.getValue().isEmpty()
                                notViewModelBrandGetValueIsEmpty = !(viewModelBrandGetValue != null ? viewModelBrandGetValue.isEmpty() : false);
                        }
                        if ((dirtyFlags & 0xc10L) != 0) {
                            // The gallery LiveData comes from a mapper function given the
                            // observables object, which is null when the view model is null.
                            LiveData<ProductGallery> galleryLiveData = ProductDetailLiveDataMapperKt.getGallery(viewModelProductDetailViewModel);
                            updateLiveDataRegistration(4, galleryLiveData);

                                if (galleryLiveData != null) {
                                    galleryLiveDataGetValue = galleryLiveData.getValue();
                                }
                        }
                        if ((dirtyFlags & 0xc20L) != 0) {
                                LiveData<String> viewModelName = null;
                                if (viewModelProductDetailViewModel != null) {
                                    // read viewModel.productDetailViewModel.name
                                    viewModelName = viewModelProductDetailViewModel.getName();
                                }
                                updateLiveDataRegistration(5, viewModelName);

                                if (viewModelName != null) {
                                    // read viewModel.productDetailViewModel.name.getValue()
                                    viewModelNameGetValue = viewModelName.getValue();
                                }
                        }
                        if ((dirtyFlags & 0xc40L) != 0) {
                                LiveData<Price> viewModelPricing = null;
                                if (viewModelProductDetailViewModel != null) {
                                    // read viewModel.productDetailViewModel.pricing
                                    viewModelPricing = viewModelProductDetailViewModel.getPricing();
                                }
                                updateLiveDataRegistration(6, viewModelPricing);

                                if (viewModelPricing != null) {
                                    // read viewModel.productDetailViewModel.pricing.getValue()
                                    viewModelPricingGetValue = viewModelPricing.getValue();
                                }
                        }
                        if ((dirtyFlags & 0xc80L) != 0) {
                                LiveData<Boolean> viewModelHasVideo = null;
                                if (viewModelProductDetailViewModel != null) {
                                    // read viewModel.productDetailViewModel.hasVideo
                                    viewModelHasVideo = viewModelProductDetailViewModel.hasVideo();
                                }

                            // A missing LiveData or null value unboxes to false and hides the
                            // video container.
                            updateLiveDataRegistration(7, viewModelHasVideo);

                            // read viewModel.productDetailViewModel.hasVideo.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelHasVideoGetValue = ViewDataBinding.safeUnbox(viewModelHasVideo != null ? viewModelHasVideo.getValue() : null);
                        }
                        // 0xd00 is slot 8's bit 0x100 plus 0xc00.
                        if ((dirtyFlags & 0xd00L) != 0) {
                                LiveData<FavouriteItem> viewModelFavouriteItem = null;
                                if (viewModelProductDetailViewModel != null) {
                                    // read viewModel.productDetailViewModel.favouriteItem
                                    viewModelFavouriteItem = viewModelProductDetailViewModel.getFavouriteItem();
                                }
                                updateLiveDataRegistration(8, viewModelFavouriteItem);

                                if (viewModelFavouriteItem != null) {
                                    // read viewModel.productDetailViewModel.favouriteItem.getValue()
                                    viewModelFavouriteItemGetValue = viewModelFavouriteItem.getValue();
                                }
                        }
                }

                // 0xe00 is slot 9's bit 0x200 plus 0xc00. The loading flag is read from the view
                // model itself, not from the observables object.
                if ((dirtyFlags & 0xe00L) != 0) {
                        LiveData<Boolean> viewModelLoadingLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.loadingLiveData
                            viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                        }
                        // A missing loading LiveData or value counts as false, so the containers
                        // are shown rather than left hidden.
                        updateLiveDataRegistration(9, viewModelLoadingLiveData);

                        // read viewModel.loadingLiveData.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
                }
        }
        // Each apply block uses the same mask as the read that produced its value, so a view is
        // touched only right after its value was read. Otherwise the locals still hold defaults
        // that must not reach the views.
        if ((dirtyFlags & 0xc02L) != 0) {
            AddToCartButtonKt.bindSelection(this.addToCartButton, viewModelAddToCartLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewBindingsKt.setVisible(this.addToWishlistView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsWishlistEnabledGetValue);
            ViewBindingsKt.setVisible(this.favouriteView, notViewModelIsWishlistEnabledGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The model passed in is null when no view model or no value is present.
            this.addToWishlistView.setUp(viewModelAddToWishlistGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            FavouriteViewBindingsKt.bindItem(this.favouriteView, viewModelFavouriteItemGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Runs only under 0xc10, so other LiveData changes do not rebuild the gallery.
            GalleryViewKt.setUpGallery(this.productGalleryView, galleryLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The gallery and section containers use the negated loading value, so both are
            // visible once loading is false.
            ViewBindingsKt.setVisible(this.galleryContainer, !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataGetValue);
            ViewBindingsKt.setVisible(this.sectionContainer, !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The pricing value passed in may be null, for example before the LiveData emits.
            PriceViewExtKt.applyPricing(this.priceView, viewModelPricingGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.brandTextView, viewModelBrandGetValue);
            // Text and visibility are set in the same block, so both come from the same brand
            // read.
            ViewBindingsKt.setVisible(this.brandTextView, notViewModelBrandGetValueIsEmpty);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Shown only when the video flag reads true; null counts as false.
            ViewBindingsKt.setVisible(this.videoContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelHasVideoGetValue);
        }
    }
}
