/*
 * Binds one cart line layout to a CartItemViewModel. Seven LiveData feed the product card, content
 * descriptions, a composed price text, the price view and the enabled state of several views, and
 * the quantity selector receives a nested view model. Dirty bits are 1 product card, 2 title, 4
 * quantity, 8 currency sign, 16 removable, 32 price info and 64 discount, plus 128 for a new view
 * model and 256 for a full rebind. executeBindings reads and clears them and redoes only the
 * matching groups.
 */
package com.obvador.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.domain.models.Price;
import com.obvador.cart.CartConstants;
import com.obvador.cart.CartId;
import com.obvador.cart.CartString;
import com.obvador.core.ui.view.price.PriceViewExtKt;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.uicomponents.productcard.model.ProductCard;
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.uicomponents.productcard.ui.ProductCardUiKt;
import com.obvador.platform.view.checkout.cart.ui.QuantitySelector;
import com.obvador.platform.view.checkout.cart.viewmodel.CartItemViewModel;
import com.obvador.platform.view.checkout.cart.viewmodel.QuantityViewContract;

public class ProductItemBinding extends ProductItemBindingBase {
	  
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	private static final SparseIntArray sViewsWithIds;
	
	static {
		
		sViewsWithIds = new SparseIntArray();
		
		// These three views carry no binding tag, so mapBindings finds them by id and places them
		// in slots 6 to 8.
		sViewsWithIds.put(CartId.divider, 6);
		sViewsWithIds.put(CartId.detailsLayout, 7);
		sViewsWithIds.put(CartId.progressContainer, 8);
	}
	
	
	private final TextView priceText;
	/**
	 * The all-ones start value is replaced by 256 when the constructor calls invalidateAll.
	 */
	private long mDirtyFlags = -1L;
	
