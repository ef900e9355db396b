/*
 * Binds one product-list item to the LiveData of a ProductListViewState: a product card, a
 * favourite view, a wishlist button, a quick-add image picker, an add-to-cart button and a frame
 * layout. Each observed LiveData occupies a local field slot. When one changes, onFieldChange
 * routes it to a handler that sets that slot's bit in dirtyFlags, and the framework later calls
 * executeBindings. That method snapshots the bits, re-reads only the affected LiveData and updates
 * only the affected views. Setting the view model (0x200) or calling invalidateAll (0x400) marks
 * every group dirty, because each group's mask includes 0x600.
 */
package com.obvador.platform.view.product.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.favouriteview.model.FavouriteItem;
import com.obvador.platform.favouriteview.view.FavouriteViewBindingsKt;
import com.obvador.platform.favouriteview.view.PoqFavouriteView;
import com.obvador.platform.component.product.detail.domain.model.DetailTarget;
import com.obvador.platform.uicomponents.productcard.model.ProductCard;
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.uicomponents.productcard.ui.ProductCardUiKt;
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel;
import com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView;
import com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqFormPickerSmallImageView;
import com.obvador.platform.view.product.addtocart.ui.AddToCartViewKt;
import com.obvador.platform.view.product.addtocart.ui.PoqAddToCartRequestDetailsButtonView;
import com.obvador.platform.view.product.list.BindingVariables;
import com.obvador.platform.view.product.list.model.ProductListItem.UiListing;
import com.obvador.platform.view.product.list.viewmodel.ProductListViewState;

