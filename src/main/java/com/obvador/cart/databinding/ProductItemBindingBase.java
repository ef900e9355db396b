/*
 * Declares the views of a cart line layout that subclasses bind, from the product card and add
 * button to the price view and quantity selector, together with the CartItemViewModel they read.
 * The constructor passes the binding component, root view and count of observed fields to
 * ViewDataBinding, then stores each view in a final public field, so view references never change
 * after construction. Only the view model stays mutable.
 */
package com.obvador.cart.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.view.checkout.cart.ui.QuantitySelector;
import com.obvador.platform.view.checkout.cart.viewmodel.CartItemViewModel;

public abstract class ProductItemBindingBase extends ViewDataBinding {
	
	
	public final Button addButton;
	public final View divider;
	public final LinearLayout detailsLayout;
	public final FrameLayout progressContainer;
	public final PoqPriceView priceView;
	public final PoqProductCardView productCard;
	public final ImageView productImage;
	public final QuantitySelector quantitySelector;
	/**
	 * Protected and non-final so a subclass's setViewModel can replace it.
	 */
	protected CartItemViewModel viewModel;
	
	protected ProductItemBindingBase(Object bindingComponent,
	                                 View root,
	                                 int localFieldCount,
	                                 PoqProductCardView productCard,
	                                 ImageView productImage,
	                                 Button addButton,
	                                 LinearLayout detailsLayout,
	                                 PoqPriceView priceView,
	                                 View divider,
	                                 FrameLayout progressContainer,
	                                 QuantitySelector quantitySelector) {
		
		
		super(bindingComponent, root, localFieldCount);
		this.productCard = productCard;
		this.productImage = productImage;
		this.addButton = addButton;
		this.detailsLayout = detailsLayout;
		this.priceView = priceView;
		this.divider = divider;
		this.progressContainer = progressContainer;
		this.quantitySelector = quantitySelector;
	}
}
