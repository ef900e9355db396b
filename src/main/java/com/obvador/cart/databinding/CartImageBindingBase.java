/*
 * Holds the label and two icon views of a data-bound layout. The constructor passes the binding
 * component, root view and count of observed fields to ViewDataBinding and keeps the three views
 * in final public fields.
 */
package com.obvador.cart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.checkout.cart.viewmodel.QuantityViewContract;

public abstract class CartImageBindingBase extends ViewDataBinding {
	
	
	public final TextView labelText;
	public final ImageView leftIcon;
	public final ImageView rightIcon;
	/**
	 * Never assigned in this class; only a subclass can set it.
	 */
	protected QuantityViewContract viewModel;
	
	protected CartImageBindingBase(Object bindingComponent,
	                               View root,
	                               int localFieldCount,
	                               ImageView leftIcon,
	                               ImageView rightIcon,
	                               TextView labelText) {
		
		
		super(bindingComponent, root, localFieldCount);
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.labelText = labelText;
	}
}
