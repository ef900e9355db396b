/*
 * Holds the title, card and image views of the applied-voucher layout together with its
 * AppliedVoucherViewModel. The constructor hands the binding component, root and observed-field
 * count to ViewDataBinding and stores the views for a subclass to bind.
 */
package com.obvador.cart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.checkout.cart.viewmodel.AppliedVoucherViewModel;

public abstract class ItemCardBindingBase extends ViewDataBinding {
	
	
	public final CardView cardView;
	public final ImageView imageView;
	public final TextView titleView;
	/**
	 * Not set here; the subclass's setViewModel assigns it.
	 */
	protected AppliedVoucherViewModel viewModel;
	
	protected ItemCardBindingBase(Object bindingComponent,
	                              View root,
	                              int localFieldCount,
	                              TextView titleView,
	                              CardView cardView,
	                              ImageView imageView) {
		
		
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.cardView = cardView;
		this.imageView = imageView;
	}
}
