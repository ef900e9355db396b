/*
 * Binds one product list item card to a ProductPlpViewModel: it reads the view model's observable
 * fields, pushes their values into the image, colours, price, promotion bar and title views, and
 * sends card clicks to the view model. Pending work is kept in one bit mask, mDirtyFlags: bits 0x1
 * to 0x100 stand for the nine observed fields (local ids 0 to 8), 0x200 for a new view model and
 * 0x400 for a full invalidation. setViewModel, invalidateAll and the field change handlers only
 * set bits and ask for a rebind. executeBindings later takes the mask, re-reads the affected
 * fields and updates only the matching views.
 */
package com.obvador.plp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.databinding.TextBindingsKt;
import com.obvador.app.platform.presentation.product.plp.model.ColorSwatchesSelection;
import com.obvador.app.platform.presentation.product.plp.viewmodel.ProductPlpViewModel;
import com.obvador.plp.BindingIds;
import com.obvador.plp.PlpIds;
import com.obvador.plp.PlpStrings;
import com.obvador.plp.generated.callback.PositionClickListener;

public class PlpItemBindingImpl extends PlpItemBinding implements PositionClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the favourite view's id to slot 6 of the bindings array built by mapBindings; the other
   * five views and the card are read from slots 0 to 5 in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(PlpIds.favouriteView, 6);
  }

  // views
  private final CardView cardView;

  /**
   * Starts with every bit set; the private constructor then calls invalidateAll, which leaves only
   * 0x400, so the first binding pass takes every branch.
   */
  private long mDirtyFlags = -1L;

  // Listeners
  private final View.OnClickListener clickCallback;

  public PlpItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven is the size of the bindings array, one slot for the card and one for each of the six
    // views held by the base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Only the view model variable id is accepted; any other id leaves the binding unchanged and
   * returns false, so the caller can tell the variable was not used here.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingIds.variableId == variableId) {
      setViewModel((ProductPlpViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x200 is part of every group mask tested in executeBindings, so a new view model re-reads
   * all nine fields and re-registers their listeners. A null view model is allowed: every field
   * then binds as null or false.
   */
  public void setViewModel(ProductPlpViewModel argViewModel) {
    this.viewModel = argViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BindingIds.variableId);
    super.requestRebind();
  }

  /**
   * @return true if the binding has any UI component that hasn't been bound.
   */
  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set, including bits set after the last binding pass began.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  /**
   * The position argument is ignored; a click before any view model is set does nothing.
   */
  @Override
  public final void onItemClick(int position, android.view.View variableHandlerView) {
    // Click handler Method Set
    com.obvador.app.platform.presentation.product.plp.viewmodel.ProductPlpViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      // Trigger the viewModel handler
      viewModel.onProductClick();
    }
  }
  /**
   * The mask is replaced rather than OR-ed because bit 0x400 already takes every branch in
   * executeBindings, and it is the only bit that sets the card's click listener.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  /**
   * Local ids 0 to 8 match the registration slots used by updateRegistration in executeBindings
   * and the count of 9 passed to the base constructor; an unknown id reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
    switch (localFieldID) {
      case 0 :
        return onChangeViewModelHasMoreColors((ObservableBoolean) observable, fieldID);
      case 1 :
        return onChangeViewModelHasColorSwatches((ObservableBoolean) observable, fieldID);
      case 2 :
        return onChangeViewModelColorSwatchesSelection((ObservableField<ColorSwatchesSelection>) observable, fieldID);
      case 3 :
        return onChangeViewModelBrand((ObservableField<java.lang.String>) observable, fieldID);
      case 4 :
        return onChangeViewModelImageUrl((ObservableField<java.lang.String>) observable, fieldID);
      case 5 :
        return onChangeViewModelPromotionText((ObservableField<java.lang.String>) observable, fieldID);
      case 6 :
        return onChangeViewModelTitle((ObservableField<java.lang.String>) observable, fieldID);
      case 7 :
        return onChangeViewModelBadge((ObservableBoolean) observable, fieldID);
      case 8 :
        return onChangeViewModelHasMoreThanMaxColors((ObservableBoolean) observable, fieldID);
    }
    return false;
  }

  /**
   * Each of these handlers reacts only when fieldID equals the none id, that is, a change of the
   * whole observable; for any other id it returns false. The bit it sets (0x1 here, then 0x2
   * through 0x100 in order) selects the branches in executeBindings that re-read this field.
   */
  private boolean onChangeViewModelHasMoreColors(ObservableBoolean ViewModelHasMoreColors, int fieldID) {
    if (fieldID == BindingIds.noneId) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasColorSwatches(ObservableBoolean ViewModelHasColorSwatches, int fieldID) {
    if (fieldID == BindingIds.noneId) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColorSwatchesSelection(ObservableField<ColorSwatchesSelection> ViewModelColorSwatchesSelection, int fieldID) {
    if (fieldID == BindingIds.noneId) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBrand(ObservableField<java.lang.String> ViewModelBrand, int fieldID) {
    if (fieldID == BindingIds.noneId) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageUrl(ObservableField<java.lang.String> ViewModelImageUrl, int fieldID) {
    if (fieldID == BindingIds.noneId) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPromotionText(ObservableField<java.lang.String> ViewModelPromotionText, int fieldID) {
    if (fieldID == BindingIds.noneId) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldID) {
    if (fieldID == BindingIds.noneId) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBadge(ObservableBoolean ViewModelBadge, int fieldID) {
    if (fieldID == BindingIds.noneId) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasMoreThanMaxColors(ObservableBoolean ViewModelHasMoreThanMaxColors, int fieldID) {
    if (fieldID == BindingIds.noneId) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so a bit set while the views are being
    // updated is not lost and starts another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelHasMoreColorsGet = false;
    java.lang.String viewModelBrandGet = null;
    java.lang.String viewModelImageUrlGet = null;
    boolean viewModelHasColorSwatchesGet = false;
    ObservableBoolean viewModelHasMoreColors = null;
    com.obvador.core.presentation.viewmodel.price.PriceViewModelContract viewModelPriceViewModel = null;
    java.lang.String viewModelTitleGet = null;
    boolean viewModelHasMoreThanMaxColorsGet = false;
    boolean viewModelBadgeGet = false;
    java.lang.String viewModelPromotionTextGet = null;
    com.obvador.app.platform.presentation.product.plp.model.ColorSwatchesSelection viewModelColorSwatchesSelectionGet = null;
    ObservableBoolean viewModelHasColorSwatches = null;
    ObservableField<java.lang.String> viewModelBrand = null;
    com.obvador.app.platform.presentation.product.plp.viewmodel.ProductPlpViewModel viewModel = this.viewModel;
    com.obvador.app.platform.presentation.product.promotion.viewmodel.PromotionViewModel viewModelPromotionViewModel = null;
    ObservableBoolean viewModelBadge = null;
    ObservableBoolean viewModelHasMoreThanMaxColors = null;
    ObservableField<java.lang.String> viewModelImageUrl = null;
    ObservableField<java.lang.String> viewModelPromotionText = null;
    ObservableField<com.obvador.app.platform.presentation.product.plp.model.ColorSwatchesSelection> viewModelColorSwatchesSelection = null;
    ObservableField<java.lang.String> viewModelTitle = null;

    // 0x7ff covers all eleven bits; with none set, no field is read and only the view updates
    // below are tested, and each of those then fails too.
    if ((dirtyFlags & 0x7ffL) != 0) {


      // Each group mask joins a field's own bit with 0x200 and 0x400, so a field is re-read when
      // it changes itself, when the view model is replaced or when everything is invalidated.
      // updateRegistration moves the listener in slot 0 to the current observable, or drops it
      // when that is null, so later changes reach onFieldChange.
      if ((dirtyFlags & 0x601L) != 0) {
            if (viewModel != null) {
                viewModelHasMoreColors = viewModel.getHasMoreColors();
            }
            updateRegistration(0, viewModelHasMoreColors);
            if (viewModelHasMoreColors != null) {
                // read viewModel.hasMoreColors.get()
                viewModelHasMoreColorsGet = viewModelHasMoreColors.get();
            }
      }
      if ((dirtyFlags & 0x602L) != 0) {
            if (viewModel != null) {
                viewModelHasColorSwatches = viewModel.getHasColorSwatches();
            }
            updateRegistration(1, viewModelHasColorSwatches);
            if (viewModelHasColorSwatches != null) {
                // read viewModel.hasColorSwatches.get()
                viewModelHasColorSwatchesGet = viewModelHasColorSwatches.get();
            }
      }
      if ((dirtyFlags & 0x604L) != 0) {
            if (viewModel != null) {
                viewModelColorSwatchesSelection = viewModel.getColorSwatchesSelection();
            }
            updateRegistration(2, viewModelColorSwatchesSelection);
            if (viewModelColorSwatchesSelection != null) {
                // read viewModel.colorSwatchesSelection.get()
                viewModelColorSwatchesSelectionGet = viewModelColorSwatchesSelection.get();
            }
      }
      // Brand (0x8) and title (0x40) share one mask because both feed the single title text: a
      // brand change alone gives 0x8 & 0x648 != 0, so both values are re-read and the formatted
      // pair is set again.
      if ((dirtyFlags & 0x648L) != 0) {
            if (viewModel != null) {
                viewModelBrand = viewModel.getBrand();
                viewModelTitle = viewModel.getTitle();
            }
            updateRegistration(3, viewModelBrand);
            updateRegistration(6, viewModelTitle);
            if (viewModelBrand != null) {
                // read viewModel.brand.get()
                viewModelBrandGet = viewModelBrand.get();
            }
            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
      }
      // The price and promotion view models are plain getters with no registration, so they are
      // refreshed only when the view model is replaced or all bindings are invalidated, never by a
      // field change.
      if ((dirtyFlags & 0x600L) != 0) {
            if (viewModel != null) {
                // read viewModel.getPriceViewModel()
                viewModelPriceViewModel = viewModel.getPriceViewModel();
                // read viewModel.getPromotionViewModel()
                viewModelPromotionViewModel = viewModel.getPromotionViewModel();
            }
      }
      if ((dirtyFlags & 0x610L) != 0) {
            if (viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
            }
            updateRegistration(4, viewModelImageUrl);
            if (viewModelImageUrl != null) {
                // read viewModel.imageUrl.get()
                viewModelImageUrlGet = viewModelImageUrl.get();
            }
      }
      if ((dirtyFlags & 0x620L) != 0) {
            if (viewModel != null) {
                viewModelPromotionText = viewModel.getPromotionText();
            }
            updateRegistration(5, viewModelPromotionText);
            if (viewModelPromotionText != null) {
                // read viewModel.promotionText.get()
                viewModelPromotionTextGet = viewModelPromotionText.get();
            }
      }
      if ((dirtyFlags & 0x680L) != 0) {
            if (viewModel != null) {
                viewModelBadge = viewModel.getBadge();
            }
            updateRegistration(7, viewModelBadge);
            if (viewModelBadge != null) {
                // read viewModel.badge.get()
                viewModelBadgeGet = viewModelBadge.get();
            }
      }
      if ((dirtyFlags & 0x700L) != 0) {
            if (viewModel != null) {
                viewModelHasMoreThanMaxColors = viewModel.getHasMoreThanMaxColors();
            }
            updateRegistration(8, viewModelHasMoreThanMaxColors);
            if (viewModelHasMoreThanMaxColors != null) {
                // read viewModel.hasMoreThanMaxColors.get()
                viewModelHasMoreThanMaxColorsGet = viewModelHasMoreThanMaxColors.get();
            }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x400L) != 0) {

            // The click listener is set only on a full invalidation, which the private constructor
            // triggers once, and not on every view model change.
            this.cardView.setOnClickListener(clickCallback);
    }
    // The updates below use the values read above; a view whose mask did not match keeps its
    // current state, since its value was not read and would still be null or false.
    if ((dirtyFlags & 0x610L) != 0) {

            this.imageView.setImage(viewModelImageUrlGet);
    }
    if ((dirtyFlags & 0x604L) != 0) {

            this.colorsView.setColorSwatchesSelection(viewModelColorSwatchesSelectionGet);
    }
    if ((dirtyFlags & 0x602L) != 0) {

            this.colorsView.setHasColorSwatches(viewModelHasColorSwatchesGet);
    }
    if ((dirtyFlags & 0x601L) != 0) {

            this.colorsView.setHasMoreColors(viewModelHasMoreColorsGet);
    }
    if ((dirtyFlags & 0x700L) != 0) {

            this.colorsView.setHasMoreThanMaxNumberOfColors(viewModelHasMoreThanMaxColorsGet);
    }
    if ((dirtyFlags & 0x600L) != 0) {

            this.priceView.setViewModel(viewModelPriceViewModel);
            this.promotionBar.setViewModel(viewModelPromotionViewModel);
    }
    if ((dirtyFlags & 0x680L) != 0) {

            this.promotionBar.setBadge(viewModelBadgeGet);
    }
    if ((dirtyFlags & 0x620L) != 0) {

            this.promotionBar.setPromotion(viewModelPromotionTextGet);
    }
    // The pair is formatted with the brand title format string from the title view's resources, so
    // the text follows that view's current configuration.
    if ((dirtyFlags & 0x648L) != 0) {

          TextView titleView = this.titleView;

          TextBindingsKt.setFormattedPair(
              titleView,
              viewModelBrandGet,
              viewModelTitleGet, titleView.getResources().getString(PlpStrings.brandTitleFormat)
          );
    }
  }

  /**
   * The casts fix which bindings slot holds which view: 0 is the card, 1 the image, 2 the
   * promotion bar, 3 the title, 4 the price, 5 the colours and 6 the favourite view. The favourite
   * view is never updated in executeBindings.
   */
  private PlpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 9
        , (com.obvador.platform.favouriteview.view.PoqFavouriteView) bindings[6]
        , (com.obvador.app.platform.view.common.ShimmerProgressImageViewAspectRatio) bindings[1]
        , (com.obvador.app.platform.view.product.plp.PlpColorsView) bindings[5]
        , (com.obvador.core.ui.view.price.PoqPriceView) bindings[4]
        , (com.obvador.app.platform.view.product.thumbnail.PoqExpandablePromotionBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.colorsView.setTag(null);
    this.priceView.setTag(null);
    this.promotionBar.setTag(null);
    this.titleView.setTag(null);
    // Links this binding to the root view; the click callback is then built around this instance,
    // and invalidateAll runs last, after all fields are assigned.
    setRootTag(root);
    // listeners
    this.clickCallback = new com.obvador.plp.generated.callback.PositionClickListener(this, 1);
    // initiate
    invalidateAll();
  }

}