public class ItemListingBindingImpl extends ProductListItemBinding {
  /**
   * There are no included layouts and no id-only views, so mapBindings collects just the tagged
   * views into its six-slot array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * These two views are held here rather than in ProductListItemBinding; the constructor fills
   * them from bindings[1] and bindings[4].
   */
  private final PoqFavouriteView favouriteView;
  private final FrameLayout frameLayout;
  /**
   * Bitmask of pending work: bits 0x1 to 0x100 come from LiveData changes, 0x200 from setViewModel
   * and 0x400 from invalidateAll. Starting at -1 makes hasPendingBindings report true until the
   * constructor's invalidateAll replaces the value with 0x400.
   */
  private long dirtyFlags = -1L;
  /**
   * Collects the layout's six bound views into an array and hands it to the private constructor.
   */
  public ItemListingBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The handlers below react only to whole-object changes (BindingVariables.ALL). Each sets one
   * dirty bit under the instance lock, so a change arriving during executeBindings lands in the
   * next pass. Returning true tells the framework to schedule a rebind.
   */
  private boolean onChangeWishlistModel(LiveData<AddToWishlistModel> wishlistModel, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFavouriteModel(LiveData<FavouriteItem> favouriteModel, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Reached for local field 8, which executeBindings registers to isWishlistEnabled. Bit 0x100
   * falls inside both the 0x710 wishlist mask and the 0x700 favourite-visibility mask.
   */
  private boolean onChangeCartVisible(LiveData<Boolean> cartVisible, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Reached for local field 4, which is registered to isWishlistSimple. Bit 0x10 is in 0x710 but
   * not in 0x700, so it refreshes the wishlist button's visibility without touching the favourite
   * view's.
   */
  private boolean onChangeWishlistVisible(LiveData<Boolean> wishlistVisible, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProductCardModel(LiveData<ProductCard> productCardModel, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProductDetail(LiveData<DetailTarget> productDetail, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local field 6. Bit 0x40 shares the 0x6c0 mask with the detail target, so both are re-read
   * together for the add-to-cart button.
   */
  private boolean onChangeTitleModel(LiveData<UiListing> listingState, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local field 2, registered to isFavouriteEnabled; bit 0x4 drives the frame layout's visibility.
   */
  private boolean onChangeLoadingFlag(LiveData<Boolean> loading, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local field 3, registered to isQuickAddEnabled; bit 0x8 drives the image picker's visibility.
   */
  private boolean onChangeEmptyFlag(LiveData<Boolean> empty, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((ProductListViewState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  /**
   * Stores the state and marks 0x200, so every group in executeBindings re-reads its LiveData from
   * the new state, then schedules a rebind.
   */
  public void setViewModel(ProductListViewState ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the handlers use to write them.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    // Replaces the flags with 0x400 rather than OR-ing it in. Every group mask contains 0x400, so
    // the next pass rebinds all views.
    synchronized(this) {
      dirtyFlags = 0x400L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps the framework's local field slot to its handler. The slot numbers must match the first
    // argument of each updateLiveDataRegistration call in executeBindings; unknown slots return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeFavouriteModel((LiveData<FavouriteItem>) object, fieldId);
      case 1 :
        return onChangeWishlistModel((LiveData<AddToWishlistModel>) object, fieldId);
      case 2 :
        return onChangeLoadingFlag((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeEmptyFlag((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeWishlistVisible((LiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeProductCardModel((LiveData<ProductCard>) object, fieldId);
      case 6 :
        return onChangeTitleModel((LiveData<UiListing>) object, fieldId);
      case 7 :
        return onChangeProductDetail((LiveData<DetailTarget>) object, fieldId);
      case 8 :
        return onChangeCartVisible((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock: changes that arrive after this point set fresh bits and
    // trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductListViewState viewModel = this.mViewModel;
    LiveData<FavouriteItem> favouriteModel = null;
    LiveData<ProductCard> productCardModel = null;
    FavouriteItem favouriteModelJavaLangObjectNull = null;
    DetailTarget productDetailJavaLangObjectNull = null;
    boolean wishlistVisible = false;
    String titleModelAId = null;
    AddToWishlistModel wishlistModelJavaLangObjectNull = null;
    LiveData<Boolean> loadingFlag = null;
    LiveData<Boolean> emptyFlag = null;
    boolean isQuickAddEnabled = false;
    LiveData<Boolean> cartVisible = null;
    boolean favouriteBooleanVisible = false;
    boolean loadingFlagAndloadingFlagJavaLangObjectNull = false;
    ProductCard productCardModelJavaLangObjectNull = null;
    LiveData<Boolean> wishlistVisibleAndloadingFlag = null;
    LiveData<UiListing> titleModel = null;
    UiListing titleModelState = null;
    LiveData<AddToWishlistModel> wishlistModel = null;
    LiveData<DetailTarget> productDetail = null;
    boolean wishlistSimpleAndCartVisible = false;
    // 0x7ff covers every bit the handlers, setViewModel and invalidateAll can set. Each inner mask
    // combines one or more field bits with 0x600.
    if ((dirtyFlags & 0x7ffL) != 0) {
      if ((dirtyFlags & 0x601L) != 0) {
        if (viewModel != null) {
          favouriteModel = viewModel.getFavouriteState();
        }
        // Points slot 0's observation at whichever LiveData the current view model returns, or
        // registers null when there is no view model.
        updateLiveDataRegistration(0, favouriteModel);
        if (favouriteModel != null) {
          favouriteModelJavaLangObjectNull = favouriteModel.getValue();
        }
      }
      if ((dirtyFlags & 0x602L) != 0) {
        if (viewModel != null) {
          wishlistModel = viewModel.getAddToWishlistState();
        }
        updateLiveDataRegistration(1, wishlistModel);
        if (wishlistModel != null) {
          wishlistModelJavaLangObjectNull = wishlistModel.getValue();
        }
      }
      if ((dirtyFlags & 0x604L) != 0) {
        if (viewModel != null) {
          loadingFlag = viewModel.isFavouriteEnabled();
        }
        updateLiveDataRegistration(2, loadingFlag);
        // safeUnbox turns a null LiveData or a null value into false, so the frame layout stays
        // hidden until isFavouriteEnabled reports true.
        favouriteBooleanVisible = ViewDataBinding.safeUnbox(loadingFlag != null ? loadingFlag.getValue() : null);
      }
      if ((dirtyFlags & 0x608L) != 0) {
        if (viewModel != null) {
          emptyFlag = viewModel.isQuickAddEnabled();
        }
        updateLiveDataRegistration(3, emptyFlag);
        isQuickAddEnabled = ViewDataBinding.safeUnbox(emptyFlag != null ? emptyFlag.getValue() : null);
      }
      if ((dirtyFlags & 0x620L) != 0) {
        if (viewModel != null) {
          productCardModel = viewModel.getProductCardState();
        }
        updateLiveDataRegistration(5, productCardModel);
        if (productCardModel != null) {
          productCardModelJavaLangObjectNull = productCardModel.getValue();
        }
      }
      // Both LiveData are fetched and registered together, so a change to either re-reads both and
      // the add-to-cart button gets a matching id and detail target.
      if ((dirtyFlags & 0x6c0L) != 0) {
        if (viewModel != null) {
          titleModel = viewModel.getProductListItemState();
          productDetail = viewModel.getProductDetailState();
        }
        updateLiveDataRegistration(6, titleModel);
        updateLiveDataRegistration(7, productDetail);
        if (titleModel != null) {
          titleModelState = titleModel.getValue();
        }
        if (productDetail != null) {
          productDetailJavaLangObjectNull = productDetail.getValue();
        }
        if (titleModelState != null) {
          // The id stays null while the listing state has no value, and setUpIfValid then receives
          // that null.
          titleModelAId = titleModelState.getId();
        }
      }
      // 0x710 joins isWishlistEnabled (0x100), isWishlistSimple (0x10), setViewModel and
      // invalidateAll.
      if ((dirtyFlags & 0x710L) != 0) {
        if (viewModel != null) {
          wishlistVisibleAndloadingFlag = viewModel.isWishlistEnabled();
        }
        updateLiveDataRegistration(8, wishlistVisibleAndloadingFlag);
        wishlistVisible = ViewDataBinding.safeUnbox(wishlistVisibleAndloadingFlag != null ? wishlistVisibleAndloadingFlag.getValue() : null);
        // 0x1000 requests the extra wishlist-simple lookup below
        if ((dirtyFlags & 0x710L) != 0) {
          // Only an enabled wishlist adds 0x1000, which is what makes the block below read
          // isWishlistSimple. For example, with enabled false the code sets 0x800 instead, never
          // reads the simple flag, and leaves the wishlist button hidden.
          if (wishlistVisible) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }
        if ((dirtyFlags & 0x700L) != 0) {
          // The favourite view shows the inverse of the wishlist flag: enabled true hides it,
          // while enabled false or no value shows it.
          loadingFlagAndloadingFlagJavaLangObjectNull = ViewDataBinding.safeUnbox(Boolean.valueOf(!wishlistVisible));
        }
      }
    }
    // 0x1000 exists only in this local copy, set just above. isWishlistSimple is therefore fetched
    // and registered on slot 4 only in a pass where the wishlist is enabled.
    if ((dirtyFlags & 0x1000L) != 0) {
      if (viewModel != null) {
        cartVisible = viewModel.isWishlistSimple();
      }
      updateLiveDataRegistration(4, cartVisible);
      wishlistSimpleAndCartVisible = ViewDataBinding.safeUnbox(cartVisible != null ? cartVisible.getValue() : null);
    }
    // The wishlist button is only shown when the wishlist is enabled
    if ((dirtyFlags & 0x710L) == 0 || !wishlistVisible) {
      wishlistSimpleAndCartVisible = false;
    }
    if ((dirtyFlags & 0x6c0L) != 0) {
      // Runs when the listing id or the detail target changes; the helper receives both, and
      // either may be null.
      AddToCartViewKt.setUpIfValid(this.addToCartButton, titleModelAId, productDetailJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x710L) != 0) {
      // For example, enabled true with simple true shows the button; enabled true with simple
      // false, or enabled false, hides it.
      ViewBindingsKt.setVisible(this.wishlistButton, wishlistSimpleAndCartVisible);
    }
    if ((dirtyFlags & 0x602L) != 0) {
      // setUp receives the raw AddToWishlistModel, which is null before the LiveData has a value.
      this.wishlistButton.setUp(wishlistModelJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x608L) != 0) {
      ViewBindingsKt.setVisible(this.smallImagePicker, isQuickAddEnabled);
    }
    if ((dirtyFlags & 0x620L) != 0) {
      ProductCardUiKt.bindProductCard(this.productCard, productCardModelJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x700L) != 0) {
      ViewBindingsKt.setVisible(this.favouriteView, loadingFlagAndloadingFlagJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x601L) != 0) {
      FavouriteViewBindingsKt.bindItem(this.favouriteView, favouriteModelJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x604L) != 0) {
      // The frame layout follows isFavouriteEnabled, independently of the favourite view's own
      // visibility set above.
      ViewBindingsKt.setVisible(this.frameLayout, favouriteBooleanVisible);
    }
  }
  private ItemListingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot order comes from the layout tags: 0 product card, 1 favourite view, 2 wishlist button,
    // 3 image picker, 4 frame layout, 5 add-to-cart button. The 9 is the number of LiveData slots
    // that onFieldChange handles.
    super(bindingComponent, view, 9
        , (PoqAddToCartRequestDetailsButtonView) bindings[5]
        , (PoqAddToWishlistView) bindings[2]
        , (PoqFormPickerSmallImageView) bindings[3]
        , (PoqProductCardView) bindings[0]
        );
    // mapBindings needed the tags only to locate the views, so they are reset to null.
    this.addToCartButton.setTag(null);
    this.wishlistButton.setTag(null);
    this.smallImagePicker.setTag(null);
    this.productCard.setTag(null);
    this.favouriteView = (PoqFavouriteView) bindings[1];
    this.favouriteView.setTag(null);
    this.frameLayout = (FrameLayout) bindings[4];
    this.frameLayout.setTag(null);
    // Tags the root view with this binding so the framework can find the binding from the view.
    setRootTag(view);
    // Schedules the first full bind while the view model is still null, so the LiveData-driven
    // values start as null or false. For example, the favourite view starts visible, because the
    // wishlist flag unboxes to false.
    invalidateAll();
  }
}