	public ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, ProductItemBinding.sIncludes, ProductItemBinding.sViewsWithIds));
	}
	
	private boolean onChangeViewModelTitle(LiveData<String> viewModelTitle, int fieldId) {
		
		
		// Local field 1 maps to bit 2, not bit 1; bit 1 belongs to the product card in slot 0.
		if (fieldId == (CartConstants.DEFAULT_INDEX)) {
			
			synchronized (this) {
				
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}// OnChangeTitle
	
	private boolean onChangeViewModelQuantity(LiveData<Integer> viewModelQuantity, int fieldId) {
		
		
		if (fieldId == (CartConstants.DEFAULT_INDEX)) {
			
			synchronized (this) {
				
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}// OnChangeQuantity
	
	private boolean onChangeViewModelCurrencySign(LiveData<String> viewModelCurrencySign, int fieldId) {
		
		
		if (fieldId == (CartConstants.DEFAULT_INDEX)) {
			
			synchronized (this) {
				
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}// OnChangeCurrencySign
	
	private boolean onChangeViewModelEnabled(LiveData<Boolean> viewModelEnabled, int fieldId) {
		
		
		if (fieldId == (CartConstants.DEFAULT_INDEX)) {
			
			synchronized (this) {
				
				mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}// OnChangeEnabled
	
	private boolean onChangeViewModelProduct(LiveData<ProductCard> viewModelProduct, int fieldId) {
		
		
		if (fieldId == (CartConstants.DEFAULT_INDEX)) {
			
			synchronized (this) {
				
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}// OnChangeProduct
	
	/**
	 * Slot 5 holds the LiveData from getPriceInfo, so its changes arrive here as bit 32.
	 */
	private boolean onChangeViewModelAvailability(LiveData<Price.SimplePrice> viewModelAvailability, int fieldId) {
		
		
		if (fieldId == (CartConstants.DEFAULT_INDEX)) {
			
			synchronized (this) {
				
				mDirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}// OnChangeAvailability
	
	/**
	 * Slot 6 holds the discount LiveData from getDiscount, so discount changes land here as bit
	 * 64.
	 */
	private boolean onChangeViewModelPrice(LiveData<Float> viewModelPrice, int fieldId) {
		
		
		if (fieldId == (CartConstants.DEFAULT_INDEX)) {
			
			synchronized (this) {
				
				mDirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}// OnChangePrice
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		
		
		boolean variableSet = true;
		if (CartConstants.VIEW_MODEL == variableId) {
			
			setViewModel(((CartItemViewModel) variable));
		} else {
			
			variableSet = false;
		}
		return variableSet;
	}// SetVariable
	
	public void setViewModel(CartItemViewModel viewModel) {
		
		
		this.viewModel = viewModel;
		synchronized (this) {
			
			// Bit 128 falls in every group mask, so a new view model redoes all groups, including
			// the quantity selector, which only bit 128 or 256 triggers.
			mDirtyFlags |= 128L;
		}
		notifyPropertyChanged(CartConstants.VIEW_MODEL);
		super.requestRebind();
	}// SetViewModel
	
	@Override
	public boolean hasPendingBindings() {
		
		
		synchronized (this) {
			
			if (mDirtyFlags != 0L) {
				
				return true;
			}
			return false;
		}
	}// HasPendingBindings
	
	@Override
	public void invalidateAll() {
		
		
		synchronized (this) {
			
			// 256 alone falls in every mask, so a full rebind runs each group once.
			mDirtyFlags = 256L;
		}
		requestRebind();
	}// InvalidateAll
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		
		
		switch (localFieldId) {
			
			// These slot numbers must match the updateLiveDataRegistration calls in
			// executeBindings, or changes would mark the wrong bit.
			case 0:
				return (onChangeViewModelProduct(((LiveData<ProductCard>) (object)), fieldId));
			
			case 1:
				return (onChangeViewModelTitle(((LiveData<String>) (object)), fieldId));
			
			case 2:
				return (onChangeViewModelQuantity(((LiveData<Integer>) (object)), fieldId));
			
			case 3:
				return (onChangeViewModelCurrencySign(((LiveData<String>) (object)), fieldId));
			
			case 4:
				return (onChangeViewModelEnabled(((LiveData<Boolean>) (object)), fieldId));
			
			case 5:
				return (onChangeViewModelAvailability(((LiveData<Price.SimplePrice>) (object)), fieldId));
			
			case 6:
				return (onChangeViewModelPrice(((LiveData<Float>) (object)), fieldId));
		}
		return false;
	}// OnFieldChange
	
	@Override
	protected void executeBindings() {
		
		
		long dirtyFlags;
		synchronized (this) {
			
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ProductCard viewModelProductGetValue = null;
		Integer viewModelQuantityGetValue = null;
		LiveData<Float> viewModelPriceGetValue;
		QuantityViewContract viewModelPriceViewModelQuantitySelectorViewModel = null;
		LiveData<Price.SimplePrice> viewModelAvailabilityGetValue;
		boolean viewModelEnabledViewExtensionsKtIsVisible = false;
		boolean viewModelEnabledViewExtensionsKtIsVisible1 = false;
		String viewModelTitleGetValue = null;
		String productImageResourcesGetStringCartStringPicture = null;
		String addButtonResourcesGetStringCartStringButtonAddToCart1 = null;
		String priceTextResourcesGetStringCartStringProductPrice = null;
		LiveData<ProductCard> viewModelProduct;
		LiveData<String> viewModelTitle;
		LiveData<Integer> viewModelQuantity;
		LiveData<String> viewModelCurrencySign;
		String viewModelCurrencySignGetValue = null;
		Float viewModelPriceGetValue1 = null;
		LiveData<Boolean> viewModelEnabled;
		Price.SimplePrice viewModelAvailabilityGetValue1 = null;
		CartItemViewModel viewModelPrice = this.viewModel;
		long dirtyFlagsAndDeclareAndCloneArgUtil = dirtyFlags;
		// 0x1ff covers all nine bits; each inner block tests its own LiveData bit or bits plus 128
		// and 256.
		if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0x1ff) != 0) {
			
			
			if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0x181) != 0) {
				
				// Read ViewModel.Product
				
				if (viewModelPrice != null) {
					
					viewModelProduct = viewModelPrice.getProductCard();
				} else {
					
					viewModelProduct = null;
				}
				updateLiveDataRegistration(0, viewModelProduct);
				
				if (viewModelProduct != null) {
					
					viewModelProductGetValue = viewModelProduct.getValue();
				}
			}
			// Example: a title change sets 2; 2 & 0x182 is 2, so the title is re-read and both
			// descriptions rebuilt, while every other mask gives 0.
			if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0x182) != 0) {
				
				// Read ViewModel.Title
				
				if (viewModelPrice != null) {
					
					viewModelTitle = viewModelPrice.getTitle();
				} else {
					
					viewModelTitle = null;
				}
				updateLiveDataRegistration(1, viewModelTitle);
				
				if (viewModelTitle != null) {
					
					viewModelTitleGetValue = viewModelTitle.getValue();
				}
				// The title may be null when no view model or value is set, and it is still
				// formatted into both strings.
				productImageResourcesGetStringCartStringPicture = this.productImage.getResources().getString(CartString.productImageDescription, viewModelTitleGetValue);
				addButtonResourcesGetStringCartStringButtonAddToCart1 = this.addButton.getResources().getString(CartString.addButtonDescription, viewModelTitleGetValue);
			}
			// Quantity, currency sign and discount share this block, so a change to any one
			// re-reads all three and rebuilds the price text; e.g. a discount change sets 64, and
			// 64 & 0x1cc is 64.
			if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0x1cc) != 0) {
				
				// Read ViewModel.Quantity
				
				
				if (viewModelPrice != null) {
					
					viewModelQuantity = viewModelPrice.getQuantity();
				} else {
					
					viewModelQuantity = null;
				}
				updateLiveDataRegistration(2, viewModelQuantity);
				
				// Read ViewModel.CurrencySign
				
				if (viewModelPrice != null) {
					
					viewModelCurrencySign = viewModelPrice.getCurrencySign();
				} else {
					
					viewModelCurrencySign = null;
				}
				updateLiveDataRegistration(3, viewModelCurrencySign);
				
				// Read ViewModel.Discount
				
				if (viewModelPrice != null) {
					
					viewModelPriceGetValue = viewModelPrice.getDiscount();
				} else {
					
					viewModelPriceGetValue = null;
				}
				// Discount goes in slot 6, which onFieldChange routes to bit 64.
				updateLiveDataRegistration(6, viewModelPriceGetValue);
				
				
				if (viewModelQuantity != null) {
					
					viewModelQuantityGetValue = viewModelQuantity.getValue();
				}
				
				if (viewModelCurrencySign != null) {
					
					viewModelCurrencySignGetValue = viewModelCurrencySign.getValue();
				}
				
				if (viewModelPriceGetValue != null) {
					
					viewModelPriceGetValue1 = viewModelPriceGetValue.getValue();
				}
				
				// Formats the price, prefixes the currency sign and then the quantity
				final String formattedPrice = this.priceText.getResources().getString(CartString.priceFormat, viewModelPriceGetValue1);
				final String currencyPrice = this.priceText.getResources().getString(CartString.currencyPriceFormat, viewModelCurrencySignGetValue, formattedPrice);
				// Null inputs go straight into the format strings; no default is substituted at
				// any step.
				priceTextResourcesGetStringCartStringProductPrice = this.priceText.getResources().getString(CartString.quantityPriceFormat, viewModelQuantityGetValue, currencyPrice);
			}
			// Reads isRemovable; with no view model the raw value unboxes to false and its
			// negation is true.
			if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0x190) != 0) {
				
				if (viewModelPrice != null) {
					
					viewModelEnabled = viewModelPrice.isRemovable();
				} else {
					
					viewModelEnabled = null;
				}
				updateLiveDataRegistration(4, viewModelEnabled);
				
				
				final Boolean viewModelEnabledGetValue1 = viewModelEnabled != null ? viewModelEnabled.getValue() : null;
				viewModelEnabledViewExtensionsKtIsVisible1 = ViewDataBinding.safeUnbox(viewModelEnabledGetValue1);
				// The negated value drives card, add button and price text; the raw value drives
				// the image, quantity selector and remove button, so the two groups always take
				// opposite states.
				viewModelEnabledViewExtensionsKtIsVisible = ViewDataBinding.safeUnbox(!viewModelEnabledViewExtensionsKtIsVisible1);
			}
			if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0x1a0) != 0) {
				
				if (viewModelPrice != null) {
					
					viewModelAvailabilityGetValue = viewModelPrice.getPriceInfo();
				} else {
					
					viewModelAvailabilityGetValue = null;
				}
				updateLiveDataRegistration(5, viewModelAvailabilityGetValue);
				
				if (viewModelAvailabilityGetValue != null) {
					
					viewModelAvailabilityGetValue1 = viewModelAvailabilityGetValue.getValue();
				}
			}
			// The nested view model is a plain value, not LiveData, so it is re-read only on bit
			// 128 or 256, and a change inside the same CartItemViewModel is not seen until then.
			if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0x180) != 0) {
				
				// Read ViewModel.QuantitySelector.ViewModel
				
				if (viewModelPrice != null) {
					
					viewModelPriceViewModelQuantitySelectorViewModel = viewModelPrice.getQuantitySelectorViewModel();
				} else {
					
					viewModelPriceViewModelQuantitySelectorViewModel = null;
				}
			}
		}
		if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0x190) != 0) {
			
			this.productCard.setClickable(viewModelEnabledViewExtensionsKtIsVisible);
			
			this.productCard.setFocusable(viewModelEnabledViewExtensionsKtIsVisible);
			
			this.productImage.setClickable(viewModelEnabledViewExtensionsKtIsVisible1);
			
			this.productImage.setFocusable(viewModelEnabledViewExtensionsKtIsVisible1);
			
			// The image is hidden through setInvisible with the raw value, while the quantity
			// selector and remove button use setVisible with it.
			ViewBindingsKt.setInvisible(this.productImage, viewModelEnabledViewExtensionsKtIsVisible1);
			
			this.addButton.setClickable(viewModelEnabledViewExtensionsKtIsVisible);
			
			this.addButton.setEnabled(viewModelEnabledViewExtensionsKtIsVisible);
			
			this.addButton.setFocusable(viewModelEnabledViewExtensionsKtIsVisible);
			
			ViewBindingsKt.setVisible(this.priceText, viewModelEnabledViewExtensionsKtIsVisible);
			
			ViewBindingsKt.setVisible(this.quantitySelector, viewModelEnabledViewExtensionsKtIsVisible1);
			
			// The remove button has no field, so it is looked up by id on each pass through this
			// block.
			ViewBindingsKt.setVisible(getRoot().findViewById(CartId.removeItemButton), viewModelEnabledViewExtensionsKtIsVisible1);
		}
		if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0x181) != 0) {
			
			ProductCardUiKt.bindProductCard(this.productCard, viewModelProductGetValue);
		}
		if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0x182) != 0) {
			
			// Both content descriptions are set only when the build SDK level is at least 4.
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				
				this.productImage.setContentDescription(productImageResourcesGetStringCartStringPicture);
				
				this.addButton.setContentDescription(addButtonResourcesGetStringCartStringButtonAddToCart1);
			}
		}
		if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0x1a0) != 0) {
			
			PriceViewExtKt.applyPricing(this.priceView, viewModelAvailabilityGetValue1);
		}
		if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0x1cc) != 0) {
			
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextResourcesGetStringCartStringProductPrice);
		}
		if ((dirtyFlagsAndDeclareAndCloneArgUtil & 0x180) != 0) {
			
			this.quantitySelector.setViewModel(viewModelPriceViewModelQuantitySelectorViewModel);
		}
	}// ExecuteBindings
	
	private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundItems) {
		
		// Slots: 0 product card, 1 image, 2 add button, 3 price text, 4 quantity selector, 5 price
		// view, 6 divider, 7 details layout, 8 progress container; 7 is the number of LiveData
		// slots used.
		super(bindingComponent, root, 7, (PoqProductCardView) boundItems[0], (ImageView) boundItems[1], (Button) boundItems[2], (LinearLayout) boundItems[7],
			(PoqPriceView) boundItems[5], (View) boundItems[6], (FrameLayout) boundItems[8], (QuantitySelector) boundItems[4]);
		// Tags are cleared only on the tag-mapped views; the three id-mapped views are left as
		// they are.
		this.productCard.setTag(null);
		this.productImage.setTag(null);
		this.addButton.setTag(null);
		this.priceView.setTag(null);
		// Kept in this class because the base class declares no field for the price text.
		priceText = ((TextView) boundItems[3]);
		this.priceText.setTag(null);
		this.quantitySelector.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
